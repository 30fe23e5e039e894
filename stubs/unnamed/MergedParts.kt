package unnamed

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Library pieces merged into ArticleUiHelpers that no job runs through: the plainest forms that hold what
// the file reads.

/** Stand-in for material3 ColorSchemeKeyTokens (the constants the file reads). */
enum class ColorRole { OnSecondaryContainer, SecondaryContainer, Secondary, OnSurfaceVariant, InverseSurface, InverseOnSurface }

/** Stand-in for material3 ShapeKeyTokens. */
enum class CornerShape { CornerFull, CornerExtraSmall }

/** Stand-in for material3 TypographyKeyTokens. */
enum class TextRole { LabelMedium, BodySmall }

/** Stand-in for animation-core AnimationVector. */
abstract class AnimVector(@JvmField protected val values: FloatArray) {
    abstract fun newInstance(): AnimVector
    fun size() = values.size
    operator fun get(index: Int) = values[index]
    operator fun set(index: Int, value: Float) { values[index] = value }
}

/** Stand-in for AnimationVector1D. */
class Vector1(a: Float) : AnimVector(floatArrayOf(a)) { override fun newInstance() = Vector1(0f) }

/** Stand-in for AnimationVector2D. */
class Vector2(a: Float, b: Float) : AnimVector(floatArrayOf(a, b)) { override fun newInstance() = Vector2(0f, 0f) }

/** Stand-in for AnimationVector3D. */
class Vector3(a: Float, b: Float, c: Float) : AnimVector(floatArrayOf(a, b, c)) { override fun newInstance() = Vector3(0f, 0f, 0f) }

/** Stand-in for AnimationVector4D. */
class Vector4(a: Float, b: Float, c: Float, d: Float) : AnimVector(floatArrayOf(a, b, c, d)) {
    override fun newInstance() = Vector4(0f, 0f, 0f, 0f)
}

/** Stand-in for kotlinx.coroutines.internal.Symbol. */
class KeyTemplate(@JvmField val symbol: String, @Suppress("UNUSED_PARAMETER") tag: Byte) { override fun toString() = "<$symbol>" }

/** Stand-in for a SynchronizedObject used as a lock (lifecycle's VIEW_MODEL_SCOPE_LOCK). */
class LockHolder(@Suppress("UNUSED_PARAMETER") tag: Byte)

/** Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons. */
enum class CoroutineMarker { COROUTINE_SUSPENDED }

/** Stand-ins for unidentified merged classes (constructed, never read). */
class EmptyKeyHolder(@Suppress("UNUSED_PARAMETER") tag: Byte)

/** See EmptyKeyHolder. */
class SentinelValue

/** See EmptyKeyHolder. */
class DefaultEntry

/** Stand-in for kotlin.NotImplementedError (MainDispatcherLoader's missing main dispatcher). */
class MissingImplementationError(message: String? = null) : Error(message)

/** Stand-in for androidx.lifecycle.ViewModel (getCloseable / addCloseable). */
abstract class ScreenModel : androidx.lifecycle.ViewModel()

/** Stand-in for kotlin.coroutines.EmptyCoroutineContext. */
object EmptyContexts {
    @JvmField val EMPTY: CoroutineContext = EmptyCoroutineContext
}

/** Stand-in for a coroutine dispatcher type under the files' name (TaggedHolder implements it). */
interface Dispatcher

/** Stand-in for Dispatchers (read for class initialisation only). */
object DispatcherHolder {
    @JvmField val DEFAULT: Dispatcher? = null
}

/** Stand-in for MainDispatcherLoader.dispatcher: immediate is Dispatchers.Main.immediate. */
class MainDispatchers private constructor(@JvmField val immediate: CoroutineContext) {
    companion object {
        @JvmField val MAIN = MainDispatchers((Dispatchers.Main as MainCoroutineDispatcher).immediate)
    }
}

/** Stand-in for kotlin.collections.EmptyList. */
object EmptyListHolder {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

/** Stand-in for kotlin.collections.EmptyMap. */
object EmptyMapHolder {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}

/** Stand-in for a merged lambda: tag 6 is Arrangement.spacedBy's alignment lambda; the statics are the Kotlin
 *  throw helpers (no when-branch matched, illegal argument). */
class CommonLambda(@JvmField val tag: Byte) {
    companion object {
        @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
        @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

/** Stand-in for CollectionsKt (joinToString$default, first). */
object Iterables {
    @JvmStatic fun joinToString(items: Iterable<*>, separator: String, prefix: Any?, postfix: Any?, limit: Any?, mask: Int) =
        items.joinToString(separator)

    @JvmStatic fun firstOfList(list: List<*>) = list.first()
    @JvmStatic fun first(items: Iterable<*>) = items.first()
}

/** Stand-in for StringsKt.isBlank. */
open class Strings {
    companion object {
        @JvmStatic fun isBlank(text: String) = text.isBlank()

        @JvmStatic fun concat(a: String?, b: String?) = a + b
    }
}

/** Stand-in for Reflection.getOrCreateKotlinClass. */
object ClassRefs {
    @JvmStatic fun of(type: Class<*>): Any = type.kotlin
}

/** Stand-in for the standard library's reflective SDK-version lookup. */
object ApiVersion {
    @JvmField val SDK: Int? = Build.VERSION.SDK_INT
}

/** Stand-in for the standard library's reflective Throwable.getSuppressed lookup. */
object SuppressedAccess {
    @JvmField val GET_SUPPRESSED: java.lang.reflect.Method? = Throwable::class.java.getMethod("getSuppressed")
}

/** Stand-in for an interface the files implement under this name (TaggedHolder, ArticleUiHelpers). */
interface Resolver

/** Stand-in for Compose's composition stack-trace info. */
class DiagnosticInfo(@JvmField val hasTrace: Boolean, @JvmField val frames: List<Any?>)

/** Stand-in for Compose's ComposeStackTraceFrame. */
class TraceFrame

/** Stand-in for Compose's DiagnosticComposeException. */
class DiagnosticException(@JvmField val info: DiagnosticInfo) : RuntimeException()

/** Stand-in for compose-ui-graphics AndroidImageBitmap. */
class AndroidImage(@JvmField val bitmap: android.graphics.Bitmap)
