package unnamed;

/** Stand-in for foundation's DeadKeyCombiner. */
public final class RememberedEditState {
}
