package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvorix.support.data.EmailBody
import com.norvorix.support.data.LoginBody
import com.norvorix.support.data.RegisterBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FormFieldComposables.button
import unnamed.FormFieldComposables.messageList
import unnamed.FormFieldComposables.textField

/** Sign in (route "signin"): e-mail and password; the help desk's token and account go to
 *  SupportRepository.signIn, then the user is back where the sign-in was asked for. */
@Composable
fun SignInScreen(repository: SupportRepository, navigator: Analytics) =
    AccountForm("Sign in to your account", "Sign in", listOf("E-mail address" to 6, "Password" to 7), {
        val auth = repository.service.login(LoginBody(it[0], it[1])).data
        repository.signIn(auth.token, auth.account)
        navigator.leaveAccountScreens()
        null
    }) {
        link(1) { navigator.open("forgot") }
        link(2) { navigator.open("register") }
    }

/** Register (route "register"): name, e-mail and password; signed in with the new account. */
@Composable
fun RegisterScreen(repository: SupportRepository, navigator: Analytics) =
    AccountForm("Create an account", 17, listOf("Your name" to 1, "E-mail address" to 6, "Password" to 7), {
        val auth = repository.service.register(RegisterBody(it[0], it[1], it[2])).data
        repository.signIn(auth.token, auth.account)
        navigator.leaveAccountScreens()
        null
    }) {
        link(3) { navigator.open("signin") }
    }

/** Forgot password (route "forgot"): the help desk mails a reset link to the address if it has
 *  an account for it; its answer says no more, so neither does the screen. */
@Composable
fun ForgotPasswordScreen(repository: SupportRepository, navigator: Analytics) =
    AccountForm("Reset your password", "Send reset link", listOf("E-mail address" to 6), {
        repository.service.forgot(EmailBody(it[0])).data
        "If there's an account for ${it[0]}, we've sent it an e-mail with a link to reset the password."
    }) {
        TextButton({ navigator.open("signin") }) { Text("Back to sign in") }
    }

private val SupportRepository.service get() = api.service as SupportService

/** A ComposableLambdaDispatch label (case) as a text button's content. */
@Composable
private fun link(case: Int, onClick: () -> Unit) = TextButton(onClick) { dispatchLabel(case) }

@Composable
internal fun RowScope.dispatchLabel(case: Int) = runSlot(ComposableLambdaDispatch(case.toByte()), RowContentScope(this))

/** Goes to [route]: back to it when the user came from there, else forward. */
private fun Analytics.open(route: String) {
    if (nav.previousBackStackEntry?.destination?.route == route) back() else navigate(route)
}

/** Leaves the sign-in, register and forgot screens for the screen that led to them. */
private fun Analytics.leaveAccountScreens() {
    while (nav.currentDestination?.route in listOf("signin", "register", "forgot") && nav.previousBackStackEntry != null) back()
}

/** A form of text fields (label to KeyboardType value; 7 is a password) with one action: [submit] gets the
 *  entries and returns the message to show, or null; a failure shows the help desk's message. [action] is
 *  the button's label or a ComposableLambdaDispatch case. */
@Composable
private fun AccountForm(
    title: String, action: Any, fields: List<Pair<String, Int>>, submit: suspend (List<String>) -> String?,
    links: @Composable () -> Unit,
) {
    val values = remember { fields.map { MutableValue("") } }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var done by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        fields.forEachIndexed { i, (label, type) ->
            textField(values[i].value as String, setterOf(values[i]), label, keyboardType = type, password = type == 7)
        }
        error?.let { messageList(listOf(it), null) }
        done?.let { Text(it) }
        val entries = values.mapIndexed { i, v -> (v.value as String).let { if (fields[i].second == 7) it else it.trim() } }
        val run = object : ZeroArgAction {
            // On the main thread whatever the composition's dispatcher (a test's resumes in place), as navigation needs.
            override fun invoke(): Any = scope.launch(Dispatchers.Main.immediate) {
                busy = true
                error = null
                done = runCatching { submit(entries) }.onFailure { error = toSupportError(it).userMessage }.getOrNull()
                busy = false
            }
        }
        val enabled = entries.all { it.isNotEmpty() } && !busy
        if (action is String) button(action, run, enabled = enabled, loading = busy)
        else androidx.compose.material3.Button({ run.invoke() }, enabled = enabled) { dispatchLabel(action as Int) }
        links()
    }
}
