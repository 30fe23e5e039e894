package unnamed;

/** Stand-in for the pointer icon the stylus hover element always uses (PointerIcon(TYPE_HANDWRITING)). */
public final class HoverIcons {
    public static final HoverIcon DEFAULT = new HoverIcon();
}
