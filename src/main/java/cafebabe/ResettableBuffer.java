/*
 * On handle, resets the payload: type becomes 0 and data an empty, non-null array.
 */
package cafebabe;

/**
 * 标记{@code reset}需要接收到此标记，重置buff
 *
 */

public final class ResettableBuffer extends TypedPayload {
    @Override
    public void handle() {
        this.type = 0;
        this.data = new byte[0];
    }
}
