package unnamed;

/** Stand-in for androidx.compose.runtime.MutableState under the files' name (States.mutableStateOf makes one). */
public interface MutableValue extends ObservableValue {
    void setValue(Object value);
}
