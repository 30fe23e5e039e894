package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Stand-in for DataStore's Tink-free pieces as the compiled code calls them: the preferences
 *  DataStore (PreferenceDataStore) around its delegate, with updateData taking the caller's continuation. */
class PreferenceDataStore(@JvmField val delegate: StoreBackend) {
    fun updateData(transform: StoreTransformBlock, continuation: Continuation<*>): Any? =
        CoroutineHelpers.call(continuation) { delegate.store.updateData(transform) }
}

/** Stand-in for DataStore's DataStoreImpl: the data flow of a preferences store. */
class StoreBackend(@JvmField val store: DataStore<Preferences>) {
    fun dataFlow(): Flow<PreferenceValues> = store.data.map { PreferenceValues(it.asMap()) }
}

/** Stand-in for DataStore's Preferences as a map of its values. */
class PreferenceValues(@JvmField val values: Map<Preferences.Key<*>, Any>)

/** Stand-in for the transform of DataStore's Preferences.edit: a mutable copy handed to [write]. */
class StoreTransformBlock(
    private val write: suspend (MutablePreferences) -> Unit,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.toMutablePreferences().also { write(it) }
}
