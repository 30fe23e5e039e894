package unnamed;

/** Stand-in for foundation's TextPreparedSelectionState. */
public final class RememberedKeyState {
}
