package unnamed;

/** Stand-in for an unidentified abstract base (BaseTracker extends it). */
public abstract class Tracker {
}
