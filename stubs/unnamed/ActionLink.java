package unnamed;

import unnamed.text.Annotation;

/** Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable. */
public final class ActionLink implements Annotation {
    public final String tag;
    /**
     * Unlike LinkAnnotation.Clickable, this stub keeps no link interaction listener, only the tag
     * and styles.
     */
    public final LinkStyles extra;

    public ActionLink(String tag, LinkStyles extra) {
        this.tag = tag;
        this.extra = extra;
    }
}
