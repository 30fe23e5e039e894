package unnamed;

/** Stand-in for androidx.compose.runtime.Applier (applyUpdate = apply, skip = up). */
public interface NodeApplier {
    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void applyUpdate(Invokable block, Object value);

    void skip();
}
