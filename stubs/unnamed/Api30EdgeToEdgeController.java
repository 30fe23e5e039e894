package unnamed;

/** Stand-in for androidx.activity's EdgeToEdgeApi30 (cutout mode ALWAYS). */
public final class Api30EdgeToEdgeController extends EdgeToEdgeController {
    public Api30EdgeToEdgeController() {
        super(3);
    }
}
