/*
 * Serves two separate roles. As a composable lambda, its invoke draws PageContent with the
 * captured host, modifier, two content lambdas, state and five colors. As an Applicable, its apply
 * loads an HTML page into a WebView. The constructor used decides which role an instance is filled
 * for, and the other role's fields stay null or zero.
 */
package unnamed;

final public class PageContentLambda implements TwoArgAction, Applicable {
    final public Host host;
    final public UiModifier modifier;
    final public TwoArgAction firstContent;
    final public TwoArgAction secondContent;
    final public StateHolder state;
    /**
     * Five colors held as raw long values and passed to PageContent.draw in this order.
     */
    final public long firstColor;
    final public long secondColor;
    final public long thirdColor;
    final public long fourthColor;
    final public long fifthColor;
    /** The 3-argument form (HtmlText's page update): the page and its base URL. */
    public String page;
    public String baseUrl;

    public PageContentLambda(Host host, UiModifier modifier, TwoArgAction firstContent, TwoArgAction secondContent,
                             StateHolder state, long firstColor, long secondColor, long thirdColor,
                             long fourthColor, long fifthColor, int changed) {
        this.host = host;
        this.modifier = modifier;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.state = state;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
    }

    /**
     * The tag byte only gives this overload a distinct signature. The page and URL are set after
     * the main constructor has filled the composable fields with nulls and zeros.
     */
    public PageContentLambda(String page, String baseUrl, byte tag) {
        this(null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0);
        this.page = page;
        this.baseUrl = baseUrl;
    }

    /** Shows the page in HtmlText's WebView (relative links resolve against baseUrl). */
    @Override
    public Object apply(Object view) {
        ((android.webkit.WebView) view).loadDataWithBaseURL(baseUrl, page, "text/html", "utf-8", null);
        // A view that is not a WebView throws on the cast above; loadDataWithBaseURL is given no
        // history URL.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).intValue();
        // Fixed flag value; the unboxed second argument has no effect on it.
        int flags = ChangedFlags.update(7);

        PageContent.draw(
                this.host,
                this.modifier,
                this.firstContent,
                this.secondContent,
                this.state,
                this.firstColor,
                this.secondColor,
                this.thirdColor,
                this.fourthColor,
                this.fifthColor,
                composer,
                flags
        );

        return UnitValue.INSTANCE;
    }
}
