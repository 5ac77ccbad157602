package coil.network

import com.jaldarex.privatehour.feature.home.private_space.PrivateSpaceActivity
import com.velverio.utils.RemoteConfigManager
import shared.PageActionRunner

/**
 * An app action chosen by its kind, run on the page in PageActionRunner.activity. Kind 8 follows
 * the paywall opened from the private space: a user who is still not VIP gets the photo library
 * dialog again. The startup loaders' kinds 9 and 10 carry no action of their own.
 */
class PageAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> {
                // A null activity, or any page other than the private space, ends the action here.
                val page = PageActionRunner.activity as? PrivateSpaceActivity ?: return
                // A null VIP state counts as not VIP, so the dialog shows again.
                if (RemoteConfigManager.vipLiveDataAlias.value != true) page.showPhotoLibraryDialog()
            }
        }
    }
}
