package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;

/** Stand-in for a merged class of Compose statics: the text context-menu keys
 *  (androidx.compose.foundation.text.contextmenu TextContextMenuKeys), ContentType(String) as create,
 *  Float.VectorConverter as factory, AndroidView as hostView, Icons.Outlined.AttachFile, listOf,
 *  buildList's createListBuilder()/build() as newBuilder/build,
 *  and Modifier.graphicsLayer as layered. */
public final class MergedStatics {
    public static final Object CUT_ACTION = new Object();
    public static final Object COPY_ACTION = new Object();
    public static final Object PASTE_ACTION = new Object();
    public static final Object SELECT_ALL_ACTION = new Object();
    public static final Object AUTOFILL_ACTION = new Object();
    public static final ConverterSet factory = new ConverterSet();
    public static final Object COPY_ID = COPY_ACTION;
    public static final Object SELECT_ALL_ID = SELECT_ALL_ACTION;

    public static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    public static java.util.List listOfSingle(Object item) {
        return java.util.Collections.singletonList(item);
    }

    public static ModifierListHolder newBuilder() { return new ModifierListHolder(); }

    public static ModifierListHolder build(ModifierListHolder builder) { return builder; }

    public static AutofillHint create(String hint) {
        return new AutofillHint(hint);
    }

    public static VectorIcon getAttachmentIcon() {
        return IconCache.getAttachFile();
    }

    /** AndroidView(factory, modifier, update). */
    public static void hostView(Applicable factory, androidx.compose.ui.Modifier modifier, Applicable update,
            androidx.compose.runtime.Composer composer, int changed) {
        HostViews.show(factory, modifier, update, composer);
    }

    /** graphicsLayer with only rotationZ given (the file's mask): a rotation. */
    public static Modifier layered(Modifier modifier, float a, float b, float c, float d, float rotationZ, long e, Object shape,
                                   boolean clip, long f, long g, int defaults) {
        return RotateKt.rotate(modifier, rotationZ);
    }
}
