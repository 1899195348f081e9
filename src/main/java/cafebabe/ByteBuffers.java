/*
 * Supplies a freshly allocated zero-capacity ByteBuffer on every call.
 */
package cafebabe;

import java.nio.ByteBuffer;

public class ByteBuffers {
    public static ByteBuffer getEmptyByteBuffer() {
        return ByteBuffer.allocate(0);
    }
}
