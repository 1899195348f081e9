package com.huawei.hiscenario.common.jdk8;

import java.util.Collection;

/**
 * jdk8兼容
 */
public class CollectionX {
    /**
     * jdk8兼容
     *
     * @param collection 数据
     * @param predicate 条件
     * @param <E> 类型
     * @return 结果
     */
    public static <E> boolean removeIf(Collection<E> collection, Predicate<? super E> predicate) {
        // Delegates to IterableX; this offers Collection.removeIf on platforms without Java 8
        // default methods.
        return IterableX.removeIf(collection, predicate);
    }
}
