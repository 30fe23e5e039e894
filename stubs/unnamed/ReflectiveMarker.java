package unnamed;

/** Stand-in for the Function1 marker that Kotlin property references implement. */
public interface ReflectiveMarker {
}
