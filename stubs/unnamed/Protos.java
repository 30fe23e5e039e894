package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Stand-in for merged statics: compose-ui's stringResource(id), Tink's OutputPrefixType conversion. */
public final class Protos {
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static Object toOutputMode(PrefixVariant variant) {
        return variant;
    }
}
