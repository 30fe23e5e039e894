package unnamed;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope. */
public final class ViewScope {
}
