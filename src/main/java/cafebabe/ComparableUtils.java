package cafebabe;

import java.util.Comparator;

/**
 * Defines generic type comparators and comparison methods
 *
 */
public final class ComparableUtils extends BaseComparableUtils {
    /**
     * Get a comparator
     *
     * @return Comparator comparator
     */
    public static Comparator getComparator() {
        return ComparableHelper.comparator();
    }

    /**
     * Compares two values
     *
     * @param left Left object
     * @param right Right object
     * @return int
     */
    public static int compareValues(Comparable left, Comparable right) {
        return ComparableHelper.compare(left, right);
    }
}
