/*
 * Null-safe collection helpers: isEmpty treats null as empty, so sizeOf returns 0 for a null list.
 */
package cafebabe;

import java.util.Collection;
import java.util.List;

public class CollectionUtil2 {
    public static int sizeOf(List<?> c) {
        if (isEmpty(c)) {
            return 0;
        }
        return c.size();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return null == collection || collection.isEmpty();
    }
}
