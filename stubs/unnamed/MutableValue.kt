package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Stand-in for androidx.compose.runtime.MutableState under another name (getValue/setValue). */
interface ObservableValue : MutableState<Any?>

/** Stand-in for androidx.compose.runtime.MutableState (mutableStateOf(value)): a real snapshot state, so reads in
 *  composition are observed and writes recompose. */
open class MutableValue(value: Any?) : ObservableValue, MutableState<Any?> by mutableStateOf(value)

/** Stand-in for MutableState under another name (the date picker's and the animation timeline's states). */
open class MutableDateState(value: Any?) : MutableValue(value)
