// Composer is a sealed interface in Kotlin (not on the JVM); the wrapper has to implement it.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer as RealComposer

/** Stand-in for androidx.compose.runtime.Composer under the files' names (UiComposer, Composer,
 *  ComposerHandle): wraps the real composer, hands every call on to it and adds the files' call forms.
 *  Its one concrete form is [Composer], so every wrapper is all three names. Group calls refresh the
 *  fields the files read directly (ComposerHandle.inserting, compoundKeyHash). */
@OptIn(InternalComposeApi::class)
abstract class UiComposer(@JvmField val real: RealComposer) : ComposerHandle(), RealComposer by real {
    @JvmField val applyContext: CoroutineContext = real.applyCoroutineContext
    @JvmField val changeWriter = ChangeWriter(real)

    private fun <T> s(result: T): T { refresh(real.inserting, real.compoundKeyHash); return result }

    // The files' forms of Compose 1.8's shouldExecute(changed, flags), arguments reversed; 1.7 has no such
    // member, so this is what the 1.7 compiler emits inline.
    fun shouldExecute(flags: Int, changed: Boolean): Boolean = s(changed || !real.skipping)
    fun shouldSkip(flags: Int, changed: Boolean) = shouldExecute(flags, changed)
    fun shouldCompose(flags: Int, changed: Boolean) = shouldExecute(flags, changed)
    fun changedInt(value: Int) = real.changed(value)
    fun changedBoolean(value: Boolean) = real.changed(value)
    fun changedLong(value: Long) = real.changed(value)
    @Suppress("UNCHECKED_CAST")
    fun consume(key: Any?): Any? =
        if (key is LocalKey) key.read(real.consume(key.local)) else real.consume(key as CompositionLocal<Any?>)
    fun currentLocals() = LocalsMap(real.currentCompositionLocalMap)
    fun startGroup(key: Int) = startReplaceableGroup(key)
    // end(false) closes a group, end(true) a node (ComposerImpl.end(isNode)).
    fun end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun endGroup(isNode: Boolean) = end(isNode)
    fun endReplaceGroup(isNode: Boolean) = end(isNode)
    fun skipGroup() = skipToGroupEnd()
    fun createNode(factory: Any?) = createNode(factory as () -> Any?)

    override fun startRestartGroup(key: Int): RealComposer = s(real.startRestartGroup(key))
    override fun endRestartGroup(): RecomposeScope? = real.endRestartGroup()?.let { RecomposeScope(it) }
    override fun startReplaceGroup(key: Int) = s(real.startReplaceGroup(key))
    override fun startReplaceableGroup(key: Int) = s(real.startReplaceableGroup(key))
    override fun endReplaceGroup() = s(real.endReplaceGroup())
    override fun startDefaults() = s(real.startDefaults())
    override fun endDefaults() = s(real.endDefaults())
    override fun startNode() = s(real.startNode())
    override fun startReusableNode() = s(real.startReusableNode())
    override fun endNode() = s(real.endNode())
    override fun skipToGroupEnd() = s(real.skipToGroupEnd())

    /** ComposerImpl.changeListWriter as the files reach it: changeWriter.changes.operations. */
    class ChangeWriter(composer: RealComposer) {
        @JvmField val changes = this
        @JvmField val operations = OperationStack(composer)
    }

    companion object {
        private var last: UiComposer? = null

        /** The wrapper of [c] (c itself if it is one), with its fields current. */
        @JvmStatic fun of(c: RealComposer): UiComposer {
            val w = c as? UiComposer ?: last?.takeIf { it.real === c } ?: Composer(c).also { last = it }
            return w.s(w)
        }
    }
}

/** Stand-in for androidx.compose.runtime.Composer under another name: the concrete UiComposer. */
class Composer(real: RealComposer) : UiComposer(real)
