package unnamed;

/** Stand-in for the Compose foundation modifier node that holds one qd state (StateElement's node). */
public final class d32 extends do1 {
    public qd t;
}
