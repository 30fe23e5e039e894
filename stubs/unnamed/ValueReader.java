package unnamed;

/** Stand-in for kotlinx.serialization.encoding.Decoder under the files' names (ArticleUiHelpers' merged
 *  AbstractDecoder half; no job runs through it). */
public interface ValueReader {
    long readLong();

    int readInt();

    byte readByte();

    short readShort();

    double readDouble();

    boolean readBoolean();

    char readChar();

    String readString();

    float readFloat();

    boolean isNullable();

    int readInt(Descriptor descriptor);

    ValueDecoder bind(Descriptor descriptor);

    ValueReader asDefault(Descriptor descriptor);

    /** decodeSerializableValue. */
    default Object readValue(Strategy strategy) {
        throw new DecodingException("No decoder for " + strategy.descriptor());
    }
}
