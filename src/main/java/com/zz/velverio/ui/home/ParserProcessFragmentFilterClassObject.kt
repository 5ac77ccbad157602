/*
 * Lists videos from AppContextHolder.videoRepository in a vertical RecyclerView. initView sets up
 * the layout manager, decoration, adapter and click handling, and initData loads the list in
 * lifecycleScope. Tapping an item opens ParserProcessFragmentSharedLifecycleAdjust with the item,
 * its position, DEFAULT_TYPE and a copy of the adapter's whole current list. The result of that
 * screen is received but ignored.
 */
package com.zz.velverio.ui.home

import adapterext.setOnItemClick
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.ActivityAmateurBinding
import com.velverio.app.Const
import com.zz.velverio.adapter.AmateurVideoAdapter
import com.zz.velverio.base.BaseActivity
import com.velverio.utils.AppContextHolder
import com.velverio.utils.ColumnSpacingDecoration
import com.velverio.utils.dp2px
import kotlinx.coroutines.launch

open class ParserProcessFragmentFilterClassObject : BaseActivity<ActivityAmateurBinding>() {

  companion object {
    const val DEFAULT_TYPE = 0
  }
  /**
   * Lazy, so the adapter is created on first use, whether that comes from initView or from
   * loadVideos.
   */
  private val adapter: AmateurVideoAdapter by lazy {
    AmateurVideoAdapter()
  }

  override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
    return ActivityAmateurBinding.inflate(inflater)
  }

  private suspend fun loadVideos() {
    val list = AppContextHolder.videoRepository.queryVideos()
    // An empty list only shows a toast and leaves the adapter unchanged; a null result goes to the
    // else branch and is passed to submitList as is.
    if (list != null && list.isEmpty()) {
      Toast.makeText(this@ParserProcessFragmentFilterClassObject, "视频为空", Toast.LENGTH_SHORT).show()
    } else {
      adapter.submitList(list)
    }

  }

  override fun initView(savedInstanceState: Bundle?) {
    binding.run {
      recyclerView.layoutManager = LinearLayoutManager(this@ParserProcessFragmentFilterClassObject, LinearLayoutManager.VERTICAL, false)
      recyclerView.addItemDecoration(
        ColumnSpacingDecoration(
          dp2px(16),
          dp2px(0),
          dp2px(0),
          2,
        )
      )
      adapter.setOnItemClick { position, item ->
        launcher.launch(Intent(this@ParserProcessFragmentFilterClassObject, ParserProcessFragmentSharedLifecycleAdjust::class.java).apply {
          putExtra(Const.VIDEO_BEAN, item)
          putExtra(Const.VIDEO_POS, position)
          putExtra(Const.VIDEO_TYPE, DEFAULT_TYPE)
          // Copied into an ArrayList because putParcelableArrayListExtra needs an ArrayList, while
          // currentList is a read-only List.
          putParcelableArrayListExtra(Const.VIDEO_LIST, ArrayList(adapter.currentList))
        })
      }
      recyclerView.adapter = adapter
      backIv.setOnClickListener { finish() }
    }
  }

  /**
   * Registered as a property initializer so that it exists before the activity starts; the
   * callback does nothing with the result.
   */
  private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

  }

  override fun initData() {
    // lifecycleScope cancels the load when the activity is destroyed and runs on the main
    // dispatcher, so the toast and submitList happen on the UI thread.
    lifecycleScope.launch {
      loadVideos()
    }
  }


}
