package cafebabe;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds sets from arrays, as Kotlin's setOf does: elements keep their first order and duplicates
 * collapse.
 */
public final class CollectionUtils3 {
    public static Set toSet(Object[] elements) {
        if (elements == null) {
            return new LinkedHashSet<>();
        }
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    public static Set of(Object[] elements) {
        return toSet(elements);
    }
}
