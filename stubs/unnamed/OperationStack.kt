package unnamed

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as RealComposer

/** Stand-in for Compose runtime's changelist.Operations as the files reach it (composer.changeWriter.changes
 *  .operations): the one operation they push is SideEffect, whose argument 0, the effect, goes to the real
 *  Composer.recordSideEffect (which pushes the same operation). */
@OptIn(InternalComposeApi::class)
class OperationStack(private val composer: RealComposer) {
    fun push(operation: Any?) {}

    fun setObject(index: Int, value: Any?) = composer.recordSideEffect(value as () -> Unit)
}
