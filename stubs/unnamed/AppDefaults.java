package unnamed;

/** Stand-in for a merged class of Compose constants; here Role.Checkbox. */
public final class AppDefaults {
    public static final RoleSpec toggleRole = new RoleSpec(1);
}
