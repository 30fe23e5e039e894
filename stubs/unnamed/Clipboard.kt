package unnamed

import android.content.ClipboardManager
import android.content.Context

/** Stand-in for Compose's Clipboard (androidx.compose.ui.platform.Clipboard). */
interface ClipboardHost

/** Stand-in for Compose's AndroidClipboard: the platform clipboard of [owner]'s context. */
class AndroidClipboardHost(@JvmField val owner: Context) : ClipboardHost

/** The platform clipboard service of this context. */
fun Context.clipboardManager(): ClipboardManager = getSystemService(ClipboardManager::class.java)!!
