package unnamed;

/** Stand-in for Kotlin's string helpers under another name (see Strings). */
public final class CharSequences extends Strings {
}
