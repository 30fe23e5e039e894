package unnamed;

/** Stand-in for androidx.compose.ui.text.TextLinkStyles. */
public class LinkStyles {
}
