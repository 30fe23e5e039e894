package unnamed;

/** Stand-in for an unidentified callback type (the handler of DialogContent.show). */
public interface DialogHandler {
}
