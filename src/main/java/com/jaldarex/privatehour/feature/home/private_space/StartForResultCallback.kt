package com.jaldarex.privatehour.feature.home.private_space

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** When the page that the private space opened returns, its follow-up runs after a short wait. */
class StartForResultCallback(val activity: PrivateSpaceActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result and its code are not read. The follow-up runs in the page's lifecycle scope,
        // which cancels it if the page is destroyed.
        activity.lifecycleScope.launch { startForResultDelay() }
    }
}
