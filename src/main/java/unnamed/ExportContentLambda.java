/*
 * Captures eight export inputs and, when invoked with a composer, passes them unchanged to
 * ExportPipeline.run, then returns the unit value. The flags passed on come from
 * ChangedFlags.update with a fixed constant, not from the second invoke argument.
 */
package unnamed;

import java.util.Locale;

final public class ExportContentLambda implements TwoArgAction {
    final public Source source;
    final public Applicable applicable;
    final public long timestamp;
    /**
     * Nullable, unlike timestamp, and passed through as is.
     */
    final public Long optionalTimestamp;
    final public Listener listener;
    final public Palette palette;
    final public ScreenState screenState;
    final public Locale locale;

    public ExportContentLambda(
            Source source,
            Applicable applicable,
            long timestamp,
            Long optionalTimestamp,
            Listener listener,
            Palette palette,
            ScreenState screenState,
            Locale locale, int changed){
        this.source = source;
        this.applicable = applicable;
        this.timestamp = timestamp;
        this.optionalTimestamp = optionalTimestamp;
        this.listener = listener;
        this.palette = palette;
        this.screenState = screenState;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Both arguments are cast before use, so a non-composer first argument or a null or
        // non-Integer second argument throws. The unboxed value is then discarded, which gives
        // bitFlag the same value on every call.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();

        int bitFlag =
                ChangedFlags.update(221185);

        ExportPipeline.run(
                this.source,
                this.applicable,
                this.timestamp,
                this.optionalTimestamp,
                this.listener,
                this.palette,
                this.screenState,
                this.locale,
                composer,
                bitFlag
        );

        return UnitValue.INSTANCE;
    }
}
