/*
 * Reassembles a byte payload of known size from chunks that may arrive in any order. It tracks the
 * byte ranges still missing as half-open [start, end) pairs, starting with one range that covers
 * the whole size. Each accepted chunk removes the part it fills, and the payload is complete when
 * no range is left. isTimedOut compares a time supplied by the caller with the creation time.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PartialBuffer {
    /**
     * 10 MiB; a larger or non-positive declared size gets no backing array, so every write is
     * ignored, isComplete stays false and getData returns an empty array.
     */
    private static final int BUFFER_MAX_SIZE = 10485760;
    private static final int TIMEOUT_MS = 10000;
    public byte[] data;
    public long createTime;
    public List<int[]> pendingRanges = new ArrayList<>();
    public int size;

    public PartialBuffer(int size) {
        if (size > 0 && size <= BUFFER_MAX_SIZE) {
            this.data = new byte[size];
        }
        this.createTime = System.currentTimeMillis();
        this.size = size;
        this.pendingRanges.add(new int[]{0, size});
    }

    /**
     * A chunk is accepted only if it lies wholly inside one missing range; a chunk that overlaps
     * data already written or spans two ranges is silently dropped. Example: size 100 with missing
     * [0,100): 10 bytes at offset 20 split it into [0,20) and [30,100), and a later chunk at
     * offset 25 is rejected.
     */
    public void writeChunk(byte[] chunk, int offset) {
        if (this.data == null) {
            return;
        }
        if (chunk == null || chunk.length == 0) {
            return;
        }
        if (offset < 0 || offset > BUFFER_MAX_SIZE) {
            return;
        }
        int end = chunk.length + offset;
        if (end > this.size) {
            return;
        }
        // find the first pending range that fully contains [offset, end)
        Iterator<int[]> iterator = this.pendingRanges.iterator();
        int[] range = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            int[] candidate = iterator.next();
            if (candidate != null && candidate.length >= 2 && offset >= candidate[0] && end <= candidate[1]) {
                range = candidate;
                break;
            }
        }
        if (range == null) {
            return;
        }
        this.pendingRanges.remove(range);
        if (offset - range[0] > 0) {
            this.pendingRanges.add(new int[]{range[0], offset});
        }
        if (range[1] - end > 0) {
            this.pendingRanges.add(new int[]{end, range[1]});
        }
        System.arraycopy(chunk, 0, this.data, offset, chunk.length);
    }

    public boolean isComplete() {
        return this.pendingRanges.isEmpty();
    }

    public boolean isTimedOut(long now) {
        // Counts as timed out only when strictly more than 10000 ms have passed since creation;
        // exactly 10000 ms does not.
        return now - this.createTime > TIMEOUT_MS;
    }

    public byte[] getData() {
        byte[] bytes = this.data;
        // Returns a copy, so callers cannot change the buffer; before completion, bytes that were
        // never written read as zero.
        return bytes != null ? (byte[]) bytes.clone() : new byte[0];
    }
}
