package cafebabe;

/**
 * Mutable holder for two ints. Both default to 0.
 */
public class IntPair {
    public int first;
    public int second;

    /**
     * Get first
     *
     * @return first
     */
    public int getFirst() {
        return first;
    }

    /**
     * Set the first
     *
     * @param first the first
     */
    public void setFirst(int first) {
        this.first = first;
    }

    /**
     * Get second
     *
     * @return second
     */
    public int getSecond() {
        return second;
    }

    /**
     * Set second
     *
     * @param second the second
     */
    public void setSecond(int second) {
        this.second = second;
    }
}
