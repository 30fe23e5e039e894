package unnamed;

/** Stand-in for androidx.compose.runtime.MutableFloatState. */
public final class FloatHolder {
    /**
     * A plain field: unlike MutableFloatState, reads and writes here are not snapshot-tracked.
     */
    private float value;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
