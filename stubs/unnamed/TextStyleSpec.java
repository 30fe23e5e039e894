package unnamed;

/** Stand-in for androidx.compose.ui.text.TextStyle: a = its SpanStyle, c = hasSameLayoutAffectingAttributes. */
public final class TextStyleSpec {
    public final Span a = new Span();

    public boolean c(TextStyleSpec other) {
        return this == other;
    }

    /** SpanStyle; b = hasSameNonLayoutAttributes. */
    public static final class Span {
        public boolean b(Span other) {
            return this == other;
        }
    }
}
