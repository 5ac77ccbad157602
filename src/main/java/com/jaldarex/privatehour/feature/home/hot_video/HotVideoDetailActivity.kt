/*
 * Shows a vertically paged list of hot videos, opened with the selected video as JSON in the
 * intent and, optionally, a JSON list under "RM_VIDEO_LIST". initView chooses the list.
 * initViewPager hands it to HotVideoAdapter and jumps to the selected entry, and a page callback
 * keeps currentIndex, pageIndex and the title and description in step with the visible page. The
 * lifecycle overrides pause, resume or release the players held by the adapter, using currentIndex
 * to pick the one to resume. downloadVideo fetches a URL with OkHttp on the IO dispatcher, and
 * saveVideoToMovies writes the stream into the public Movies storage.
 */
package com.jaldarex.privatehour.feature.home.hot_video

import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldarex.privatehour.databinding.ActivityHotVideoDetailBinding
import com.jaldarex.privatehour.keep.bean.HotVideoInfo
import com.zz.velverio.base.BaseActivity
import com.velverio.utils.EventTracker
import com.velverio.utils.parseJson
import app.oauth.OAuthUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HotVideoDetailActivity:
    BaseActivity<ActivityHotVideoDetailBinding>() {

    /**
     * Created in initViewPager; the lifecycle overrides check isInitialized because initView can
     * return before initViewPager is ever reached.
     */
    lateinit var videoAdapter: HotVideoAdapter

    /**
     * Key of the player that onResume restarts; set to the initial item and then on every
     * onPageSelected.
     */
    var currentIndex = 0
    var videoList: List<HotVideoInfo> = listOf()
    /**
     * Stays -1 until onPageSelected runs, so neither edge-toast condition can match before a page
     * has been selected.
     */
    var pageIndex = -1

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityHotVideoDetailBinding.inflate(inflater)

    override fun initData() {
    }

    /**
     * Has two entry modes: with no list extra, a default list is built from the selected video's
     * id; otherwise the list extra is parsed with Gson. A missing selected video finishes the
     * activity in the first mode, but in the second it only shows a toast and leaves the screen
     * open without a pager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val rmVideoList = intent.getStringExtra("RM_VIDEO_LIST")
        if (rmVideoList.isNullOrEmpty()) {
            val selectedVideo = intent.getStringExtra("KEY_HOT_VIDEO_INFO").parseJson<HotVideoInfo>()
            if (selectedVideo == null) {
                finish()
                return
            }

            EventTracker.trackEvent("hot_detail", mapOf("video_id" to selectedVideo.id))

            // Example: id 7 gives 7 % 3 = 1, which is passed to createDefaultVideoList.
            val count = selectedVideo.id % 3

            val defaultVideos = OAuthUtils.createDefaultVideoList(count)
            Log.e("HotVideoDetailActivity", "视频列表: ${defaultVideos.toString()}")
            videoList = defaultVideos

            initViewPager(selectedVideo, videoList)
            bindClickListeners()
            showVideoInfo(selectedVideo)
        } else {
            val parsedVideos: List<HotVideoInfo>? = if (rmVideoList.isEmpty()) {
                null
            } else {
                Gson().fromJson(rmVideoList, object : TypeToken<List<HotVideoInfo>>() {}.type)
            }
            val selectedVideo = intent.getStringExtra("KEY_HOT_VIDEO_INFO").parseJson<HotVideoInfo>()
            if (selectedVideo == null) {
                Toast.makeText(this, "当前视频无法播放!", Toast.LENGTH_SHORT).show()
                return
            }
            if (parsedVideos == null) {
                Toast.makeText(this, "当前视频无法播放!!", Toast.LENGTH_SHORT).show()
                return
            }

            videoList = parsedVideos

            initViewPager(selectedVideo, parsedVideos)
            bindClickListeners()
            showVideoInfo(selectedVideo)
        }
    }

    /**
     * Walks the players by slot with valueAt, so every stored player is released whatever position
     * it is keyed by; clearing afterwards leaves no released player reachable through the adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!::videoAdapter.isInitialized) return
        val players = videoAdapter.players
        for (i in 0 until players.size()) {
            players.valueAt(i)?.release()
        }
        players.clear()
    }

    /**
     * Pauses every stored player, not just the visible one, so offscreen pages kept by the pager
     * stay silent too.
     */
    override fun onPause() {
        super.onPause()
        if (!::videoAdapter.isInitialized) return
        val players = videoAdapter.players
        for (i in 0 until players.size()) {
            players.valueAt(i)?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!::videoAdapter.isInitialized) return
       // Looks the player up by position key; if the current page has no player yet, the ?. call
       // does nothing.
       videoAdapter.players[currentIndex]?.play()
    }


    fun showVideoInfo(video: HotVideoInfo) {
        binding.tvTitle.text = video.title
        binding.tvDescription.text = video.description
    }

    /**
     * The three buttons share one listener type and differ only by the integer code 0, 1 or 2
     * passed with the activity.
     */
    fun bindClickListeners() {
        binding.ivBack.setOnClickListener(ClickActionListener(this, 0))
        binding.ivDownload.setOnClickListener(ClickActionListener(this, 1))
        binding.ivShare.setOnClickListener(ClickActionListener(this, 2))
    }

    /**
     * The videoList parameter shadows the property, so the page callback below indexes the list
     * passed in here; both callers of initView pass the list they also store in the property.
     */
    fun initViewPager(selectedVideo: HotVideoInfo, videoList: List<HotVideoInfo>) {
        binding.vp2VideoDetail.apply {
            videoAdapter = HotVideoAdapter(this, this@HotVideoDetailActivity)
            // Clearing before addAll leaves the adapter holding exactly this list.
            videoAdapter.videoInfos.clear()
            videoAdapter.videoInfos.addAll(videoList)
            videoAdapter.notifyDataSetChanged()
            adapter = videoAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL

            offscreenPageLimit = 1// 未选中的view保留

            // 设置初始位置
            var selectedIndex = -1
            // 从后往前查找最后匹配的索引
            for (i in videoList.indices.reversed()) {
                // The search runs from the end, so when an id appears more than once the last
                // match wins. If nothing matches, the first page is shown.
                if (selectedVideo.id == videoList[i].id) {
                    selectedIndex = i
                    break
                }
            }
            Log.e("HotVideoDetailActivity", "当前位置: $selectedIndex， selectedVideo: $selectedVideo")
            // Example: ids [4, 9, 4] with selected id 4 give index 2; a selected id missing from
            // the list leaves -1, which becomes 0 here.
            if (selectedIndex < 0) selectedIndex = 0
            currentIndex = selectedIndex
            // currentIndex is set before the jump so onResume targets the same page; smoothScroll
            // false moves there without animation.
            setCurrentItem(selectedIndex, false)

            // 注册页面变化监听器
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    // The edge toasts fire only when the pager settles on the same end page that
                    // was last selected, e.g. a drag past the first or last page that springs
                    // back. With a one-item list both checks hold and the top toast wins because
                    // it is tested first.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        if (pageIndex == 0 && this@apply.currentItem == 0) {
                            Toast.makeText(this@HotVideoDetailActivity, "到顶了，视频持续更新中~", Toast.LENGTH_SHORT).show()
                        } else if (pageIndex == videoList.size - 1 && this@apply.currentItem == videoList.size - 1) {
                            Toast.makeText(
                                this@HotVideoDetailActivity,
                                "到底了，视频持续更新中~",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentIndex = position
                    pageIndex = position
                    // position comes from the adapter filled from this same list, so the index
                    // stays in range.
                    val currentVideo = videoList[position]
                    showVideoInfo(currentVideo)
                }
            })
        }
    }

    /**
     * showProgress runs first and onDownloadFinished runs in the finally block on the main thread,
     * so the progress UI is hidden on success, on failure and on a null body alike.
     */
    fun downloadVideo(videoUrl: String) {
        // 显示下载进度对话框
        showProgress()

        // 生成文件名 (使用时间戳)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name has one-second resolution, so two downloads started within the same second get
        // the same display name.
        val fileName = "video_$timeStamp" + ".mp4"

        // 在后台线程执行下载
        lifecycleScope.launch(Dispatchers.IO) {
            try {
               // 构建请求
                val request = Request.Builder().addHeader("Referer", "http://2.2.2.2")
                    .url(videoUrl)
                    .build()

                // 执行请求
                val client = OkHttpClient()
                // execute() blocks until the response headers arrive, which is why this coroutine
                // runs on Dispatchers.IO.
                val response = client.newCall(request).execute()

                // A non-2xx response is closed and becomes an exception, so the catch block shows
                // the failure toast.
                if (!response.isSuccessful) {
                    response.close()
                    throw Exception("Failed to download video. Code: ${response.code}")
                }

                // 获取输入流
                response.body?.use { body ->
                    val inputStream = body.byteStream()

                    // 保存到Movies目录
                    saveVideoToMovies(this@HotVideoDetailActivity, fileName, inputStream)

                    // 在主线程显示成功提示
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@HotVideoDetailActivity, "保存成功", Toast.LENGTH_LONG).show()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // 在主线程显示错误提示
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@HotVideoDetailActivity, "Download failed: ${e.message}", Toast.LENGTH_LONG).show()
                }
            } finally {
                // 无论成功失败都隐藏下载进度对话框
                withContext(Dispatchers.Main) {
                    onDownloadFinished()
                }
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; the result callback does nothing.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    companion object {
        const val START_INDEX = 0
        @JvmStatic
        fun saveVideoToMovies(context: HotVideoDetailActivity, displayName: String, inputStream: InputStream) {
            val contentResolver = context.contentResolver

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+
                val values = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                }
                val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                uri?.let {
                    contentResolver.openOutputStream(it)?.use { output ->
                        inputStream.copyTo(output)
                    }
                }
            } else {
                // Android 9 及以下
                val moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                val file = File(moviesDir, displayName)
                if (!moviesDir.exists()) moviesDir.mkdirs()
                FileOutputStream(file).use { output ->
                    inputStream.copyTo(output)
                }
                FileProvider.getUriForFile(context, "com.qiangsheng.velverio.fileprovider", file)
            }
        }
    }
}
