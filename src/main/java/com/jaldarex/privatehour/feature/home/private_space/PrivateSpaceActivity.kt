/*
 * Shows a horizontally scrolling strip of ten bundled images that snaps to one item at a time,
 * with a photo-library dialog shown on top that outside taps do not close. initView registers this
 * activity with PageActionRunner and OneShotActionRunner, shows the dialog, then sets up the list.
 * onDestroy clears those shared references only while they still point at this instance. Back
 * presses do nothing.
 */
package com.jaldarex.privatehour.feature.home.private_space

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.databinding.ActivityPrivateSpaceBinding
import com.jaldarex.privatehour.feature.home.hot_video.DialogClickListener
import com.zz.velverio.base.BaseActivity
import lambdas.ActionDispatcher
import app.ui.prompt.PhotoLibraryDialog
import shared.OneShotActionRunner
import shared.PageActionRunner

/**
 * The runners keep this activity in shared fields; onDestroy releases them.
 */
@SuppressLint("StaticFieldLeak")
class PrivateSpaceActivity: BaseActivity<ActivityPrivateSpaceBinding>() {

    companion object{
        const val DEFAULT_STATE = 0
    }
    var photoLibraryDialog: PhotoLibraryDialog? = null

    override fun inflateBinding(inflater: LayoutInflater) = ActivityPrivateSpaceBinding.inflate(inflater)

    override fun initData() {}

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StartForResultCallback(this))
    override fun initView(bundle: Bundle?) {
        // Each new instance overwrites the shared references.
        PageActionRunner.activity = this
        OneShotActionRunner.activity = this
        showPhotoLibraryDialog()
        val horizontalLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = horizontalLayoutManager
        binding.recyclerView.adapter = adapter

        // 添加 SnapHelper 到 RecyclerView
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.actionView.setOnClickListener(PrivateSpaceClickListener(this))
    }

    fun showPhotoLibraryDialog() {
        // A null or dismissed dialog leads to a new one; an open dialog is left alone, so repeated
        // calls never stack dialogs.
        if (photoLibraryDialog?.isShowing != true){
            val openVip = ActionDispatcher(13)
            val dialog = PhotoLibraryDialog(this)
            dialog.setContentView(R.layout.dialog_zhao_pian_ku)
            dialog.setOutsideTouchable(false)
            dialog.setBackgroundDimAmount(0.5f)
            dialog.setOnClickListener(R.id.tvPSOpenVip, DialogClickListener(2, openVip))
            photoLibraryDialog = dialog
            dialog.show()
        }
    }

    /**
     * Without a super call, Back neither finishes the activity nor runs the default handling.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Identity check keeps a reference that a newer instance has already set.
        if (PageActionRunner.activity === this) PageActionRunner.activity = null
        if (OneShotActionRunner.activity === this) OneShotActionRunner.activity = null
    }

    val adapter = MyAdapter()

    inner class MyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Ten fixed image resource ids; the list size is the item count.
        val items = listOf(
            R.mipmap.gun1, R.mipmap.gun2, R.mipmap.gun3, R.mipmap.gun4, R.mipmap.gun5,
            R.mipmap.gun6, R.mipmap.gun7, R.mipmap.gun8, R.mipmap.gun9, R.mipmap.gun10
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates this ViewHolder type.
            val VHolder = holder as ViewHolder
            // When a recycled holder is rebound, the new Glide request replaces the one for its
            // old position.
            Glide.with(VHolder.itemView.context)
                .load(items[position])
                .transform(CenterCrop())
                .into(VHolder.imageView)
        }
        override fun getItemCount() = items.size

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The !! throws at inflation if item_horizontal has no ivH view.
             */
            val imageView: ImageView = view.findViewById(R.id.ivH)!!
        }
    }
}
