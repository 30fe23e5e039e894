package unnamed;

/** Stand-in for androidx.compose.ui.text.TextStyle: a = its SpanStyle, c = hasSameLayoutAffectingAttributes. */
public final class i23 {
    public final Span a = new Span();

    public boolean c(i23 other) {
        return this == other;
    }

    /** SpanStyle; b = hasSameNonLayoutAttributes. */
    public static final class Span {
        public boolean b(Span other) {
            return this == other;
        }
    }
}
