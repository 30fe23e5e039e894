package unnamed;

import java.util.AbstractList;

/** Stand-in for kotlin.collections.EmptyList under another name (EMPTY): an empty, read-only list. INSTANCE, the
 *  same list, is also the new-ticket form's "nothing to report" status. */
public final class IdleStatus extends AbstractList<Object> implements java.io.Serializable {
    public static final IdleStatus EMPTY = new IdleStatus();
    public static final IdleStatus INSTANCE = EMPTY;

    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }

    @Override public int size() { return 0; }
}
