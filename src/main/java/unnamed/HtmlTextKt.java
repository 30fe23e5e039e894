/*
 * Two composables that turn an HTML fragment into on-screen content. HtmlText wraps the fragment
 * in a full page whose CSS takes its colors from the current AppColorScheme and the dark-theme
 * flag. It then hands a remembered callback lambda and a remembered page lambda to
 * MergedStatics.hostView. StyledHtmlText instead parses the fragment with Html.fromHtml and turns
 * each Android span it handles into styles, paragraph settings, annotations or links on a
 * StyledText. It also trims trailing whitespace and uses urlPattern to link bare URLs, and it
 * remembers the result until its keys change. Both set a restart lambda that re-invokes them with
 * the same arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.CharsKt;

public abstract class HtmlTextKt {
    /**
     * Matches http or https followed by characters up to the first whitespace, angle bracket,
     * double or single quote, closing parenthesis or closing bracket, so a URL written inside
     * parentheses stops before the ')'.
     */
    public static final RegexPattern urlPattern = new RegexPattern("https?://[^\\s<>\"')\\]]+");

    public static final void HtmlText(String html, String linkColor, Applicable onLinkClick, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(92175314);
        // Packs the change state of the three keyed arguments into 3-bit slots on top of the
        // caller's bits: html sets 4 if changed or 2 if not, linkColor 32 or 16, and onLinkClick
        // 256 or 128. Later checks read these slots back.
        int dirty = i | (composer.changed(html) ? 4 : 2) | (composer.changed(linkColor) ? 32 : 16) | (composer.changedInstance(onLinkClick) ? 256 : 128);
        // The second argument is false only when the masked bits equal 1170. For example, if all
        // three arguments report unchanged (2|16|128) and the caller supplied 1024 with bit 0
        // clear, the value is exactly 1170 and the else branch skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
            boolean dark = DarkThemeDetector.isDarkTheme(composer);
            LocalKey colorSchemeKey = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            // Each of the four theme colors goes to ARGB and then to a #RRGGBB string for the CSS,
            // so alpha is dropped and translucent theme colors appear opaque in the page.
            String hexColor = toHexColor(GraphicsFunctions.toArgb(((AppColorScheme) composer.consume(colorSchemeKey)).textColor));
            String hexColor2 = toHexColor(GraphicsFunctions.toArgb(((AppColorScheme) composer.consume(colorSchemeKey)).mutedTextColor));
            String hexColor3 = toHexColor(GraphicsFunctions.toArgb(((AppColorScheme) composer.consume(colorSchemeKey)).borderColor));
            String hexColor4 = toHexColor(GraphicsFunctions.toArgb(((AppColorScheme) composer.consume(colorSchemeKey)).codeBackground));
            // The page is assembled in pieces: body text color, link color picked by the dark
            // flag, muted color for blockquotes, code background, and border color used for both
            // table cells and hr, with the html fragment placed after the opening body tag.
            StringBuilder sb = FieldNames.newBuilder("\n        <!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n        <style>\n          html,body{margin:0;padding:0;background:transparent;color:",
                    hexColor,
                    ";font:16px/1.6 -apple-system,Roboto,sans-serif;word-wrap:break-word}\n          body{padding:4px 16px 32px}\n          a{color:",
                    dark ? "#fbbf24" : "#1d4ed8",
                    "}\n          img,video,iframe{max-width:100%;height:auto;border-radius:8px}\n          h1,h2,h3,h4{line-height:1.3;margin:1.2em 0 .5em}\n          h1{font-size:1.5em}h2{font-size:1.3em}h3{font-size:1.15em}\n          p,ul,ol{margin:.6em 0}\n          blockquote{margin:.8em 0;padding:.2em 1em;border-left:4px solid #f59e0b;color:");
            FieldNames.appendAll(sb, hexColor2, "}\n          pre,code{background:", hexColor4, ";border-radius:6px;font-family:monospace;font-size:.92em}\n          code{padding:.1em .35em}pre{padding:12px;overflow-x:auto}pre code{padding:0}\n          table{border-collapse:collapse;width:100%;display:block;overflow-x:auto}\n          th,td{border:1px solid ");
            FieldNames.appendAll(sb, hexColor3, ";padding:6px 10px;text-align:left}\n          hr{border:0;border-top:1px solid ", hexColor3, "}\n        </style></head><body>");
            // trimIndent runs over the whole page, including the inserted html, removing the blank
            // first and last template lines and the common leading indentation.
            String page = IndentFunctions.trimIndent(sb.append(html).append("</body></html>\n    ").toString());
            int linkColorBits = dirty & 112;
            // The callback lambda is rebuilt when onLinkClick is flagged changed (256 in its
            // slot), when linkColor is flagged changed (32), or when the Context instance differs
            // from the previous run.
            boolean invalid = (dirty & 896) == 256 | linkColorBits == 32 | composer.changedInstance(context);
            // The two remembered values are read from composer slots in a fixed order each run,
            // and that order must stay the same between runs so each rememberedValue returns its
            // own object.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // EMPTY marks a slot that was never written, so the first composition always creates
            // the lambda.
            if (invalid || remembered == empty) {
                remembered = new ContextCallbackLambda(linkColor, onLinkClick, context, (byte) 10);
                composer.updateRememberedValue(remembered);
            }
            Applicable applicable = (Applicable) remembered;
            // The page string is rebuilt every run, and composer.changed compares it with the
            // previous one, so a theme change that alters the CSS also refreshes the page lambda.
            boolean pageChanged = composer.changed(page) | linkColorBits == 32;
            Object remembered2 = composer.rememberedValue();
            if (pageChanged || remembered2 == empty) {
                remembered2 = new PageContentLambda(page, linkColor, (byte) 1);
                composer.updateRememberedValue(remembered2);
            }
            MergedStatics.hostView(applicable, modifier, (Applicable) remembered2, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its updateBlock re-invokes HtmlText with the same arguments
        // and caller bits i.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HtmlTextRestartLambda(html, linkColor, onLinkClick, modifier, i);
        }
    }

    /**
     * Keeps only the low 24 bits, dropping alpha, and prints them as six uppercase hex digits
     * after '#': -1 (0xFFFFFFFF) gives "#FFFFFF", and 0x80123456 gives "#123456".
     */
    public static final String toHexColor(int i) {
        return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & i)}, 1));
    }

    /**
     * Builds link-annotated text from html. When html is null or blank, the linkColor argument is
     * shown as plain text instead, with bare URLs linked. j is the text color, and bit 4 of i2
     * means it defaulted; bit 8 means the modifier defaulted.
     */
    public static final void StyledHtmlText(String html, String linkColor, long j, Modifier modifier, Composer composer, int i, int i2) {
        Modifier modifier2;
        composer.startRestartGroup(-1630150161);
        // Uses the same slots as HtmlText for html (4/2) and linkColor (32/16). j reports 256 only
        // when the caller supplied it and it changed, otherwise 128. The modifier slot is fixed at
        // 3072, so the modifier never makes the body run on its own.
        int dirty = i | (composer.changed(html) ? 4 : 2) | (composer.changed(linkColor) ? 32 : 16) | ((i2 & 4) == 0 && composer.changedLong(j) ? 256 : 128) | 3072;
        int spanIndex = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            // When bit 0 of i is set and the composer reports its defaults as still valid, the
            // defaults group is skipped and the incoming modifier is kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // -897 is the complement of 896, so this clears j's three change bits when j
                    // was defaulted.
                    dirty &= -897;
                }
                modifier2 = modifier;
            } else {
                // A defaulted j resolves to the scheme's textColor, read from the color-scheme
                // local.
                if ((i2 & 4) != 0) {
                    j = ((AppColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).textColor;
                    dirty &= -897;
                }
                // Bit 8 of i2 selects BaseModifier.INSTANCE instead of the passed modifier.
                modifier2 = (i2 & 8) != 0 ? BaseModifier.INSTANCE : modifier;
            }
            composer.endDefaults();
            TextDecorationSpec underline;
            // The link style is recreated every run with a dark- or light-dependent color and
            // underline. The underline decoration is kept in a local so the UnderlineSpan branch
            // reuses the same object.
            LinkStyles linkStyles = new LinkStyles(new TextSpanStyle(GraphicsFunctions.colorFromLong(DarkThemeDetector.isDarkTheme(composer) ? 4294688548L : 4280110808L), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, underline = TextDecorationSpec.UNDERLINE, null, 61438), null, null, null);
            // The cached text is rebuilt when linkColor changed (32), when html changed (4), or
            // when the fresh linkStyles is not equal to the previous one. j is not a key because
            // it is only applied at render time.
            boolean invalid = (dirty & 112) == 32 | (dirty & 14) == 4 | composer.changed(linkStyles);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                RegexPattern pattern = HtmlTextKt.urlPattern;
                StyledText annotatedString;
                if (html == null || StringFunctions.isBlank(html)) {
                    // Plain text fallback: drop trailing whitespace, then turn bare URLs into links.
                    int end = linkColor.length() - 1;
                    CharSequence trimmed;
                    trimLoop: {
                        // Walks back from the last character until a non-whitespace one is found,
                        // and end becomes the exclusive end just after it. For "ab  " (length 4)
                        // it checks indexes 3 and 2, stops at 1 ('b') and keeps "ab". An empty or
                        // all-whitespace string falls through to "".
                        if (end >= 0) {
                            while (true) {
                                int previous = end - 1;
                                if (!CharsKt.isWhitespace(linkColor.charAt(end))) {
                                    end++;
                                    trimmed = linkColor.subSequence(0, end);
                                    break trimLoop;
                                }
                                if (previous < 0) {
                                    break;
                                }
                                end = previous;
                            }
                        }
                        trimmed = "";
                    }
                    String text = trimmed.toString();
                    StyledTextBuilder builder = new StyledTextBuilder();
                    // Matches are visited in order, and copied is the index in text up to which
                    // content has already been written to out.
                    MatchSequence matches = RegexPattern.findAll(pattern, text);
                    MatchIterator iterator = new MatchIterator(matches);
                    int copied = 0;
                    StringBuilder out;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        out = builder.text;
                        if (!hasNext) {
                            break;
                        }
                        RegexMatch match = (RegexMatch) iterator.next();
                        Matcher matcher = match.matcher;
                        // Copies the plain gap between the previous match and this one, where
                        // range().first is the match's start index.
                        out.append(text.substring(copied, match.range().first));
                        String url = matcher.group();
                        // Trailing sentence punctuation is peeled off so it stays outside the
                        // link: a 20-char match ending in "." gives a 19-char link target.
                        String trimmedUrl = StringFunctions.trimEndChars(url, '.', ',', ';', ':', '!', '?');
                        UrlLink link = new UrlLink(trimmedUrl, linkStyles);
                        // The link range starts at the current output length, which is where the
                        // URL is about to be appended. It is pushed on styleStack and recorded in
                        // annotations before the text is written.
                        StyledRange range = new StyledRange(link, out.length(), 0, 12);
                        ArrayList styleStack = builder.styleStack;
                        styleStack.add(range);
                        builder.annotations.add(range);
                        int stackIndex = styleStack.size() - 1;
                        StringBuilder appended;
                        // pop runs in finally so the pushed link range leaves styleStack even if
                        // the append throws.
                        try {
                            appended = out.append(trimmedUrl);
                        } finally {
                            builder.pop(stackIndex);
                        }
                        String fullUrl = matcher.group();
                        // The stripped punctuation, which is the part of the full match beyond
                        // trimmedUrl, is appended after the pop, so it is plain text.
                        appended.append(fullUrl.substring(trimmedUrl.length()));
                        // range().last is inclusive, so copying resumes one past the match's final
                        // character.
                        copied = match.range().last + 1;
                    }
                    // Writes any text after the last match, or the whole text when there were no
                    // matches.
                    out.append(text.substring(copied));
                    annotatedString = builder.build();
                } else {
                    String trimmedHtml = StringFunctions.trim(html).toString();
                    Pattern paragraphGap = Pattern.compile("</p>\\s*<p");
                    // Places <br> between back-to-back paragraphs so compact-mode parsing still
                    // leaves a visible gap. For "</p>\n  <p>" the whitespace is replaced, giving
                    // "</p><br><p>".
                    String spaced = paragraphGap.matcher(trimmedHtml).replaceAll("</p><br><p");
                    StyledTextCompanion companion = StyledText.COMPANION;
                    // The prefixed tag is not a standard HTML tag, so Html.fromHtml hands it to
                    // CONTENT_HANDLER ahead of any content.
                    Spanned spanned = Html.fromHtml("<ContentHandlerReplacementTag />".concat(spaced), Html.FROM_HTML_MODE_COMPACT, null, HtmlTagHandlers.CONTENT_HANDLER);
                    StyledTextBuilder builder = new StyledTextBuilder(spanned.length());
                    boolean isStyled = spanned instanceof StyledText;
                    StringBuilder out = builder.text;
                    // The text is copied first, with its styles if spanned is already a
                    // StyledText. The loop below then adds styles from every Android span found
                    // over out.length().
                    if (isStyled) {
                        builder.append((StyledText) spanned);
                    } else {
                        out.append(spanned);
                    }
                    Object[] spans = spanned.getSpans(0, out.length(), Object.class);
                    int length = spans.length;
                    for (; spanIndex < length; spanIndex++) {
                        Object span = spans[spanIndex];
                        // packRange stores the start in the high 32 bits and the end in the low
                        // 32, and the two lines below unpack them unchanged.
                        long packed = LayoutFunctions.packRange(spanned.getSpanStart(span), spanned.getSpanEnd(span));
                        int zero = TextRangeConstants.ZERO;
                        int start = (int) (packed >> 32);
                        int end = (int) (packed & 0xffffffffL);
                        // AbsoluteSizeSpan is skipped, as is any span type that none of the
                        // branches below handles.
                        if (!(span instanceof AbsoluteSizeSpan)) {
                            boolean isAlignment = span instanceof AlignmentSpan;
                            ArrayList annotations = builder.annotations;
                            int textAlign = 3;
                            // Alignment case 1 gives 5, case 2 keeps the initial 3, case 3 gives
                            // 6, and any other case, including a null alignment (-1), gives 0. The
                            // result becomes a paragraph style over the span's range.
                            if (isAlignment) {
                                Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                                int alignmentCase;
                                if (alignment == null) {
                                    alignmentCase = -1;
                                } else {
                                    alignmentCase = AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                                }
                                if (alignmentCase != 1) {
                                    if (alignmentCase != 2) {
                                        textAlign = alignmentCase != 3 ? 0 : 6;
                                    }
                                } else {
                                    textAlign = 5;
                                }
                                ParagraphSpec paragraph = new ParagraphSpec(textAlign, null, 510);
                                annotations.add(new StyledRange(paragraph, start, end, 8));
                            } else if (span instanceof AnnotationSpan) {
                                AnnotationSpan annotationSpan = (AnnotationSpan) span;
                                String tag = annotationSpan.tag;
                                String value = annotationSpan.annotation;
                                // Annotation spans become string annotations filed under their tag
                                // and carrying the annotation value.
                                annotations.add(new StyledRange(new StringAnnotation(value), start, end, tag));
                            } else if (span instanceof BackgroundColorSpan) {
                                builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                        GraphicsFunctions.colorFromArgb(((BackgroundColorSpan) span).getBackgroundColor()), null, null, 63487), start,
                                        end);
                            } else if (span instanceof IndentSpan) {
                                long defaultIndent = BulletSpec.DEFAULT_INDENT;
                                IndentSpan indentSpan = (IndentSpan) span;
                                int level = indentSpan.level;
                                TextUnitFunctions.checkSpecified(defaultIndent);
                                // The indent is the span's level times the default indent value,
                                // keeping the default's unit bits (mask 0xff00000000). Level 0
                                // gives zero and level 3 gives three times the default, and the
                                // same value is used for the first line and the following lines.
                                long indent = TextUnitFunctions.pack(level * TextUnitValues.valueOf(defaultIndent), defaultIndent & 0xff00000000L);
                                BulletSpec bullet = indentSpan.bullet;
                                ParagraphSpec paragraph = new ParagraphSpec(0, new TextIndentSpec(indent, indent), 503);
                                annotations.add(new StyledRange(paragraph, start, end, 8));
                                // The bullet is added as its own annotation over the same range as
                                // the indent paragraph.
                                annotations.add(new StyledRange(bullet, start, end, 8));
                            } else if (span instanceof ForegroundColorSpan) {
                                builder.addStyle(new TextSpanStyle(GraphicsFunctions.colorFromArgb(((ForegroundColorSpan) span).getForegroundColor()), 0L, null, null,
                                        null, null, null, 0L, null, null, null, 0L, null, null, 65534), start, end);
                            } else if (span instanceof RelativeSizeSpan) {
                                // The relative size factor becomes the font size, packed with a
                                // fixed unit.
                                builder.addStyle(new TextSpanStyle(0L, TextUnitFunctions.pack(((RelativeSizeSpan) span).getSizeChange(), 8589934592L), null,
                                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65533), start, end);
                            } else if (span instanceof StrikethroughSpan) {
                                builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationSpec.LINE_THROUGH,
                                        null, 61439), start, end);
                            } else if (span instanceof StyleSpan) {
                                int style = ((StyleSpan) span).getStyle();
                                TextSpanStyle spanStyle;
                                // Android style 1 is bold, 2 is italic and 3 is bold italic. Any
                                // other style, such as 0, gives null, and no style is added.
                                if (style != 1) {
                                    if (style != 2) {
                                        if (style != 3) {
                                            spanStyle = null;
                                        } else {
                                            spanStyle = new TextSpanStyle(0L, 0L, FontWeightSpec.BOLD, new FontStyleSpec(1), null, null, null, 0L, null, null,
                                                    null, 0L, null, null, 65523);
                                        }
                                    } else {
                                        spanStyle = new TextSpanStyle(0L, 0L, null, new FontStyleSpec(1), null, null, null, 0L, null, null, null,
                                                0L, null, null, 65527);
                                    }
                                } else {
                                    spanStyle = new TextSpanStyle(0L, 0L, FontWeightSpec.BOLD, null, null, null, null, 0L, null, null, null, 0L, null,
                                            null, 65531);
                                }
                                if (spanStyle != null) {
                                    builder.addStyle(spanStyle, start, end);
                                }
                            } else if (span instanceof SubscriptSpan) {
                                // Subscript shifts the baseline down by half, and superscript in
                                // the next branch shifts it up by half.
                                builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, new BaselineShiftSpec(-0.5F), null, null, 0L,
                                        null, null, 65279), start, end);
                            } else if (span instanceof SuperscriptSpan) {
                                builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, new BaselineShiftSpec(0.5F), null, null, 0L,
                                        null, null, 65279), start, end);
                            } else if (span instanceof TypefaceSpan) {
                                TypefaceSpan typefaceSpan = (TypefaceSpan) span;
                                String family = typefaceSpan.getFamily();
                                FontFamilySpec fontFamily;
                                // The four generic family names map to built-in families, and any
                                // other name is looked up as a system typeface.
                                if (Equality.areEqual(family, "cursive")) {
                                    fontFamily = FontFamilySpec.CURSIVE;
                                } else if (Equality.areEqual(family, "monospace")) {
                                    fontFamily = FontFamilySpec.MONOSPACE;
                                } else if (Equality.areEqual(family, "sans-serif")) {
                                    fontFamily = FontFamilySpec.SANS_SERIF;
                                } else if (Equality.areEqual(family, "serif")) {
                                    fontFamily = FontFamilySpec.SERIF;
                                } else {
                                    String familyName = typefaceSpan.getFamily();
                                    if (familyName != null && familyName.length() != 0) {
                                        Typeface typeface = Typeface.create(familyName, 0);
                                        Typeface defaultTypeface = Typeface.DEFAULT;
                                        // A name that resolves to the default typeface, either
                                        // plain or in its normal style, counts as not found. That,
                                        // like a null or empty name, leaves fontFamily null, and a
                                        // style with no family is still added.
                                        if (Equality.areEqual(typeface, defaultTypeface) || Equality.areEqual(typeface, Typeface.create(defaultTypeface, 0))) {
                                            typeface = null;
                                        }
                                        if (typeface != null) {
                                            TaggedValue typefaceHolder = new TaggedValue(typeface, (byte) 7);
                                            fontFamily = new TypefaceFontFamily(typefaceHolder);
                                        } else {
                                            fontFamily = null;
                                        }
                                    } else {
                                        fontFamily = null;
                                    }
                                }
                                builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                                        65503), start, end);
                            } else if (span instanceof UnderlineSpan) {
                                // Underline reuses the decoration object created for linkStyles.
                                builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null,
                                        61439), start, end);
                            } else if (span instanceof URLSpan) {
                                // A URLSpan with a null URL adds nothing, and any other URLSpan
                                // becomes a link with the shared linkStyles.
                                String url = ((URLSpan) span).getURL();
                                if (url != null) {
                                    UrlLink link = new UrlLink(url, linkStyles);
                                    annotations.add(new StyledRange(link, start, end, 8));
                                }
                            }
                        }
                    }
                    StyledText built = builder.build();
                    String builtText = built.text;
                    int trimmedLength;
                    // Counts back over trailing whitespace of the built text: for "Hi\n\n",
                    // trimmedLength goes 4, 3, 2, and subSequence keeps "Hi".
                    for (trimmedLength = builtText.length(); trimmedLength > 0 && CharsKt.isWhitespace(builtText.charAt(trimmedLength - 1)); trimmedLength--) {}
                    annotatedString = built.subSequence(0, trimmedLength);
                    String plainText = annotatedString.text;
                    // Existing link ranges are taken from the trimmed text so the filter below can
                    // skip URLs that already sit inside a link.
                    List linkRanges = annotatedString.linkRangesUpTo(plainText.length());
                    MatchSequence matches = RegexPattern.findAll(pattern, plainText);
                    // Only bare URLs that no existing link already covers get a new link.
                    RangeFilterLambda filter = new RangeFilterLambda(linkRanges, (byte) 0);
                    List found = SequenceFunctions.toList(new FilteredSequence(matches, true, filter));
                    // The text is rebuilt only when at least one uncovered URL remains, and
                    // otherwise the trimmed text is used as is.
                    if (!found.isEmpty()) {
                        StyledTextBuilder linkBuilder = new StyledTextBuilder(annotatedString);
                        for (RegexMatch match : (List<RegexMatch>) found) {
                            String url = match.matcher.group();
                            String trimmedUrl = StringFunctions.trimEndChars(url, '.', ',', ';', ':', '!', '?');
                            UrlLink link = new UrlLink(trimmedUrl, linkStyles);
                            int linkStart = match.range().first;
                            int rangeStart = match.range().first;
                            // The link covers only the punctuation-trimmed URL: for a match
                            // starting at 10 whose 20 chars end in '.', the link spans 10 to 29
                            // and the '.' stays outside.
                            int linkEnd = trimmedUrl.length() + rangeStart;
                            StyledRange range = new StyledRange(link, linkStart, linkEnd, 8);
                            linkBuilder.annotations.add(range);
                        }
                        annotatedString = linkBuilder.build();
                    }
                }
                // The finished text is cached in this slot and reused until the invalid check
                // fires.
                remembered = annotatedString;
                composer.updateRememberedValue(remembered);
            }
            StyledText content = (StyledText) remembered;
            // Rendering takes place inside a composable lambda that gets the cached text and color
            // j, so a change of j alone re-renders without rebuilding the text.
            LayoutFunctions.textContainer(modifier2, FormFieldComposables.composableLambda(1660568146, new StyledTextContentLambda(content, j, (byte) 2), composer), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives modifier2, the resolved modifier, together with the
            // original i and i2 bits.
            scope.updateBlock = new StyledHtmlTextRestartLambda(html, linkColor, j, modifier2, i, i2);
        }
    }
}
