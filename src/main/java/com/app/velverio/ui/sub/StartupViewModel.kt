package com.app.velverio.ui.sub

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel

/**
 * The startup page's data.
 */
class StartupViewModel : ViewModel() {

    /** The icon the app shows on its startup page: its launcher icon. */
    @DrawableRes
    fun startIcon(context: Context): Int = context.applicationInfo.icon
}
