package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.Updater: a layout node's property set when inserting or changed. */
public final class Updater {
    @SuppressWarnings("unchecked")
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, kotlin.Unit>) setter);
        }
    }

    /** The end of the outlined key-hash step (set does it all). */
    public static void end(Composer composer) {
    }
}
