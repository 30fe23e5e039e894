package unnamed

import androidx.compose.foundation.layout.Arrangement
import unnamed.FormFieldComposables.button
import unnamed.FormFieldComposables.messageList
import unnamed.FormFieldComposables.textField
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norvorix.support.data.Customer
import kotlinx.coroutines.launch

/** The settings screen (route "settings"): the help desk the app talks to (ServerConnectionContent mode 3), and the
 *  account: sign in / create one, or sign out / delete it (the password is asked for; ServerConnectionContent's
 *  confirm mode deletes). */
@Composable
fun SettingsScreen(repository: SupportRepository, navigator: Analytics?) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val info by repository.serverInfo.collectAsState()
    val currentUrl = repository.serverUrl.collectAsState()
    val activeSession = rememberUpdatedState(ServerSession(info))
    val address = remember { MutableValue("") }
    val connected = remember { MutableValue(null) }
    val errors = remember { MutableValue(emptyList<String>()) }
    val connecting = remember { MutableValue(false) }
    val panel = remember(repository, scope) {
        ServerConnectionContent(address, repository, activeSession, currentUrl, connected, errors, scope, connecting, 3.toByte())
    }
    val settings = remember { SettingsStore() }
    val password = remember { MutableValue("") }
    val deleteError = remember { MutableValue(null) }
    val account by repository.account.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text("Settings", Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp), style = MaterialTheme.typography.titleLarge)
        content(panel)
        HorizontalDivider()
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Account", style = MaterialTheme.typography.titleMedium)
            val user = account as Customer?
            if (user == null) {
                Text("You're not signed in. Signed in, your tickets follow you to any device.")
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Button({ navigator?.navigate("signin") }) { Text("Sign in") }
                    OutlinedButton({ navigator?.navigate("register") }) { dispatchLabel(26) }
                }
            } else {
                Text("Signed in as ${user.name.ifBlank { user.email }}")
                if (user.name.isNotBlank()) Text(user.email, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    Button({ scope.launch { repository.logout() } }) { dispatchLabel(24) }
                    OutlinedButton({
                        password.value = ""
                        deleteError.value = null
                        settings.dialog.value = "delete"
                    }) { dispatchLabel(25) }
                }
            }
        }
    }
    if (settings.dialog.value == "delete") {
        val confirm = remember(repository, scope) {
            ServerConnectionContent(scope, settings, context, repository, "Delete your account?",
                "This deletes your account at the help desk.", password, deleteError, 4.toByte())
        }
        AlertDialog(
            onDismissRequest = { settings.dialog.value = null },
            confirmButton = { content(confirm) },
            dismissButton = { TextButton({ settings.dialog.value = null }) { Text("Cancel") } },
            title = { Text("Delete your account?") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Your account and its sign-in are removed from the help desk. Enter your password to confirm.")
                    textField(password.value as String, setterOf(password), "Password", password = true)
                    (deleteError.value as String?)?.let { messageList(listOf(it), null) }
                }
            },
        )
    }
}
