package unnamed;

/** Stand-in for a merged class of Compose statics: the text context-menu keys
 *  (androidx.compose.foundation.text.contextmenu TextContextMenuKeys), ContentType(String) as create,
 *  Float.VectorConverter as factory, CharsKt.isWhitespace and AndroidView as hostView. */
public final class ListFactory2 {
    public static final Object CUT_ACTION = new Object();
    public static final Object COPY_ACTION = new Object();
    public static final Object PASTE_ACTION = new Object();
    public static final Object SELECT_ALL_ACTION = new Object();
    public static final Object AUTOFILL_ACTION = new Object();
    public static final ConverterSet factory = new ConverterSet();

    public static AutofillHint create(String hint) {
        return new AutofillHint(hint);
    }

    /** CharsKt.isWhitespace. */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** AndroidView(factory, modifier, update). */
    public static void hostView(Applicable factory, androidx.compose.ui.Modifier modifier, Applicable update,
            androidx.compose.runtime.Composer composer, int changed) {
        HostViews.show(factory, modifier, update, composer);
    }
}
