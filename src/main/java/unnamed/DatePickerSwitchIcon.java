/*
 * Composable lambdas for a date picker, where the tag chooses what invoke renders. Tag 0 draws the
 * given content, a spacer and a drop-down arrow icon built once and cached; the icon's label and
 * modifier depend on inYearSelection. Any other tag shows an indicator centred in a stack scope,
 * passing the content as its state and inYearSelection as its flag. Both branches skip their group
 * when the composer reports nothing to compose.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import com.norvorix.support.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

public final class DatePickerSwitchIcon
implements Function3<Object, Object, Object, Object> {
    public final byte tag;
    /**
     * Holds a ComposableBlock for tag 0 and an IndicatorState for other tags.
     */
    public final Object content;
    public final boolean inYearSelection;

    public DatePickerSwitchIcon(byte by, Object object, boolean bl) {
        this.tag = by;
        this.content = object;
        this.inYearSelection = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) object2;
                int n = ((Number) object3).intValue();
                if (composer.shouldCompose(n & 1, (n & 0x11) != 16)) {
                    ((ComposableBlock) this.content).invoke(composer, 0);
                    float spacing = PickerDimens.iconSpacing;
                    Modifier modifier = Modifier.Companion;
                    LayoutUtil.spacer(composer, SizeModifiers.width(modifier, spacing));
                    VectorIcon icon = IconCache.arrowDropDown;
                    // Built on first use and stored in IconCache, so later compositions reuse it.
                    // The path goes from (7,10) to (12,15) to (17,10) and closes, forming a
                    // downward triangle in the 24 by 24 viewport.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        PathFraction fill = new PathFraction(ColorValue.DEFAULT.value);
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveTo(7.0f, 10.0f));
                        list.add(new RelativeLineTo(5.0f, 5.0f));
                        list.add(new RelativeLineTo(5.0f, -5.0f));
                        list.add(PathCommands.CLOSE);
                        ImageVectorBuilder.addPath(builder, list, fill);
                        icon = builder.build();
                        IconCache.arrowDropDown = icon;
                    }
                    String string;
                    // Each branch has its own group key so the composer tracks the two labels
                    // apart. In year selection the label offers day selection, and the reverse in
                    // day selection.
                    if (this.inYearSelection) {
                        composer.startGroup(1509384391);
                        string = Protos.stringResource(R.string.m3c_date_picker_switch_to_day_selection, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1509478662);
                        string = Protos.stringResource(R.string.m3c_date_picker_switch_to_year_selection, composer);
                        composer.endGroup(false);
                    }
                    float f;
                    if (this.inYearSelection) {
                        f = 180.0f;
                    } else {
                        f = 0.0f;
                    }
                    // A non-zero f wraps the modifier in a layer, while zero passes the plain
                    // modifier so no layer is added.
                    IconComposables.Icon(icon, string,
                            f != 0.0f ? MergedStatics.layered(modifier, 0.0f, 0.0f, 0.0f, 0.0f, f, 0L, null, false, 0L, 0L, 1048319) : modifier,
                            0L, composer, 0, 8);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                StackScope scope = (StackScope) object;
                Composer composer = (Composer) object2;
                int n = ((Number) object3).intValue();
                // Only when the caller gives no change bits for the scope does this compute them,
                // setting 4 if the scope changed and 2 if not.
                if ((n & 6) == 0) {
                    n |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldCompose(1 & n, (n & 0x13) != 18)) {
                    Indicators indicators = Indicators.INSTANCE;
                    Alignment alignment = Alignment.Companion.getCenter();
                    Modifier modifier = StackScope.align(Modifier.Companion, alignment);
                    indicators.show((IndicatorState) this.content, this.inYearSelection, modifier, 0L, 0L, 0.0f, composer, 1572864);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
