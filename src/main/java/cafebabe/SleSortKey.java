package cafebabe;

/**
 * Comparable sort key; smaller key values order first.
 */
public final class SleSortKey implements Comparable<SleSortKey> {

    /**
     * Negative number, for a min priority queue.
     */
    private final long num;

    /**
     * Creates a new sort key.
     *
     * @param newNum the key value.
     */
    public SleSortKey(long newNum) {
        // Stored negated, and compareTo then reverses the order again. Keys 3 and 5 store -3 and
        // -5, and key 3 compares lower.
        num = -newNum;
    }

    @Override
    public int compareTo(SleSortKey other) {
        if (other.num == num) {
            return 0;
        } else if (other.num < num) {
            return -1;
        } else {
            return 1;
        }
    }
}
