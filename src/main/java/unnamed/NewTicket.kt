package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvorix.support.data.Customer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation

/** The new-ticket form: the help desk's form, what was typed, ticked and attached, and the send status
 *  (IdleStatus.INSTANCE, or the message to show). session is the repository. */
class TicketViewModel(@JvmField val session: SupportRepository) : ViewModel() {
    @JvmField val form = MutableValue(null)
    @JvmField val nameInput = MutableValue("")
    @JvmField val emailInput = MutableValue("")
    @JvmField val subjectInput = MutableValue("")
    @JvmField val messageInput = MutableValue("")
    @JvmField val selectedCategory = MutableValue(0)
    @JvmField val selectedPriority = MutableValue(0)
    /** Custom field id -> text; checkbox field id -> the ticked options. */
    @JvmField val customValues = mutableStateMapOf<Int, String>()
    @JvmField val checkboxSelections = mutableStateMapOf<Int, Set<String>>()
    /** The picked files (Attachment), checked against the form's attachment rules. */
    @JvmField val attachments = MutableValue(emptyList<Attachment>())
    @JvmField val sending = MutableValue(false)
    @JvmField val status = MutableValue(IdleStatus.INSTANCE)

    init { load() }

    fun load() {
        viewModelScope.launch {
            status.value = IdleStatus.INSTANCE
            try {
                val ticketForm = (session.api.service as SupportService).ticketForm().data
                selectedCategory.value = ticketForm.categoryId
                selectedPriority.value = ticketForm.defaultPriorityId
                form.value = ticketForm
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                status.value = toSupportError(e).userMessage
            }
        }
    }
}

/** One form field as sent: name and value. */
class FieldPair(@JvmField val name: String, @JvmField val value: String)

/** Sends the ticket (the fields and the picked files); on success keeps it among the tickets on this phone
 *  and opens its submitted screen, on failure shows the help desk's message and keeps what was typed. */
class SubmitTicketJob(
    private val viewModel: TicketViewModel, private val context: Context, private val fields: List<*>,
    private val user: Customer?, private val onSent: AnalyticsAction,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: TicketViewModel, context: Context, fields: List<*>, user: Customer?, onSent: AnalyticsAction,
        completion: Continuation<*>?, tag: Byte) : this(viewModel, context, fields, user, onSent)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.session
        try {
            val pairs = fields.map { it as FieldPair }
            val parts = pairs.map { MultipartBody.Part.createFormData(it.name, it.value) } +
                (viewModel.attachments.value as List<*>).map { filePart(context, it as Attachment) }
            val service = repository.api.service as SupportService
            val sent = service.submitTicket(parts).data
            val email = sent.email ?: user?.email ?: pairs.firstOrNull { it.name == "email" }?.value
            try {
                repository.updateTicket(service.ticket(sent.reference, email).data, "")
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                // The ticket was sent; only keeping it on this phone failed.
            }
            viewModel.attachments.value = emptyList<Attachment>()
            onSent(sent.reference, email)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.status.value = toSupportError(e).userMessage
        } finally {
            viewModel.sending.value = false
        }
    }
}

/** A picked file as the "files" part of a ticket or reply. */
suspend fun filePart(context: Context, file: Attachment): MultipartBody.Part = withContext(Dispatchers.IO) {
    val bytes = context.contentResolver.openInputStream(file.uri)!!.use { it.readBytes() }
    MultipartBody.Part.createFormData("files", file.name, bytes.toRequestBody(file.type.toMediaTypeOrNull()))
}

/** Tag 1: after a ticket is sent, opens submitted/{track}?email={email} in place of the form. */
class AnalyticsAction(private val navigator: Analytics, private val tag: Byte) : (String, String?) -> Unit {
    override fun invoke(track: String, email: String?) {
        val query = if (email.isNullOrBlank()) "" else "?email=" + Uri.encode(email)
        navigator.nav.navigate("submitted/" + Uri.encode(track) + query) { popUpTo("new") { inclusive = true } }
    }
}
