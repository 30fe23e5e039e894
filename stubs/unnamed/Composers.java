package unnamed;

/** Stand-in for androidx.compose.runtime.Composer.Companion under another name (see ComposerConstants). */
public final class Composers extends ComposerConstants {
}
