/*
 * Drives MainActivity's Settings screen against a HelpDeskServer. There is no @Before connect: two
 * tests type the server address into the form and press Connect themselves, and the sign-out test
 * connects through the container. signIn skips the sign-in screen. It logs in through
 * SupportService and passes the token and account to repo.signIn, so the screen only has to react
 * to the repository's state.
 */
package com.norvorix.support

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvorix.support.data.LoginBody
import helpdesk.HelpDeskServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.SupportService

/** Settings through MainActivity against the help-desk stand-in: connect, a wrong address, sign out, delete account. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {
    private val desk = HelpDeskServer().start()
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val repo get() = ApplicationProvider.getApplicationContext<SupportApp>().container
    /**
     * Casts the API's service to SupportService so tests can call the server directly.
     */
    private val service get() = repo.api.service as SupportService

    @After fun stop() = desk.stop()

    private fun waitFor(text: String) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openSettings() {
        rule.onAllNodesWithText("Settings").onLast().performClick()
        waitFor("Server address")
    }

    private fun signIn() = runBlocking {
        val auth = service.login(LoginBody("alex@example.com", "password1")).data
        repo.signIn(auth.token, auth.account)
    }

    @Test fun connectsToTheHelpDesk() {
        openSettings()
        // Connect stays disabled while the address field is empty.
        rule.onNodeWithText("Connect").assertIsNotEnabled()
        rule.onNodeWithText("Server address").performTextInput(desk.url)
        rule.onNodeWithText("Connect").performClick()
        waitFor("Connected to Norvorix Support.")
        rule.onAllNodesWithText("Home").onLast().performClick()
        waitFor("Norvorix Support")
    }

    @Test fun saysWhenThereIsNoHelpDesk() {
        openSettings()
        // A path on the running server where no help desk answers, so connecting must fail with a
        // message naming that exact address.
        rule.onNodeWithText("Server address").performTextInput(desk.url + "/elsewhere")
        rule.onNodeWithText("Connect").performClick()
        waitFor("There's no DeskApp help desk at ${desk.url}/elsewhere")
    }

    @Test fun signsOutAndDeletesTheAccount() {
        runBlocking { repo.connect(desk.url) }
        signIn()
        openSettings()
        waitFor("Signed in as Alex Doe")
        rule.onNodeWithText("Sign out").performScrollTo().performClick()
        waitFor("You're not signed in")
        // Signs in again after signing out, so the delete flow starts from a signed-in state.
        signIn()
        waitFor("Signed in as Alex Doe")
        rule.onNodeWithText("Delete account").performScrollTo().performClick()
        // Deleting asks for the password before "Delete" confirms it.
        rule.onNodeWithText("Password").performTextInput("password1")
        rule.onNodeWithText("Delete").performClick()
        waitFor("You're not signed in")
        // After deletion, logging in with the old credentials must throw; runCatching turns the
        // exception into a failure result.
        assertTrue(runCatching { runBlocking { service.login(LoginBody("alex@example.com", "password1")) } }.isFailure)
    }
}
