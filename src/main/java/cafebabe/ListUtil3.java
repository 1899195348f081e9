/*
 * Copies an array into an unmodifiable list and rejects null elements.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListUtil3 {
    /**
     * 转化为List
     *
     * @param objects 对象
     * @return List
     */
    public static List toUnmodifiableList(Object[] objects) {
        ArrayList list = new ArrayList(objects.length);
        for (Object object : objects) {
            // A null element throws NullPointerException, so no partial list escapes; a null array
            // fails at objects.length.
            Objects.requireNonNull(object);
            list.add(object);
        }
        return Collections.unmodifiableList(list);
    }
}
