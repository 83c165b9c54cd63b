/*
 * Runs as a plain main program outside the usual test task. It starts the HTTP server and the
 * printer server, points the app at the server through the base URL property, then runs
 * ShowMainActivity through JUnitCore. That test builds MainActivity under Robolectric and lets the
 * main looper run. It prints every text in the Compose semantics tree and saves a PNG of the
 * window. The exit status reports whether the run passed.
 */
package com.landevel.pos

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubprinter.StubPrinter
import stubserver.StubServer
import java.io.File
import kotlin.system.exitProcess

/**
 * The start: the stand-in server and printer on 127.0.0.1, then MainActivity under Robolectric.
 * Prints the texts the screen shows and writes target/start-screen.png.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // The optional first argument is the server port and the second the printer port. A
        // missing one passes 0 to start.
        val server = StubServer.start(args.getOrNull(0)?.toInt() ?: 0)
        val printer = StubPrinter.start(args.getOrNull(1)?.toInt() ?: 0)
        System.setProperty("rawa.base.url", server.baseUrl())
        println("Server ${server.baseUrl()}, printer 127.0.0.1:${printer.port()}")
        // The property must already be set, because the application builds its API during startup.
        val result = JUnitCore.runClasses(ShowMainActivity::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        printer.stop()
        // Ends the JVM with status 0 on success and 1 on failure.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * NATIVE graphics mode lets View.draw paint real pixels into the bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h768dp")
class ShowMainActivity {
    @Test
    fun show() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty steps of 250 ms advance the looper's clock by five seconds in all, running the
        // work posted during startup.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)) }
        val root = activity.window.decorView
        root.findCompose()?.let { println("Screen:"); it.semanticsOwner.unmergedRootSemanticsNode.texts().forEach(::println) }
        // coerceAtLeast(1) keeps createBitmap valid even if the window has not been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    /**
     * A depth-first search that returns the first view that is a Compose root, or null if there is
     * none.
     */
    private fun View.findCompose(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findCompose() } }

    /**
     * Collects each node's texts, then its editable field content, then its children's texts in
     * tree order.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)) + children.flatMap { it.texts() }
}
