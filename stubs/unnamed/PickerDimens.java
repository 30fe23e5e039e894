package unnamed;

/** Stand-in for Material3 ButtonDefaults.IconSpacing (8.dp), in dp. */
public final class PickerDimens {
    public static final float iconSpacing = 8.0f;
}
