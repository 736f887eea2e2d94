/*
 * Runs the app in a Robolectric test with location granted and WiFi connected. It then prints each
 * visible text and saves a picture of the whole window.
 */
package com.cyvavio.wifiknight

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import localserver.LocalServer
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app as a returning user on WiFi starts it, against the stand-in
 * server. Not part of `mvn test`; run it with `mvn test -Dtest=AppLauncher`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTestSupport() {

    /**
     * Texts are collected depth-first in child order; a hidden view drops its whole subtree, and
     * blank TextViews are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        LocalServer.start()
        grantLocation()
        connectWifi()
        val root = launch().window.decorView
        // Lets pending work settle for 1000 ms before the texts and picture are taken.
        idle(1000)
        println(texts(root).joinToString("\n", "Visible texts:\n"))

        val metrics = app.resources.displayMetrics
        // The window is measured and laid out at display size by hand before drawing, so the
        // bitmap matches the screen; NATIVE graphics mode makes the drawing real pixels.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, so the picture lands in the build's
        // target folder.
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
