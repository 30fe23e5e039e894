/*
 * Exercises MainActivity's Help screens against a HelpDeskServer on a 400 by 1600 dp screen.
 * Articles render in a WebView. web() searches the view tree for that WebView, and page() reads
 * the HTML last passed to loadDataWithBaseURL through Robolectric's shadow, so the assertions
 * check generated HTML rather than drawn pixels. tap waits for a label and then clicks its first
 * match. The search test drives the home screen's text field through its IME action.
 */
package com.norvorix.support

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import helpdesk.HelpDeskServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The knowledge base through MainActivity against the help-desk stand-in: categories, an article, search. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1600dp")
class KnowledgeBaseTest {
    private val desk = HelpDeskServer().start()

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Before fun connect() = runBlocking { ApplicationProvider.getApplicationContext<SupportApp>().container.connect(desk.url); Unit }

    @After fun stop() = desk.stop()

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) { waitFor(text); rule.onAllNodesWithText(text)[0].performClick() }

    private fun web(): WebView? {
        var web: WebView? = null
        // The view tree is walked on the UI thread, and the result is passed out through the
        // captured var.
        rule.runOnUiThread {
            // Depth-first: a WebView returns itself, a ViewGroup returns the first WebView found
            // among its children in order, and any other view yields null.
            fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            web = find(rule.activity.window.decorView)
        }
        return web
    }

    /**
     * Waits for idle first so pending work settles. With no WebView or no HTML loaded, it returns
     * an empty string, so "in page()" checks stay false until content arrives.
     */
    private fun page(): String = rule.waitForIdle().let { web()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty() }

    @Test fun browsesACategoryToAnArticleAndFollowsItsLink() {
        tap("Help")
        waitFor("Popular")
        tap("Getting started")
        tap("Welcome to the help desk")
        // Waits until the article HTML includes the related-articles section before checking its
        // other parts.
        rule.waitUntil(10_000) { "Related articles" in page() }
        val html = page()
        for (part in listOf("Welcome to the help desk</h1>", "Updated", " views</p>", "quick-start.pdf", "Related articles")) assertTrue(part, part in html)
        val web = web()!!
        // Calls the WebViewClient's link handler directly with a knowledgebase URL, as a tapped
        // link would, then expects article 2 to load into the WebView.
        rule.runOnUiThread { shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, desk.url + "/knowledgebase?article=2") }
        rule.waitUntil(10_000) { "How to send a ticket</h1>" in page() }
    }

    @Test fun anEmptyCategorySaysSo() {
        tap("Help")
        tap("Billing")
        tap("Invoices")
        waitFor("This category has no articles.")
    }

    @Test fun searchesFromHomeAndNeedsTwoCharacters() {
        waitFor("How can we help you today?")
        rule.onNode(hasSetTextAction()).performTextInput("ticket")
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor("How to send a ticket")
        // Replacing the query with one character must bring up the minimum-length message.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("a")
        waitFor("Type at least 2 characters.")
    }
}
