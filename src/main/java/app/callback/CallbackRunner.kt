/*
 * Runs one of many deferred actions, chosen by an integer kind, so that a single Runnable type can
 * carry a target and one argument to a posted callback. Kinds 0 to 20 cast the two values to the
 * types each call takes and pass them to static methods on media, layout, window, database and ad
 * classes. Kinds 21 to 28 start endless sweep animations on views taken from view bindings. Kind
 * 23 also starts a pulse. Each travel distance is worked out from a width read at the moment the
 * runnable runs. Any other kind splits a text into pages that fit a page view, fills the
 * callback's offset list with each page's start and then calls finish.
 */
package app.callback

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.MediaPlayer
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnDetach
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

import com.google.common.util.concurrent.ListenableFuture
import com.jaldarex.privatehour.databinding.ActivitySubPay3Binding
import com.jaldarex.privatehour.databinding.ActivitySubPay4Binding
import com.jaldarex.privatehour.databinding.ActivitySubPay5Binding
import com.jaldarex.privatehour.databinding.ActivitySubPay6Binding
import com.jaldarex.privatehour.databinding.ActivitySubPay6DiscountBinding
import com.jaldarex.privatehour.databinding.ActivitySubPay7Binding
import com.jaldarex.privatehour.databinding.ActivitySubPay7WsyBinding
import com.jaldarex.privatehour.databinding.ActivitySubPay8WsyBinding
import com.jaldarex.privatehour.databinding.DialogRetentionXiuxiuBinding
import com.sigmob.sdk.mraid.h_2
import com.sigmob.sdk.videoAd.j
import com.sigmob.windad.Splash.WindSplashAD
import com.sigmob.windad.WindAdError
import com.app.velverio.ui.sub.BodyResumeCleanProperty
import com.app.velverio.ui.sub.RetentionDialogFragment
import com.app.velverio.ui.sub.ContinueExportStorageTopException
import com.app.velverio.ui.sub.DeserializeInstall
import com.app.velverio.ui.sub.ProcessMatrixStartPackage
import com.app.velverio.ui.sub.ProtocolModeDeployMultiplyLogout
import com.app.velverio.ui.sub.UpdateInfoFutureVerticalInterval
import com.app.velverio.ui.sub.ScaleAnimListener
import com.app.velverio.ui.sub.SweepImageAnimListener
import com.velverio.utils.ConfigJsonUtils
import com.velverio.utils.ParseCallback

import app.oauth.OAuthUtils

/**
 * Holds the three values a posted action needs. None of them is checked before run, so a target or
 * argument of the wrong type for its kind fails with a ClassCastException only when run executes.
 * A null passed where the cast is non-null fails with a NullPointerException.
 */
class CallbackRunner(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Works as one large switch. Kinds 0 to 28 each have a fixed branch, and every other value,
     * negative ones included, falls through to the text paging branch at the end.
     */
    override fun run() {
        when (kind) {
            // The branches from here to kind 20 only cast and forward. They add no logic of their
            // own, so the called method decides what each value is used for.
            0 -> WindSplashAD.n(target as WindSplashAD, argument as WindAdError)
            1 -> ViewTransition.a(target as ViewTransition, argument as Array<View>)
            2 -> ResourcesCompat.FontCallback.a(target as ResourcesCompat.FontCallback, argument as Typeface)
            3 -> SimpleBasePlayer.p(target as SimpleBasePlayer, argument as ListenableFuture<*>)
            4 -> AudioManagerCompat.a(target as Context, argument as ConditionVariable)
            5 -> MediaMetricsListener.d(target as MediaMetricsListener, argument as TrackChangeEvent)
            6 -> MediaMetricsListener.c(target as MediaMetricsListener, argument as NetworkEvent)
            7 -> MediaMetricsListener.a(target as MediaMetricsListener, argument as PlaybackErrorEvent)
            8 -> MediaMetricsListener.b(target as MediaMetricsListener, argument as PlaybackMetrics)
            9 -> MediaMetricsListener.e(target as MediaMetricsListener, argument as PlaybackStateEvent)
            10 -> AudioRendererEventListener.EventDispatcher.l(target as AudioRendererEventListener.EventDispatcher, argument as String)
            11 -> DefaultAudioSink.a(target as AudioSink.Listener, argument as AudioSink.AudioTrackConfig)
            12 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView, argument as SurfaceTexture)
            13 -> PlayerView.a(target as PlayerView, argument as Bitmap)
            14 -> `MultiInstanceInvalidationClient$callback$1`.a(target as MultiInstanceInvalidationClient, argument as Array<String>)
            15 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            16 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(target as ExtensionEmbeddingBackend.SplitListenerWrapper, argument as ArrayList<*>)
            17 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper, argument as WindowLayoutInfo)

            // Kinds 18 to 20 work the same way, forwarding to classes from the ad library imported
            // above.
            18 -> h_2.j(target as h_2, argument as Context)
            19 -> j.b0(target as j, argument as Bitmap)
            20 -> com.sigmob.sdk.videoplayer.j.t(target as com.sigmob.sdk.videoplayer.j, argument as MediaPlayer)
            21 -> {
                val view = argument as View
                val parent = target as View
                // The width is read once, when the runnable runs. If it runs before the parent has
                // been laid out, the width is still 0 and the end point comes out negative.
                val screenWidth = parent.width
                val phoneOffset = ConfigJsonUtils.scaleDp(100)
                // Slides the view from its place to the parent width minus the value scaleDp(100)
                // returns, over 3 s, then jumps back and repeats. For example, a width of 1080
                // with scaleDp returning 300 gives an end of 780.
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, (screenWidth - phoneOffset).toFloat())
                    .apply {
                        duration = 3000
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                    }.start()
            }
            22 -> {
                val layout = target as FrameLayout
                val sub = argument as BodyResumeCleanProperty
                val screenWidth = layout.getWidth()
                val phoneOffset = ConfigJsonUtils.scaleDp(100)
                // The cast only succeeds when the object's binding is this exact type. Any other
                // binding throws a ClassCastException here.
                val binding = sub.j() as ActivitySubPay7WsyBinding
                // Unlike kinds 24, 26 and 27, this end point also subtracts a fixed 100 raw
                // pixels. With a width of 1080 and scaleDp returning 300, the button stops at 680.
                ObjectAnimator.ofFloat(binding.imageBtnSweep, View.TRANSLATION_X, 0f, (screenWidth - 100 - phoneOffset).toFloat())
                    .apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                    }
                    .start()
            }
            23 -> {
                val button = argument as AppCompatTextView
                val activity = target as RetentionDialogFragment
                // Scales from 1 up to 1.05 and back over 800 ms, forever. The actual scaling is
                // done by ScaleAnimListener on each frame, with the button and 2 as its inputs.
                val pulse = ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
                    duration = 800
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener(ScaleAnimListener(button, 2))
                }
                pulse.start()

                val binding: DialogRetentionXiuxiuBinding = activity.binding
                val imageComb = binding.imageSweepUp
                // Despite the name, this is the button's own width, so the sweep image moves
                // across the button and not across the screen.
                val screenWidth = button.width
                // The sweep stops 45 dp, converted to pixels for the button's context, short of
                // the right edge. For example, a 900 px button at 3x density ends at 900 - 135 =
                // 765.
                val imageCombWidth = screenWidth - OAuthUtils.dpToPx(45, button.context)
                val sweep = ObjectAnimator.ofFloat(imageComb, View.TRANSLATION_X, 0f, imageCombWidth.toFloat()).apply {
                    duration = 3000
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    // The same image is given to the listener in both of its arguments.
                    addListener(SweepImageAnimListener(imageComb, imageComb))
                }
                sweep.start()
                // Both loops never end on their own, so they are cancelled when the page's sweep
                // image is detached, or their listeners would keep the views and the page alive.
                imageComb.doOnDetach {
                    pulse.cancel()
                    sweep.cancel()
                }
            }
            24 -> {
                val layout = target as FrameLayout
                // This branch and kind 26 follow the kind 21 pattern. The button sweeps over 1 s
                // to the layout width minus scaleDp(100), with no extra 100 px taken off.
                val sub = argument as ContinueExportStorageTopException
                val screenWidth = layout.getWidth()
                val phoneOffset = ConfigJsonUtils.scaleDp(100)
                val binding = sub.j() as ActivitySubPay3Binding
                ObjectAnimator
                    .ofFloat(binding.imageBtnSweep, View.TRANSLATION_X, 0f, (screenWidth - phoneOffset).toFloat())
                    .apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                    }
                    .start()
            }
            25 -> {
                val layout = target as FrameLayout
                // This branch matches kind 22: the end point subtracts both scaleDp(100) and a
                // further 100 raw pixels.
                val sub = argument as DeserializeInstall
                val screenWidth = layout.getWidth()
                val phoneOffset = ConfigJsonUtils.scaleDp(100)
                val binding = sub.j() as ActivitySubPay8WsyBinding
                ObjectAnimator
                    .ofFloat(binding.imageBtnSweep, View.TRANSLATION_X, 0f, (screenWidth - 100 - phoneOffset).toFloat())
                    .apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                    }.start()
            }
            26 -> {
                val layout = target as FrameLayout
                val sub = argument as ProcessMatrixStartPackage
                val screenWidth = layout.getWidth()
                val phoneOffset = ConfigJsonUtils.scaleDp(100)
                val binding = sub.j() as ActivitySubPay5Binding
                ObjectAnimator
                    .ofFloat(binding.imageBtnSweep, View.TRANSLATION_X, 0f, (screenWidth - phoneOffset).toFloat())
                    .apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                    }
                    .start()
            }
            27 -> {
                val layout = target as FrameLayout
                val sub = argument as ProtocolModeDeployMultiplyLogout
                val screenWidth = layout.getWidth()
                val phoneOffset = ConfigJsonUtils.scaleDp(100)
                // The binding is not cast to one type here. Any of the four types matched below is
                // accepted, because each of them exposes its own imageBtnSweep.
                val binding = sub.j()
                val sweepImageButton = when (binding) {
                    is ActivitySubPay6Binding -> binding.imageBtnSweep
                    is ActivitySubPay4Binding -> binding.imageBtnSweep
                    is ActivitySubPay7Binding -> binding.imageBtnSweep
                    is ActivitySubPay6DiscountBinding -> binding.imageBtnSweep
                    else -> throw IllegalArgumentException("Unsupported binding type: $binding")
                }
                ObjectAnimator
                    .ofFloat(sweepImageButton, View.TRANSLATION_X, 0f, (screenWidth - phoneOffset).toFloat())
                    .apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                    }
                    .start()
            }
            28 -> {
                val layout = target as FrameLayout
                val sub = argument as UpdateInfoFutureVerticalInterval
                val screenWidth = layout.getWidth()
                val phoneOffset = ConfigJsonUtils.scaleDp(100)
                // ActivitySubPay6Binding is also accepted by kind 27, but here the end point takes
                // the extra 100 px off as well.
                val binding = sub.j() as ActivitySubPay6Binding
                ObjectAnimator
                    .ofFloat(binding.imageBtnSweep, View.TRANSLATION_X, 0f, (screenWidth - 100 - phoneOffset).toFloat())
                    .apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                    }.start()
            }
            else -> {
                // Splits the text into pages that fit the page view and records the start offset of each page
                val callback = argument as ParseCallback
                val textView = target as TextView
                // callback.textSize is scaled by scaledDensity, with 1 when metrics are missing,
                // and set in px. For example, 18 at a scaled density of 3 sets 54 px.
                val scaleDensity = callback.context.resources?.displayMetrics?.scaledDensity ?: 1f
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, callback.textSize * scaleDensity)
                // Cleared before either early return, so a callback that has been paged before
                // never keeps stale page starts when the new text or view cannot be paged.
                callback.offsets.clear()
                val pageView = callback.pageView
                // Empty text or a missing page view ends with an empty offset list. Finish is
                // still called, so whoever waits on the callback is always told the paging is
                // done.
                if (callback.text.isEmpty() || pageView == null) {
                    callback.finish()
                    return
                }

                // Copying the page view's paint keeps its typeface and other settings. The size is
                // then set from the page view's own scaled density, so measuring uses the same
                // text size the page will draw with.
                val paint = TextPaint(pageView.paint)
                paint.textSize = callback.textSize * (pageView.context.resources?.displayMetrics?.scaledDensity ?: 1f)
                var pos = 0
                val totalChars = callback.text.length
                // The padding is applied on both sides and converted from dp using density. For
                // example, a 1080 px wide view with paddingDp 16 at density 3 leaves 1080 - 96 =
                // 984 px. Height is reduced the same way.
                val viewWidth = pageView.width - (2 * callback.paddingDp * pageView.context?.resources?.displayMetrics?.density!!).toInt()
                val viewHeight = pageView.height - (2 * callback.paddingDp * pageView.context?.resources?.displayMetrics?.density!!).toInt()
                // A view that has not been measured yet, or that the padding fills completely,
                // gives no room for any page. In that case the offset list stays empty.
                if (viewWidth <= 0 || viewHeight <= 0) {
                    callback.finish()
                    return
                }

                // Each pass records the current position as a page start, then works out how far
                // the text fits from there.
                while (pos < totalChars) {
                    callback.offsets.add(pos)
                    // Each pass lays out all of the remaining text, from pos to the end, and then
                    // counts only as many lines as fit. The line spacing and font padding come
                    // from the page view, so line heights match what it will show.
                    val builder = StaticLayout.Builder.obtain(
                        callback.text,
                        pos,
                        totalChars,
                        paint,
                        viewWidth
                    )
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(pageView.lineSpacingExtra, pageView.lineSpacingMultiplier)
                        .setIncludePad(pageView.includeFontPadding)
                    val layout = builder.build()
                    var height = 0

                    val lineCount = layout.lineCount
                    var line = 0
                    var lastPos = pos
                    while (line < lineCount) {
                        // Bottom minus top gives the full height of each line, spacing included.
                        // For example, with a usable height of 100 and 40 px lines, the totals are
                        // 40, 80 and then 120. The third line breaks out, so the page holds two
                        // lines.
                        height += layout.getLineBottom(line) - layout.getLineTop(line)
                        // A line that would push the page past the usable height ends the page.
                        // That line is left for the next page, so lastPos still holds the end of
                        // the previous line. Line ends are offsets into the whole text, not from
                        // pos.
                        if (height > viewHeight) break
                        lastPos = layout.getLineEnd(line)
                        line++
                    }

                    // When even the first line is taller than the page, lastPos never moves. The
                    // start then moves forward one character so the loop keeps going, and each
                    // such step still records its own offset.
                    if (lastPos == pos && pos < totalChars) {
                        pos += 1
                        continue
                    }
                    // Stops paging if the measured end has not moved past pos, so the loop can
                    // never repeat the same start forever.
                    if (lastPos <= pos) break
                    // The next page begins exactly where the last line that fit ended, so no
                    // characters are skipped or repeated between pages.
                    pos = lastPos
                }

                // Drops a final start that lies at or past the end of the text, since no page can
                // begin there. If that leaves the list empty, 0 is put back so there is always at
                // least one page start.
                if (callback.offsets.isNotEmpty() && callback.offsets.last() >= totalChars) {
                    callback.offsets.removeAt(callback.offsets.lastIndex)
                    if (callback.offsets.isEmpty()) {
                        callback.offsets.add(0)
                    }
                }

                // Called only after the offset list is complete. A caller reading offsets in its
                // finish handling therefore sees every page start.
                callback.finish()
            }
        }
    }
}
