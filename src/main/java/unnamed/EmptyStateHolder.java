/*
 * A final subclass of BaseStateHolder that declares no members of its own.
 */
package unnamed;

public final class EmptyStateHolder extends BaseStateHolder {}
