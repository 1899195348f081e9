package cafebabe;

public abstract class CurveScalarEncoder {

    /**
     * 共享实例
     */
    public static class SharedInstance {
        /**
         * Single shared instance passed into CurveMath.
         */
        public static final SharedInstance INSTANCE = new SharedInstance();

        public static SharedInstance getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 由标量计算曲线点并编码写入输出数组
     *
     * @param scalar the scalar bytes
     * @param scalarOff offset of the scalar
     * @param output the output array
     * @param outputOff offset in the output array
     */
    public static void encode(final byte[] scalar, final int scalarOff, final byte[] output, final int outputOff) {
        encodeInto(scalar, scalarOff, output, outputOff);
    }

    /**
     * 由标量计算曲线点并编码写入输出数组
     *
     * @param scalar the scalar bytes
     * @param scalarOff offset of the scalar
     * @param output the output array
     * @param outputOff offset in the output array
     */
    public static void encodeInto(final byte[] scalar, final int scalarOff, final byte[] output, final int outputOff) {
        final int[] p = FieldElement.create();
        final int[] t = FieldElement.create();

        CurveMath.scalarMultBase(SharedInstance.getInstance(), scalar, scalarOff, p, t);
        // Field steps run in this order on p and t before the result is normalized and encoded
        // into output at outputOff.
        FieldElement.prepare(p, p);
        FieldElement.invert(t, t);
        FieldElement.multiply(p, t, p);
        FieldElement.normalize(p);
        FieldElement.encode(p, output, outputOff);
    }
}
