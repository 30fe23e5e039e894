package unnamed

import android.content.Context

/** The session kept on this phone: its token, with the encrypted preference ("session_token",
 *  EncryptedStringPreference) that keeps it across starts. */
class DataSource(context: Context) : Session() {
    @JvmField val preference = EncryptedStringPreference(context, "session_token")
}
