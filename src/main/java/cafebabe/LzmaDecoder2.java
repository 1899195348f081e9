/*
 * Holds the adaptive probability tables of an LZMA-style range decoder and the four most recent
 * match distances; reset() restores all of them before decoding starts. Tables are indexed by a
 * state from 0 to 11 and, where two-dimensional, by a position state masked with posMask. The
 * inner classes hold length tables and tables selected by position and a byte value.
 */
package cafebabe;

import java.lang.reflect.Array;

public abstract class LzmaDecoder2 {
    /**
     * posStateBits 2 gives mask 3, so positions cycle through states 0 to 3; the 16 columns of
     * isMatch and isRep0Long fit up to 4 bits.
     */
    public final int posMask;
    public final short[][] isMatch = (short[][]) Array.newInstance(Short.TYPE, 12, 16);
    public final short[] isRep = new short[12];
    public final short[] isRepG0 = new short[12];
    public final short[] isRepG1 = new short[12];
    public final short[] isRepG2 = new short[12];
    public final short[][] isRep0Long = (short[][]) Array.newInstance(Short.TYPE, 12, 16);
    public final short[][] posSlot = (short[][]) Array.newInstance(Short.TYPE, 4, 64);
    /**
     * Ten tables whose sizes run 2, 2, 4, 4 and so on up to 32.
     */
    public final short[][] posDecoders = {new short[2], new short[2], new short[4], new short[4], new short[8],
        new short[8], new short[16], new short[16], new short[32], new short[32]};
    public final short[] align = new short[16];
    public final int[] reps = new int[4];
    public final ProgressState rangeDecoder = new ProgressState();

    public LzmaDecoder2(int posStateBits) {
        this.posMask = (1 << posStateBits) - 1;
    }

    public static final int getLenToPosState(int len) {
        // Maps a length to one of the four posSlot rows: 2 to 0, 3 to 1, 4 to 2, and 5 or more to
        // 3. A length below 2 gives a negative row, so callers pass 2 or more.
        return len < 6 ? len - 2 : 3;
    }

    public void reset() {
        int[] currentReps = this.reps;
        currentReps[0] = 0;
        currentReps[1] = 0;
        currentReps[2] = 0;
        currentReps[3] = 0;
        // Every table, including each row of the two-dimensional ones, goes through
        // ShortArrayUtils.fillWith1024, so all probabilities restart from the same value.
        this.rangeDecoder.reset();
        int i = 0;
        while (true) {
            short[][] matchProbs = this.isMatch;
            if (i >= matchProbs.length) {
                break;
            }
            ShortArrayUtils.fillWith1024(matchProbs[i]);
            i++;
        }
        ShortArrayUtils.fillWith1024(this.isRep);
        ShortArrayUtils.fillWith1024(this.isRepG0);
        ShortArrayUtils.fillWith1024(this.isRepG1);
        ShortArrayUtils.fillWith1024(this.isRepG2);
        int i2 = 0;
        while (true) {
            short[][] rep0LongProbs = this.isRep0Long;
            if (i2 >= rep0LongProbs.length) {
                break;
            }
            ShortArrayUtils.fillWith1024(rep0LongProbs[i2]);
            i2++;
        }
        int i3 = 0;
        while (true) {
            short[][] posSlotProbs = this.posSlot;
            if (i3 >= posSlotProbs.length) {
                break;
            }
            ShortArrayUtils.fillWith1024(posSlotProbs[i3]);
            i3++;
        }
        int i4 = 0;
        while (true) {
            short[][] posDecoderProbs = this.posDecoders;
            if (i4 >= posDecoderProbs.length) {
                ShortArrayUtils.fillWith1024(this.align);
                return;
            }
            ShortArrayUtils.fillWith1024(posDecoderProbs[i4]);
            i4++;
        }
    }

    public abstract class LenDecoder {
        public final short[] rep0Probs = new short[2];
        /**
         * One low and one mid table of 8 entries per position state, for up to 16 position states;
         * highCoder is a single 256-entry table.
         */
        public final short[][] lowCoder = ((short[][]) Array.newInstance(Short.TYPE, 16, 8));
        public final short[][] midCoder = ((short[][]) Array.newInstance(Short.TYPE, 16, 8));
        public final short[] highCoder = new short[256];

        public LenDecoder() {
        }

        public void reset() {
            ShortArrayUtils.fillWith1024(this.rep0Probs);
            int i = 0;
            int i2 = 0;
            while (true) {
                short[][] lowProbs = this.lowCoder;
                if (i2 >= lowProbs.length) {
                    break;
                }
                ShortArrayUtils.fillWith1024(lowProbs[i2]);
                i2++;
            }
            // This loop is bounded by lowCoder.length yet fills midCoder; both have 16 rows, so
            // every mid row is reset.
            while (true) {
                short[][] lowProbs = this.lowCoder;
                if (i < lowProbs.length) {
                    ShortArrayUtils.fillWith1024(this.midCoder[i]);
                    i++;
                } else {
                    ShortArrayUtils.fillWith1024(this.highCoder);
                    return;
                }
            }
        }
    }

    public abstract class PosSlotDecoder {
        public final int numBits;
        public final int posMask;

        public PosSlotDecoder(int numBits, int posStateBits) {
            this.numBits = numBits;
            this.posMask = (1 << posStateBits) - 1;
        }

        public final int getIndex(int size, int pos) {
            int i = this.numBits;
            // The masked position fills the upper bits and the top numBits bits of the 8-bit size
            // fill the lower ones; numBits 3, posStateBits 0 and size 0xE0 give (0 << 3) + (224 >>
            // 5) = 7. numBits must stay between 0 and 8 for the shift to be valid.
            return ((pos & this.posMask) << i) + (size >> (8 - i));
        }

        public abstract class BitTreeModels {
            /**
             * 768 probabilities per table, all reset together.
             */
            public final short[] probs = new short[768];

            public BitTreeModels() {
            }

            public void reset() {
                ShortArrayUtils.fillWith1024(this.probs);
            }
        }
    }
}
