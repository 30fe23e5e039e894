package unnamed

import com.norvorix.support.data.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.http.*
import java.io.IOException
import kotlin.coroutines.Continuation

// Other names the repository uses for the data classes.
typealias TicketEntry = SavedTicket
typealias ServerInfo = Site
typealias Account = Customer
typealias DeleteAccountRequest = PasswordBody
typealias Ticket = com.norvorix.support.data.Ticket
typealias TicketOrder = OrderComparator

/** The app's JSON format (apiJson): unknown keys and missing values are no error. */
object JsonFormat {
    @JvmField val json = Json { ignoreUnknownKeys = true; explicitNulls = false; coerceInputValues = true }

    fun decode(deserializer: DeserializationStrategy<*>, text: String): Any? = json.decodeFromString(deserializer, text)

    @Suppress("UNCHECKED_CAST")
    fun encode(serializer: SerializationStrategy<*>, value: Any?): String =
        json.encodeToString(serializer as SerializationStrategy<Any?>, value)
}

val apiJson: JsonFormat get() = JsonFormat

/** The help desk's API, under /api/app/v1/ of its address. Answers come in an Envelope. */
interface SupportService {
    @GET suspend fun site(@Url url: String): Envelope<Site>
    @GET("site") suspend fun serverInfo(): Envelope<Site>
    @GET("account") suspend fun account(): Envelope<Customer>
    @HTTP(method = "DELETE", path = "account", hasBody = true)
    suspend fun deleteAccount(@Body body: PasswordBody): Envelope<Deleted>
    @POST("auth/login") suspend fun login(@Body body: LoginBody): Envelope<AuthResult>
    @POST("auth/register") suspend fun register(@Body body: RegisterBody): Envelope<AuthResult>
    @POST("auth/forgot") suspend fun forgot(@Body body: EmailBody): Envelope<Ok>
    @POST("auth/logout") suspend fun logout(): Envelope<Ok>
    @GET("kb") suspend fun kbHome(): Envelope<KbHome>
    @GET("kb/categories/{id}") suspend fun kbCategory(@Path("id") id: Int): Envelope<KbCategory>
    @GET("kb/articles/{id}") suspend fun article(@Path("id") id: Int): Envelope<Article>
    @GET("kb/search") suspend fun search(@Query("q") query: String): Envelope<List<ArticleSummary>>
    @GET("tickets/form") suspend fun ticketForm(): Envelope<TicketForm>
    /** Parts: name, email (guests), subject, message, category_id, priority_id, custom[id], custom[id][], files. */
    @Multipart @POST("tickets") suspend fun submitTicket(@Part parts: List<MultipartBody.Part>): Envelope<Sent>
    @GET("tickets") suspend fun tickets(): Envelope<List<TicketSummary>>
    @GET("tickets/{track}") suspend fun ticket(@Path("track") track: String, @Query("email") email: String?): Envelope<Ticket>
    /** Parts: message, files. */
    @Multipart @POST("tickets/{track}/replies")
    suspend fun reply(@Path("track") track: String, @Query("email") email: String?, @Part parts: List<MultipartBody.Part>): Envelope<Reply>
    @POST("tickets/{track}/replies/{id}/rating")
    suspend fun rate(@Path("track") track: String, @Path("id") replyId: Int, @Query("email") email: String?, @Body body: RateBody): Envelope<Ok>
    @Streaming @GET("tickets/{track}/attachments/{id}")
    suspend fun attachment(@Path("track") track: String, @Path("id") id: String, @Query("email") email: String?): ResponseBody
}

/** The API as the repository holds it. */
class ApiClient {
    lateinit var session: Session
    lateinit var hooks: ApiHooks
    var events: MutableSharedFlow<Any?>? = null
    var eventStream: MutableSharedFlow<Any?>? = null
    lateinit var baseUrl: HttpUrl
    lateinit var httpClient: OkHttpClient
    var service: Any? = null

    /** The profile of the help desk at url, asked for before switching to it. */
    suspend fun fetchProfile(url: String): ServerInfo = (service as SupportService).site("$url/api/app/v1/site").data
}

/** What the API layer reads from the repository: the chosen server and the User-Agent. */
class ApiHooks(@JvmField val repository: SupportRepository)

/** Sends each call made against the placeholder base address to the chosen server, with the
 *  session's token; every call carries the app's User-Agent. */
class ApiInterceptor(private val client: ApiClient) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val repository = client.hooks.repository
        val builder = request.newBuilder().header("User-Agent", repository.userAgent).header("Accept", "application/json")
        val base = client.baseUrl
        if (request.url.host == base.host) {
            builder.url("${repository.serverUrl.value}/api/app/v1/".toHttpUrl().newBuilder()
                .addEncodedPathSegments(request.url.encodedPath.removePrefix(base.encodedPath))
                .encodedQuery(request.url.encodedQuery).build())
            client.session.token?.let { builder.header("Authorization", "Bearer $it") }
        }
        return chain.proceed(builder.build())
    }
}

/** The session's token store. This plain form keeps it in memory; a kept store subclasses it. */
open class Session {
    open var token: String? = null

    open suspend fun save(token: String) { this.token = token }

    open suspend fun clear() { token = null }

    /** Reads back the token kept from the last run, if the store keeps one. */
    open suspend fun restore() {}
}

/** Stores a new token in the session. */
class SessionUpdate(private val session: Session, private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.save(token)
}

/** At start: the help desk's profile, then the account when signed in. */
class StartupTask(private val repository: SupportRepository) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(repository: SupportRepository, completion: Continuation<*>?, tag: Byte) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) {
        repository.session.restore()
        repository.refreshServerInfo()
        if (repository.session.token != null) repository.refreshAccount()
    }
}

/** An error to show: userMessage is its text, statusCode the HTTP status when one came. */
class SupportException(message: String, @JvmField val statusCode: Int? = null) : Exception(message) {
    val userMessage: String get() = message!!
}

/** The error to show for a failed call; the help desk's own message when it sent one. */
fun toSupportError(error: Throwable): SupportException = when (error) {
    is SupportException -> error
    is retrofit2.HttpException -> SupportException(
        runCatching { (apiJson.decode(ErrorBody.serializer(), error.response()!!.errorBody()!!.string()) as ErrorBody).detail!!.message!! }
            .getOrElse { "The help desk answered with an error (${error.code()})." },
        error.code(),
    )
    is HttpException -> SupportException(error.message!!, error.statusCode)
    is IOException -> SupportException("Can't reach the help desk. Check the connection and try again.")
    is SerializationException -> SupportException("The help desk sent an answer the app can't read.")
    else -> SupportException(error.message ?: "Something went wrong. Try again.")
}
