/*
 * Abstract Tracker subtype that declares no members of its own.
 */
package unnamed;

public abstract class BaseTracker extends Tracker {
}
