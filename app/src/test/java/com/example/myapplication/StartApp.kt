/*
 * Starts the app the way a device would and reports where it lands, printing instead of asserting.
 * It brings up the local backend on a free port, publishes its URL in the app.baseUrl system
 * property and runs the startup provider. It then builds whatever activity the launcher intent
 * names, prints the visible texts and writes a PNG of the window. The backend is stopped in
 * finally, even if startup throws.
 */
package com.example.myapplication

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.AppServer
import java.io.File

/**
 * The README's start command (not part of `mvn test`): starts the backend stand-in on 127.0.0.1,
 * points the app at it, then starts the app as a phone would: the Application named in the
 * manifest, its startup installers, then the launcher activity. Prints the screen reached and
 * saves a screenshot to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        // Port 0 lets the system pick a free port; baseUrl reports the port chosen.
        val server = AppServer(0).start()
        try {
            // Set before the provider and the activity run, so the app's services are built
            // against this backend.
            System.setProperty("app.baseUrl", server.baseUrl())
            println("backend stand-in: ${server.baseUrl()}")
            println("application: ${RuntimeEnvironment.getApplication().javaClass.name}")
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.myapplication.androidx-startup")
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // The launcher class is looked up by name from the manifest's launch intent, so the
            // run follows whatever activity is declared there.
            var activity: Activity = Robolectric.buildActivity(
                Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher
            ).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            report(activity)
            val next: Intent? = shadowOf(activity).nextStartedActivity
            if (next != null) println("it then starts: ${next.component?.className}")
        } finally {
            server.stop()
        }
    }

    private fun report(activity: Activity) {
        println("screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        // coerceAtLeast(1) keeps createBitmap from failing when the decor view reports zero size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    /**
     * Walks the tree depth first and skips any view that is not VISIBLE, along with its children.
     * Blank texts are dropped, and a TextView is never descended into.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
