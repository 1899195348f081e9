/*
 * Base filter that keeps a ByteArrayCallback and routes filter to accept, which rejects every byte
 * array unless a subclass overrides it.
 */
package cafebabe;

import androidx.annotation.Nullable;

public class ByteArrayFilter {

    public ByteArrayCallback callback;

    public ByteArrayFilter(ByteArrayCallback byteArrayCallback) {
        this.callback = byteArrayCallback;
    }

    public boolean accept(byte[] bytes, @Nullable int i) {
        return false;
    }

    public boolean filter(byte[] bytes, @Nullable int i) {
        return accept(bytes, i);
    }
}
