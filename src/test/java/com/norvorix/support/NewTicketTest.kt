/*
 * Fills in and submits MainActivity's New ticket form against a HelpDeskServer, then reads the
 * ticket back through SupportService to check what the server stored. fill connects the container,
 * types the guest's details and the message, adds the subject only when it is non-empty, picks
 * "Website" and submits. File picking works through Robolectric's shadow activity: the test
 * answers the started activity-for-result with a file URI. The last test calls ActionLambda
 * directly with an AttachmentRules value and a state holder, then checks the error text for a file
 * type that isn't allowed.
 */
package com.norvorix.support

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvorix.support.data.AttachmentRules
import helpdesk.HelpDeskServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows
import unnamed.ActionLambda
import unnamed.States
import unnamed.MutableValue
import unnamed.SupportService
import java.io.File

/** A new ticket through MainActivity against the help-desk stand-in; the attachment rules. */
@RunWith(AndroidJUnit4::class)
class NewTicketTest {
    private val desk = HelpDeskServer().start()
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val app get() = ApplicationProvider.getApplicationContext<SupportApp>()
    private val repo get() = app.container

    @After fun stop() = desk.stop()

    private fun waitFor(text: String) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun fill(subject: String) {
        runBlocking { repo.connect(desk.url) }
        rule.onAllNodesWithText("New ticket").onLast().performClick()
        waitFor("Subject")
        rule.onNodeWithText("Your name").performTextInput("Ann Lee")
        rule.onNodeWithText("Your e-mail").performTextInput("ann@example.com")
        // An empty subject skips typing, so the form is submitted with that field blank.
        if (subject.isNotEmpty()) rule.onNodeWithText("Subject").performTextInput(subject)
        rule.onNodeWithText("Message").performTextInput("It jams.")
        // The server later reports this choice as the value of the custom field with id 2.
        rule.onNodeWithText("Website").performScrollTo().performClick()
        rule.onNodeWithText("Submit").performScrollTo().performClick()
    }

    @Test fun guestSendsATicket() {
        fill("Printer")
        waitFor("Tracking ID")
        // After one submission the saved list holds this ticket, and its reference is the tracking
        // ID shown on screen.
        val track = repo.tickets.value.first().reference
        rule.onNodeWithText(track).assertExists()
        val ticket = runBlocking { (repo.api.service as SupportService).ticket(track, "ann@example.com").data }
        assertEquals("Printer", ticket.subject)
        assertEquals("It jams.", ticket.message)
        assertEquals("Ann Lee", ticket.customer.name)
        // first throws if the server returned no field with id 2, which fails the test.
        assertEquals("Website", ticket.fields.first { it.id == 2 }.value)
        // Copy must put the tracking ID on the system clipboard under the label "Tracking ID";
        // waitForIdle lets the click finish before the clipboard is read.
        rule.onNodeWithText("Copy").performClick()
        rule.waitForIdle()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("Tracking ID", clip.description.label)
        assertEquals(track, clip.getItemAt(0).text)
    }

    @Test fun sendsAnAttachedFile() {
        // A cache file with known content, returned below as the file the user picked.
        val file = File(app.cacheDir, "notes.txt").apply { writeText("printer log") }
        runBlocking { repo.connect(desk.url) }
        rule.onAllNodesWithText("New ticket").onLast().performClick()
        waitFor("Add files")
        rule.onNodeWithText("Add files").performScrollTo().performClick()
        val shadow = Shadows.shadowOf(rule.activity)
        // "Add files" starts an activity for a result. The test takes that request and answers it
        // with RESULT_OK and the file's URI, as if the user had chosen it.
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("notes.txt")
        rule.onNodeWithText("Your name").performTextInput("Ann Lee")
        rule.onNodeWithText("Your e-mail").performTextInput("ann@example.com")
        rule.onNodeWithText("Subject").performTextInput("Log")
        rule.onNodeWithText("Message").performTextInput("Attached.")
        rule.onNodeWithText("Submit").performScrollTo().performClick()
        waitFor("Tracking ID")
        val track = repo.tickets.value.first().reference
        val ticket = runBlocking { (repo.api.service as SupportService).ticket(track, "ann@example.com").data }
        // single() also asserts that exactly one attachment arrived.
        assertEquals("notes.txt", ticket.attachments.single().fileName)
    }

    @Test fun aRefusalShowsTheHelpDesksMessageAndKeepsTheForm() {
        // Submits without a subject. The server's refusal text must appear, and the typed message
        // still on screen shows the form was kept.
        fill("")
        waitFor("Enter a subject and a message.")
        rule.onNodeWithText("It jams.").assertExists()
    }

    @Test fun aForbiddenFileTypeIsRefused() {
        val file = File(app.cacheDir, "tool.exe").apply { writeText("x") }
        val error = States.mutableStateOf(null) as MutableValue
        val accepted = object : (Any?) -> Any? { override fun invoke(p: Any?): Any? = Unit }
        // The rules list only "pdf", so the ".exe" file is refused and the message is written into
        // error; accepted does nothing, and only the error text is checked.
        ActionLambda(emptyList<Any>(), AttachmentRules(3, 2048, listOf("pdf")), accepted, app, error, 3.toByte())
            .invoke(listOf(Uri.fromFile(file)))
        assertEquals("tool.exe: this file type is not allowed.", error.value)
    }
}
