package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Stand-in for compiler-outlined code: Updater.set(compositeKeyHash, SetCompositeKeyHash) and a
 *  three-part string concatenation. */
public final class Outlined {
    public static void setHash(int hash, Composer composer, Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    public static String concat(String a, String b, String c) { return a + b + c; }
}
