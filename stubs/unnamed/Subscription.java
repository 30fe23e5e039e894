package unnamed;

/** Stand-in for the subscription key of compose-runtime's snapshotFlow manager. */
public final class Subscription {
}
