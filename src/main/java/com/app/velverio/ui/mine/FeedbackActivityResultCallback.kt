/*
 * Handles two kinds of activity result for the feedback session screen, chosen by type. With 0 it
 * gets an image pick result and uploads the picked URI under the owner's issue type. With any
 * other value it gets a permission map and, unless a permission was refused, opens the system
 * content picker for images, whose result comes back through owner.imageLauncher.
 */
package com.app.velverio.ui.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class FeedbackActivityResultCallback(val owner: FeedbackSessionFragment, val type: Int) : ActivityResultCallback<Any> {

    override fun onActivityResult(value: Any) {

        when(type){
            0->{
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Nothing is uploaded when the result carries no data URI.
                    val imageUri: Uri? = result.data?.data
                    imageUri?.let { uri ->
                        val viewModel = owner.viewModel
                        val issueType = owner.issueType
                        viewModel.uploadImage(uri, issueType)
                    }
                }
            }

            else->{
                val result = value as Map<String, Boolean>
                Log.d("FeedbackFormFragment", "permissionLauncher result: $result")

                // 检查是否所有权限都已授予
                val allGranted = result.all { it.value } // 检查所有权限是否为 true

                // An empty map counts as granted, so the picker still opens; only a non-empty map
                // with at least one false value shows the toast.
                if (result.isNotEmpty() && !allGranted) {
                    Toast.makeText(owner.requireContext(), "权限不足，请确认权限是否允许",Toast.LENGTH_SHORT).show()
                }else{
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "*/*"// 通配符
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
                    owner.imageLauncher.launch(intent)
                }
            }

        }

    }
}
