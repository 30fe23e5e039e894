package unnamed;

/** Stand-in for androidx.compose.ui.autofill.ContentType (one autofill hint; not in compose-ui 1.7). */
public final class AutofillHint {
    public final String hint;

    public AutofillHint(String hint) {
        this.hint = hint;
    }
}
