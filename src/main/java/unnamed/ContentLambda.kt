/*
 * Builds the app's root UI: a navigation controller, an Analytics wrapper around it, and a
 * ScreenHost made from the application's container, laid out in a Scaffold whose bottom bar lists
 * the five top-level routes. ContentLambda is called with a Composer and a changed value and, by
 * variant, renders AppRoot or hands third to ComposableBlock.call. The routes themselves are added
 * by CompositeLambda tag 4 through a RouteGraphBuilder wrapping the NavHost's builder.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.norvorix.support.SupportApp

/** Content lambdas (R8-merged, composable () -> Unit): variant 0 is the app's root, set by
 *  MainActivity; variant 18 is WrappedComposition's inner content (it shows the composition's content). */
class ContentLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val variant: Byte) :
    (Any?, Any?) -> Any? {
    /**
     * second and third stay null here, so any variant other than 0 passes null to
     * ComposableBlock.call.
     */
    constructor(first: Any?, variant: Byte) : this(first, null, null, variant)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Every variant other than 0 takes the second branch, not only 18; first is cast to
        // ComponentActivity only for variant 0.
        val body: @Composable () -> Unit = { if (variant.toInt() == 0) AppRoot(first as ComponentActivity) else ComposableBlock.call(third) }
        // Runs the composable body directly with the caller's Composer and a changed value of 1,
        // so it joins that composition.
        @Suppress("UNCHECKED_CAST") ((body as Any) as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}

/** The top-level routes, reached from the navigation bar. */
private val topLevel = listOf(
    Triple("home", "Home", Icons.Filled.Home), Triple("new", "New ticket", Icons.Filled.Add),
    Triple("tickets", "My tickets", Icons.Filled.List), Triple("kb", "Help", Icons.Filled.Info),
    Triple("settings", "Settings", Icons.Filled.Settings),
)

/** The app: its theme, and the navigation (graph: CompositeLambda tag 4, starting at home) with the
 *  navigation bar to the top-level routes. */
@Composable
fun AppRoot(activity: ComponentActivity) = AppTheme {
    val controller = rememberNavController()
    // Keyed on controller, so recompositions reuse one Analytics while a new controller gets a new
    // one.
    val analytics = remember(controller) { Analytics(controller) }
    // Built once and kept across recompositions; the cast throws unless the activity's application
    // is a SupportApp.
    val host = remember { ScreenHost((activity.application as SupportApp).container) }
    val entry by controller.currentBackStackEntryAsState()
    Scaffold(bottomBar = {
        NavigationBar {
            topLevel.forEach { (route, label, icon: ImageVector) ->
                NavigationBarItem(entry?.destination?.route == route, {
                    controller.navigate(route) {
                        // Pops to the start destination, saving the popped screens' state.
                        // launchSingleTop avoids a second copy of the tab, and restoreState brings
                        // back that tab's saved stack.
                        popUpTo(controller.graph.findStartDestination().id) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                }, { Icon(icon, null) }, label = { Text(label) })
            }
        }
    }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // "home" must be a route the graph built by CompositeLambda declares, or NavHost fails
            // when it starts.
            NavHost(controller, "home") { CompositeLambda(host, analytics, 4.toByte()).invoke(RouteGraphBuilder(this)) }
        }
    }
}
