package unnamed;

/** Stand-in for a merged class of Compose statics: the text context-menu keys
 *  (androidx.compose.foundation.text.contextmenu TextContextMenuKeys), ContentType(String) as create,
 *  Float.VectorConverter as factory, CoroutineScope(context) as create, and Icons.Outlined.AttachFile. */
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

    public static kotlinx.coroutines.CoroutineScope create(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static VectorIcon getAttachmentIcon() {
        return IconCache.getAttachFile();
    }
}
