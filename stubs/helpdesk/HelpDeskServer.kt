/*
 * Stand-in for the DeskApp help desk, the server the app talks to (outside code that can't be had).
 * It serves the app API under /api/app/v1/ (every call SupportService declares) over plain HTTP on
 * 127.0.0.1, from memory: a small seeded knowledge base, a ticket form, and the tickets, replies,
 * ratings, files and accounts that are sent to it. Answers are {"data": ...}; errors are
 * {"detail": {"message": ...}} with their HTTP status. Paths outside the API answer 404, as any web
 * site would. Start: HelpDeskServer(port).start() (port 0 takes a free one; url tells the address),
 * or main(port).
 */
package helpdesk

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID

class HelpDeskServer(port: Int = 0, private val name: String = "Norvorix Support") {
    private class Fail(val status: Int, message: String) : Exception(message)
    private class Part(val name: String, val fileName: String?, val type: String?, val bytes: ByteArray)
    private class Account(val id: Int, val name: String, val email: String, val password: String)
    private class FileData(val id: String, val name: String, val type: String, val bytes: ByteArray)
    private class Reply(val id: Int, val author: String, val staff: Boolean, val message: String, val files: List<FileData>) {
        val createdAt = Instant.now().toString(); var rating: Int? = null
    }
    private class Ticket(val id: Int, val reference: String, val name: String, val email: String, val subject: String,
        val message: String, val category: Int, val priority: Int, val fields: Map<Int, String>, val files: List<FileData>) {
        val createdAt = Instant.now().toString(); var updatedAt = createdAt; var status = 1
        val replies = mutableListOf<Reply>()
    }
    private class Article(val id: Int, val category: Int, val title: String, val html: String, val files: List<Int> = emptyList(),
        val related: List<Int> = emptyList(), val featured: Boolean = false, var views: Int = 0, val updatedAt: String = "2024-05-0${id}T09:00:00Z")

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"
    private val accounts = mutableListOf(Account(1, "Alex Doe", "alex@example.com", "password1"))
    private val tokens = mutableMapOf<String, Account>()
    private val tickets = mutableListOf<Ticket>()
    private var nextId = 100
    /** E-mails the help desk sent (password resets), newest last. */
    val sentMail = mutableListOf<String>()

    private val statuses = listOf("New", "Waiting reply", "Replied", "Resolved")
    private val kbCategories = listOf(Triple(1, "Getting started", 0), Triple(2, "Your account", 0), Triple(3, "Billing", 0),
        Triple(4, "Passwords and sign-in", 2), Triple(5, "Invoices", 3))
    private val articles = listOf(
        Article(1, 1, "Welcome to the help desk", "<p>Find answers here, or <b>send a ticket</b>. See " +
            "<a href=\"/knowledgebase?article=2\">How to send a ticket</a>.</p><ul><li>Search the articles</li><li>Track your tickets</li></ul>",
            files = listOf(1), related = listOf(2, 3), featured = true, views = 42),
        Article(2, 1, "How to send a ticket", "<p>Open <i>New ticket</i>, fill in the form and add files if needed.</p>",
            related = listOf(1), views = 17),
        Article(3, 1, "Find a ticket by tracking ID", "<p>Enter the tracking ID and your e-mail address.</p>", views = 8),
        Article(4, 2, "Create an account", "<p>Register with your name, e-mail address and a password.</p>", views = 5),
        Article(5, 4, "Reset a forgotten password", "<p>Ask for a reset link on the sign-in screen.</p>", related = listOf(4), views = 12))
    private val kbFiles = mapOf(1 to FileData("1", "quick-start.pdf", "application/pdf", "%PDF-1.4\n% quick start\n".toByteArray()))
    private val logo = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    init {
        server.createContext("/") { ex -> synchronized(this) { serve(ex) } }
        val seeded = Ticket(1, "DSK-7Q2-K4M", "Alex Doe", "alex@example.com", "Can't open the invoice",
            "The PDF of my last invoice doesn't open.", 3, 2, emptyMap(), emptyList())
        seeded.replies += Reply(1, "Sam (support)", true, "<p>We sent it again. Does it open now?</p>", emptyList())
        seeded.status = 3
        tickets += seeded
    }

    fun start(): HelpDeskServer = apply { server.start() }
    fun stop() = server.stop(0)

    /** A staff member answers a ticket (the help desk's own desk, which the app doesn't call). */
    @Synchronized fun staffReply(reference: String, message: String) {
        val ticket = tickets.first { it.reference == reference }
        ticket.replies += Reply(++nextId, "Sam (support)", true, message, emptyList())
        ticket.status = 3; ticket.updatedAt = Instant.now().toString()
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        try {
            when {
                path == "/img/logo.png" -> send(ex, 200, "image/png", logo)
                !path.startsWith("/api/app/v1/") -> send(ex, 404, "text/html", "<h1>Not Found</h1>".toByteArray())
                else -> {
                    val data = api(ex, ex.requestMethod, path.removePrefix("/api/app/v1/").trimEnd('/').split('/'), ex.requestBody.readBytes())
                    if (data is FileData) {
                        ex.responseHeaders.add("Content-Disposition", "attachment; filename=\"${data.name}\"")
                        send(ex, 200, data.type, data.bytes)
                    } else json(ex, 200, mapOf("data" to data))
                }
            }
        } catch (e: Fail) {
            json(ex, e.status, mapOf("detail" to mapOf("message" to e.message)))
        } catch (e: Exception) {
            json(ex, 400, mapOf("detail" to mapOf("message" to "Bad request: ${e.message}")))
        }
    }

    private fun api(ex: HttpExchange, method: String, p: List<String>, body: ByteArray): Any? {
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val user = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        val me = { user ?: throw Fail(401, "Sign in again.") }
        val form = { if (body.isEmpty()) emptyMap() else Json.parseToJsonElement(String(body)).jsonObject.mapValues { it.value.jsonPrimitive.content } }
        val route = when {
            p[0] == "tickets" && p.size > 1 && p[1] != "form" -> "$method tickets/*"
            p.size > 2 -> "$method ${p[0]}/${p[1]}/*"
            else -> "$method ${p.joinToString("/")}"
        }
        return when (route) {
            "GET site" -> mapOf("name" to name, "url" to url, "logoUrl" to "/img/logo.png",
                "features" to mapOf("knowledgeBase" to true, "tickets" to true, "accounts" to true, "ratings" to true),
                "poweredBy" to mapOf("name" to "DeskApp", "version" to "1.0"))
            "GET account" -> account(me())
            "DELETE account" -> {
                val account = me()
                if (form()["password"] != account.password) throw Fail(403, "Wrong password.")
                accounts.remove(account); tokens.values.removeAll { it == account }
                mapOf("success" to true)
            }
            "POST auth/login" -> form().let { f ->
                val account = accounts.firstOrNull { it.email.equals(f["email"], true) && it.password == f["password"] }
                    ?: throw Fail(401, "Wrong e-mail address or password.")
                signIn(account)
            }
            "POST auth/register" -> form().let { f ->
                val email = f["email"].orEmpty().trim()
                if (f["name"].isNullOrBlank() || !email.contains('@')) throw Fail(422, "Enter your name and e-mail address.")
                if (f["password"].orEmpty().length < 8) throw Fail(422, "Use at least 8 characters for the password.")
                if (accounts.any { it.email.equals(email, true) }) throw Fail(409, "There's already an account for $email.")
                signIn(Account(++nextId, f["name"]!!.trim(), email, f["password"]!!).also { accounts += it })
            }
            "POST auth/forgot" -> form()["email"].orEmpty().let { email ->
                if (accounts.any { it.email.equals(email, true) }) sentMail += "Password reset for $email"
                mapOf("ok" to true)
            }
            "POST auth/logout" -> { tokens.values.removeAll { it == user }; mapOf("ok" to true) }
            "GET kb" -> mapOf("categories" to kbCategories.filter { it.third == 0 }.map(::categorySummary),
                "popular" to articles.sortedByDescending { it.views }.take(3).map(::summary),
                "latest" to articles.sortedByDescending { it.updatedAt }.take(3).map(::summary))
            "GET kb/categories/*" -> {
                val c = kbCategories.firstOrNull { it.first == p[2].toInt() } ?: throw Fail(404, "There's no such category.")
                mapOf("id" to c.first, "name" to c.second, "crumbs" to crumbs(c.third),
                    "children" to kbCategories.filter { it.third == c.first }.map(::categorySummary),
                    "articles" to articles.filter { it.category == c.first }.map(::summary))
            }
            "GET kb/articles/*" -> {
                val a = articles.firstOrNull { it.id == p[2].toInt() } ?: throw Fail(404, "There's no such article.")
                a.views++
                mapOf("id" to a.id, "title" to a.title, "bodyHtml" to a.html, "categoryId" to a.category,
                    "crumbs" to crumbs(a.category), "views" to a.views, "updatedAt" to a.updatedAt,
                    "files" to a.files.map { val f = kbFiles.getValue(it); mapOf("id" to it, "name" to f.name, "size" to f.bytes.size, "url" to "api/app/v1/kb/files/$it") },
                    "related" to a.related.map { id -> mapOf("id" to id, "title" to articles.first { it.id == id }.title) })
            }
            "GET kb/files/*" -> kbFiles[p[2].toInt()] ?: throw Fail(404, "There's no such file.")
            "GET kb/search" -> {
                val q = query["q"].orEmpty().trim()
                if (q.length < 2) throw Fail(422, "Type at least 2 characters.")
                articles.filter { it.title.contains(q, true) || it.html.contains(q, true) }.map(::summary)
            }
            "GET tickets/form" -> mapOf(
                "categories" to listOf(mapOf("id" to 1, "name" to "General"), mapOf("id" to 2, "name" to "Technical"), mapOf("id" to 3, "name" to "Billing")),
                "categoryId" to 1,
                "priorities" to listOf("Low", "Medium", "High").mapIndexed { i, n -> mapOf("id" to i + 1, "name" to n, "value" to i + 1) },
                "defaultPriorityId" to 2,
                "customFields" to listOf(mapOf("id" to 1, "name" to FIELDS[0], "type" to "text"),
                    mapOf("id" to 2, "name" to FIELDS[1], "type" to "checkbox", "options" to listOf("App", "Website", "E-mail"))),
                "require" to mapOf("signIn" to false, "name" to true, "email" to true),
                "attachments" to mapOf("maxFiles" to 3, "maxSize" to MAX_SIZE, "allowedTypes" to TYPES))
            "POST tickets" -> {
                val parts = multipart(ex, body)
                val f = parts.filter { it.fileName == null }.groupBy({ it.name }, { String(it.bytes) })
                val one = { key: String -> f[key]?.firstOrNull()?.trim().orEmpty() }
                val email = user?.email ?: one("email")
                if ((user?.name ?: one("name")).isEmpty() || !email.contains('@')) throw Fail(422, "Enter your name and e-mail address.")
                if (one("subject").isEmpty() || one("message").isEmpty()) throw Fail(422, "Enter a subject and a message.")
                val custom = f.filterKeys { it.startsWith("custom[") }.entries
                    .associate { it.key.removePrefix("custom[").substringBefore(']').toInt() to it.value.joinToString(", ") }
                val reference = (1..3).joinToString("-") { UUID.randomUUID().toString().filter(Char::isLetterOrDigit).take(3).uppercase() }
                val ticket = Ticket(++nextId, reference, user?.name ?: one("name"), email, one("subject"), one("message"),
                    one("category_id").toIntOrNull() ?: 1, one("priority_id").toIntOrNull() ?: 2, custom, files(parts))
                tickets += ticket
                mapOf("reference" to reference, "email" to email)
            }
            "GET tickets" -> tickets.filter { it.email.equals(me().email, true) }.map {
                mapOf("id" to it.id, "reference" to it.reference, "subject" to it.subject, "status" to status(it.status),
                    "updatedAt" to it.updatedAt, "isNew" to (it.replies.lastOrNull()?.staff == true))
            }
            "GET tickets/*" -> find(p[1], query["email"], user).let { t ->
                if (p.size == 2) ticket(t)
                else if (p.size == 4 && p[2] == "attachments")
                    (t.files + t.replies.flatMap { it.files }).firstOrNull { it.id == p[3] } ?: throw Fail(404, "There's no such file.")
                else throw Fail(404, "Not found.")
            }
            "POST tickets/*" -> {
                val t = find(p[1], query["email"], user)
                when {
                    p.size == 3 && p[2] == "replies" -> {
                        val parts = multipart(ex, body)
                        val message = parts.firstOrNull { it.name == "message" && it.fileName == null }?.let { String(it.bytes).trim() }.orEmpty()
                        if (message.isEmpty()) throw Fail(422, "Enter a message.")
                        val reply = Reply(++nextId, t.name, false, message, files(parts))
                        t.replies += reply; t.status = 2; t.updatedAt = reply.createdAt
                        reply(t, reply)
                    }
                    p.size == 5 && p[2] == "replies" && p[4] == "rating" -> {
                        val reply = t.replies.firstOrNull { it.id == p[3].toInt() && it.staff } ?: throw Fail(404, "There's no such reply.")
                        val rating = form()["rating"]?.toIntOrNull()?.takeIf { it in 1..5 } ?: throw Fail(422, "Rate from 1 to 5.")
                        reply.rating = rating
                        mapOf("ok" to true)
                    }
                    else -> throw Fail(404, "Not found.")
                }
            }
            else -> throw Fail(404, "Not found.")
        }
    }

    private fun signIn(account: Account): Any {
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return mapOf("token" to token, "account" to account(account))
    }

    private fun account(a: Account) = mapOf("id" to a.id, "name" to a.name, "email" to a.email, "active" to true)
    private fun status(id: Int) = mapOf("id" to id, "name" to statuses[id - 1], "closed" to (id == 4))
    private fun crumbs(id: Int): List<Any> = kbCategories.firstOrNull { it.first == id }
        ?.let { crumbs(it.third) + mapOf("id" to it.first, "name" to it.second) } ?: emptyList()
    private fun categorySummary(c: Triple<Int, String, Int>) = mapOf("id" to c.first, "name" to c.second,
        "articleCount" to articles.count { a -> a.category == c.first || kbCategories.any { it.first == a.category && it.third == c.first } })
    private fun summary(a: Article) = mapOf("id" to a.id, "title" to a.title, "excerpt" to a.html.replace(Regex("<[^>]*>"), "").take(80),
        "categoryId" to a.category, "featured" to a.featured, "views" to a.views, "updatedAt" to a.updatedAt)

    private fun find(reference: String, email: String?, user: Account?): Ticket = tickets.firstOrNull {
        it.reference.equals(reference, true) && (it.email.equals(email, true) || it.email.equals(user?.email, true))
    } ?: throw Fail(404, "There's no ticket $reference for that e-mail address.")

    private fun file(f: FileData) = mapOf("attachmentId" to f.id, "fileName" to f.name, "size" to f.bytes.size, "contentType" to f.type)
    private fun reply(t: Ticket, r: Reply) = mapOf("id" to r.id, "author" to r.author, "staff" to r.staff, "message" to r.message,
        "createdAt" to r.createdAt, "attachments" to r.files.map(::file), "rating" to r.rating)
    private fun ticket(t: Ticket) = mapOf("id" to t.id, "reference" to t.reference, "subject" to t.subject, "message" to t.message,
        "status" to status(t.status), "priority" to listOf("Low", "Medium", "High").getOrNull(t.priority - 1)
            ?.let { mapOf("id" to t.priority, "name" to it, "value" to t.priority) },
        "category" to mapOf("id" to t.category, "name" to listOf("General", "Technical", "Billing").getOrElse(t.category - 1) { "General" }),
        "customer" to mapOf("name" to t.name, "email" to t.email), "fields" to t.fields.map { mapOf("id" to it.key, "name" to FIELDS.getOrElse(it.key - 1) { "" }, "value" to it.value) },
        "attachments" to t.files.map(::file), "replies" to t.replies.map { reply(t, it) }, "createdAt" to t.createdAt, "updatedAt" to t.updatedAt)

    /** The files of a multipart body, within the ticket form's attachment rules. */
    private fun files(parts: List<Part>): List<FileData> = parts.filter { it.fileName != null }.also {
        if (it.size > 3) throw Fail(422, "Attach at most 3 files.")
        it.forEach { f ->
            if (f.bytes.size > MAX_SIZE) throw Fail(413, "${f.fileName} is larger than 2 MB.")
            if (f.fileName!!.substringAfterLast('.').lowercase() !in TYPES) throw Fail(422, "${f.fileName}: this type of file isn't allowed.")
        }
    }.map { FileData("f${++nextId}", it.fileName!!, it.type ?: "application/octet-stream", it.bytes) }

    private fun multipart(ex: HttpExchange, body: ByteArray): List<Part> {
        val boundary = ("\r\n--" + ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')).toByteArray()
        val data = "\r\n".toByteArray() + body
        val parts = mutableListOf<Part>()
        var at = find(data, boundary, 0)
        while (at >= 0 && data.size > at + boundary.size + 1 && data[at + boundary.size] != '-'.code.toByte()) {
            val start = at + boundary.size + 2
            val end = find(data, boundary, start)
            val split = find(data, "\r\n\r\n".toByteArray(), start)
            val headers = String(data, start, split - start).lines()
            val disposition = headers.first { it.startsWith("Content-Disposition", true) }
            parts += Part(Regex(" name=\"([^\"]*)\"").find(disposition)!!.groupValues[1],
                Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(), data.copyOfRange(split + 4, end))
            at = end
        }
        return parts
    }

    private fun find(data: ByteArray, what: ByteArray, from: Int): Int =
        (from..data.size - what.size).firstOrNull { i -> what.indices.all { data[i + it] == what[it] } } ?: -1

    private fun json(ex: HttpExchange, status: Int, value: Any?) = send(ex, status, "application/json", toJson(value).toString().toByteArray())

    private fun toJson(v: Any?): JsonElement = when (v) {
        null, Unit -> JsonNull
        is String -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Map<*, *> -> JsonObject(v.entries.associate { it.key as String to toJson(it.value) })
        is List<*> -> JsonArray(v.map(::toJson))
        else -> JsonPrimitive(v.toString())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val MAX_SIZE = 2 * 1024 * 1024
        val TYPES = listOf("jpg", "jpeg", "png", "pdf", "txt")
        val FIELDS = listOf("Order number", "Affected areas")
    }
}

/** Runs the stand-in on 127.0.0.1 at the port given (argument or -Dhelpdesk.port, default 8080) until stopped. */
fun main(args: Array<String>) {
    val server = HelpDeskServer((args.firstOrNull() ?: System.getProperty("helpdesk.port"))?.toInt() ?: 8080).start()
    println("Help desk stand-in at ${server.url}")
}
