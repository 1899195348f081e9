package cafebabe;

/**
 * 范围
 *
 */
public abstract class IntRange3 {
    /**
     * 起始位置
     */
    public int start;

    /**
     * 结束位置
     */
    public int end;

    /**
     * Constructs a new {@code IntRange3} with the specified range
     *
     * @param start 起始位置
     * @param end  结束位置
     */
    public IntRange3(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * 闭域
     */
    public static class ClosedRange extends IntRange3 {
        public ClosedRange(int start, int end) {
            super(start, end);
        }
    }

    /**
     * 开域
     */
    public static class OpenRange extends IntRange3 {
        public OpenRange(int start, int end) {
            super(start, end);
        }
    }
}
