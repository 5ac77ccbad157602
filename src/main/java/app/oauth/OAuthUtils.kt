package app.oauth

import com.bumptech.glide.AppConstants
import com.jaldarex.privatehour.keep.bean.HotVideoInfo

/**
 * The app's built-in hot videos, served from the app's server.
 */
object OAuthUtils {

    /**
     * Ids run from 1 to 9. count 0, 1 or 2 picks three of them (1 gives 1, 4 and 7), and any other
     * count gives an empty list.
     */
    private const val HOT_VIDEO_COUNT = 9

    /** The built-in hot videos of one group: those whose id leaves the given rest when divided by 3. */
    fun createDefaultVideoList(count: Int): List<HotVideoInfo> =
        (1..HOT_VIDEO_COUNT).filter { it % 3 == count }.map {
            HotVideoInfo(it, "热门视频 $it", "热门视频 $it，持续更新中", "${AppConstants.baseUrl}media/hot_$it.mp4", "${AppConstants.baseUrl}media/hot_$it.jpg")
        }
}
