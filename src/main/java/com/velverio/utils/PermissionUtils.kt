package com.velverio.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.Permission

/** Asks the user for access to the device's files. */
object PermissionUtils {

    /**
     * Asks for all-files access (Android 11 on, through its settings page) or the storage
     * permissions (before it); callback gets whether access was granted when the user is back.
     */
    fun request(activity: FragmentActivity, fragment: Fragment, callback: (Boolean) -> Unit) {
        // Keyed by the fragment's tag; the launcher is registered straight on the registry, with
        // no lifecycle owner.
        val key = "file_permission_" + fragment.tag
        var launcher: ActivityResultLauncher<*>? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val settings = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) {
                // Without a lifecycle owner nothing unregisters it, so it unregisters itself once
                // its result arrives, freeing the key for the next request.
                launcher?.unregister()
                // The settings page returns no answer, so access is read back from the system.
                callback(Environment.isExternalStorageManager())
            }
            launcher = settings
            // The package: URI opens the all-files page for this app.
            settings.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)))
        } else {
            val permissions = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
                launcher?.unregister()
                // Granted only when every storage permission in the result was granted.
                callback(result.values.all { it })
            }
            launcher = permissions
            permissions.launch(Permission.Group.STORAGE)
        }
    }
}
