package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** The logo at url (see Header.show). */
@Composable
fun logo(url: String?, modifier: Modifier, placeholder: Painter, error: Painter, fallback: Painter) {
    Image(if (url == null) fallback else placeholder, null, modifier)
}
