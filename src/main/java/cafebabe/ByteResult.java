/*
 * Pairs a success flag with a byte array, both set once at construction and readable directly or
 * through getters.
 */
package cafebabe;

/**
 * Result of byte.
 */

public final class ByteResult {
    public final boolean success;
    public final byte[] data;

    public ByteResult(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }

    public boolean isSuccess() {
        return this.success;
    }

}
