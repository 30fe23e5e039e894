package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.Updater (inlined by Layout): set applies setter to the node when
 *  value is new; prepare is the empty step the inlined key-hash update leaves behind. */
public final class NodeUpdater {
    @SuppressWarnings("unchecked")
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void prepare(Composer composer) {
    }
}
