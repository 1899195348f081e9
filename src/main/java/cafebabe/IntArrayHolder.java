/*
 * Exposes an int array as a SelectionSource. values passes through ByteUtils2.copyOf when the
 * holder is built and again on every getIndices call. Equality and hashing use ByteUtils2 on the
 * array contents.
 */
package cafebabe;

/**
 * 保存int数组副本的选择源。
 *
 */
public class IntArrayHolder implements SelectionSource {
    public final int[] values;

    public IntArrayHolder(int[] selectedIndices) {
        values = ByteUtils2.copyOf(selectedIndices);
    }

    @Override
    public int[] getIndices() {
        return ByteUtils2.copyOf(values);
    }

    @Override
    public int getSelectionCount() {
        // The count is the array's last element; for {3, 5, 2} it is 2, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        return values[values.length - 1];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IntArrayHolder)) {
            return false;
        }

        IntArrayHolder that = (IntArrayHolder) other;

        return ByteUtils2.areEqual(values, that.values);
    }

    @Override
    public int hashCode() {
        return ByteUtils2.hashOf(values);
    }
}
