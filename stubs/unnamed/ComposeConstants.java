/*
 * Keeps the real node setters as plain Object and three real Alignment values.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for merged constants: ComposeUiNode's node setters and Alignment's Top, CenterVertically, Start. */
public final class ComposeConstants {
    public static final Object SET_FIRST = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object SET_SECOND = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object SET_THIRD = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object SET_FOURTH = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment.Vertical ALIGNMENT_TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical ALIGNMENT_CENTER = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal ICON_TINT = Alignment.Companion.getStart();
}
