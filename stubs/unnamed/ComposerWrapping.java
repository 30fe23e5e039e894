package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A first-commit composable lambda as Compose calls it: the real composer is wrapped (UiComposer.of) before the
 *  lambda sees it. One arity per wrapper (Compose checks the arity when it calls a lambda); equal when the
 *  lambdas are. */
public final class ComposerWrapping {
    public static Object of(Object block) { return block instanceof Function3 ? new Three(block) : new Two(block); }

    static final class Two implements Function2<Object, Object, Object> {
        final Object block;

        Two(Object block) { this.block = block; }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(UiComposer.of((Composer) composer), changed);
        }

        @Override
        public boolean equals(Object o) { return o instanceof Two && Objects.equals(((Two) o).block, block); }

        @Override
        public int hashCode() { return block.hashCode(); }
    }

    static final class Three implements Function3<Object, Object, Object, Object> {
        final Object block;

        Three(Object block) { this.block = block; }

        @Override
        public Object invoke(Object p, Object composer, Object changed) {
            return ((Function3) block).invoke(p, UiComposer.of((Composer) composer), changed);
        }

        @Override
        public boolean equals(Object o) { return o instanceof Three && Objects.equals(((Three) o).block, block); }

        @Override
        public int hashCode() { return block.hashCode(); }
    }
}
