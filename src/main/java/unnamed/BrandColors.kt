package unnamed

import androidx.compose.ui.graphics.Color

/** The app's brand colours, as packed Color values: accent (buttons, links) and positive (success messages). */
object BrandColors {
    @JvmField val accent: Long = Color(0xFF1F6FEB).value.toLong()
    @JvmField val positive: Long = Color(0xFF1A7F37).value.toLong()
}
