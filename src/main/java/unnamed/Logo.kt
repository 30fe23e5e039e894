package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** The logo at url through Coil (see Header.show): placeholder while loading, error when it fails, fallback
 *  when there is no url. */
@Composable
fun logo(url: String?, modifier: Modifier, placeholder: Painter, error: Painter, fallback: Painter) {
    AsyncImage(url, null, modifier, placeholder, error, fallback, contentScale = ContentScale.Crop)
}
