package unnamed;

/** Stand-in for androidx.compose.ui.semantics.Role (value class over an int). */
public final class RoleSpec {
    public final int value;

    public RoleSpec(int value) {
        this.value = value;
    }
}
