package unnamed;

/** Stand-in for the (unidentified) Java class declaring the synthetic property that SyntheticPropertyReference names. */
public final class JavaSyntheticOwner {
}
