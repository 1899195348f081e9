/*
 * Immutable parameter holder whose constructor takes block size, log2 block count, row count and
 * three shared references, and derives every other int field from them. Several fields are
 * assigned the same value, so changing one derivation changes all fields copied from it.
 */
package cafebabe;

public class BlockParams {
    public final int alignedBytes;

    public final int blockCount;

    public final int blockSize;

    public final int bufferBytes;

    public final IntRange3 cipherSpec;

    public final int columnBytes;

    public final DigestEngine keySchedule;

    public final int logBlockCount;

    public final int offsetA;

    public final int offsetB;

    public final int offsetC;

    public final int offsetD;

    public final int offsetE;

    public final int offsetF;

    public final int paddedBytes;

    public final int rowBytes;

    public final int rowCount;

    public final int sectionBytes;

    public final short[] table;

    public final int totalBytes;

    public final int headerBytes;

    public final int trailerBytes;

    public BlockParams(int blockSize, int logBlockCount, int rowCount, short[] table, DigestEngine keySchedule,
            IntRange3 cipherSpec) {
        this.blockSize = blockSize;
        this.logBlockCount = logBlockCount;
        // blockCount is 2 to the power logBlockCount, e.g. 4 gives 16; under Java shift rules
        // values of 31 or more do not give a larger power of two.
        this.blockCount = 1 << logBlockCount;
        this.rowCount = rowCount;
        // rowBytes is rowCount * 64 and the five fields below copy it unchanged, so rowCount 3
        // gives 192 for all six.
        this.rowBytes = this.rowCount * 64;
        this.columnBytes = this.rowBytes;
        this.paddedBytes = this.columnBytes;
        this.alignedBytes = this.paddedBytes;
        this.totalBytes = this.alignedBytes;
        this.bufferBytes = this.totalBytes;
        // Each offset is bufferBytes / 8, so 192 bytes gives 24 for offsetA through offsetF.
        this.offsetA = this.bufferBytes / 8;
        this.offsetB = this.bufferBytes / 8;
        this.offsetC = this.bufferBytes / 8;
        this.offsetD = this.bufferBytes / 8;
        this.offsetE = this.bufferBytes / 8;
        this.offsetF = this.bufferBytes / 8;
        // With logBlockCount 4 and blockSize 32, baseBytes is 4*32*8/8 = 128, so headerBytes is
        // 4*64/8 + 128 = 160 and trailerBytes is 144.
        int baseBytes = logBlockCount * blockSize * 8 / 8;
        this.headerBytes = logBlockCount * 64 / 8 + baseBytes;
        this.trailerBytes = baseBytes + 16;
        // With the numbers above and rowCount 3: 24 + 144 + (32*16 + 24) = 704.
        this.sectionBytes = this.offsetC + this.trailerBytes + ((blockSize * 16) + this.offsetE);
        // The table array and both objects are stored by reference.
        this.table = table;
        this.keySchedule = keySchedule;
        this.cipherSpec = cipherSpec;
    }
}
