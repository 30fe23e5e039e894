package unnamed;

/** Stand-in for a composable slot, @Composable () -> Unit (a Function2 of composer and changed). */
public interface Host extends Invokable {
}
