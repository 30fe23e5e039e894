package unnamed;

/** Stand-in for the Compose foundation onClick semantics lambda (a merged lambda class; variant picks the body). */
public final class ClickAction {
    public final SemanticsTarget target;
    public final byte variant;

    public ClickAction(SemanticsTarget target, byte variant) {
        this.target = target;
        this.variant = variant;
    }
}
