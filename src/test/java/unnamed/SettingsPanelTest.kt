package unnamed

import android.app.Application
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsPanelTest {
    @get:Rule val rule = createComposeRule()

    @Test fun connectsToAHelpDesk() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/app/v1/site") { ex ->
            val body = """{"data":{"name":"Acme Help"}}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.write(body); ex.close()
        }
        server.start()
        try {
            val repo = SupportRepository(ApplicationProvider.getApplicationContext(), Session(), CoroutineScope(Dispatchers.Main))
            rule.setContent { SettingsScreen(repo, null) }
            rule.onNodeWithText("Not connected").assertExists()
            rule.onNodeWithText("Connect").assertIsNotEnabled()
            rule.onNodeWithText("Server address").performTextInput("http://127.0.0.1:${server.address.port}")
            rule.onNodeWithText("Connect").performClick()
            rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Connected to Acme Help.")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Acme Help").assertExists()
            rule.onNodeWithText("Use default").assertExists()
        } finally {
            server.stop(0)
        }
    }

    @Test fun saysWhenThereIsNoHelpDesk() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.start()
        try {
            val repo = SupportRepository(ApplicationProvider.getApplicationContext(), Session(), CoroutineScope(Dispatchers.Main))
            rule.setContent { SettingsScreen(repo, null) }
            val address = "http://127.0.0.1:${server.address.port}"
            rule.onNodeWithText("Server address").performTextInput(address)
            rule.onNodeWithText("Connect").performClick()
            val error = "There's no DeskApp help desk at $address. Check the address."
            rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasText(error)).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Not connected").assertExists()
        } finally {
            server.stop(0)
        }
    }
}
