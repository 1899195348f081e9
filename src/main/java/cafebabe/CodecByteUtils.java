/*
 * Packs element arrays into byte buffers at fixed strides. extractBytes lays t0's rows end to end.
 * buildSegments gathers six byte segments in a fixed order for the caller.
 */
package cafebabe;

/**
 * 密钥编码工具类
 */
public class CodecByteUtils {
    public static byte[] extractBytes(ElementBlockArray t0, HashTreeParams newInstance) {
        // The buffer is 32 bytes shorter than getPublicKeyLength. Row i lands at offset i*320, so
        // with 4 rows the offsets are 0, 320, 640 and 960.
        byte[] result = new byte[newInstance.getPublicKeyLength() - 32];
        for (int i = 0; i < newInstance.getRowsK(); i++) {
            System.arraycopy(t0.getElement(i).pack(), 0, result, i * 320, 320);
        }
        return result;
    }

    public static byte[][] buildSegments(byte[] rho, byte[] br, byte[] trBytes, ElementBlockArray t0, InnerMatrixSet s1, ElementBlockArray s2, HashTreeParams params) {
        byte[][] segments = new byte[6][];

        // Segment order is rho, trBytes, br, then packed s1, s2 and t0. trBytes sits before br,
        // unlike the parameter order.
        segments[0] = rho;
        segments[1] = trBytes;
        segments[2] = br;
        segments[3] = new byte[params.getColsL() * params.getRingBits()];
        for (int i = 0; i < params.getColsL(); i++) {
            s1.getInnerMatrix(i).packTo(segments[3], i * params.getRingBits());
        }
        segments[4] = new byte[params.getRowsK() * params.getRingBits()];
        for (int i = 0; i < params.getRowsK(); i++) {
            s2.getElement(i).packTo(segments[4], i * params.getRingBits());
        }
        // t0 is written with packWideTo at a 416-byte stride per row instead of the getRingBits
        // stride.
        segments[5] = new byte[params.getRowsK() * 416];
        for (int i = 0; i < params.getRowsK(); i++) {
            t0.getElement(i).packWideTo(segments[5], i * 416);
        }
        return segments;
    }
}
