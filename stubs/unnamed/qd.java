package unnamed;

/** Stand-in for a Compose foundation text-field state object (TextFieldSelectionManager's state type). */
public class qd {
}
