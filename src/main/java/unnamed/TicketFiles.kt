package unnamed

import android.content.SharedPreferences
import com.norvorix.support.data.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import okhttp3.HttpUrl
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlin.coroutines.Continuation

/** The API session a download runs in (AttachmentLoader's view): the repository's API client, the
 *  e-mail that opens a guest's ticket, and as network.client the settings of the API's OkHttp client
 *  (its interceptors send each call to the chosen help desk with the session's token). */
class ApiSession(@JvmField val api: ApiClient, @JvmField val email: String?) {
    @JvmField val network = Network(HttpClient().apply {
        val real = api.httpClient
        connectTimeout = real.connectTimeoutMillis
        readTimeout = real.readTimeoutMillis
        writeTimeout = real.writeTimeoutMillis
        interceptors.addAll(real.interceptors)
    })

    class Network(@JvmField val client: HttpClient)
}

object AttachmentUrls {
    /** Where [attachment] downloads from: a file of the ticket [track] (with the session's e-mail), or
     *  for an [article] file, the knowledge base's. */
    @JvmStatic fun downloadUrl(session: ApiSession, attachment: Attachment, track: String, article: Boolean): HttpUrl {
        val url = session.api.baseUrl.newBuilder()
        if (article) return url.addPathSegments("kb/files").addPathSegment(attachment.attachmentId).build()
        url.addPathSegment("tickets").addPathSegment(track).addPathSegment("attachments").addPathSegment(attachment.attachmentId)
        session.email?.let { url.addQueryParameter("email", it) }
        return url.build()
    }
}

/** The tickets screen's first task (AttachmentLoader case 0): the tickets saved on this phone for the
 *  current help desk into the screen's list ([tickets]: null while "Loading your tickets…"), kept in
 *  step with the saved list in [prefs] while the screen is shown. */
class LoadSessionTask(
    private val server: SupportRepository, private val tickets: MutableValue, private val prefs: SharedPreferences,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(server: SupportRepository, tickets: MutableValue, prefs: SharedPreferences, completion: Continuation<*>?, tag: Byte) :
        this(server, tickets, prefs)

    override suspend fun invoke(scope: CoroutineScope) {
        val key = "tickets:${server.serverUrl.value}"
        tickets.value = server.loadSession()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) tickets.value = server.loadSession()
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        try { awaitCancellation() } finally { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

/** The tickets screen's second task: each saved ticket fetched again from the help desk and its saved
 *  entry refreshed (status, time); [refreshing] is true meanwhile. A ticket that can't be fetched keeps its entry. */
class SaveTicketsTask(private val server: SupportRepository, private val refreshing: MutableValue) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(server: SupportRepository, refreshing: MutableValue, completion: Continuation<*>?, tag: Byte) : this(server, refreshing)

    override suspend fun invoke(scope: CoroutineScope) {
        refreshing.value = true
        try {
            for (entry in server.loadSession()) {
                runCatching { (server.api.service as SupportService).ticket(entry.reference, entry.email).data }
                    .onSuccess { server.updateTicket(it, "") }
            }
        } finally {
            refreshing.value = false
        }
    }
}

/** The help desk's times as sent (ISO-8601: an instant, with an offset, or a UTC local date-time). */
object Timestamps {
    @JvmStatic fun parseOrNull(text: String?): Instant? {
        if (text.isNullOrBlank()) return null
        return runCatching { Instant.parse(text) }
            .recoverCatching { OffsetDateTime.parse(text).toInstant() }
            .recoverCatching { LocalDateTime.parse(text.replace(' ', 'T')).toInstant(ZoneOffset.UTC) }
            .getOrNull()
    }
}
