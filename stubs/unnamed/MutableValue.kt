package unnamed

/** Stand-in for mutableStateOf(value) under the files' name: a MutableValue backed by real snapshot state. */
fun MutableValue(value: Any?): MutableValue = StateValue(value)

/** Stand-in for MutableState under another name (the date picker's and the animation timeline's states). */
open class MutableDateState(value: Any?) : StateValue(value)
