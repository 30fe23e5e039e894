package unnamed;

import unnamed.text.Annotation;

/** Stand-in for androidx.compose.ui.text.LinkAnnotation.Url. */
public final class UrlLink implements Annotation {
    public final String url;
    public final LinkStyles extra;

    /**
     * Unlike LinkAnnotation.Url, this stub takes no link interaction listener.
     */
    public UrlLink(String url, LinkStyles extra) {
        this.url = url;
        this.extra = extra;
    }
}
