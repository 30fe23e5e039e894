package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** Stand-in for androidx.compose.runtime.ScopeUpdateScope under another name (see RestartScope). */
public final class RecomposeScope extends RestartScope {
    public RecomposeScope(ScopeUpdateScope real) { super(real); }
}
