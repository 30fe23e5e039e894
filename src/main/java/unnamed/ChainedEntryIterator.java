/*
 * Walks a ChainedMap's entries in two phases: first the items of its entries list by index, then
 * the entries of its map through one entry-set iterator that is created lazily and cached. The
 * position field counts the steps taken, so positions below entries.size() point into the list and
 * later steps go to the map iterator. remove() needs a next() since the last removal; it deletes
 * list items through the owner, or otherwise delegates to the map iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ChainedEntryIterator implements Iterator {
    public boolean nextCalled;
    public Iterator mapIterator;
    public final ChainedMap owner;
    public int position;

    public ChainedEntryIterator(ChainedMap chainedMap) {
        this.owner = chainedMap;
        this.position = -1;
    }

    /**
     * Creating the iterator once and caching it makes hasNext, next and remove share one cursor
     * over the map.
     */
    public final Iterator currentMapIterator() {
        Iterator it = this.mapIterator;
        if (it == null) {
            it = this.owner.map.entrySet().iterator();
            this.mapIterator = it;
        }
        return it;
    }

    @Override
    public final boolean hasNext() {
        int nextPosition = this.position + 1;
        ChainedMap chainedMap = this.owner;
        if (nextPosition < chainedMap.entries.size()) {
            return true;
        }
        // Once the list is used up, the isEmpty test short-circuits, so an empty map never gets an
        // iterator created.
        return (chainedMap.map.isEmpty() ^ true) && currentMapIterator().hasNext();
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        int nextPosition = this.position + 1;
        this.position = nextPosition;
        ChainedMap chainedMap = this.owner;
        if (nextPosition < chainedMap.entries.size()) {
            return (Map.Entry) chainedMap.entries.get(this.position);
        }
        return (Map.Entry) currentMapIterator().next();
    }

    @Override
    public final void remove() {
        boolean wasNextCalled = this.nextCalled;
        if (wasNextCalled) {
            this.nextCalled = false;
            int initFlag = ChainedMap.INIT_FLAG;
            ChainedMap chainedMap = this.owner;
            chainedMap.checkForModification();
            int current = this.position;
            if (current < chainedMap.entries.size()) {
                chainedMap.removeFromList(current);
                // Stepping back by one makes the following next() read the same list index again.
                this.position--;
                return;
            }
            currentMapIterator().remove();
            return;
        }
        // Reached on a remove() before any next(), or on a second remove() with no next() in
        // between.
        Errors.fail("remove() was called before next()");
    }
}
