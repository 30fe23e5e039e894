/*
 * Runs Bootstrap.ensureInitialized once, when this initializer class is first loaded.
 */
package unnamed;

public final class ServiceInitializer implements AppInitializer {
    static {
        Bootstrap.ensureInitialized();
    }
}
