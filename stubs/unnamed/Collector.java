package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.coroutines.Continuation;

/** Stand-in for two merged library pieces: the owner of a suspend collect(a, b) (SuspendingFlowCollector
 *  is its continuation), and Okio's String.encodeUtf8() (of). */
public interface Collector {
    Object collect(Object first, Object second, Continuation<Object> continuation);

    static Utf8 of(String text) {
        return new Utf8(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Stand-in for Okio's ByteString: the bytes of a string. */
    final class Utf8 {
        public final byte[] bytes;

        public Utf8(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
