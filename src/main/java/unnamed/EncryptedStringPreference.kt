package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import kotlin.coroutines.Continuation

/**
 * A string kept in the app's DataStore encrypted with a Tink AEAD whose keyset lives in shared
 * preferences under an Android Keystore master key. SuspendTask variant 1 reads it, variant 2
 * writes it; [cachedValue] holds the last value read or written.
 */
class EncryptedStringPreference(@JvmField val context: Context, name: String) {
    @JvmField
    val key = stringPreferencesKey(name)

    @JvmField
    val associatedData = name.toByteArray(Charsets.UTF_8)

    @JvmField
    val aead: Lazy<Aead> = lazy {
        AeadConfig.register()
        AndroidKeysetManager.Builder()
            .withSharedPref(context, "secure_keyset", "secure_prefs")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://secure_master_key")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    @JvmField
    var cachedValue: String? = null
}

/** The app's preferences DataStore ("secure"), one per file as DataStore requires. */
object PreferenceStores {
    private val stores = HashMap<String, PreferenceDataStore>()

    @JvmStatic
    fun dataStore(context: Context): PreferenceDataStore = synchronized(stores) {
        val file = context.applicationContext.preferencesDataStoreFile("secure")
        stores.getOrPut(file.path) {
            PreferenceDataStore(StoreBackend(PreferenceDataStoreFactory.create { file }))
        }
    }
}

/** The edit that stores [value] under the preference's key. */
class PreferenceWriteBlock(
    private val preference: EncryptedStringPreference,
    private val value: String,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[preference.key] = value
    }
}
