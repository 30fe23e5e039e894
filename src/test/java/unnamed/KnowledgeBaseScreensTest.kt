package unnamed

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
/** The knowledge-base screens and the home panel against a small local help desk (until MainActivity and the
 *  help-desk stand-in land): lists, an empty category, the article page and its links, search, home search. */
class KnowledgeBaseScreensTest {
    @get:Rule val rule = createAndroidComposeRule<androidx.activity.ComponentActivity>()

    private fun server(): HttpServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val routes = mapOf(
            "/api/app/v1/site" to """{"data":{"name":"Acme Help","url":"x"}}""",
            "/api/app/v1/kb" to """{"data":{"categories":[{"id":1,"name":"Getting started","articleCount":2},{"id":2,"name":"Empty one"}],"popular":[{"id":5,"title":"Reset your password","excerpt":"How to"}],"latest":[]}}""",
            "/api/app/v1/kb/categories/1" to """{"data":{"id":1,"name":"Getting started","children":[{"id":3,"name":"Sub A"}],"articles":[{"id":5,"title":"Reset your password"}]}}""",
            "/api/app/v1/kb/categories/2" to """{"data":{"id":2,"name":"Empty one"}}""",
            "/api/app/v1/kb/articles/5" to """{"data":{"id":5,"title":"Reset your password","bodyHtml":"<p>Body</p>","views":12,"updatedAt":"2024-05-01T10:00:00Z","files":[{"id":1,"name":"guide.pdf","size":2048}],"related":[{"id":6,"title":"Other"}]}}""",
            "/api/app/v1/kb/search" to """{"data":[{"id":5,"title":"Reset your password","excerpt":"match"}]}""",
        )
        s.createContext("/") { ex ->
            val body = (routes[ex.requestURI.path] ?: """{"detail":{"message":"nope"}}""").toByteArray()
            ex.sendResponseHeaders(if (routes.containsKey(ex.requestURI.path)) 200 else 404, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        s.start()
        return s
    }

    @Test fun screens() {
        val s = server()
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("settings", 0).edit().putString("server", "http://127.0.0.1:${s.address.port}").commit()
        val repo = SupportRepository(app, Session(), CoroutineScope(Dispatchers.IO))
        lateinit var routes: Analytics
        rule.setContent {
            val nav = rememberNavController()
            routes = Analytics(nav)
            NavHost(nav, "kb") {
                composable("kb") { ArticleUiHelpers.HelpArticles(repo, routes, UiComposer.of(currentComposer), 0) }
                composable("home") { ArticleUiHelpers.StatusPanel(repo, routes, UiComposer.of(currentComposer), 0) }
                composable("kbcat/{id}") { ArticleUiHelpers.CategoryScreen(repo, routes, it.arguments!!.getString("id")!!.toInt(), UiComposer.of(currentComposer), 0) }
                composable("article/{id}") { ArticleUiHelpers.ArticleScreen(repo, routes, it.arguments!!.getString("id")!!.toInt(), UiComposer.of(currentComposer), 0) }
                composable("kbsearch?q={q}") { ArticleUiHelpers.SearchScreen(repo, routes, it.arguments?.getString("q") ?: "", UiComposer.of(currentComposer), 0) }
            }
        }
        fun waitText(t: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(t, substring = true).fetchSemanticsNodes().isNotEmpty() }
        waitText("Popular")
        rule.onNodeWithText("Help articles").assertExists()
        rule.onNodeWithText("Getting started").performClick()
        waitText("Subcategories"); waitText("Sub A")
        rule.onNodeWithText("Reset your password").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Article").fetchSemanticsNodes().isNotEmpty() }
        lateinit var web: android.webkit.WebView
        rule.runOnUiThread {
            fun find(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            web = find(rule.activity.window.decorView)!!
        }
        val page = org.robolectric.Shadows.shadowOf(web).lastLoadDataWithBaseURL
        for (part in listOf("Reset your password</h1>", "Updated May 1, 2024 \u00b7 12 views", "guide.pdf (2.0 KB)", "Download the files", "Related articles")) {
            assertTrue(part, page.data.contains(part))
        }
        rule.runOnUiThread { org.robolectric.Shadows.shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, page.baseUrl + "/knowledgebase?article=6") }
        rule.waitForIdle()
        assertEquals("6", routes.nav.currentBackStackEntry?.arguments?.getString("id"))
        rule.runOnUiThread { routes.back() }
        rule.runOnUiThread { routes.back(); routes.back(); routes.navigate("kbcat/2") }
        waitText("This category has no articles.")
        rule.runOnUiThread { routes.navigate("kbsearch?q=a") }
        waitText("Type at least 2 characters.")
        rule.onNode(hasSetTextAction()).performTextInput("res")
        waitText("match")
        rule.runOnUiThread { routes.navigate("home") }
        waitText("How can we help you today?")
        waitText("Acme Help")
        rule.onNode(hasSetTextAction()).performTextInput("password")
        rule.onNode(hasSetTextAction()).performImeAction()
        rule.waitForIdle()
        assertEquals("password", routes.nav.currentBackStackEntry?.arguments?.getString("q"))
        s.stop(0)
    }
}
