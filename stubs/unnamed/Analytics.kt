package unnamed

import androidx.navigation.NavController

/** Stand-in for the navigator handed to the screens under the name Analytics: Navigation's NavController
 *  (navigate to a route, go back); track(analytics, route) navigates. */
open class Analytics(@JvmField val nav: NavController) {
    fun navigate(route: String) = nav.navigate(route)

    fun back() = nav.popBackStack()

    companion object {
        @JvmStatic fun track(analytics: Analytics, route: String) = analytics.navigate(route)
    }
}
