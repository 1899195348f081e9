/*
 * Zeroes ranges of byte and int arrays by copying from shared 1024-element zero arrays.
 */
package cafebabe;

public final class ZeroFiller {
    public static final byte[] zeroBytes;
    public static final int[] zeroInts;

    static {
        byte[] buffer = new byte[1024];
        zeroBytes = buffer;
        zeroInts = new int[buffer.length];
    }

    // Zeroes the range in chunks of at most 1024 elements.
    public static void fillZeroBytes(byte[] buffer, int offset, int length) {
        int chunk;
        // Example: length 2500 copies 1024, 1024, then 452 elements; a length of zero or less
        // copies nothing.
        for (int done = 0; done < length; done += chunk) {
            chunk = Math.min(done + 1024, length) - done;
            System.arraycopy(zeroBytes, 0, buffer, offset + done, chunk);
        }
    }

    /**
     * Same chunking as fillZeroBytes, copying from the int zero array.
     */
    public static void fillZeroInts(int[] buffer, int offset, int length) {
        int chunk;
        for (int done = 0; done < length; done += chunk) {
            chunk = Math.min(done + 1024, length) - done;
            System.arraycopy(zeroInts, 0, buffer, offset + done, chunk);
        }
    }
}
