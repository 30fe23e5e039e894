/*
 * Drives MainActivity's account screens against a HelpDeskServer and checks both the screen text
 * and the app container's state. Before each test the container is connected to the server's URL,
 * so every screen talks to that server, and after each test the server is stopped. The signIn
 * helper goes from Settings to the sign-in form and submits a fixed e-mail with the given
 * password, so the tests differ only in the password and the text they wait for. The token test
 * also reads the DataStore file on disk and builds fresh SupportRepository and DataSource
 * instances to check what survives a restart.
 */
package com.norvorix.support

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvorix.support.data.LoginBody
import helpdesk.HelpDeskServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.DataSource
import unnamed.SupportRepository
import unnamed.SupportService

/** Sign in, register and forgot password through MainActivity against the help-desk stand-in; the token kept encrypted. */
@RunWith(AndroidJUnit4::class)
class AccountsTest {
    /**
     * Started in a field initializer, so each test method gets its own running server, because
     * JUnit creates a new instance per test.
     */
    private val desk = HelpDeskServer().start()
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * These are getters rather than stored values, so each use reads the current application and
     * its container.
     */
    private val app get() = ApplicationProvider.getApplicationContext<SupportApp>()
    private val repo get() = app.container

    @Before fun connect() = runBlocking { repo.connect(desk.url); Unit }
    @After fun stop() = desk.stop()

    /**
     * Polls for up to 5000 ms until any node contains the text as a substring; waitUntil throws on
     * timeout, which fails the test.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openSignIn() {
        // More than one node can carry the "Settings" text, so the last match is the one clicked.
        rule.onAllNodesWithText("Settings").onLast().performClick()
        // The button is scrolled into view before it is clicked, since it can lie outside the
        // visible part of the list.
        rule.onNodeWithText("Sign in").performScrollTo().performClick()
        waitFor("Sign in to your account")
    }

    private fun signIn(password: String) {
        openSignIn()
        rule.onNodeWithText("E-mail address").performTextInput("alex@example.com")
        rule.onNodeWithText("Password").performTextInput(password)
        // The form's button is also labelled "Sign in", so the last node with that text is
        // pressed.
        rule.onAllNodesWithText("Sign in").onLast().performClick()
    }

    @Test fun signsIn() {
        signIn("password1")
        waitFor("Signed in as Alex Doe")
    }

    @Test fun registers() {
        openSignIn()
        rule.onNodeWithText("New here? Create an account").performClick()
        rule.onNodeWithText("Your name").performTextInput("Sam Lee")
        rule.onNodeWithText("E-mail address").performTextInput("sam@example.com")
        rule.onNodeWithText("Password").performTextInput("secret123")
        rule.onNodeWithText("Create account").performClick()
        waitFor("Signed in as Sam Lee")
        // Logs in directly through the service with the new credentials to show the registration
        // reached the server; if login throws, the test fails.
        runBlocking { (repo.api.service as SupportService).login(LoginBody("sam@example.com", "secret123")) }
    }

    @Test fun sendsAPasswordReset() {
        openSignIn()
        rule.onNodeWithText("Forgot your password?").performClick()
        rule.onNodeWithText("E-mail address").performTextInput("alex@example.com")
        rule.onNodeWithText("Send reset link").performClick()
        waitFor("we've sent it an e-mail")
        // The server records each mail it sends, so any extra mail or a different address fails
        // this equality.
        assertEquals(listOf("Password reset for alex@example.com"), desk.sentMail)
    }

    @Test fun wrongPasswordShowsTheHelpDesksMessage() {
        signIn("wrong")
        waitFor("Wrong e-mail address or password.")
        // A refused sign-in must leave the repository without an account.
        assertNull(repo.account.value)
    }

    @Test fun tokenIsKeptEncryptedAndRestoredUntilSignOut() {
        signIn("password1")
        waitFor("Signed in as Alex Doe")
        // The !! fails the test at once if sign-in stored no token.
        val token = repo.session.token!!
        val file = File(app.filesDir, "datastore/secure.preferences_pb")
        assertTrue(file.length() > 0)
        // ISO-8859-1 maps every byte to one character, so a token stored as plain text would show
        // up as a substring; the earlier length check keeps this test from passing on an empty
        // file.
        assertFalse(String(file.readBytes(), Charsets.ISO_8859_1).contains(token))
        // A second repository on the same app context simulates a restart: it must load the
        // account and the same token from storage.
        val restarted = SupportRepository(app, DataSource(app), CoroutineScope(Dispatchers.IO))
        rule.waitUntil(5000) { restarted.account.value != null }
        assertEquals(token, restarted.session.token)
        rule.onNodeWithText("Sign out").performScrollTo().performClick()
        waitFor("You're not signed in")
        // A fresh DataSource reads only what is stored, so a null token shows that sign-out
        // cleared the stored copy and not just the in-memory one.
        val again = DataSource(app)
        runBlocking { again.restore() }
        assertNull(again.token)
    }
}
