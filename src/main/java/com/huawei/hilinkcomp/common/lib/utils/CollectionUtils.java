package com.huawei.hilinkcomp.common.lib.utils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtils {
    private static final String TAG = CollectionUtils.class.getSimpleName();
    private static final int EMPTY_SIZE = 0;
    private static final int DEFAULT_CAPACITY = 16;

    private CollectionUtils() {
        // private constructor
    }

    /**
     * 获取指定容量的list.
     *
     * @param capacity 指定容量
     * @param <T> 对象类型
     * @return 指定容量的list
     */
    public static <T> ArrayList<T> getList(int capacity) {
        if (capacity >= 0) {
            return new ArrayList<>(capacity);
        } else {
            return getEmptyList();
        }
    }

    /**
     * 获取默认容量的list.
     *
     * @param <T> 对象类型
     * @return 默认容量的list
     */
    public static <T> ArrayList<T> getDefaultList() {
        return new ArrayList<>(DEFAULT_CAPACITY);
    }

    /**
     * 获取空容量的list.
     *
     * @param <T> 对象类型
     * @return 空容量的list
     */
    public static <T> ArrayList<T> getEmptyList() {
        return new ArrayList<>(EMPTY_SIZE);
    }

    /**
     * 从集合中获取指定对象.
     *
     * @param list 参数集合
     * @param index 索引
     * @param <T> 对象类型
     * @return 返回的对象
     */
    public static <T> T getSubject(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            LogUtil.w(TAG, "GetSubject empty");
            return null;
        }
        return list.get(index);
    }

    /**
     * 判断List是否为空.
     *
     * @param list 参数集合
     * @return true 为空, false 不为空
     */
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
