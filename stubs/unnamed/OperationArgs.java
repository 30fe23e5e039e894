package unnamed;

/** Stand-in for androidx.compose.runtime.changelist.Operation.OperationArgContainer. */
public interface OperationArgs {
    Object getObject(int index);

    int readInt(int index);
}
