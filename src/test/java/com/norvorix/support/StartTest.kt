/*
 * Checks that MainActivity, once its container is connected to a HelpDeskServer, opens on home and
 * that each top-level tab shows its screen. The loop clicks each tab label and waits for a text
 * expected on that screen. It ends on Home, so the round trip returns to where it started.
 */
package com.norvorix.support

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import helpdesk.HelpDeskServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The app opens on home, connected to the help-desk stand-in, and reaches the top-level screens. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    private val desk = HelpDeskServer().start()

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After fun stop() = desk.stop()

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test fun opensOnHomeAndReachesTheTopLevelScreens() {
        // Connects inside the test, since this class has no @Before.
        runBlocking { ApplicationProvider.getApplicationContext<SupportApp>().container.connect(desk.url) }
        waitFor("Norvorix Support")
        rule.onNodeWithText("How can we help you today?", substring = true).assertExists()
        for ((tab, shows) in listOf("New ticket" to "Subject", "My tickets" to "On this phone", "Help" to "Getting started", "Settings" to "Server address",
                "Home" to "How can we help you today?")) {
            // Clicks the first node with the label, because onNodeWithText fails when more than
            // one node matches.
            rule.onAllNodesWithText(tab)[0].performClick()
            waitFor(shows)
        }
    }
}
