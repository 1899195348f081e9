package cafebabe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Turns an array of elements into a read-only list.
 */
public final class ArrayListConverter {
    /**
     * 转化为不可修改的List
     *
     * @param objects 元素数组
     * @return List
     */
    public static List toUnmodifiableList(Object[] objects) {
        // Elements are copied in order, null elements included, so later changes to the array do
        // not show in the list.
        return Collections.unmodifiableList(new ArrayList(Arrays.asList(objects)));
    }
}
