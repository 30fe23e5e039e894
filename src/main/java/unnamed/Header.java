package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** The help desk's logo: the image at url, with placeholder while it loads, error when it fails and fallback
 *  when there is no url. */
public final class Header {
    public static void show(String url, Modifier modifier, Painter placeholder, Painter error, Painter fallback, Composer composer) {
        LogoKt.logo(url, modifier, placeholder, error, fallback, composer, 0);
    }
}
