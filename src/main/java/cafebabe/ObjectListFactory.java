/*
 * Packs exactly eight objects, in argument order, into a list built by
 * ListUtil3.toUnmodifiableList.
 */
package cafebabe;

import java.util.List;

public final class ObjectListFactory {
    public static List listOf(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return ListUtil3.toUnmodifiableList(new Object[]{obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8});
    }
}
