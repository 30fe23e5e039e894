package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns) as the files use
 *  it: they set the restart block (block; updateBlock in HtmlTextKt) after endRestartGroup, and the real
 *  scope calls it with the composer wrapped. */
public class RestartScope implements ScopeUpdateScope {
    public Function2 block;
    public Function2 updateBlock;
    private final ScopeUpdateScope real;

    public RestartScope(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            (block != null ? block : updateBlock).invoke(UiComposer.of(composer), changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) { real.updateScope(block); }
}
