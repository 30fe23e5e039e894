package unnamed;

/** Stand-in for Tink's KeyData proto message. */
public final class KeyData {
}
