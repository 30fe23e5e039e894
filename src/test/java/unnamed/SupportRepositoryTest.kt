/*
 * Tests SupportRepository under Robolectric against a local HelpDeskServer: connecting to and
 * checking server addresses, keeping saved tickets per server, and ending the session when the
 * server answers 401. Every repository comes from repository(), which can first store a server
 * address in the "settings" preferences. A later repository() call then plays an app restart that
 * reads what an earlier one stored.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norvorix.support.data.LoginBody
import helpdesk.HelpDeskServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the jobs rest on, through SupportRepository against the help-desk stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportRepositoryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly seeded server on
     * a free loopback port, and stop() releases it afterwards.
     */
    private val desk = HelpDeskServer().start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After fun stop() = desk.stop()

    /** A repository as after a restart; its start-up refresh doesn't run (a stopped scope). */
    private fun repository(session: Session = Session(), server: String? = null): SupportRepository {
        // commit() writes synchronously, so the constructor on the next line already sees the
        // stored address.
        server?.let { app.getSharedPreferences("settings", 0).edit().putString("server", it).commit() }
        return SupportRepository(app, session, CoroutineScope(Job().apply { cancel() }))
    }

    /**
     * Gives the message of whatever the block throws, or null if it completes, so tests can
     * compare the user-facing error texts directly.
     */
    private fun failure(block: suspend () -> Unit) = runBlocking { runCatching { block() }.exceptionOrNull()?.message }

    @Test fun connects_to_a_help_desk_and_tells_what_is_not_one() = runBlocking {
        val repo = repository()
        assertEquals("https://help.example", repo.serverUrl.value)
        // The spaces and the trailing slash are expected to be stripped, as the next assertion
        // checks against the bare desk.url.
        assertEquals("Norvorix Support", repo.connect(" ${desk.url}/ ").displayName())
        assertEquals(desk.url, repo.baseUrl.value)
        assertEquals("Norvorix Support", repo.config.value?.name)
        // A fresh repository reads the address that connect stored.
        assertEquals(desk.url, repository().serverUrl.value)
        assertEquals("Enter a web address like support.example.com.", failure { repo.connect("not an address") })
        assertEquals("Enter a web address like support.example.com.", failure { repo.connect("  ") })
        // /blog lies outside /api/app/v1/, so the server answers it with a 404 HTML page, and the
        // expected message names the address that was tried.
        assertEquals("There's no DeskApp help desk at ${desk.url}/blog. Check the address.", failure { repo.connect("${desk.url}/blog") })
        // None of the failed connects replaced the stored address.
        assertEquals(desk.url, repo.serverUrl.value)
    }

    @Test fun saved_tickets_are_kept_per_server_and_survive_a_restart() = runBlocking {
        val other = HelpDeskServer(name = "Other desk").start()
        try {
            val repo = repository(server = desk.url)
            // Fetches the seeded ticket straight through the service, without the repository, and
            // then saves it with updateTicket.
            val ticket = (repo.api.service as SupportService).ticket("DSK-7Q2-K4M", "alex@example.com").data
            repo.updateTicket(ticket, "")
            val saved = repo.tickets.value
            assertEquals(listOf("DSK-7Q2-K4M" to "alex@example.com"), saved.map { it.reference to it.email })
            assertEquals("Can't open the invoice", saved[0].body)
            repo.connect(other.url)
            // Another server starts with its own empty list.
            assertEquals(emptyList<TicketEntry>(), repo.tickets.value)
            val restarted = repository()
            assertEquals(other.url, restarted.serverUrl.value)
            restarted.connect(desk.url)
            // Reconnecting to the first desk restores the same entries it saved before.
            assertEquals(saved, restarted.tickets.value)
        } finally {
            other.stop()
        }
    }

    @Test fun signs_in_and_a_401_on_account_refresh_ends_the_session() = runBlocking {
        val session = Session()
        val repo = repository(session, desk.url)
        val auth = (repo.api.service as SupportService).login(LoginBody("alex@example.com", "password1")).data
        repo.signIn(auth.token, null)
        assertEquals("Alex Doe", repo.account.value?.name)
        assertEquals(auth.token, session.token)
        // The server has no "expired" token, so the account call answers 401, and the repository
        // is expected to clear both the token and the account.
        session.token = "expired"
        repo.refreshAccount()
        assertNull(session.token)
        assertNull(repo.account.value)
    }
}
