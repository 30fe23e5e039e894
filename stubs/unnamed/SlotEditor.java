package unnamed;

/** Stand-in for androidx.compose.runtime.SlotWriter. */
public class SlotEditor {
}
