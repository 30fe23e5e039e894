package unnamed

import android.text.Html
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.util.regex.Matcher
import java.util.regex.Pattern

// compose-ui-text's AnnotatedString (Html.android.kt's fromHtml) and kotlin.text's Regex under the names
// HtmlTextKt.StyledHtmlText uses. Nothing calls StyledHtmlText, so these hold what it builds in the plainest
// form: the text and its annotated ranges.

/** Stand-in for AnnotatedString: text and annotated ranges. */
open class StyledText(@JvmField val text: String, @JvmField val ranges: List<StyledRange>) {
    fun subSequence(start: Int, end: Int) = StyledText(text.substring(start, end),
        ranges.filter { it.start < end && it.end > start }.map { StyledRange(it.item, maxOf(it.start, start) - start, minOf(it.end, end) - start, it.tag) })

    /** getLinkAnnotations(0, end): the link ranges. */
    fun linkRangesUpTo(end: Int) = ranges.filter { it.item is UrlLink && it.start < end }

    companion object { @JvmField val COMPANION = StyledTextCompanion() }
}

/** Stand-in for AnnotatedString.Companion. */
class StyledTextCompanion

/** Stand-in for AnnotatedString.Builder.MutableRange: item over [start, end) (end 0: still open), tagged. */
class StyledRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField var end: Int, @JvmField val tag: String) {
    constructor(item: Any?, start: Int, end: Int, @Suppress("UNUSED_PARAMETER") mask: Int) : this(item, start, end, "")
}

/** Stand-in for AnnotatedString.Builder. */
class StyledTextBuilder(capacity: Int) {
    @JvmField val text = StringBuilder(capacity)
    @JvmField val styleStack = ArrayList<Any?>()
    @JvmField val annotations = ArrayList<Any?>()

    constructor() : this(16)
    constructor(source: StyledText) : this(source.text.length) { append(source) }

    fun append(source: StyledText) {
        val offset = text.length
        text.append(source.text)
        source.ranges.forEach { annotations += StyledRange(it.item, it.start + offset, it.end + offset, it.tag) }
    }

    fun addStyle(style: TextSpanStyle, start: Int, end: Int) { annotations += StyledRange(style, start, end, "") }

    /** Closes the open range at [index] of the style stack (and those above it) at the current end. */
    fun pop(index: Int) { while (styleStack.size > index) (styleStack.removeAt(styleStack.size - 1) as StyledRange).end = text.length }

    fun build() = StyledText(text.toString(), annotations.map { it as StyledRange })
}

/** Stand-in for SpanStyle (color, font size, weight, style, synthesis, family, feature settings, letter spacing,
 *  baseline shift, geometric transform, locales, background, decoration, shadow; mask of the defaults). */
class TextSpanStyle(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: FontWeightSpec?, @JvmField val fontStyle: FontStyleSpec?,
    synthesis: Any?, @JvmField val fontFamily: FontFamilySpec?, features: Any?, @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: BaselineShiftSpec?, transform: Any?, locales: Any?, @JvmField val background: Long,
    @JvmField val decoration: TextDecorationSpec?, shadow: Any?, @JvmField val mask: Int,
)

/** Stand-in for ParagraphStyle (text align, indent; mask of the defaults). */
class ParagraphSpec(@JvmField val textAlign: Int, @JvmField val indent: TextIndentSpec?, @JvmField val mask: Int)

/** Stand-in for TextIndent(firstLine, restLine). */
class TextIndentSpec(@JvmField val firstLine: Long, @JvmField val restLine: Long)

/** Stand-in for TextDecoration. */
class TextDecorationSpec private constructor(@JvmField val mask: Int) {
    companion object {
        @JvmField val UNDERLINE = TextDecorationSpec(1)
        @JvmField val LINE_THROUGH = TextDecorationSpec(2)
    }
}

/** Stand-in for FontWeight. */
class FontWeightSpec(@JvmField val weight: Int) {
    companion object { @JvmField val BOLD = FontWeightSpec(700) }
}

/** Stand-in for FontStyle (1: italic). */
class FontStyleSpec(@JvmField val value: Int)

/** Stand-in for FontFamily and its generic families. */
open class FontFamilySpec(@JvmField val name: String) {
    companion object {
        @JvmField val CURSIVE = FontFamilySpec("cursive")
        @JvmField val MONOSPACE = FontFamilySpec("monospace")
        @JvmField val SANS_SERIF = FontFamilySpec("sans-serif")
        @JvmField val SERIF = FontFamilySpec("serif")
    }
}

/** Stand-in for a FontFamily of one loaded typeface. */
class TypefaceFontFamily(@JvmField val typeface: TaggedValue) : FontFamilySpec("typeface")

/** Stand-in for BaselineShift. */
class BaselineShiftSpec(@JvmField val multiplier: Float)

/** Stand-in for androidx.compose.ui.text.StringAnnotation. */
class StringAnnotation(@JvmField val value: String)

/** Stand-in for ui-text's Bullet (default indent: 8 sp, raw). */
class BulletSpec {
    companion object { @JvmField val DEFAULT_INDENT = 0x100000000L or 8f.toRawBits().toLong() }
}

/** Stand-in for ui-text's bullet span with its nesting level. */
class IndentSpan(@JvmField val level: Int, @JvmField val bullet: BulletSpec)

/** Stand-in for ui-text's AnnotationSpan (an <annotation> tag). */
class AnnotationSpan(@JvmField val tag: String, @JvmField val annotation: String)

/** Stand-in for ui-text's Html tag handler (its annotation handling is not needed here). */
object HtmlTagHandlers {
    @JvmField val CONTENT_HANDLER = Html.TagHandler { _, _, _, _ -> }
}

/** Stand-in for the compiler's when-mapping of Layout.Alignment (normal 1, opposite 2, center 3). */
object AlignmentSwitchMap {
    @JvmField val `$SwitchMap$android$text$Layout$Alignment` = intArrayOf(1, 2, 3)
}

/** Stand-in for TextUnit packing helpers (pack(value, unit bits) in the files' argument order). */
object TextUnitFunctions {
    @JvmStatic fun checkSpecified(unit: Long) = check(unit and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    @JvmStatic fun pack(value: Float, unit: Long) = unit or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Stand-in for TextUnit.value. */
object TextUnitValues {
    @JvmStatic fun valueOf(unit: Long) = Float.fromBits(unit.toInt())
}

/** Stand-in for TextRange(start, end) packing and SelectionContainer (the text container). */
object LayoutFunctions {
    @JvmStatic fun packRange(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic fun textContainer(modifier: Modifier, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { SelectionContainer(modifier) { slot(content) } }
}

/** Stand-in for TextRange.Zero. */
object TextRangeConstants {
    @JvmField val ZERO = 0
}

/** Stand-in for isSystemInDarkTheme. */
object DarkThemeDetector {
    @JvmStatic fun isDarkTheme(composer: Composer) = composer.compose { isSystemInDarkTheme() }
}

/** Stand-in for AndroidCompositionLocals' LocalContext. */
object AndroidCompositionLocals {
    @JvmField val LOCAL_CONTEXT = LocalContext
}

/** Stand-in for kotlin.text.Regex. */
class RegexPattern(pattern: String) {
    @JvmField val pattern: Pattern = Pattern.compile(pattern)

    companion object {
        /** Regex.findAll. */
        @JvmStatic fun findAll(regex: RegexPattern, text: String): MatchSequence {
            val matches = ArrayList<RegexMatch>()
            val m = regex.pattern.matcher(text)
            while (m.find()) matches += RegexMatch(regex.pattern.matcher(text).also { it.find(m.start()) })
            return MatchSequence(matches)
        }
    }
}

/** Stand-in for kotlin.text.MatcherMatchResult: the matcher positioned on the match. */
class RegexMatch(@JvmField val matcher: Matcher) {
    fun range() = MatchRange(matcher.start(), matcher.end() - 1)
}

/** Stand-in for IntRange as the files read it (inclusive first..last). */
class MatchRange(@JvmField val first: Int, @JvmField val last: Int)

/** Stand-in for Sequence<MatchResult>. */
class MatchSequence(@JvmField val matches: List<RegexMatch>)

/** Stand-in for a sequence's iterator. */
class MatchIterator(sequence: MatchSequence) : Iterator<Any?> by sequence.matches.iterator()

/** Stand-in for FilteringSequence (keeps the matches for which the predicate answers sendWhen). */
class FilteredSequence(@JvmField val source: MatchSequence, @JvmField val sendWhen: Boolean, @JvmField val predicate: Applicable)

/** Stand-in for SequencesKt.toList. */
object SequenceFunctions {
    @JvmStatic fun toList(sequence: FilteredSequence) = sequence.source.matches.filter { sequence.predicate.invoke(it) == sequence.sendWhen }
}

/** Stand-in for StringsKt (isBlank, trimEnd(vararg chars), trim). */
object StringFunctions {
    @JvmStatic fun isBlank(text: String) = text.isBlank()
    @JvmStatic fun trimEndChars(text: String, vararg chars: Char) = text.trimEnd(*chars)
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
}

/** Stand-in for StringsKt.trimIndent. */
object IndentFunctions {
    @JvmStatic fun trimIndent(text: String) = text.trimIndent()
}
