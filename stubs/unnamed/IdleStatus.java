package unnamed;

import java.util.AbstractList;

/** Stand-in for kotlin.collections.EmptyList under another name (EMPTY): an empty, read-only list. */
public final class IdleStatus extends AbstractList<Object> implements java.io.Serializable {
    public static final IdleStatus EMPTY = new IdleStatus();

    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }

    @Override public int size() { return 0; }
}
