/*
 * LinkedHashMap in access order with a size cap: when an insert makes the size exceed the cap, the
 * least recently used entry is removed and, if its value is a BleGattBaseController, stopped
 * first.
 */
package com.huawei.smarthome.overseable.utils;

import cafebabe.LogUtil;

import com.huawei.smarthome.overseable.gatt.BleGattBaseController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按访问顺序淘汰的有容量上限的Map，超出容量时停止最早的控制器
 */
public class BleHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final String TAG = "BleHashMap";

    /**
     * 默认序列版本号
     */
    private static final long serialVersionUID = -3392139994198980924L;

    /**
     * hashMap的负载因子
     */
    private static final float DEVICER_FLOAT = 0.75f;

    /**
     * 计算hashMap的初始容量
     */
    private static final double DEVICER_DOUBLE = 0.75;

    /**
     * 最大容量
     */
    private final int mMaxSize;

    /**
     * HashMap构造函数
     *
     * @param maxSize capacity
     */
    public BleHashMap(int maxSize) {
        // For maxSize 3: ceil(3 / 0.75) = 4, plus 1 gives capacity 5; true makes reads move an
        // entry to the newest end.
        super((int) Math.ceil(maxSize / DEVICER_DOUBLE) + 1, DEVICER_FLOAT, true);
        this.mMaxSize = maxSize;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (eldest == null) {
            LogUtil.error(TAG, "eldest is null");
            return false;
        }

        // 超过容量，则停止最早的任务
        if (size() > mMaxSize) {
            // The evicted controller is stopped before the map drops it.
            Object obj = eldest.getValue();
            if (obj instanceof BleGattBaseController) {
                ((BleGattBaseController) obj).stop();
            }
        }

        // 超过容量，则返回true，删除最远的元素
        return size() > mMaxSize;
    }
}
