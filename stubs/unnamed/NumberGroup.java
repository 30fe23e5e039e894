package unnamed;

/** Stand-in for foundation's TextFieldScrollerPosition: scroll offset (value) and its maximum (limit). */
public final class NumberGroup {
    public FloatHolder value;
    public FloatHolder limit;
}
