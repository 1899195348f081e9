/*
 * Builds a set from exactly four values through CollectionUtils3.toSet.
 */
package cafebabe;

import java.util.Set;

/**
 * Helper for setOf
 *
 */
public final class SetUtil {
    public static Set setOf(Object obj, Object obj2, Object obj3, Object obj4) {
        return CollectionUtils3.toSet(new Object[]{obj, obj2, obj3, obj4});
    }
}
