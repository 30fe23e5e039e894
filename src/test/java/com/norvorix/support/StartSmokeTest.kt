package com.norvorix.support

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The app opens on its home screen (MainActivity, SupportApp). */
@RunWith(AndroidJUnit4::class)
class StartSmokeTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun opensOnHome() {
        rule.waitForIdle()
        rule.onNodeWithText("How can we help you today?", substring = true).assertExists()
        rule.onAllNodesWithText("Settings")[0].assertExists()
    }
}
