package unnamed

// Stand-ins for Material3 DatePicker internals that the first commit's date-picker restart lambdas
// (ExportContentLambda, ServerConnectionContent modes 0 and 1) pass on; no job runs through them and
// nothing constructs those lambdas, so these are the plainest types.

/** kotlin.ranges.IntRange (the picker's yearRange). */
class YearSpan

/** androidx.compose.material3.SelectableDates. */
class DateFilter

/** The picker's display mode / colours argument. */
class PickerStyle

/** androidx.compose.ui.window.DialogProperties. */
class DialogState

/** DatePicker's internal content composable (DatePickerContent / DateInputContent). */
object DatePickerContent {
    @JvmStatic fun draw(selectedDate: Long?, onDateChange: Applicable?, yearRange: YearSpan?, dates: DateFilter?,
        formatter: Listener?, colors: Palette?, state: ScreenState?, style: PickerStyle?, composer: UiComposer?, changed: Int) {}
}

/** androidx.compose.material3.DatePickerDialog. */
object PickerDialog {
    @JvmStatic fun draw(onDismiss: ZeroArgAction?, confirm: Host?, modifier: androidx.compose.ui.Modifier?, content: TwoArgAction?,
        state: StateHolder?, colors: ScreenState?, properties: DialogState?, dismiss: Host?, composer: UiComposer?, changed: Int) {}
}

/** androidx.compose.material3.internal.CalendarMonth. */
class Source

/** androidx.compose.material3.DatePickerFormatter (in ContinuationBody: foundation's TextFieldValue). */
class Listener

/** androidx.compose.material3.SelectableDates. */
class Palette

/** androidx.compose.material3.DatePickerColors. */
class ScreenState

/** DatePickerKt.Month (internal in material3): the month grid. */
object ExportPipeline {
    @JvmStatic fun run(month: Source?, onDateSelectionChange: Applicable?, todayMillis: Long, startDateMillis: Long?,
        dateFormatter: Listener?, selectableDates: Palette?, colors: ScreenState?, locale: java.util.Locale?,
        composer: UiComposer?, changed: Int) {}
}
