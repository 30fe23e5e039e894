package unnamed;

/** Stand-in for merged statics (kotlinx.coroutines launch; Panel, an M3 icon-button-like composable). */
public final class CoroutineLauncher {
    /** Library composable reached only from ComposableCallSite's restart lambda (no job runs it). */
    public static void Panel(UiModifier modifier, ZeroArgAction onClick, boolean enabled, SheetModel sheet, IconSpec icon,
                             Invokable content, UiComposer composer, int changed) {
    }
}
