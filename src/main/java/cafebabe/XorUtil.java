/*
 * XORs byte arrays: one method reads and writes at given offsets, the other XORs b into out in
 * place. Each offset plus length must fit its array.
 */
package cafebabe;

public class XorUtil {
    public static void xorBytesWithOffsets(int length, byte[] a, int al, byte[] b, int bl, byte[] out, int ol) {
        for (int i = 0; i < length; i++) {
            out[ol + i] = (byte) (a[al + i] ^ b[bl + i]);
        }
    }

    public static void xorInPlace(int length, byte[] b, byte[] out) {
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (out[i] ^ b[i]);
        }
    }
}
