package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norvorix.support.data.Site
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The settings screen's server panel (ServerConnectionContent mode 3) and its actions.

/** The address the app starts with and "Use default" goes back to. */
const val DEFAULT_SERVER = "https://help.example"

/** A help desk the app is (or just got) connected to: its profile. */
class ServerSession(@JvmField val info: Site?)

/** Connect (mode 0): checks the typed address through the repository, which switches to it; "Connected to X."
 *  or the error follows. Reset (mode 1): the same with the default address. */
class ServerActions(
    private val address: MutableValue, private val scope: CoroutineScope, private val connecting: MutableValue,
    private val errors: MutableValue, private val connected: MutableValue, private val repository: SupportRepository,
    private val mode: Byte,
) : ZeroArgAction {
    override fun invoke(): Any {
        if (connecting.value == true) return Unit
        if (mode == 1.toByte()) address.value = DEFAULT_SERVER
        val input = address.value as String
        connecting.value = true
        errors.value = emptyList<String>()
        connected.value = null
        scope.launch {
            try {
                connected.value = ServerSession(repository.connect(input))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errors.value = listOf(toSupportError(e).userMessage)
            } finally {
                connecting.value = false
            }
        }
        return Unit
    }
}

/** The address field's onValueChange (mode 0): keeps the text and drops the last "Connected to" note. */
class StateUpdater(private val address: MutableValue, private val connected: MutableValue, private val mode: Byte) : Applicable {
    override fun invoke(p: Any?): Any {
        address.value = p
        connected.value = null
        return Unit
    }
}

/** An onValueChange that stores the new value in state. */
fun setterOf(state: MutableValue): Applicable = object : Applicable {
    override fun invoke(p: Any?): Any? {
        state.value = p
        return Unit
    }
}

/** The settings screen's open dialog (null: none), e.g. "delete" while the delete-account dialog shows. */
class SettingsStore {
    @JvmField val dialog = MutableValue(null)
}

/** Button actions of the settings dialogs. Connect (8 arguments): connects to the typed address, then onSuccess;
 *  an error goes to result. Confirm (tag 0): deletes the account with the password typed in pending, closes
 *  the dialog; on failure the message goes to result. */
class ScreenAction private constructor(
    private val scope: CoroutineScope, private val busy: MutableValue?, private val result: MutableValue,
    private val repository: SupportRepository, private val input: MutableValue, private val onSuccess: ZeroArgAction?,
    private val settings: SettingsStore?,
) : ZeroArgAction {
    constructor(scope: CoroutineScope, busy: MutableValue, result: MutableValue, repository: SupportRepository,
        address: MutableValue, onSuccess: ZeroArgAction, onCancel: ZeroArgAction, context: android.content.Context) :
        this(scope, busy, result, repository, address, onSuccess, null)

    constructor(pending: MutableValue, repository: SupportRepository, title: String, message: String, scope: CoroutineScope,
        result: MutableValue, settings: SettingsStore, context: android.content.Context, tag: Byte) :
        this(scope, null, result, repository, pending, null, settings)

    override fun invoke(): Any {
        if (busy?.value == true) return Unit
        busy?.value = true
        result.value = null
        scope.launch {
            try {
                if (settings == null) {
                    repository.connect(input.value as String)
                    onSuccess?.invoke()
                } else {
                    repository.deleteAccount(input.value as String)
                    settings.dialog.value = null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                result.value = toSupportError(e).userMessage
            } finally {
                busy?.value = false
            }
        }
        return Unit
    }
}

/** The app's muted text colour (a packed Color), provided by the theme. */
class Spacing(@JvmField val muted: Long)

object SpacingLocal {
    @JvmField val current = staticCompositionLocalOf { Spacing(Color(0xFF6B7280).value.toLong()) }
}

/** The app's text styles beyond Material's: caption (small secondary lines). */
class ThemeHolder(@JvmField val caption: TextStyle)

object ThemeLocals {
    @JvmField val current = staticCompositionLocalOf { ThemeHolder(Typography().bodySmall) }
}

/** Compose helpers and the settings buttons' labels. */
object ComposeHelpers {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeCalls.materializeModifier(composer, modifier)

    @JvmField val confirmContent: @Composable RowScope.() -> Unit = { Text("Delete") }

    @JvmField val resetContent: @Composable RowScope.() -> Unit = { Text("Use default") }
}

/** The connect button's label: a progress circle while busy. */
@Composable
fun connectLabel(busy: Boolean) {
    if (busy) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("Connect")
}
