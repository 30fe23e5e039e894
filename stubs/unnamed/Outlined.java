package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for compiler-outlined code: Updater.set(compositeKeyHash, SetCompositeKeyHash) and a
 *  three-part string concatenation. */
public final class Outlined {
    public static void setHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        NodeHelpers.setKeyHash(hash, composer, setter, same);
    }

    public static String concat(String a, String b, String c) { return a + b + c; }
}
