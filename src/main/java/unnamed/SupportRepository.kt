/*
 * Keeps help-desk client state for one chosen server: the server address and a per-server ticket
 * list stored in SharedPreferences, plus observable states for server info, account and the last
 * error. The first init builds the API client with timeouts, an interceptor and a JSON converter,
 * and the second starts a startup task. connect checks and probes an address, and on a server
 * change it ends the old session and reloads the ticket cache under the new address. The other
 * methods call the service and turn failures into support errors through toSupportError.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

class SupportRepository(
    app: Context,
    val session: Session,
    scope: WorkScope,
) {
    val prefs: SharedPreferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
    val _serverUrl = stateOf(
        prefs.getString("server", null) ?: "https://help.example",
    )
    val serverUrl = _serverUrl
    @JvmField val baseUrl = serverUrl
    val api: ApiClient

    init {
        val hooks = ApiHooks(this)
        val apiClient = ApiClient()
        apiClient.session = session
        apiClient.hooks = hooks
        apiClient.events = eventStreamOf(1, 5, null)
        apiClient.eventStream = apiClient.events
        // Placeholder base address; requests are pointed at the chosen server elsewhere.
        val urlBuilder = UrlBuilder()
        urlBuilder.parse(null, "http://server.invalid/api/app/v1/")
        val baseUrl = urlBuilder.build()
        apiClient.baseUrl = baseUrl
        val clientBuilder = ClientBuilder()
        clientBuilder.connectTimeout = secondsToTimeout(15L)
        clientBuilder.readTimeout = secondsToTimeout(30L)
        clientBuilder.writeTimeout = secondsToTimeout(120L)
        clientBuilder.interceptors.add(ApiInterceptor(apiClient))
        val httpClient = HttpClient(clientBuilder)
        apiClient.httpClient = httpClient
        val holder = Holder(12)
        holder.baseUrl(baseUrl)
        holder.callFactory = httpClient
        val contentType = parseContentType("application/json")
        @Suppress("UNCHECKED_CAST")
        (holder.items as ArrayList<Any?>).add(ConverterFactory(contentType, JsonBodyAdapter(apiJson, 24)))
        apiClient.service = holder.build().create(SupportService::class.java)
        api = apiClient
    }

    val serverInfoState = stateOf<ServerInfo?>(null)
    val serverInfo = serverInfoState
    @JvmField val config = serverInfo
    val errorState = stateOf<String?>(null)
    val error = errorState
    val accountState = stateOf<Account?>(null)
    @JvmField val account = accountState
    /**
     * loadSession reads prefs and serverUrl, so this initializer has to stay below both of them.
     */
    val loadTickets = stateOf(loadSession())
    val tickets = loadTickets
    /**
     * Capped at 150 characters, so a long manufacturer and model string is cut off.
     */
    val userAgent = "DeskApp for Android (${Build.MANUFACTURER} ${Build.MODEL})".take(150)

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the startup task is
     * started only after every state above exists.
     */
    init {
        scope.startJob(block = StartupTask(this))
    }

    /**
     * Absolute http or https URLs pass through unchanged; otherwise the slashes are normalised, so
     * base "x/" with url "/y" gives "x/y".
     */
    fun resolveUrl(url: String): String {
        val base = serverUrl.value
        return when {
            url.startsWith("http://") || url.startsWith("https://") -> url
            else -> base.trimEnd('/') + "/" + url.trimStart('/')
        }
    }

    suspend fun connect(input: String): ServerInfo {
        val trimmed = input.trim().trimEnd('/')
        val url: String? = if (trimmed.isNotEmpty()) {
            val withScheme = if (
                !trimmed.startsWith("http://", true) && !trimmed.startsWith("https://", true)
            ) "https://$trimmed" else trimmed
            val parsed = try {
                val builder = UrlBuilder()
                builder.parse(null, withScheme)
                builder.build()
            } catch (_: IllegalArgumentException) {
                null
            }
            parsed?.url?.trimEnd('/')
        } else {
            null
        }
        // An empty input or an address the builder rejects both end here with the same message.
        if (url == null) {
            throw SupportException("Enter a web address like support.example.com.")
        }
        val result = runCatching { api.fetchProfile(url) }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            val supportError = toSupportError(failure)
            val code = supportError.statusCode
            // Any HTTP status other than 503 means something answered but it is not a help desk; a
            // 503 or a failure with no status rethrows the mapped error.
            throw if (code != null && code != 503) {
                SupportException("There's no DeskApp help desk at $url. Check the address.")
            } else {
                supportError
            }
        }
        val profile = result.getOrThrow()
        // Same server as before: only the info and the error are refreshed, and the session and
        // tickets are kept.
        if (url == _serverUrl.value) {
            serverInfoState.value = profile
            errorState.value = null
            return profile
        }
        // Switching servers: end the session on the previous one first.
        runCatching {
            if (session.token != null) {
                (api.service as SupportService).logout()
            }
        }
        session.clear()
        accountState.value = null
        prefs.edit().putString("server", url).apply()
        // Must be set before loadSession on the next line, which reads the ticket key of the new
        // address.
        _serverUrl.value = url
        loadTickets.updateState(null, loadSession())
        serverInfoState.value = profile
        errorState.value = null
        return profile
    }

    suspend fun deleteAccount(password: String) {
        val result = try {
            (api.service as SupportService).deleteAccount(DeleteAccountRequest(password)).data
        } catch (e: Throwable) {
            throw toSupportError(e)
        }
        // The session is cleared only after the server confirms the deletion.
        if (!result.success) throw SupportException("The account wasn't deleted. Try again.")
        session.clear()
        accountState.value = null
    }

    /**
     * On failure the previous server info stays, and only the error message is updated.
     */
    suspend fun refreshServerInfo() {
        val result = runCatching { (api.service as SupportService).serverInfo().data }
        if (result.isSuccess) {
            serverInfoState.value = result.getOrThrow()
            errorState.value = null
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            errorState.value = toSupportError(failure).userMessage
        }
    }

    /**
     * Each server has its own key; a missing or undecodable list yields an empty list rather than
     * an error.
     */
    fun loadSession(): List<TicketEntry> {
        val text = prefs.getString("tickets:${serverUrl.value}", null)
        if (text != null) {
            @Suppress("UNCHECKED_CAST")
            val list = runCatching {
                apiJson.decode(ListCodec(TicketEntry.serializer(), 0), text) as List<TicketEntry>
            }.getOrNull()
            if (list != null) return list
        }
        return emptyList()
    }

    suspend fun refreshAccount() {
        try {
            val account = (api.service as SupportService).account().data
            accountState.value = account
        } catch (e: Throwable) {
            // Only a 401 signs the user out; other failures leave the current account as it is.
            val code = toSupportError(e).statusCode
            if (code != null && code == 401) {
                session.clear()
                accountState.value = null
            }
        }
    }

    fun updateTicket(ticket: Ticket, body: String) {
        val existingBody = loadTickets.value.firstOrNull { it.id == ticket.id }?.body
        val entry = TicketEntry(
            ticket.id,
            if (body.isBlank()) existingBody ?: ticket.subject else body,
            ticket.reference,
            ticket.customer.name,
            ticket.customer.email,
            ticket.priority?.name,
            ticket.updatedAt,
        )
        // The new entry replaces any entry with the same id before the list is sorted.
        saveTickets(
            (listOf(entry) + loadTickets.value.filterNot { it.id == ticket.id }).sortedWith(TicketOrder(7)),
        )
    }

    suspend fun logout() {
        try {
            (api.service as SupportService).logout()
        } catch (_: Throwable) {
            // A failed server logout still ends the local session.
        }
        session.clear()
        accountState.value = null
    }

    suspend fun signIn(token: String, account: Account?) {
        // The token is written on the blocking dispatcher; when no account is given, it is then
        // fetched from the server.
        runOn(BlockingDispatcher.instance, SessionUpdate(session, token))
        accountState.value = account
        if (account == null) {
            refreshAccount()
        }
    }

    fun saveTickets(tickets: List<TicketEntry>) {
        // The in-memory state changes first; apply then writes under the current server's key
        // without waiting for the disk.
        loadTickets.updateState(null, tickets)
        prefs.edit().putString(
            "tickets:${serverUrl.value}",
            apiJson.encode(ListCodec(TicketEntry.serializer(), 0), tickets),
        ).apply()
    }
}
