/*
 * Mutable box with one public AttachedState slot, which stays null until assigned.
 */
package unnamed;

public final class AttachedHolder {
    public AttachedState holder;
}
