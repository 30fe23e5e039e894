package unnamed;

/** Stand-in for Tink's Parameters (com.google.crypto.tink.Parameters). */
public abstract class ProtoValue {
}
