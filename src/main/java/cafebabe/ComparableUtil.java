package cafebabe;

import androidx.annotation.NonNull;

import java.util.Comparator;

/**
 * Comparable util.
 */
public final class ComparableUtil {
    /**
     * Compare obj1 and obj2 for order: 1. a non-null object is always greater than null. 2. two nulls are equal.
     *
     * @param object1 left compare object
     * @param object2 right compare object
     * @return 0 if both are equal;<br/>
     *         a negative value if object1 is less than object2;<br/>
     *         a positive value if object1 is greater than object2.
     */
    public static int compareNullable(Comparable object1, Comparable object2) {
        // Null sorts first, e.g. (null, "a") gives -1 and (null, null) gives 0.
        if (object1 == null) {
            return object2 == null ? 0 : -1;
        }
        if (object2 == null) {
            return 1;
        }
        // Uses a raw compareTo, so objects of unrelated types can throw ClassCastException.
        return object1.compareTo(object2);
    }

    /**
     * Compare objects by natural order.
     *
     * @param <T> object type which implements comparable.
     * @return compare result.
     */
    @NonNull
    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        // Unlike Comparator.naturalOrder, this accepts nulls and sorts them before every non-null
        // value.
        return (object1, object2) -> compareNullable(object1, object2);
    }
}
