/*
 * Stores a width, height, channel count, block size and padding together with values derived from
 * them. These are half the height, an eighth of minMeasure, and the byte counts for w and 2 * w
 * bits. A BitRowCache sized to the width is created as well.
 */
package cafebabe;

public class RowBuffer {
    public final BitRowCache rowCache;
    public int width, height, channels;

    public int halfHeight, eighthHeight;
    public int rowBytes, doubleRowBytes;

    public int blockSize, padding;

    public RowBuffer(int w, int h, int nc, int minMeasure, int bs, int pad) {
        this.width = w;
        this.height = h;
        this.channels = nc;
        this.blockSize = bs;
        this.padding = pad;

        this.halfHeight = h / 2;
        this.eighthHeight = minMeasure / 8;

        // Bytes needed to hold w and 2 * w bits, rounded up
        this.rowBytes = (w + 7) >>> 3;
        // Example: w = 10 gives 17 >>> 3 = 2 bytes and 27 >>> 3 = 3 bytes.
        this.doubleRowBytes = (w * 2 + 7) >>> 3;

        this.rowCache = new BitRowCache(w);
    }
}
