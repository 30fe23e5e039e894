package unnamed;

/** Stand-in for protobuf-lite's GeneratedMessageLite.Builder over a Tink KeyData message. */
public class Builder {
    public KeyData data;

    public Builder(KeyData data) {
        this.data = data;
    }

    public Object copy() {
        return new Builder(data);
    }
}
