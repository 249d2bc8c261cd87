package com.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.app.feature.home.HomeActivity
import com.app.feature.launcher.AppLauncherActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StandInServer

/**
 * The README's start command (`mvn -q -B test -Dtest=StartApp`), not a test (its name keeps it out
 * of a plain `mvn test`): starts the stand-in backend, points the app at it and runs the app
 * (ShopApplication from the manifest) in Robolectric from AppLauncherActivity until HomeActivity
 * shows. Each screen's visible texts are printed and its picture is written to
 * target/screen-N-<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Set before any activity is built, and cleared in the finally block so other tests in the
        // same JVM never see the address.
        val server = StandInServer.start(0)
        System.setProperty("app.service.url", server.baseUrl())
        try {
            val launcher = Robolectric.buildActivity(AppLauncherActivity::class.java).setup().get()
            show(1, launcher)
            var next: Intent? = null
            // Reading nextStartedActivity takes the intent off the queue, so it is kept in next
            // rather than read a second time.
            runLoopers(20) { next = shadowOf(launcher).nextStartedActivity; next != null }
            checkNotNull(next) { "the launcher started no activity in 20 s" }
            // Robolectric does not follow startActivity itself, so Home is built here from the
            // intent the launcher started.
            val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
            // The condition is never true, so this always runs the full 3 s and lets Home's first
            // loads finish before it is drawn.
            runLoopers(3) { false }
            show(2, home)
        } finally {
            System.clearProperty("app.service.url")
            server.stop()
        }
    }

    /** Runs the main looper, giving the app's network and image threads real time, until [done] or [seconds] pass. */
    private fun runLoopers(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock 100 ms but sleeps only 10 ms of real time.
            // In 20 s of wall time, at most 2000 passes move the clock up to 200 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Prints the screen's visible texts (its dialogs' after its own) and writes its picture. */
    private fun show(number: Int, activity: Activity) {
        // This cast fails for an activity that is not a FragmentActivity. Dialog fragments whose
        // dialog is not yet created are dropped.
        val dialogs = (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window }
        val windows = listOf(activity.window.decorView) + dialogs.map { it.decorView }
        val name = activity.javaClass.simpleName
        println("== screen $number: $name")
        windows.forEach { texts(it).forEach { text -> println("   $text") } }

        val root = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height, so the screen must be
        // laid out first.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog not yet laid out is left out of the picture, though its texts were printed
        // above.
        dialogs.filter { it.decorView.width > 0 }.forEach { dialog ->
            // A dialog window dims what is behind it and draws no window background of its own.
            canvas.drawColor(Color.argb((255 * dialog.attributes.dimAmount).toInt(), 0, 0, 0))
            // The dialog's own decor view keeps this null background after show returns.
            dialog.decorView.background = null
            dialog.decorView.draw(canvas)
        }
        val file = File("target/screen-$number-$name.png")
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: ${file.absolutePath}")
    }

    /**
     * Depth-first in child order. A hidden view's whole subtree is skipped, and blank texts are
     * dropped. Buttons and edit fields are TextViews, so their texts count too.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
