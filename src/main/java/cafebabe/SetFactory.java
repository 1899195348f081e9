/*
 * Puts its seven arguments, in order, into an array and returns the Set that CollectionUtils3.of
 * builds from it.
 */
package cafebabe;

import java.util.Set;

public final class SetFactory {
    public static Set of(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return CollectionUtils3.of(new Object[]{obj, obj2, obj3, obj4, obj5, obj6, obj7});
    }
}
