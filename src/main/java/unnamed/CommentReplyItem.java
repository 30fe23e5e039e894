/*
 * Composes one comment reply row. An outer padded, top-aligned row holds a weighted column,
 * followed by the caller's content. The column holds the subject title, a nested row with the
 * author line, a spacer and the body text, and then a status row with an optional "New reply"
 * label and an "Updated …" relative time. Each layout node follows the same order:
 * startReusableNode, then creating or reusing the node depending on whether the composer is
 * inserting, then setting its measure policy, locals, key hash and modifier, and finally a
 * matching endGroup.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class CommentReplyItem implements Invokable {
    public final Invokable content;
    public final String subject;
    public final String author;
    public final String authorHandle;
    public final String body;
    public final boolean isNew;
    public final String createdAt;

    public CommentReplyItem(Invokable content, String subject, String author, String authorHandle, String body, boolean isNew, String createdAt) {
        this.content = content;
        this.subject = subject;
        this.author = author;
        this.authorHandle = authorHandle;
        this.body = body;
        this.isNew = isNew;
        this.createdAt = createdAt;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) changedArg;
        // The low bit of changedArg, and whether its two low bits differ from 2, are handed to the
        // composer, which chooses between composing the body and skipping to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier companion = Modifier.Companion;
            Modifier paddedModifier = TextFieldsKt.padding(companion, 16.0f, 14.0f, 4.0f, 14.0f);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = ComposeConstants.ALIGNMENT_TOP;
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowMeasurePolicy = Arrangements.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap rowLocals = composer.getCurrentCompositionContext();
            Modifier rowModifier = PointerIcons.materialize(composer, paddedModifier);
            Sentinels.Default.getClass();
            // On first composition a new node is created; on recomposition the existing node at
            // this slot is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(FocusNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeConstants.SET_FIRST, composer, rowMeasurePolicy);
            Updater.set(ComposeConstants.SET_SECOND, composer, rowLocals);
            Updater.set(ComposeConstants.SET_THIRD, composer, Integer.valueOf(rowHash));
            Updater.end(composer);
            Updater.set(ComposeConstants.SET_FOURTH, composer, rowModifier);
            // Weight 1 with fill true gives the column all the row width left after its other
            // children, so the trailing content stays at the row's end.
            Modifier rowWeight = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
            MeasurePolicy columnPolicy = Icons.loadingStrokeCircularPainterResource(new RoundedCorner(6.0f, new Errors((byte) 6)), ComposeConstants.ICON_TINT, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composer.getCurrentCompositionContext();
            Modifier columnModifier = PointerIcons.materialize(composer, rowWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(FocusNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeConstants.SET_FIRST, composer, columnPolicy);
            Updater.set(ComposeConstants.SET_SECOND, composer, columnLocals);
            FieldNames.setHashCode(columnHash, composer, ComposeConstants.SET_THIRD, composer);
            Updater.set(ComposeConstants.SET_FOURTH, composer, columnModifier);
            String subjectText = this.subject;
            // A blank or empty subject is replaced by a placeholder, so the title never renders
            // empty.
            if (StringUtils.isBlank(subjectText)) {
                subjectText = "(no subject)";
            }
            TextStyle titleStyle = ((Typography) composer.consume(LocalTypographies.TYPOGRAPHY)).titleStyle;
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            TextKt.Text(subjectText, null, 0L, 0L, fontWeight, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960, 110526);
            // The author row reuses the top alignment and start arrangement of the outer row.
            MeasurePolicy authorRowPolicy = Arrangements.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
            int authorRowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap authorRowLocals = composer.getCurrentCompositionContext();
            Modifier authorRowModifier = PointerIcons.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(FocusNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeConstants.SET_FIRST, composer, authorRowPolicy);
            Updater.set(ComposeConstants.SET_SECOND, composer, authorRowLocals);
            FieldNames.setHashCode(authorRowHash, composer, ComposeConstants.SET_THIRD, composer);
            Updater.set(ComposeConstants.SET_FOURTH, composer, authorRowModifier);
            // Also placed inside the author row: the spacer and the body text that follow.
            FormFieldComposables.authorLine(this.author, this.authorHandle, null, composer, 0);
            FormFieldComposables.spacer(8, composer, 6);
            String bodyText = this.body;
            TextStyle bodyStyle = ((Typography) composer.consume(LocalTypographies.TYPOGRAPHY)).bodyStyle;
            long secondaryColor = ((Colors) composer.consume(LocalColors.COLORS)).color;
            TextKt.Text(bodyText, null, secondaryColor, 0L, null, FontFamilies.Default, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130938);
            // Closes the author row opened above; the body text is therefore its last child.
            composer.endGroup(true);
            // The status row centers its children vertically, unlike the top-aligned rows above
            // it.
            MeasurePolicy statusRowPolicy = Arrangements.rowMeasurePolicy(horizontalArrangement, ComposeConstants.ALIGNMENT_CENTER, composer, 0);
            int statusRowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap statusRowLocals = composer.getCurrentCompositionContext();
            Modifier statusRowModifier = PointerIcons.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(FocusNode.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeConstants.SET_FIRST, composer, statusRowPolicy);
            Updater.set(ComposeConstants.SET_SECOND, composer, statusRowLocals);
            FieldNames.setHashCode(statusRowHash, composer, ComposeConstants.SET_THIRD, composer);
            Updater.set(ComposeConstants.SET_FOURTH, composer, statusRowModifier);
            // Stays empty when createdAt cannot be parsed, which leads to the dash fallback
            // further down.
            String relativeTime = "";
            if (this.isNew) {
                // Each branch opens a replaceable group with its own key, so the composer can tell
                // the two shapes apart when isNew flips between recompositions.
                composer.startReplaceableGroup(128417177);
                TextStyle newReplyStyle = ((Typography) composer.consume(LocalTypographies.TYPOGRAPHY)).bodyStyle;
                TextKt.Text("New reply \u00b7 ", null, Colors.primary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, newReplyStyle, composer, 1572870, 0, 131002);
            } else {
                composer.startReplaceableGroup(128525770);
            }
            // Closes whichever replaceable group was opened, so the group nesting is the same on
            // both paths.
            composer.endGroup(false);
            Instant now = Instant.now();
            now.getClass();
            String timestamp = this.createdAt;
            Instant createdInstant = Timestamps.parseOrNull(timestamp);
            if (createdInstant != null) {
                // If createdAt lies in the future, the duration is negative, its minutes are below
                // 1, and the text becomes "Just now".
                Duration between = Duration.between(createdInstant, now);
                // Buckets the elapsed time. For example, 90 minutes gives 90 minutes (not below
                // 60) and 1 hour, so "1 h ago"; 30 hours gives 1 day, so "Yesterday"; 3 days gives
                // "3 days ago".
                if (between.toMinutes() < 1) {
                    relativeTime = "Just now";
                } else if (between.toMinutes() < 60) {
                    relativeTime = between.toMinutes() + " min ago";
                } else if (between.toHours() < 24) {
                    relativeTime = between.toHours() + " h ago";
                } else if (between.toDays() < 2) {
                    relativeTime = "Yesterday";
                } else if (between.toDays() < 7) {
                    relativeTime = between.toDays() + " days ago";
                } else {
                    // Seven days or more shows a medium-style localized date in the system time
                    // zone; the timestamp is parsed again and the text stays empty if that fails.
                    Instant reparsed = Timestamps.parseOrNull(timestamp);
                    if (reparsed != null) {
                        String format = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault()).format(reparsed);
                        if (format != null) {
                            relativeTime = format;
                        }
                    }
                }
            }
            // Lower-cases with the root locale, so "Just now" shows as "just now" and the
            // formatted date is lower-cased as well.
            String relativeText = relativeTime.toLowerCase(Locale.ROOT);
            relativeText.getClass();
            // An empty result from a timestamp that is missing or cannot be parsed shows as
            // "Updated —".
            if (StringUtils.isBlank(relativeText)) {
                relativeText = "—";
            }
            String updatedText = "Updated " + relativeText;
            TextStyle updatedStyle = ((Typography) composer.consume(LocalTypographies.TYPOGRAPHY)).bodyStyle;
            TextKt.Text(updatedText, null, ((Colors) composer.consume(LocalColors.COLORS)).color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, updatedStyle, composer, 0, 0, 131066);
            // Closes the status row, and the next endGroup closes the weighted column.
            composer.endGroup(true);
            composer.endGroup(true);
            // The caller's content is composed inside the outer row after the column.
            this.content.invoke(composer, 0);
            // Closes the outer row opened first; the number of opens and closes must match, or the
            // composer's group structure breaks.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
