package unnamed;

/** Stand-in for protobuf-lite's message-or-builder interface of Tink's KeyData. */
public interface Copyable {
    KeyData getKeyData();

    Object clone();
}
