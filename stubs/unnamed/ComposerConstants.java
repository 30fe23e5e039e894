package unnamed;

/** Stand-in for androidx.compose.runtime.Composer.Companion: EMPTY is the real Composer.Empty marker. */
public class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
