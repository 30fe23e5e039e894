/*
 * Draws the screen for one navigation destination, chosen by the tag given at construction. Each
 * call reads the back-stack entry's arguments and passes the repository and analytics on.
 * Knowledge-base screens are called on ArticleUiHelpers with the composer directly. The other
 * screens go through c.compose.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** A route's content (the NavHost destination's composable): the screen of its tag, with the
 *  route's arguments from the back-stack entry. Tags: find 0, forgot 1, signin 2, register 3,
 *  kbcat 4, article 5, new 6, kbsearch 7, tickets 8, kb 9, settings 10, submitted 11, home 12,
 *  ticket 13. */
class ScreenContent(private val host: ScreenHost, private val analytics: Analytics, private val tag: Byte) :
    (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val repo = host.repository
        // Entries without arguments get an empty Bundle, so getInt gives 0 and getString gives
        // null, which orEmpty turns into "".
        val args: Bundle = (entry as NavBackStackEntry).arguments ?: Bundle()
        when (tag.toInt()) {
            4 -> ArticleUiHelpers.CategoryScreen(repo, analytics, args.getInt("id"), c, 0)
            5 -> ArticleUiHelpers.ArticleScreen(repo, analytics, args.getInt("id"), c, 0)
            7 -> ArticleUiHelpers.SearchScreen(repo, analytics, args.getString("q").orEmpty(), c, 0)
            9 -> ArticleUiHelpers.HelpArticles(repo, analytics, c, 0)
            12 -> ArticleUiHelpers.StatusPanel(repo, analytics, c, 0)
            6 -> c.compose { NewTicketScreen(repo, analytics) }
            10 -> c.compose { SettingsScreen(repo, analytics) }
            1 -> c.compose { ForgotPasswordScreen(repo, analytics) }
            2 -> c.compose { SignInScreen(repo, analytics) }
            3 -> c.compose { RegisterScreen(repo, analytics) }
            11 -> c.compose { SubmittedScreen(args.getString("track").orEmpty(), args.getString("email"), analytics) }
            8 -> c.compose { TicketsScreen(repo, analytics) }
            0 -> c.compose { FindTicketScreen(repo, analytics) }
            // A tag outside 0 to 13 matches no branch, so nothing is drawn. TicketScreen is the
            // only screen here not given analytics.
            13 -> c.compose { TicketScreen(repo, args.getString("track").orEmpty(), args.getString("email")) }
        }
        return Unit
    }
}
