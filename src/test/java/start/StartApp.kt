package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start: runs the app on Robolectric as its host. It starts the manifest's launcher (or the
 * activity named by -Dstart.activity, with -Dstart.extras=key=value,...), follows the activities the
 * app starts, runs each until it is idle, prints the texts on screen and writes a screenshot of the
 * last one to target/start.png. Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Touching shared starts the server and sets privatehour.base_url before the app makes any
        // request.
        BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        var intent = System.getProperty("start.activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Extras are passed as strings only. Items without '=' are dropped, and the value keeps
        // any later '='. For example, a=b=c gives key a and value "b=c".
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }
            ?.forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        var activity: Activity
        // Each loop follows the activity the last one started. The loop stops only when one starts
        // nothing within 15 s, so a chain that leads back to itself never ends.
        while (true) {
            println("== ${intent.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            val next = runUntilNextActivity(activity) ?: break
            intent = next
        }
        printTexts(activity.window.decorView)
        // Dialogs have their own windows, outside the activity's view tree.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { printTexts(it.window!!.decorView) }
        screenshot(activity)
    }

    /** Runs the main looper for up to 15 s of app time; the intent of the next activity, if any. */
    private fun runUntilNextActivity(activity: Activity): Intent? {
        // 150 steps of 100 ms gives 15 s of app time. The 5 ms sleep gives other threads, such as
        // server answers, time to post back.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
            // Only the first activity started is followed.
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun printTexts(view: View) {
        // GONE and INVISIBLE subtrees are both skipped.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView
        // Bitmap.createBitmap throws on a zero size, which a decor view that was never laid out
        // would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            val view = it.window!!.decorView
            canvas.save()
            // Dialogs are drawn centred on the activity; their own window position is not used.
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory, so target/ must exist there.
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png (${root.width}x${root.height})")
    }
}
