/*
 * Builds, when the class loads, a table from packed pairs of encoding codes to entries describing
 * each pair. It covers primary with primary and both mixed orders.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;

public abstract class PointerTable {
    public static final MutableIntObjectMap table;

    static {
        Encoding primary = Encodings.PRIMARY;
        int primaryCode = primary.code;
        PrimaryEntry primaryPair = new PrimaryEntry(primary, primary, 1);
        Encoding secondary = Encodings.SECONDARY;
        // keys pack two codes, the first in the upper six bits
        int primarySecondaryKey = secondary.code << 6 | primaryCode;
        // Each entry sits under its second encoding's code shifted left by six, ORed with the
        // first encoding's code. With codes 1 and 2 the keys would be 65, 129 and 66; keys stay
        // distinct only while codes are below 64.
        PairEntry primarySecondary = new PairEntry(primary, secondary, 0);
        int secondaryPrimaryKey = primaryCode << 6 | secondary.code;
        PairEntry secondaryPrimary = new PairEntry(secondary, primary, 0);
        // read only for its class initialization
        IntObjectMap defaults = IntObjectMapKt.emptyIntObjectMap();
        MutableIntObjectMap result = new MutableIntObjectMap();
        result.put(primaryCode | primaryCode << 6, primaryPair);
        result.put(primarySecondaryKey, primarySecondary);
        result.put(secondaryPrimaryKey, secondaryPrimary);
        table = result;
    }
}
