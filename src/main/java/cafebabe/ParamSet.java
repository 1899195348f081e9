/*
 * Holds two fixed ints, k and size, set by each subclass: the deprecated legacy set uses 64 and 64
 * with a sampler wrapped around a block cipher engine, and the XOF set uses 168 and 136 with two
 * Digest256 instances.
 */
package cafebabe;

public abstract class ParamSet {
    public final int k;

    public final int size;

    public ParamSet(int k, int size) {
        this.k = k;
        this.size = size;
    }

    @Deprecated
    public static class LegacyParamSet extends ParamSet {
        public final AlgorithmProvider sampler = SecureSources.wrap(BlockCipherEngine.create());

        public LegacyParamSet() {
            super(64, 64);
        }
    }

    public static class XofParamSet extends ParamSet {
        public final Digest256 xofA = new Digest256(128);

        public final Digest256 xofB = new Digest256(256);

        public XofParamSet() {
            super(168, 136);
        }
    }
}
