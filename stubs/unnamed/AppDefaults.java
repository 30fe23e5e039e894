package unnamed;

import androidx.compose.ui.Alignment;

/** Stand-in for a merged class of Compose constants: Role.Checkbox, Alignment.Companion's alignments and
 *  ComposeUiNode.Companion's node setters (the update steps of Layout). */
public final class AppDefaults {
    public static final RoleSpec toggleRole = new RoleSpec(1);
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final NodeSetter setPolicy = UiNodes.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = UiNodes.SET_LOCALS;
    public static final NodeSetter setHash = UiNodes.SET_KEY_HASH;
    public static final NodeSetter setModifier = UiNodes.SET_MODIFIER;
}
