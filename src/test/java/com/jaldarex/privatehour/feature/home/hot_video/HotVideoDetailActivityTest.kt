package com.jaldarex.privatehour.feature.home.hot_video

import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.jaldarex.privatehour.keep.bean.HotVideoInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.backend
import testsupport.waitUntil
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class HotVideoDetailActivityTest {

    private fun video(id: Int, url: String) = HotVideoInfo(id, "video $id", "about $id", url, "")

    private fun intent(selected: String?, list: String? = null) =
        Intent(RuntimeEnvironment.getApplication(), HotVideoDetailActivity::class.java)
            .putExtra("KEY_HOT_VIDEO_INFO", selected)
            .putExtra("RM_VIDEO_LIST", list)

    @Test
    fun withoutAListItPlaysTheBuiltInGroupAndSwipingReportsTopAndBottom() {
        backend()
        // Id 4 is in the built-in group of ids 1, 4 and 7, on its second page.
        val controller = Robolectric.buildActivity(HotVideoDetailActivity::class.java, intent(Gson().toJson(video(4, "")))).setup()
        val page = controller.get()
        val pager = page.binding.vp2VideoDetail
        assertEquals(listOf(1, 4, 7), page.videoList.map { it.id })
        assertEquals(1, pager.currentItem)
        assertTrue(waitUntil { page.videoAdapter.players[1] != null })

        pager.setCurrentItem(2, false)
        waitUntil(300) { false }
        assertEquals("热门视频 7", page.binding.tvTitle.text.toString())
        pager.beginFakeDrag(); pager.fakeDragBy(-200f); pager.endFakeDrag()
        waitUntil { ShadowToast.getTextOfLatestToast() == "到底了，视频持续更新中~" }
        assertEquals(2, pager.currentItem)

        pager.setCurrentItem(0, false)
        waitUntil(300) { false }
        pager.beginFakeDrag(); pager.fakeDragBy(200f); pager.endFakeDrag()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "到顶了，视频持续更新中~" })
        assertEquals("热门视频 1", page.binding.tvTitle.text.toString())

        controller.pause().destroy()
        assertEquals(0, page.videoAdapter.players.size())
    }

    @Test
    fun downloadSavesTheVideoToMoviesAndShareSendsItsAddress() {
        val server = backend()
        val bytes = "video bytes".toByteArray()
        server.media["clip.mp4"] = bytes
        val clip = video(5, server.baseUrl + "media/clip.mp4")
        val page = Robolectric.buildActivity(
            HotVideoDetailActivity::class.java, intent(Gson().toJson(clip), Gson().toJson(listOf(clip)))
        ).setup().get()
        val resolver = shadowOf(page.contentResolver)
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), saved)

        page.binding.ivDownload.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" })
        assertArrayEquals(bytes, saved.toByteArray())
        val values = resolver.insertStatements.last().contentValues
        assertEquals("Movies", values.getAsString(MediaStore.Video.Media.RELATIVE_PATH))
        assertTrue(values.getAsString(MediaStore.Video.Media.DISPLAY_NAME).matches(Regex("video_\\d{8}_\\d{6}\\.mp4")))

        page.binding.ivShare.performClick()
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(clip.videoUrl, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aFailedDownloadSaysSo() {
        val server = backend()
        val clip = video(5, server.baseUrl + "media/missing.mp4")
        val page = Robolectric.buildActivity(
            HotVideoDetailActivity::class.java, intent(Gson().toJson(clip), Gson().toJson(listOf(clip)))
        ).setup().get()
        page.binding.ivDownload.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Download failed") == true })
    }

    @Test
    fun aBadOrMissingVideoClosesThePageOrShowsItsToast() {
        backend()
        val alone = Robolectric.buildActivity(HotVideoDetailActivity::class.java, intent("not json")).setup()
        assertTrue(alone.get().isFinishing)
        alone.destroy()

        val list = Gson().toJson(listOf(video(1, "")))
        val withList = Robolectric.buildActivity(HotVideoDetailActivity::class.java, intent(null, list)).setup()
        assertEquals("当前视频无法播放!", ShadowToast.getTextOfLatestToast())
        assertFalse(withList.get().isFinishing)
        withList.pause().stop().destroy()
    }
}
