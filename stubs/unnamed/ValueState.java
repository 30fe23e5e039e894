package unnamed;

/** Stand-in for androidx.compose.runtime.State under the files' name: a value whose reads are observed. */
public interface ValueState {
    Object getValue();
}
