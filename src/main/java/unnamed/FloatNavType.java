/*
 * Navigation argument type for floats: it reads and writes them in a Bundle, parses them from text
 * and compares them. Static fields hold four shared NavTypeEntry instances, each built from a byte
 * and a nullable flag.
 */
package unnamed;

import android.os.Bundle;

public abstract class FloatNavType {
    public static final NavTypeEntry INT_TYPE = new NavTypeEntry((byte) 1, false);
    public static final NavTypeEntry LONG_TYPE = new NavTypeEntry((byte) 2, false);
    public static final NavTypeEntry STRING_TYPE = new NavTypeEntry((byte) 0, false);
    public static final NavTypeEntry NULLABLE_TYPE = new NavTypeEntry((byte) 3, true);
    public final boolean nullable;

    public FloatNavType(boolean nullable) {
        this.nullable = nullable;
    }

    public Object get(String key, Bundle bundle) {
        bundle.getClass();
        float f = bundle.getFloat(key, Float.MIN_VALUE);
        // Bundle.getFloat returns the given default when the key is absent or holds another type,
        // so two reads with different defaults separate a missing value from a stored one. A
        // stored MIN_VALUE still comes back, because the second read returns it rather than
        // MAX_VALUE.
        if (f != Float.MIN_VALUE || bundle.getFloat(key, Float.MAX_VALUE) != Float.MAX_VALUE) {
            return Float.valueOf(f);
        }
        NavTypeErrors.missingValue(key);
        // If missingValue returns, throw null raises a NullPointerException, so get never returns
        // without a value.
        throw null;
    }

    public String getTypeName() {
        return "float";
    }

    public Object parseIgnoringPrevious(Object previous, String value) {
        // The previous value is ignored, so every parse starts from the text alone.
        return parseValue(value);
    }

    public Object parseValue(String value) {
        // Text that is not a float throws NumberFormatException, and null throws
        // NullPointerException.
        return Float.valueOf(Float.parseFloat(value));
    }

    public void putValue(Bundle bundle, String key, Object value) {
        // Any Number is accepted and narrowed, so a Double 0.1 is stored as the nearest float.
        float floatValue = ((Number) value).floatValue();
        key.getClass();
        bundle.putFloat(key, floatValue);
    }

    public boolean valueEquals(Object value, Object other) {
        return StringCompare.equal(value, other);
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
