/*
 * Serves the feedback form in three roles. As an item-child click listener it opens a gallery
 * screen for evidence, or first asks for file access. As an EasyWindow click listener it cancels
 * the window and focuses a contact field. As an activity result callback it turns gallery,
 * document picker or permission results into evidence URIs for owner.onEvidenceSelected, or opens
 * the document picker. Type picks the branch in the last two roles only.
 */
package com.app.velverio.ui.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callback.CloseAction
import com.chad.library.adapter4.BaseQuickAdapter
import com.jaldarex.privatehour.comman.R
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.window.EasyWindow
import com.zz.velverio.ui.home.OperationCountParse
import listener.ItemChildClickListener

class FeedbackFormListener(val owner: FeedbackFormFragment, val type: Int) : EasyWindow.OnClickListener<View>,
    ActivityResultCallback<Any>, ItemChildClickListener {

    override fun onItemChildClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val context = owner.requireContext()
        // From Android 11 (API 30, R) the check is all-files access; earlier versions check the
        // storage permission group.
        val hasPhotoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            XXPermissions.isGranted(context, Permission.Group.STORAGE)
        }
        Log.d("FeedbackFormFragment", "onCreateView: hasPermission = $hasPhotoPermission")

        // Only the child at position 0 reacts; other positions do nothing.
        if (position == 0) {
            if (hasPhotoPermission) {
                // Opens the same gallery screen with the same extras as FeedbackUiCallback's
                // permission branch; its result returns through owner.galleryLauncher.
                val galleryIntent = Intent(owner.requireContext(), OperationCountParse::class.java)
                galleryIntent.putExtra("Dest_Name", "feedback_gallery")
                galleryIntent.putExtra("media_type", "feedback_gallery")
                owner.galleryLauncher.launch(galleryIntent)
            } else {
                // Ask for file access before the gallery can be opened
                val requestAction = FeedbackDialogLambda(owner, 1)
                val closeAction = CloseAction(0)
                EasyWindow.with(owner.requireActivity())
                    .setContentView(R.layout.dialog_permissions_request)
                    .setText(
                        R.id.requestPermissionHintTv,
                        "当前功能需要获取您的文件管理权限，才能上传图片到反馈"
                    )
                    .setOutsideTouchable(false)
                    .setBackgroundDimAmount(0.5f)
                    .setOnClickListener(com.jaldarex.privatehour.R.id.submitTv, WindowClickAction(0, requestAction))
                    .setOnClickListener(com.jaldarex.privatehour.R.id.closeIv, WindowClickAction(1, closeAction))
                    .show()
            }
        }
    }

    /**
     * The window is cancelled before the keyboard is shown; type 0 targets the email field and any
     * other type the name field.
     */
    override fun onClick(window: EasyWindow<*>, view: View) {
        when (type) {
            0 -> {
                window.cancel()
                val binding = owner.requireBinding()
                owner.showKeyboardFor(binding.contactEmailEt)
            }

            else -> {
                window.cancel()
                val binding = owner.requireBinding()
                owner.showKeyboardFor(binding.contactNameEt)
            }
        }
    }

    /**
     * Type 2 reads a system picker result holding one or more URIs, type 3 a permission map, and
     * any other type a list of path strings from the gallery screen.
     */
    override fun onActivityResult(value: Any) {
        when(type){
            2->{
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val uris = mutableListOf<Uri>()
                    Log.d("FeedbackFormFragment", "galleryLauncher result: $result")

                    // With multiple selection the URIs arrive in clipData, while a single pick
                    // comes in data, so both places are checked.
                    val clip = data?.clipData
                    if (clip != null) {
                        for (i in 0 until clip.itemCount) {
                            uris.add(clip.getItemAt(i).uri)
                        }
                    } else {
                        data?.data?.let { uris.add(it) }
                    }
                    // Called even when no URI was found, with an empty list.
                    owner.onEvidenceSelected(uris)
                }
            }

            3->{
                val result = value as Map<String, Boolean>
                Log.d("FeedbackFormFragment", "permissionLauncher result: $result")

                // 检查是否所有权限都已授予
                val allGranted = result.all { it.value } // 检查所有权限是否为 true

                // An empty map passes as granted and still opens the picker.
                if (result.isNotEmpty() && !allGranted) {
                    Toast.makeText(owner.requireContext(), "权限不足，请确认权限是否允许",Toast.LENGTH_SHORT).show()
                }else{
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "*/*"// 通配符
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                    // The picker accepts images and videos and allows several picks, which is why
                    // type 2 reads clipData first.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    owner.documentLauncher.launch(intent)
                }
            }

            else ->{
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Nothing happens if the extra is missing; each path string is parsed as a URI
                    // without checks.
                    val selectedPaths: ArrayList<String>? = data?.getStringArrayListExtra("selected_images")
                    selectedPaths?.let {
                        val uris = ArrayList<Uri>(it.size)
                        for (path in it) {
                            uris.add(Uri.parse(path))
                        }
                        owner.onEvidenceSelected(uris)
                    }
                }
            }
        }
    }
}
