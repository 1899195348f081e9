package cafebabe;

import java.math.BigInteger;

public class BigIntegerConverter {

    /**
     * 获取曲线的整型值
     *
     * @param curve 曲线
     * @return 整型值
     */
    public int getCurveValue(ECCurve curve) {
        // Delegates to getFieldElementEncodingLength() with no checks, so a null argument throws.
        return curve.getFieldElementEncodingLength();
    }

    /**
     * 获取域元素的整型值
     *
     * @param element 域元素
     * @return 整型值
     */
    public int getFieldElementValue(ECFieldElement element) {
        return element.getEncodedLength();
    }

    /**
     * 将 BigInteger 转为指定长度的字节数组，过长时保留低位，过短时高位补零
     *
     * @param valueBigInteger 参数值
     * @param length 目标长度
     * @return 指定长度的字节数组
     */
    public byte[] toFixedLengthBytes(BigInteger valueBigInteger, int length) {
        // toByteArray is two's-complement with a sign byte, so 255 yields {0x00, 0xFF}. Length 1
        // gives {0xFF}, and length 4 gives {0, 0, 0, 0xFF}.
        byte[] originalBytes = valueBigInteger.toByteArray();
        if (length < originalBytes.length) {
            byte[] cutBytes = new byte[length];
            int offset = originalBytes.length - length;
            int copyLength = length;
            System.arraycopy(originalBytes, offset, cutBytes, 0, copyLength);
            return cutBytes;
        } else if (length > originalBytes.length) {
            // Padding is always with zero bytes, never sign-extended, so negative values do not
            // keep their sign.
            byte[] paddingBytes = new byte[length];
            int offset = length - originalBytes.length;
            System.arraycopy(originalBytes, 0, paddingBytes, offset, originalBytes.length);
            return paddingBytes;
        }
        return originalBytes;
    }
}
