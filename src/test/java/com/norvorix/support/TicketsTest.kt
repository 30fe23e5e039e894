/*
 * Covers My tickets, finding a ticket by tracking ID, and the ticket screen, all against a
 * HelpDeskServer. find connects the container, opens My tickets and submits the tracking ID and
 * e-mail form. ticket() reads the seeded ticket straight from SupportService, so the assertions
 * compare the screen and the saved list with what the server holds. Saved tickets live in
 * repo.tickets, which fills either from finding a ticket or from updateTicket. The attachment test
 * posts a multipart ticket directly, then checks the downloaded file's cache path and the
 * ACTION_VIEW intent.
 */
package com.norvorix.support

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import helpdesk.HelpDeskServer
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows
import unnamed.SupportService
import java.io.File

/** My tickets, find by tracking ID and the ticket (read, reply, rate, open a file) through MainActivity against the
 *  help-desk stand-in. The seeded ticket DSK-7Q2-K4M (alex@example.com) has one staff reply. */
@RunWith(AndroidJUnit4::class)
class TicketsTest {
    private val desk = HelpDeskServer().start()
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val app get() = ApplicationProvider.getApplicationContext<SupportApp>()
    private val repo get() = app.container
    private val api get() = repo.api.service as SupportService
    /**
     * The tracking ID of the seeded ticket.
     */
    private val seeded = "DSK-7Q2-K4M"

    @After fun stop() = desk.stop()

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun find(track: String, email: String) {
        runBlocking { repo.connect(desk.url) }
        rule.onAllNodesWithText("My tickets").onLast().performClick()
        waitFor("Find a ticket by tracking ID")
        rule.onNodeWithText("Find a ticket by tracking ID").performClick()
        waitFor("Tracking ID")
        rule.onNodeWithText("Tracking ID").performTextInput(track)
        rule.onNodeWithText("Your e-mail").performTextInput(email)
        rule.onNodeWithText("Find ticket").performClick()
    }

    /**
     * Each call fetches afresh from the server, so it reflects replies and ratings sent from the
     * screen.
     */
    private fun ticket() = runBlocking { api.ticket(seeded, "alex@example.com").data }

    @Test fun savedTicketsAreListedOnThisPhone() {
        // Saves the server's copy of the seeded ticket in the repository without using the screen,
        // so the list starts with one entry.
        runBlocking { repo.connect(desk.url); repo.updateTicket(ticket(), "") }
        rule.onAllNodesWithText("My tickets").onLast().performClick()
        waitFor("On this phone")
        waitFor("Can't open the invoice")
        // The ticket was saved moments ago, so its relative time reads "just now".
        rule.onNodeWithText("Updated just now").assertExists()
        rule.onNodeWithText("Alex Doe · $seeded").assertExists()
        rule.onNodeWithText("Can't open the invoice").performClick()
        waitFor("We sent it again. Does it open now?")
    }

    @Test fun anEmptyListSaysNothingHereYet() {
        runBlocking { repo.connect(desk.url) }
        rule.onAllNodesWithText("My tickets").onLast().performClick()
        waitFor("Tickets you send or find by tracking ID are kept here.")
        rule.onNodeWithText("On this phone").assertExists()
    }

    @Test fun findOpensTheTicketAndKeepsIt() {
        find(seeded, "alex@example.com")
        waitFor("We sent it again. Does it open now?")
        rule.onNodeWithText("Can't open the invoice").assertExists()
        rule.onNodeWithText("$seeded · Replied · Medium priority").assertExists()
        // single() asserts that finding the ticket saved exactly one entry.
        assertEquals(seeded, repo.tickets.value.single().reference)
    }

    @Test fun aWrongEmailShowsTheHelpDesksMessage() {
        find(seeded, "eve@example.com")
        // With an e-mail that doesn't match, the server's refusal text must be shown.
        waitFor("There's no ticket $seeded for that e-mail address.")
    }

    @Test fun aReplyReachesTheHelpDeskAndRefreshesTheSavedEntry() {
        find(seeded, "alex@example.com")
        waitFor("Your reply")
        rule.onNodeWithText("Your reply").performScrollTo().performTextInput("Still broken.")
        rule.onNodeWithText("Send reply").performScrollTo().performClick()
        waitFor("Still broken.")
        // Waits until the reply box is back, the server holds two replies (the staff reply plus
        // the new one), and the saved entry's updatedAt matches the server's. Together these mean
        // the refresh after sending reached the local list.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Your reply").fetchSemanticsNodes().isNotEmpty() && ticket().replies.size == 2
            && repo.tickets.value.single().updatedAt == ticket().updatedAt }
        val t = ticket()
        assertEquals("Still broken.", t.replies.last().message)
        assertEquals(t.updatedAt, repo.tickets.value.single().updatedAt)
    }

    @Test fun ratingAStaffReplyReachesTheHelpDesk() {
        find(seeded, "alex@example.com")
        waitFor("Rate this reply")
        // The rating stars carry content descriptions of the form "n of 5", so this clicks the
        // fourth.
        rule.onNodeWithContentDescription("4 of 5").performClick()
        waitFor("You rated this reply 4 of 5.")
        // The staff reply is the first reply, so its rating must now be 4.
        assertEquals(4, ticket().replies.first().rating)
    }

    @Test fun anAttachmentDownloadsIntoTheCacheAndOpens() {
        val parts = listOf("name" to "Ann Lee", "email" to "ann@example.com", "subject" to "Log", "message" to "See file.")
            .map { MultipartBody.Part.createFormData(it.first, it.second) } +
            MultipartBody.Part.createFormData("files", "../x.txt", "printer log".toByteArray().toRequestBody())
        runBlocking { repo.connect(desk.url) }
        val track = runBlocking { api.submitTicket(parts).data.reference }
        find(track, "ann@example.com")
        waitFor("../x.txt")
        rule.onNodeWithText("../x.txt", substring = true).performScrollTo().performClick()
        waitFor("Open in another app")
        val id = runBlocking { api.ticket(track, "ann@example.com").data.attachments.single().attachmentId }
        // The "/" in the name becomes "_", so "../x.txt" is saved as ".._x.txt" under
        // attachments/<id> and stays inside that folder.
        assertEquals("printer log", File(app.cacheDir, "attachments/$id/.._x.txt").readText())
        val opened = Shadows.shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The file is opened through a content URI with the authority com.norvorix.support.files
        // over the same relative path, not through a file URI.
        assertEquals("content://com.norvorix.support.files/attachments/$id/.._x.txt", opened.data.toString())
    }
}
