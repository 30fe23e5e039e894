/*
 * Pairs a fixed index with a mutable selected flag that starts false.
 */
package unnamed;

public final class IndexedToggle {
    public boolean selected;
    public final int index;

    public IndexedToggle(int index) {
        this.index = index;
    }
}
