package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's colours: the brand blue on a light Material3 scheme. */
@JvmField val AppColors = lightColorScheme(
    primary = Color(0xFF1D4ED8), onPrimary = Color.White, secondary = Color(0xFF0F766E),
    surface = Color.White, background = Color(0xFFF8FAFC), outline = Color(0xFFCBD5E1),
)

/** Colours as packed values, the form the files pass them in: a scheme's as read from the theme
 *  (LocalColors), and the app's fixed ones. */
class Colors(scheme: ColorScheme) {
    /** Secondary text. */
    @JvmField val color = scheme.onSurfaceVariant.value.toLong()

    companion object {
        @JvmField val black = Color.Black.value.toLong()
        @JvmField val primary = AppColors.primary.value.toLong()
    }
}

/** The theme's outline and surface colours, packed. */
object ThemeColors {
    @JvmField val outline = AppColors.outline.value.toLong()
    @JvmField val surface = AppColors.surface.value.toLong()
}

/** The app's theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(colorScheme = AppColors, content = content)
