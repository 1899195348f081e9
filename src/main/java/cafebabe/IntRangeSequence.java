package cafebabe;

/**
 * 整形区间，用于对应一个滚轮内的数据。
 */
public class IntRangeSequence implements ItemSource {
    public int start;

    public int end;

    public int step;

    /**
     * 构造方法
     *
     * @param start 第一个数定义项
     * @param end 最后一个数定义项
     * @param step 步长
     */
    public IntRangeSequence(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    /**
     * 返回这个位置的数
     *
     * @param position item position
     * @return value at position
     */
    public int valueAt(int position) {
        if (position >= 0 && position < getItemsCount()) {
            // Example: start 0, step 5, position 3 gives 15.
            return start + position * step;
        }
        // Integer.MIN_VALUE marks an out-of-range position.
        return Integer.MIN_VALUE;
    }

    /**
     * returns the text of an item at a position.
     *
     * @param position item position
     * @return item text or null
     */
    @Override
    public String getItem(int position) {
        if (position >= 0 && position < getItemsCount()) {
            return Integer.toString(valueAt(position));
        }
        return null;
    }

    /**
     * number of items
     *
     * @return item count
     */
    @Override
    public int getItemsCount() {
        // A zero or negative step yields an empty list, which also avoids dividing by zero.
        if (step <= 0) {
            return 0;
        }
        // The division truncates, so the last value may be below end: start 0, end 10, step 3
        // gives 4 items, 0 to 9.
        return (end - start) / step + 1;
    }

    /**
     * get maximum text length
     *
     * @return maximum length
     */
    @Override
    public int getMaximumLength() {
        int length = Integer.toString(Math.max(Math.abs(end), Math.abs(start))).length();

        // Adds one place for the minus sign; the absolute value drops it.
        if (start < 0) {
            length++;
        }

        return length;
    }
}
