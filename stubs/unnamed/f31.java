package unnamed;

/** Stand-in for the kotlin.time Instant parser's ParseResult. */
public interface f31 {
    c31 toInstant();
}
