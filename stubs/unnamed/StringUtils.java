package unnamed;

/** Stand-in for Kotlin's string helpers under another name (see Strings). */
public final class StringUtils extends Strings {
}
