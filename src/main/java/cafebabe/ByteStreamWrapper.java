/*
 * A LockedOutputStream whose target is a new in-memory ByteArrayOutputStream.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;

public final class ByteStreamWrapper extends LockedOutputStream {
    public ByteStreamWrapper() {
        super(new ByteArrayOutputStream());
    }
}
