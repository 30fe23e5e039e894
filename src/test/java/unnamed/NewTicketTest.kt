package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.DialogNavigator
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** The new-ticket form against a small help desk: what is sent, the submitted screen, a refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewTicketTest {
    @get:Rule val rule = createComposeRule()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var sent = ""
    private var refuse = false

    private fun serve(path: String, answer: () -> Pair<Int, String>) = server.createContext(path) { ex ->
        if (ex.requestMethod == "POST") sent = ex.requestBody.readBytes().decodeToString()
        val (code, text) = answer()
        val body = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, body.size.toLong()); ex.responseBody.write(body); ex.close()
    }

    private fun start() {
        serve("/api/app/v1/site") { 200 to """{"data":{"name":"Acme Help"}}""" }
        serve("/api/app/v1/tickets/form") {
            200 to """{"data":{"categories":[{"id":1,"name":"General"},{"id":2,"name":"Billing"}],"categoryId":1,
                "customFields":[{"id":3,"name":"Devices","type":"checkbox","options":["Phone","Laptop"]}],
                "attachments":{"maxFiles":2,"maxSize":1000000,"allowedTypes":["pdf"]}}}"""
        }
        serve("/api/app/v1/tickets/ABC-123") {
            200 to """{"data":{"id":7,"reference":"ABC-123","subject":"Printer","customer":{"name":"Ann","email":"ann@example.com"}}}"""
        }
        serve("/api/app/v1/tickets") {
            if (refuse) 422 to """{"detail":{"message":"The subject is required."}}"""
            else 200 to """{"data":{"reference":"ABC-123","email":"ann@example.com"}}"""
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("server", "http://127.0.0.1:${server.address.port}").commit()
        val repo = SupportRepository(app, Session(), CoroutineScope(Dispatchers.Main))
        rule.setContent {
            val context = LocalContext.current
            val nav = remember {
                Analytics(context).apply {
                    navigatorProvider.addNavigator(ComposeNavigator())
                    navigatorProvider.addNavigator(DialogNavigator())
                }
            }
            NavHost(nav, "new") {
                composable("new") { NewTicketScreen(repo, nav) }
                composable("submitted/{track}?email={email}") {
                    SubmittedScreen(it.arguments!!.getString("track")!!, it.arguments!!.getString("email"), nav)
                }
            }
        }
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Subject")).fetchSemanticsNodes().isNotEmpty() }
    }

    @After fun stop() = server.stop(0)

    private fun fill() {
        rule.onNodeWithText("Your name").performTextInput("Ann")
        rule.onNodeWithText("E-mail").performTextInput("ann@example.com")
        rule.onNodeWithText("Subject").performTextInput("Printer")
        rule.onNodeWithText("Message").performTextInput("It jams.")
        rule.onNodeWithText("Laptop").performScrollTo().performClick()
        rule.onNodeWithText("Submit").performScrollTo().performClick()
    }

    @Test fun guestSendsATicket() {
        start()
        fill()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("ABC-123")).fetchSemanticsNodes().isNotEmpty() }
        for (part in listOf("name=\"name\"", "Ann", "name=\"email\"", "ann@example.com", "name=\"subject\"", "Printer",
                "It jams.", "name=\"category_id\"", "name=\"custom[3][]\"", "Laptop")) {
            assertTrue(part, sent.contains(part))
        }
        assertTrue(!sent.contains("Phone"))
        rule.onNodeWithText("Copy").performClick()
        rule.waitForIdle()
        val clip = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("Tracking ID", clip.description.label)
        assertEquals("ABC-123", clip.getItemAt(0).text)
    }

    @Test fun refusalShowsTheHelpDesksMessageAndKeepsTheForm() {
        refuse = true
        start()
        fill()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("The subject is required.")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("It jams.").assertExists()
    }
}
