/*
 * Renders the new-ticket form from TicketViewModel state and the sent-ticket confirmation.
 * NewTicketScreen waits for the view model's form, then lays out guest fields, subject, message,
 * category and priority choices, custom fields, attachments and the submit button. The helpers
 * choices and customField write picks straight into the view model's MutableValue and state maps,
 * so each change recomposes the form with the new selection. The submit button runs a remembered
 * TicketSubmitter, and the button shows loading while sending is true. SubmittedScreen shows the
 * tracking ID, copies it through a coroutine, and builds the ticket route with an optional e-mail
 * query.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import unnamed.FormFieldComposables.button
import unnamed.FormFieldComposables.messageList
import unnamed.FormFieldComposables.textField
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norvorix.support.data.Category
import com.norvorix.support.data.Customer
import com.norvorix.support.data.CustomField
import com.norvorix.support.data.Priority

/** The new-ticket screen (route "new"): the help desk's form (name and e-mail for guests, subject, message,
 *  category, priority, custom fields), attachments within its rules, and Submit (TicketSubmitter). */
@Composable
fun NewTicketScreen(repository: SupportRepository, navigator: Analytics?) {
    // The factory lambda runs only when no TicketViewModel exists yet for this owner, so later
    // recompositions reuse the same instance and its typed input, and its init calls load once.
    val viewModel = viewModel { TicketViewModel(repository) }
    val context = LocalContext.current
    // Collected as Compose state, so signing in or out recomposes the screen and changes which
    // fields and which button label appear.
    val account by repository.account.collectAsState()
    val form = viewModel.form.value as TicketForm?
    val status = viewModel.status.value
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("New ticket", style = MaterialTheme.typography.titleLarge)
        // A null form means load has not succeeded: a String status is the failure message to
        // show, and any other status means it is still loading. return@Column stops the rest of
        // the form from being drawn.
        if (form == null) {
            if (status is String) {
                messageList(listOf(status), null)
                // load sets status back to IdleStatus first, so the screen falls back to the
                // loading text while the retry runs.
                TextButton({ viewModel.load() }) { Text("Try again") }
            } else {
                Text("Loading the form…")
            }
            return@Column
        }
        val user = account as Customer?
        val signInFirst = form.require.signIn && user == null
        // Name and e-mail are asked only of guests who may send without signing in, since a
        // signed-in customer's own details are used.
        if (user == null && !signInFirst) {
            textField(viewModel.nameInput.value as String, setterOf(viewModel.nameInput), "Your name")
            textField(viewModel.emailInput.value as String, setterOf(viewModel.emailInput), "Your e-mail", keyboardType = 6)
        }
        textField(viewModel.subjectInput.value as String, setterOf(viewModel.subjectInput), "Subject")
        textField(viewModel.messageInput.value as String, setterOf(viewModel.messageInput), "Message", minLines = 5, multiline = true)
        // Options become (id, name) pairs; selectedCategory already holds form.categoryId from
        // load, so that radio starts ticked.
        choices("Category", form.categories.map { (it as Category).let { c -> c.id to c.name } }, viewModel.selectedCategory)
        // With no priorities the section is skipped, and selectedPriority keeps defaultPriorityId
        // from load.
        if (form.priorities.isNotEmpty()) {
            choices("Priority", form.priorities.map { (it as Priority).let { p -> p.id to p.name } }, viewModel.selectedPriority)
        }
        for (field in form.customFields) customField(viewModel, field as CustomField)
        // The summary gets the current list, the form's attachment rules and a setter, so adding
        // or removing a file replaces the whole list value.
        ArticleUiHelpers.AttachmentSummary(viewModel.attachments.value as List<*>, form.attachments, setterOf(viewModel.attachments),
            EmptyModifier, UiComposer.of(currentComposer), 0)
        // Shown here too, so a failed send leaves its message above the button while the typed
        // fields stay filled.
        if (status is String) messageList(listOf(status), null)
        // Keyed on signInFirst, so a new TicketSubmitter is built when sign-in state flips;
        // context is not a key, so the first one is kept.
        val submit = remember(viewModel, navigator, signInFirst) { TicketSubmitter(signInFirst, navigator, viewModel, context) }
        // The value is untyped, so it is compared with == true rather than used as a Boolean.
        button(if (signInFirst) "Sign in to send a ticket" else "Submit", submit, loading = viewModel.sending.value == true)
    }
}

/** One choice among options (id, name), stored in state. */
@Composable
private fun choices(title: String, options: List<Pair<Int, String>>, state: MutableValue) {
    Text(title, style = MaterialTheme.typography.titleSmall)
    for ((id, name) in options) {
        // The whole row is selectable, and the RadioButton gets a null onClick, so a tap anywhere
        // on the row sets state to this id.
        Row(
            Modifier.selectable(state.value == id, role = Role.RadioButton) { state.value = id },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(state.value == id, null)
            Text(name, Modifier.padding(start = 8.dp))
        }
    }
}

/** A custom field: checkboxes (each ticked option is sent), one choice among options, or text. */
@Composable
private fun customField(viewModel: TicketViewModel, field: CustomField) {
    // Required fields get " *" after the name, e.g. "Order number *".
    val label = if (field.required) field.name + " *" else field.name
    // Branch order matters: a "checkbox" field is shown as checkboxes even though it also has
    // options, and any other field with options becomes a single choice. Only fields without
    // options become text.
    when {
        field.type == "checkbox" -> {
            Text(label, style = MaterialTheme.typography.titleSmall)
            // A field with nothing ticked yet has no map entry, so it reads as an empty set and
            // every box starts unticked.
            val current = viewModel.checkboxSelections[field.id] ?: emptySet()
            for (option in field.options) {
                // One handler per option, built with the set as it was at this composition; the
                // row's toggle passes the new checked state to it.
                val onChange = ContinuationBody(viewModel, field, current, option, 6.toByte())
                Row(
                    Modifier.toggleable(option in current, role = Role.Checkbox) { onChange.apply(it) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(option in current, null)
                    Text(option, Modifier.padding(start = 8.dp))
                }
            }
        }
        field.options.isNotEmpty() -> {
            Text(label, style = MaterialTheme.typography.titleSmall)
            for (option in field.options) {
                // Picked only when the stored text equals this option, so a field with no stored
                // value shows no radio selected.
                val picked = viewModel.customValues[field.id] == option
                Row(
                    Modifier.selectable(picked, role = Role.RadioButton) { viewModel.customValues[field.id] = option },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(picked, null)
                    Text(option, Modifier.padding(start = 8.dp))
                }
            }
        }
        else -> textField(
            viewModel.customValues[field.id] ?: "",
            object : Applicable {
                // Each keystroke replaces the stored text for this field id; a "textarea" field
                // gets a multiline input.
                override fun invoke(p: Any?): Any? {
                    viewModel.customValues[field.id] = p as String
                    return Unit
                }
            },
            label, multiline = field.type == "textarea",
        )
    }
}

/** The submitted screen (route "submitted/{track}?email={email}"): the tracking ID, a copy button (the clip is
 *  labelled "Tracking ID") and the way on to the ticket. */
@Composable
fun SubmittedScreen(track: String, email: String?, navigator: Analytics?) {
    val context = LocalContext.current
    // A scope tied to this composition, so the copy coroutine is cancelled if the screen leaves.
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Ticket sent", style = MaterialTheme.typography.titleLarge)
        Text("Keep the tracking ID to find your ticket later. It is also kept on this phone.")
        Text("Tracking ID", style = MaterialTheme.typography.titleSmall)
        Text(track, style = MaterialTheme.typography.headlineSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            OutlinedButton({ CoroutineLauncher.launch(scope, null, SuspendTask(AndroidClipboardHost(context), track, null, 3), 3) }) {
                Text("Copy")
            }
            androidx.compose.material3.Button({
                // A blank or null e-mail adds no query. The track is Uri-encoded, so "AB 1" gives
                // "ticket/AB%201"; with a null navigator the tap does nothing.
                val query = if (email.isNullOrBlank()) "" else "?email=" + Uri.encode(email)
                navigator?.navigate("ticket/" + Uri.encode(track) + query)
            }) { Text("View ticket") }
        }
    }
}
