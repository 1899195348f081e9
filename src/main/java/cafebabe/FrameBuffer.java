/*
 * Holds a frame as rows of 1080 ints in one flat array, with each row's start index kept in
 * offsets. init sizes both arrays for a height, and fill has RowFiller write every row from a
 * source.
 */
package cafebabe;

public final class FrameBuffer {
    public int pixelCount;

    public int[] data;

    public int[] offsets;

    public static void init(FrameBuffer frameBuffer, int pixelCount, int height) {
        frameBuffer.pixelCount = pixelCount;
        // Example: a height of 3 gives 3240 entries and three offsets.
        frameBuffer.data = new int[1080 * height];
        frameBuffer.offsets = new int[height];
    }

    // Each row takes 1080 entries of data; offsets records where each row starts
    public static void fill(FrameBuffer frameBuffer, RowSource source) {
        int offset = 0;
        // The row count comes from offsets, so init must run before fill.
        int length = frameBuffer.offsets.length;
        for (int i = 0; i < length; i++) {
            frameBuffer.offsets[i] = offset;
            RowFiller.fillRow(frameBuffer.pixelCount, frameBuffer.data, offset, source);
            offset += 1080;
        }
    }
}
