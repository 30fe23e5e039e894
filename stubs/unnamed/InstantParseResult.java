package unnamed;

/** Stand-in for the kotlin.time Instant parser's ParseResult. */
public interface InstantParseResult {
    KotlinInstant toInstant();
}
