package unnamed;

/** Stand-in for an unidentified state type held by AttachedHolder. */
public final class AttachedState {
}
