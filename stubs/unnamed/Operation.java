package unnamed;

/** Stand-in for Tink's SecretBytes (key material). */
public final class Operation {
}
