package unnamed;

/** Stand-in for kotlinx.serialization.encoding.CompositeDecoder under the files' names. */
public interface ValueDecoder {
    long getLong(Descriptor descriptor, int index);

    int readInt(Descriptor descriptor, int index);

    String readString(Descriptor descriptor, int index);

    boolean readBoolean(Descriptor descriptor, int index);

    double readDouble(DescriptorList descriptors, int index);

    char readChar(DescriptorList descriptors, int index);

    float readFloat(DescriptorList descriptors, int index);

    byte readByte(DescriptorList descriptors, int index);

    short readShort(DescriptorList descriptors, int index);

    ValueReader elementAt(DescriptorList descriptors, int index);

    Object readElement(Descriptor descriptor, int index, Strategy strategy, Object previous);

    Object readNullableElement(Descriptor descriptor, int index, Strategy strategy, Object previous);

    void finish(Descriptor descriptor);
}
