package unnamed;

/** Stand-in for an unidentified initializer interface (ServiceInitializer). */
public interface AppInitializer {
}
