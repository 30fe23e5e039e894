package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

// Stand-ins for Material3 DateInput internals (the text field's LaunchedEffect in AttachmentLoader case 1;
// the real DateInput runs its own).

/** CalendarModelImpl: its formatter cache key and time zone (UTC). */
class DateSettings(@JvmField val dateFormatCalendarType: Any?) {
    companion object { @JvmField val zone: ZoneId = ZoneOffset.UTC }
}

/** DateInputFormat: the pattern without delimiters. */
class DateFormatSpec(@JvmField val pattern: String)

/** CalendarModelImpl.getCachedDateTimeFormatter. */
object DateFormats {
    @JvmStatic fun createDateFormatter(pattern: String, locale: Locale, cache: Any?): DateTimeFormatter =
        DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
}

/** androidx.compose.ui.text.input.TextFieldValue(text, selection) (mask 4: no composition). */
class DateText(text: String, selection: Long, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val value = TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
}

/** DateInput's text style (read, unused). */
class DateInputStyle

object DateInputDefaults { @JvmField val style = DateInputStyle() }
