package unnamed;

/** Stand-in for androidx.activity's EdgeToEdgeApi28/29 (cutout mode SHORT_EDGES). */
public final class Api29EdgeToEdgeController extends EdgeToEdgeController {
    public Api29EdgeToEdgeController() {
        super(1);
    }
}
