package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** The session kept on this phone: its token, with the encrypted preference ("session_token",
 *  EncryptedStringPreference) that keeps it across starts: written by SuspendTask variant 2 on
 *  sign-in, read back by variant 1 at the next start, removed on sign-out. */
class DataSource(context: Context) : Session() {
    @JvmField val preference = EncryptedStringPreference(context, "session_token")

    override suspend fun save(token: String) {
        super.save(token)
        run(SuspendTask(preference, token, null, 2))
    }

    override suspend fun clear() {
        super.clear()
        runOn(BlockingDispatcher.instance) {
            PreferenceStores.dataStore(preference.context).delegate.store.edit { it.remove(preference.key) }
        }
        preference.cachedValue = null
    }

    override suspend fun restore() {
        if (token == null) token = run(SuspendTask(preference, null, 1)) as String?
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(task: SuspendTask): Any? =
        runOn(BlockingDispatcher.instance, task as suspend CoroutineScope.() -> Any?)
}
