/*
 * Derives a fixed set of buffer and block sizes from a mode, a page size and two code flags, all
 * computed once in the constructor and kept in final fields. The mode picks the row and block
 * counts, the short-code flag picks depth and size, and the long-code flag picks the CodecType.
 * ModeUtils and ModeHelper are built last from the finished object.
 */
package cafebabe;

public class ModeConfig {
    public final boolean useLongCode;
    public final boolean useShortCode;
    public final int pageSize;
    public final CodecType codecType;
    public final int frameSize;
    public final ModeUtils utils;
    public final ModeHelper helper;
    public final int mode;
    public final int rowCount;
    public final int blockCount;
    public final int depthLevel;
    public final int sizeBytes;
    public final int totalSize;
    public final int headerSize;
    public final int dataSize;
    public final int rowBytes;
    public final int paddedDataSize;
    public final int lengthA;
    public final int lengthB;
    public final int bufferSize;
    public final int offsetSize;
    public final int shiftQ;
    public final int maskR;

    public ModeConfig(int mode, int pageSize, boolean useLongCode, boolean useShortCode) {
        this.pageSize = pageSize;
        this.useLongCode = useLongCode;
        this.useShortCode = useShortCode;

        this.mode = mode;
        // Mode 2 gives 3 rows and 10 blocks, mode 3 gives 4 and 8, and every other mode gives 6
        // and 6.
        if (mode == 2) {
            this.rowCount = 3;
            this.blockCount = 10;
        } else if (mode == 3) {
            this.rowCount = 4;
            this.blockCount = 8;
        } else {
            this.rowCount = 6;
            this.blockCount = 6;
        }
        this.codecType = useLongCode ? new CodecType.LongCodec() : new CodecType.StandardCodec();
        if (useShortCode) {
            this.depthLevel = 12;
            this.sizeBytes = (256 >> 2);
        } else {
            this.depthLevel = 13;
            // E.g. mode 2 without the short code: 10*256/8 = 320 bytes.
            this.sizeBytes = blockCount * 256 / 8;
        }
        this.frameSize = depthLevel * 256 / 8;
        this.totalSize = frameSize * mode;
        this.headerSize = 320;
        this.dataSize = headerSize * mode;
        this.rowBytes = rowCount * 256 / 8;
        this.paddedDataSize = dataSize + getBlockSize();
        this.lengthA = this.totalSize;
        this.lengthB = this.paddedDataSize;
        // E.g. mode 2 without the short code: frameSize 13*32 = 416, totalSize 832, dataSize 640,
        // paddedDataSize 672, so bufferSize is 832+672+64 = 1568.
        this.bufferSize = lengthA + lengthB + 64;
        this.offsetSize = dataSize + rowBytes;
        this.shiftQ = 1 << (depthLevel - 11);
        // E.g. rowCount 3 and depthLevel 13 give 256 - 64 + 4 = 196, and shiftQ is 4.
        this.maskR = 256 - (1 << (9 - rowCount)) + (1 << (depthLevel - 11));
        // Kept after all assignments because both helpers receive this and can then read every
        // field.
        this.utils = new ModeUtils(this);
        this.helper = new ModeHelper(this);
    }

    public int getMaxLevel() {
        return 10;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getBlockSize() {
        return 256 >> 3;
    }

    public int getMode() {
        return mode;
    }

    public int getBlockLimit() {
        return 256;
    }

    public int getFrameSize() {
        return frameSize;
    }

    public ModeUtils getUtils() {
        return utils;
    }
}
