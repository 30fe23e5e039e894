/*
 * Creates four shared ValueProvider instances once at class load. One wraps NoneValue.INSTANCE,
 * one wraps a BufferPair of two 4096-size buffers, and two wrap Boolean.FALSE and Boolean.TRUE.
 */
package unnamed;

public abstract class ProviderConstants {
    public static final ValueProvider bufferPoolProvider;
    public static final ValueProvider falseProvider;
    public static final ValueProvider noneProvider;
    public static final ValueProvider trueProvider;

    static {
        NoneValue none = NoneValue.INSTANCE;
        ValueProvider noneValueProvider = new ValueProvider(none);
        noneProvider = noneValueProvider;
        // Each buffer size is validated before its SizedBuffer is built.
        SizedBuffer.requireValidSize(4096);
        SizedBuffer firstBuffer = new SizedBuffer(4096);
        SizedBuffer.requireValidSize(4096);
        BufferPair bufferPair = new BufferPair(firstBuffer, new SizedBuffer(4096));
        bufferPoolProvider = new ValueProvider(bufferPair);
        ValueProvider falseValueProvider = new ValueProvider(Boolean.FALSE);
        falseProvider = falseValueProvider;
        ValueProvider trueValueProvider = new ValueProvider(Boolean.TRUE);
        trueProvider = trueValueProvider;
    }
}
