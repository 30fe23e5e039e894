/*
 * Five text actions (cut, copy, paste, select all, autofill). Each is built from a MergedStatics
 * action object, which is stored in value, plus a system string id and a drawable attribute, which
 * is 0 for Autofill.
 */
package unnamed;

public enum TextAction {
    Cut(MergedStatics.CUT_ACTION, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(MergedStatics.COPY_ACTION, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(MergedStatics.PASTE_ACTION, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(MergedStatics.SELECT_ALL_ACTION, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(MergedStatics.AUTOFILL_ACTION, android.R.string.autofill, 0);

    public final Object value;

    TextAction(Object obj, int i, int i2) {
        this.value = obj;
    }
}
