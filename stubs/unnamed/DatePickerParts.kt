package unnamed

// Stand-ins for Material3 DatePicker internals that the first commit's date-picker restart lambdas
// (ExportContentLambda, ServerConnectionContent modes 0 and 1) pass on; no job runs through them and
// nothing constructs those lambdas, so these are the plainest types.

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
