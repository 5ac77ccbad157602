package com.jaldarex.privatehour.feature.home.private_space

import android.view.View

/** The private space's action button brings back the photo library dialog. */
class PrivateSpaceClickListener(val activity: PrivateSpaceActivity) : View.OnClickListener {
    /**
     * Any view given this listener reopens the same dialog, whichever one was tapped.
     */
    override fun onClick(view: View) {
        activity.showPhotoLibraryDialog()
    }
}
