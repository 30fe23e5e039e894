package unnamed;

/** Stand-in for an unidentified state-holder base (EmptyStateHolder extends it). */
public class BaseStateHolder {
}
