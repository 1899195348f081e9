package cafebabe;

import java.util.List;

/**
 * Builds lists from given elements
 *
 */
public final class PairListUtil {
    /**
     * Creates a list holding the two given objects.
     *
     * @param first first element
     * @param second second element
     * @return List
     */
    public static List listOf(Object first, Object second) {
        // The result is a two-element unmodifiable list; null elements are passed through as they
        // are.
        return ArrayListConverter.toUnmodifiableList(new Object[]{first, second});
    }

}
