package unnamed;

/** Stand-in for androidx.activity's the API 35 controller (cutout mode ALWAYS). */
public final class Api35EdgeToEdgeController extends EdgeToEdgeController {
    public Api35EdgeToEdgeController() {
        super(3);
    }
}
