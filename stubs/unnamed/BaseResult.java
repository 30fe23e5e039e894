package unnamed;

/** Stand-in for Tink's Key base class (com.google.crypto.tink.Key). */
public abstract class BaseResult {
    public BaseResult(byte variant) {
    }

    public abstract ProtoValue getSource();

    public abstract Prefix getValue();

    public abstract Integer getCode();
}
