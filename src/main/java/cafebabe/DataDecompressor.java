package cafebabe;

/**
 * Turns decompressed map bytes into their unsigned values, one int per byte, for the web page.
 */
public class DataDecompressor {
    public static int[] encode(byte[] data) {
        if (data == null) {
            return new int[0];
        }
        int[] values = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            values[i] = ByteUtils2.toUnsigned(data[i]);
        }
        return values;
    }
}
