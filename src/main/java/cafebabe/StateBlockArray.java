/*
 * Holds a fixed number of ShortSink blocks sized from a KeyEngine and applies each operation to
 * every block in turn. blockCount and byteLength are read from the engine once, in the
 * constructor. multiplyBlocks sums pairwise block products and then inverts the sum, and toBytes
 * lays the blocks' bytes side by side.
 */
package cafebabe;

/**
 * 状态块数组类
 *
 */
public class StateBlockArray {
    public int byteLength;
    public int blockCount;
    public KeyEngine config;
    public ShortSink[] blocks;

    public StateBlockArray(KeyEngine config) {
        this.config = config;
        this.blockCount = config.getBlockCount();
        this.byteLength = config.getByteLength();
        this.blocks = new ShortSink[blockCount];

        for (int i = 0; i < blockCount; i++) {
            this.blocks[i] = new ShortSink(config);
        }
    }

    public ShortSink getBlock(int idx) {
        return this.blocks[idx];
    }

    /**
     * Adds each block of other into the matching block of this array; other needs at least
     * blockCount blocks.
     */
    public void copyFrom(StateBlockArray other) {
        for (int i = 0; i < this.blockCount; i++) {
            this.getBlock(i).add(other.getBlock(i));
        }

    }

    public void forwardAll() {
        for (int i = 0; i < this.blockCount; i++) {
            this.getBlock(i).forward();
        }

    }

    /**
     * Writes into state, with the loop bound taken from config. With 3 blocks, state becomes l0·r0
     * + l1·r1 + l2·r2, and inverse is then applied to that sum.
     */
    public static void multiplyBlocks(ShortSink state, StateBlockArray left, StateBlockArray right, KeyEngine config) {
        ShortSink temp = new ShortSink(config);
        ShortSink.multiply(state, left.getBlock(0), right.getBlock(0));

        for (int i = 1; i < config.getBlockCount(); i++) {
            ShortSink.multiply(temp, left.getBlock(i), right.getBlock(i));
            state.add(temp);
        }

        state.inverse();
    }

    public void inverseAll() {
        for (int i = 0; i < this.blockCount; i++) {
            this.getBlock(i).inverse();
        }

    }

    public byte[] toBytes() {
        byte[] out = new byte[this.byteLength];

        for (int i = 0; i < this.blockCount; i++) {
            // Block i lands at offset i*384, so byteLength must be at least blockCount*384 and
            // each block must yield at least 384 bytes.
            System.arraycopy(this.blocks[i].toBytes(), 0, out, i * 384, 384);
        }

        return out;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");

        for (int i = 0; i < this.blockCount; i++) {
            buffer.append(this.blocks[i].toString());
            if (i != this.blockCount - 1) {
                buffer.append(", ");
            }
        }

        buffer.append("]");
        return buffer.toString();
    }
}
