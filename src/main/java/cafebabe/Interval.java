package cafebabe;

/**
 * An interval starting at "start" and ending at "end"
 */
public interface Interval extends Comparable {
    /**
     * Returns the start of this interval.
     *
     * @return the start
     */
    int getStart();

    /**
     * Returns the end of this interval.
     *
     * @return the end
     */
    int getEnd();
}
