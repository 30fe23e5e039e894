package com.norvorix.support

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import helpdesk.HelpDeskServer
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`, left out of the normal test run): starts the
 * help-desk stand-in on 127.0.0.1, points the app at it as its Connect does, runs MainActivity in Robolectric,
 * prints the texts the screen shows and saves it as target/start.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val desk = HelpDeskServer(Integer.getInteger("helpdesk.port", 0)).start()

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun start() {
        runBlocking { ApplicationProvider.getApplicationContext<SupportApp>().container.connect(desk.url) }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("How can we help", substring = true).fetchSemanticsNodes().isNotEmpty() }
        Thread.sleep(1_000) // the logo loads through Coil off the main thread
        rule.waitForIdle()
        println("DeskApp, connected to ${desk.url}, shows:")
        rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }.forEach { println("  $it") }
        }
        val png = File("target/start.png")
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
        desk.stop()
    }
}
