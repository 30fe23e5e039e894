/*
 * Decides how much work an update to a text node needs. h first notes a draw-only change from the
 * style, then copies each of the seven settings onto the node and records whether the text or any
 * layout setting changed. On any text or layout change, all seven current node values are pushed
 * into the node's paragraph cache and cache.c() is called. Invalidations of semantics, measurement
 * and drawing follow only when the node's s flag is set. equals and hashCode both use all seven
 * fields.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.internal.Intrinsics;

/**
 * Element carrying seven text settings; f builds a fresh TextStringSimpleNode from them and h copies
 * them onto an existing one, recording what changed.
 */
public final class TextElement extends BaseNodeElement {
    public final String text;
    public final TextStyleSpec style;
    public final FontFamily.Resolver fontFamilyResolver;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextElement(String text, TextStyleSpec style, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextElement) {
                TextElement other = (TextElement) o;
                // Equal elements must match in all seven fields; text, style and resolver are
                // compared with areEqual, so null fields compare equal to each other.
                if (Intrinsics.areEqual(this.text, other.text)
                        && Intrinsics.areEqual(this.style, other.style)
                        && Intrinsics.areEqual(this.fontFamilyResolver, other.fontFamilyResolver)
                        && this.overflow == other.overflow
                        && this.softWrap == other.softWrap
                        && this.maxLines == other.maxLines
                        && this.minLines == other.minLines) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final BaseModifierNode f() {
        TextStringSimpleNode node = new TextStringSimpleNode();
        node.t = this.text;
        node.u = this.style;
        node.v = this.fontFamilyResolver;
        node.w = this.overflow;
        node.x = this.softWrap;
        node.y = this.maxLines;
        node.z = this.minLines;
        return node;
    }

    @Override
    public final void h(BaseModifierNode node) {
        // drawChanged is true only when a different style instance is given and its a field
        // fails b against the node's current one; the same instance never counts as changed.
        boolean drawChanged;
        TextStringSimpleNode textNode = (TextStringSimpleNode) node;
        textNode.getClass();
        // For the same style instance, getClass only throws NullPointerException on a null style;
        // the b comparison is skipped.
        if (this.style == textNode.u) {
            this.style.getClass();
            drawChanged = false;
        } else {
            if (!this.style.a.b(textNode.u.a)) {
                drawChanged = true;
            } else {
                drawChanged = false;
            }
        }
        String newText = this.text;
        boolean textChanged = false;
        // A new text clears D and is tracked apart from the other fields, because it alone forces
        // the invalidateSemantics call further down.
        if (!Intrinsics.areEqual(textNode.t, newText)) {
            textNode.t = newText;
            // Clearing D on a text change means no earlier value of D survives the new text.
            textNode.D = null;
            textChanged = true;
        }
        // Every setting below ORs into layoutChanged, and the node takes the new style even
        // when c reports no change.
        boolean layoutChanged = !textNode.u.c(this.style);
        textNode.u = this.style;
        int oldMinLines = textNode.z;
        int newMinLines = this.minLines;
        if (oldMinLines != newMinLines) {
            textNode.z = newMinLines;
            layoutChanged = true;
        }
        int oldMaxLines = textNode.y;
        int newMaxLines = this.maxLines;
        if (oldMaxLines != newMaxLines) {
            textNode.y = newMaxLines;
            layoutChanged = true;
        }
        boolean oldSoftWrap = textNode.x;
        boolean newSoftWrap = this.softWrap;
        if (oldSoftWrap != newSoftWrap) {
            textNode.x = newSoftWrap;
            layoutChanged = true;
        }
        FontFamily.Resolver oldResolver = textNode.v;
        FontFamily.Resolver newResolver = this.fontFamilyResolver;
        // A font resolver change is counted as a layout change here, not as a draw-only change.
        if (!Intrinsics.areEqual(oldResolver, newResolver)) {
            textNode.v = newResolver;
            layoutChanged = true;
        }
        int oldOverflow = textNode.w;
        int newOverflow = this.overflow;
        if (oldOverflow != newOverflow) {
            textNode.w = newOverflow;
            layoutChanged = true;
        }
        // The cache receives the node's values after all the copies above, so it always sees the
        // full new set, not just the fields that changed.
        if (textChanged || layoutChanged) {
            ParagraphLayoutCache cache = textNode.R0();
            String text = textNode.t;
            TextStyleSpec style = textNode.u;
            FontFamily.Resolver fontFamilyResolver = textNode.v;
            int overflow = textNode.w;
            boolean softWrap = textNode.x;
            int maxLines = textNode.y;
            int minLines = textNode.z;
            cache.a = text;
            cache.b = style;
            cache.c = fontFamilyResolver;
            cache.d = overflow;
            cache.e = softWrap;
            cache.f = maxLines;
            cache.g = minLines;
            cache.s = cache.s << 2 | 2L;
            cache.c();
        }
        // When s is false, the fields and cache are still updated but no invalidation is
        // requested.
        if (textNode.s) {
            // && binds tighter than ||, so semantics are invalidated on any text change, or on a
            // draw change only while C is non-null.
            if (textChanged || drawChanged && textNode.C != null) {
                NodeInvalidation.invalidateSemantics(textNode);
            }
            if (textChanged || layoutChanged) {
                LayoutInvalidation.invalidateMeasurement(textNode);
                NodeInvalidation.invalidateDraw(textNode);
            }
            // When layout and draw both changed, invalidateDraw is called twice in one update.
            if (drawChanged) {
                NodeInvalidation.invalidateDraw(textNode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // text and fontFamilyResolver must be non-null here, because their hashCode is called
        // directly.
        int result = this.text.hashCode() * 31;
        result = HashSteps.hashObject(this.style, result, 31);
        result = (this.fontFamilyResolver.hashCode() + result) * 31;
        return ((HashSteps.hashBoolean(Helpers.hashInt(this.overflow, result, 31), 31, this.softWrap) + this.maxLines) * 31 + this.minLines) * 31;
    }
}
