package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** Stand-in for Material3 ButtonDefaults: ContentPadding and buttonColors(container, content, disabled...). */
public final class ButtonStyles {
    public static final PaddingSpec contentPadding = ComposeBridges.paddingSpecOf(ButtonDefaults.INSTANCE.getContentPadding());

    public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent,
            Composer composer, int changed) {
        // Hands on 0 instead of changed, so the caller's change flags go unused.
        return ComposeBridges.buttonColors(container, content, disabledContainer, disabledContent, composer, 0);
    }
}
