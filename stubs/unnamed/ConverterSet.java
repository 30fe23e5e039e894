package unnamed;

/** Stand-in for androidx.compose.animation.core.TwoWayConverter; converter.convert = convertFromVector. */
public final class ConverterSet {
    public final Converter converter = new Converter();

    public static final class Converter {
        /** The stand-in animation vectors are the values themselves. */
        public Object convert(Object vector) {
            return vector;
        }
    }
}
