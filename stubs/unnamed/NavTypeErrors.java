package unnamed;

/** Stand-in for androidx.navigation's SavedStateReader keyOrValueNotFoundError. */
public final class NavTypeErrors {
    public static void missingValue(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }
}
