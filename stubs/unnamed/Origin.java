package unnamed;

/** Stand-in for Tink's AEAD key parameters (e.g. AesGcmParameters). */
public abstract class Origin extends ProtoValue {
}
