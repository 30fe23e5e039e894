package unnamed

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

// Stand-ins for Navigation(-Compose) under CompositeLambda's names; each hands on to the real one.

/** NavGraphBuilder, as the graph lambda receives it. */
class RouteGraphBuilder(@JvmField val real: NavGraphBuilder)

/** NavType: the argument types the routes use. */
open class NavArgType(@JvmField val real: NavType<*>) {
    companion object {
        @JvmField val ID_TYPE = IdArgType()
        @JvmField val TEXT_TYPE = NavArgType(NavType.StringType)
    }
}

/** NavType.IntType (category and article ids). */
class IdArgType : NavArgType(NavType.IntType)

/** The holder whose tag 9 gives a new NavArgumentBuilder (navArgument's builder). */
class NavArgumentHolder(@Suppress("UNUSED_PARAMETER") tag: Byte) { @JvmField val builder = NavArgumentBuilder() }

/** NavArgumentBuilder: type, nullable, whether a default value (null) is set. */
class NavArgumentBuilder {
    @JvmField var type: NavArgType? = null
    @JvmField var nullable = false
    @JvmField var defaultValuePresent = false
}

/** NavArgument(type, nullable, default value present). */
class NavArgumentSpec(@JvmField val type: NavArgType, @JvmField val nullable: Boolean, @JvmField val defaultValuePresent: Boolean)

/** NamedNavArgument. */
class NamedArgument(name: String, spec: NavArgumentSpec) {
    @JvmField val real: NamedNavArgument = navArgument(name) {
        type = spec.type.real
        nullable = spec.nullable
        if (spec.defaultValuePresent) defaultValue = null
    }
}

/** NavGraphBuilder.composable(route, arguments) { content } and OutlineKt.drawOutline. */
object ComposeFunctions {
    /** The destination's content is the ComposableBlock, called with the scope, the back-stack entry
     *  and the composer (which ComposableBlock wraps for the project's code). */
    @JvmStatic fun addDestination(graph: RouteGraphBuilder, route: String, arguments: List<*>?, content: ComposableBlock, mask: Int) =
        graph.real.composable(route, arguments.orEmpty().map { (it as NamedArgument).real }) { entry ->
            content.invoke(this, entry, currentComposer, 0)
        }

    @JvmStatic fun drawOutline(scope: DrawingScope, outline: Outline, color: Long) =
        scope.drawOutline(outline, color)
}
