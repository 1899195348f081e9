package com.huawei.hiscenario.backend.util;

import java.util.Collection;

/**
 * 集合工具类
 *
 */
public class CollectionsX {
    /**
     * 判断collection是否为空
     * @param collection 需要判断是否为空的collection
     * @return true为空，false为非空
     */
    public static boolean isEmpty(Collection<?> collection) {
        // Null counts as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }
}
