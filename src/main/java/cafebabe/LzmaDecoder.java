/*
 * Decodes a compressed stream into an output window. Each loop step reads an is-match bit, then
 * either a literal byte or a length whose copy distance is reps[0]. reps holds the four most
 * recent distances and shifts as new ones arrive. The state held by the superclass (reached
 * through super.rangeDecoder) picks probability slots and is advanced by every branch. The nested
 * length and literal decoders use the outer range decoder, window and reps through the enclosing
 * instance.
 */
package cafebabe;

import java.io.IOException;

public final class LzmaDecoder extends LzmaDecoder2 {
    public final LzDecoderWindow outWindow;
    public final RangeDecoder rangeDecoder;
    public final LiteralDecoder literalDecoder;
    /**
     * Two separate length models: one for new matches and one for repeated distances, so each
     * learns its own statistics.
     */
    public final LenDecoder lenDecoder = new LenDecoder();
    public final LenDecoder repLenDecoder = new LenDecoder();

    /**
     * lc and lp size the literal decoder and pb goes to the superclass; reset runs last so every
     * model starts fresh.
     */
    public LzmaDecoder(LzDecoderWindow lzDecoderWindow, RangeDecoder rangeDecoder, int lc, int lp, int pb) {
        super(pb);
        this.outWindow = lzDecoderWindow;
        this.rangeDecoder = rangeDecoder;
        this.literalDecoder = new LiteralDecoder(lc, lp);
        reset();
    }

    @Override
    public void reset() {
        super.reset();
        this.literalDecoder.reset();
        this.lenDecoder.reset();
        this.repLenDecoder.reset();
    }

    public void decode() throws IOException {
        this.outWindow.repeatPending();
        while (this.outWindow.hasSpace()) {
            // posState is the output position masked by posMask. If posMask were 3, position 10
            // would give posState 2.
            int posState = this.outWindow.getPos() & posMask;
            if (this.rangeDecoder.decodeBit(this.isMatch[super.rangeDecoder.getState()], posState) == 0) {
                this.literalDecoder.decodeSlot();
            } else {
                // An is-rep bit of 0 means a new distance from decodeMatch, and 1 means a reuse of
                // a stored one. Either way the copy uses reps[0], so both must leave the wanted
                // distance there.
                int len = this.rangeDecoder.decodeBit(isRep, super.rangeDecoder.getState()) == 0
                    ? decodeMatch(posState) : decodeRep(posState);
                this.outWindow.repeat(this.reps[0], len);
            }
        }
        this.rangeDecoder.normalize();
    }

    public final int decodeMatch(int posState) throws IOException {
        // The older distances move down one place before reps[0] is overwritten, and the oldest
        // value is dropped.
        super.rangeDecoder.advanceToResume();
        this.reps[3] = this.reps[2];
        this.reps[2] = this.reps[1];
        this.reps[1] = this.reps[0];
        int len = this.lenDecoder.decode(posState);
        // The length is decoded first because its value selects which posSlot tree is used.
        int posSlot = this.rangeDecoder.decodeBitTree(this.posSlot[LzmaDecoder2.getLenToPosState(len)]);
        // Slots 0 to 3 are the distance itself.
        if (posSlot < 4) {
            this.reps[0] = posSlot;
        } else {
            // For slot 6, numDirectBits is 2, the base is 2<<2 = 8, and two reverse-tree bits from
            // posDecoders[2] fill the low bits. For slot 14, numDirectBits is 6, the base is 128,
            // 2 direct bits land at bits 4 and 5, and the align tree gives the low 4.
            int numDirectBits = (posSlot >> 1) - 1;
            this.reps[0] = (2 | (posSlot & 1)) << numDirectBits;
            if (posSlot < 14) {
                this.reps[0] = this.reps[0] | this.rangeDecoder.decodeReverseBitTree(this.posDecoders[posSlot - 4]);
            } else {
                this.reps[0] = this.reps[0]
                    | (this.rangeDecoder.decodeDirectBits(numDirectBits - 4) << 4);
                this.reps[0] = this.reps[0]
                    | this.rangeDecoder.decodeReverseBitTree(this.align);
            }
        }
        return len;
    }

    public final int decodeRep(int posState) throws IOException {
        int distance;
        // Three outcomes: a short rep (length 1, reps unchanged); rep0 with a decoded length (reps
        // unchanged); or reps[1], reps[2] or reps[3] moved to the front.
        if (this.rangeDecoder.decodeBit(isRepG0, super.rangeDecoder.getState()) == 0) {
            if (this.rangeDecoder.decodeBit(this.isRep0Long[super.rangeDecoder.getState()], posState) == 0) {
                // A short rep returns 1 before any rep length is decoded, and it advances the
                // state differently from the other branches.
                super.rangeDecoder.advanceToPause();
                return 1;
            }
        } else {
            if (this.rangeDecoder.decodeBit(isRepG1, super.rangeDecoder.getState()) == 0) {
                distance = this.reps[1];
            } else {
                if (this.rangeDecoder.decodeBit(isRepG2, super.rangeDecoder.getState()) == 0) {
                    distance = this.reps[2];
                } else {
                    distance = this.reps[3];
                    this.reps[3] = this.reps[2];
                }
                // The chosen entry moves to reps[0], the entries ahead of it shift back one place,
                // and entries after it stay where they are.
                this.reps[2] = this.reps[1];
            }
            this.reps[1] = this.reps[0];
            this.reps[0] = distance;
        }
        super.rangeDecoder.advanceToNextPhase();
        return this.repLenDecoder.decode(posState);
    }

    /**
     * 是否结束
     *
     * @return boolean
     */
    public boolean isEndMarker() {
        // -1 in reps[0] is read as the end marker. decode itself does not check for it, so callers
        // must ask.
        return this.reps[0] == -1;
    }

    public class LenDecoder extends LzmaDecoder2.LenDecoder {
        public LenDecoder() {
            super();
        }

        /**
         * 解码后续数据
         *
         * @param posState 解压缩后数据的最后一位所在位置
         * @return 解码后的相关数据
         * @throws IOException 输入/输出异常
         */
        public int decode(int posState) throws IOException {
            // A first bit of 0 gives the low tree result plus 2; then 0 gives the mid tree result
            // plus 10; otherwise the high tree result plus 18. The offsets keep the three ranges
            // from overlapping.
            if (LzmaDecoder.this.rangeDecoder.decodeBit(this.rep0Probs, 0) == 0) {
                return LzmaDecoder.this.rangeDecoder.decodeBitTree(this.lowCoder[posState]) + 2;
            }
            if (LzmaDecoder.this.rangeDecoder.decodeBit(this.rep0Probs, 1) == 0) {
                return LzmaDecoder.this.rangeDecoder.decodeBitTree(this.midCoder[posState]) + 10;
            }
            return LzmaDecoder.this.rangeDecoder.decodeBitTree(this.highCoder) + 18;
        }
    }

    public class LiteralDecoder extends LzmaDecoder2.PosSlotDecoder {
        public final SubLiteralDecoder[] subDecoders;

        /**
         * 解码文字
         *
         * @param lc 字面量上下文位数
         * @param lp 字面量位置位数
         */
        public LiteralDecoder(int lc, int lp) {
            super(lc, lp);
            // One sub-decoder per context, 1<<(lc+lp); with lc=3 and lp=0 there are 8.
            this.subDecoders = new SubLiteralDecoder[1 << (lc + lp)];
            for (int i = 0; i < this.subDecoders.length; i++) {
                this.subDecoders[i] = new SubLiteralDecoder();
            }
        }

        /**
         * 解码字面量
         *
         * @throws IOException 输入/输出异常
         */
        public void decodeSlot() throws IOException {
            // The context comes from the last output byte, getByte(0), and the current position,
            // so the same byte value can use different models.
            int subIndex = getIndex(LzmaDecoder.this.outWindow.getByte(0),
                LzmaDecoder.this.outWindow.getPos());
            this.subDecoders[subIndex].decode();
        }

        public void reset() {
            for (int i = 0; i < this.subDecoders.length; i++) {
                this.subDecoders[i].reset();
            }
        }

        public class SubLiteralDecoder extends LzmaDecoder2.PosSlotDecoder.BitTreeModels {
            public SubLiteralDecoder() {
                super();
            }

            /**
             * 解码一个字面量字节
             *
             * @throws IOException 输入/输出异常
             */
            public void decode() throws IOException {
                // symbol starts at 1 as a sentinel bit. After eight decoded bits it reaches 256 to
                // 511, and the byte cast keeps only the low 8 bits.
                int symbol = 1;
                if (LzmaDecoder.super.rangeDecoder.isEarlyState()) {
                    do {
                        symbol = (symbol << 1) | LzmaDecoder.this.rangeDecoder.decodeBit(this.probs, symbol);
                    } while (symbol < 256);
                } else {
                    // Outside the early states, the byte at distance reps[0] guides the
                    // probability index, mixing its bits into the lookup through offs and
                    // matchBit.
                    int matchByte = LzmaDecoder.this.outWindow.getByte(LzmaDecoder.this.reps[0]);
                    int offs = 256;
                    do {
                        matchByte <<= 1;
                        int matchBit = matchByte & offs;
                        int bit = LzmaDecoder.this.rangeDecoder.decodeBit(this.probs,
                            offs + matchBit + symbol);
                        symbol = (symbol << 1) | bit;
                        offs &= ~(matchBit ^ ((0 - bit) & 4294967295L));
                    } while (symbol < 256);
                }
                LzmaDecoder.this.outWindow.putByte((byte) symbol);
                // stepBack is applied only after the byte has been written, so the state update
                // follows every literal.
                LzmaDecoder.super.rangeDecoder.stepBack();
            }
        }
    }
}
