/*
 * Abstract unit of work with a non-null name that also serves as its toString. It holds a
 * cancelable flag, its owning queue and a next-execute time that starts at -1.
 */
package unnamed;

public abstract class Task {
    public final String name;
    public final boolean cancelable;
    public WorkQueue queue;
    public long nextExecuteNanos;

    public Task(String str, boolean z) {
        str.getClass();
        this.name = str;
        this.cancelable = z;
        this.nextExecuteNanos = -1L;
    }

    public abstract long runOnce();

    @Override
    public final String toString() {
        return this.name;
    }
}
