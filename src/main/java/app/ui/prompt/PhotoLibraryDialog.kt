package app.ui.prompt

import android.app.Activity
import com.hjq.window.EasyWindow

/** The private space's photo library window, with its open-VIP button. */
class PhotoLibraryDialog(activity: Activity) : EasyWindow<PhotoLibraryDialog>(activity)
