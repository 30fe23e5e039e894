/*
 * Value wrapper around one int. Equality and hash come from that int alone, and toString passes it
 * to Helpers.formatInt with a prefix and suffix.
 */
package unnamed;

public final class PrimaryMotionAxis {

    public final int value;

    public PrimaryMotionAxis(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrimaryMotionAxis)) {
            return false;
        }
        int value = ((PrimaryMotionAxis) o).value;
        if (this.value != value) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return Helpers.formatInt(value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }

    @Override
    public int hashCode() {
        // Consistent with equals, so equal values hash alike.
        return Integer.hashCode(this.value);
    }
}
