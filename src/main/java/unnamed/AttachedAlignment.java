/*
 * Value-like object with no state: toString, equals and hashCode use only constants, so every
 * instance prints, compares and hashes alike.
 */
package unnamed;

public final class AttachedAlignment {

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=" + false + ", minimizedAlignment=" + Alignments.DEFAULT + ", expandedAlignment=" + Alignments.DEFAULT + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachedAlignment)) {
            return false;
        }
        // This is true whenever Alignments.DEFAULT equals itself, so any two instances compare
        // equal.
        return !(!Alignments.DEFAULT.equals(Alignments.DEFAULT) ||
                !Alignments.DEFAULT.equals(Alignments.DEFAULT));
    }

    @Override
    public final int hashCode() {
        int base = Helpers.hashFloat(-1.0F, Boolean.hashCode(false) * 31, 31);
        return Float.hashCode(-1.0F) + base;
    }
}
