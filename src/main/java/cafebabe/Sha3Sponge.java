/*
 * Base for a pair of digest slots with two fixed rate values and four hooks: absorbFirst and
 * absorbSecond load input, and updateFirst and updateSecond write output. DualBuffer backs the
 * first slot with Digest256(128) and the second with Digest256(256), and passes 168 and 136 as the
 * two rates.
 */
package cafebabe;

public abstract class Sha3Sponge {
    public final int squeezeRate;
    public final int absorbRate;

    public Sha3Sponge(int squeezeRate, int absorbRate) {
        this.squeezeRate = squeezeRate;
        this.absorbRate = absorbRate;
    }

    public abstract void absorbFirst(byte[] bArr, short s);

    public abstract void absorbSecond(byte[] bArr, short s);

    public abstract void updateFirst(byte[] bArr, int i, int i2);

    public abstract void updateSecond(byte[] bArr, int i, int i2);

    public static class DualBuffer extends Sha3Sponge {
        public final Digest256 buffer128;
        public final Digest256 buffer256;

        public DualBuffer() {
            super(168, 136);
            buffer128 = new Digest256(128);
            buffer256 = new Digest256(256);
        }

        /**
         * 重置Buff，并更新
         *
         * @param digestBuffer digestBuffer
         * @param bArr bArr
         * @param s s
         */
        public final void resetAndAbsorb(Digest256 digestBuffer, byte[] bArr, short s) {
            // Resetting first drops any earlier input, so each absorb starts a fresh digest.
            digestBuffer.reset();
            digestBuffer.update(bArr, 0, bArr.length);
            // s 以小端序两字节追加
            byte[] bArr2 = new byte[2];
            // For s = 0x0102 the bytes appended are 0x02 then 0x01; s = -1 gives 0xFF, 0xFF.
            bArr2[0] = (byte) s;
            bArr2[1] = (byte) (s >> 8);
            digestBuffer.update(bArr2, 0, bArr2.length);
        }

        @Override
        public void absorbFirst(byte[] bArr, short s) {
            resetAndAbsorb(buffer128, bArr, s);
        }

        @Override
        public void updateFirst(byte[] inputData, int i, int i2) {
            // Forwards the array, offset and length unchanged to doOutput of the 128 digest.
            buffer128.doOutput(inputData, i, i2);
        }

        @Override
        public void absorbSecond(byte[] bArr, short s) {
            resetAndAbsorb(buffer256, bArr, s);
        }

        @Override
        public void updateSecond(byte[] inputData, int i, int i2) {
            buffer256.doOutput(inputData, i, i2);
        }
    }
}
