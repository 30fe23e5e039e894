package unnamed;

/** Stand-in for androidx.activity's EdgeToEdgeApi21 (before API 28: no cutout mode). */
public final class BaseEdgeToEdgeController extends EdgeToEdgeController {
    public BaseEdgeToEdgeController() {
        super(-1);
    }
}
