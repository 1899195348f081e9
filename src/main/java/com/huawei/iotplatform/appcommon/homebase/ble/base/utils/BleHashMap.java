/*
 * Bounded map kept in access order: when an insert pushes the size past the limit given to the
 * constructor, the least recently accessed entry is dropped, and if its value is a BLE connection,
 * stop is called on it first.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.base.utils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BaseBleConnection;

import java.util.LinkedHashMap;
import java.util.Map;

public class BleHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final double DEVICER_DOUBLE = 0.75d;
    private static final float DEVICER_FLOAT = 0.75f;
    private static final String TAG = BleHashMap.class.getSimpleName();
    private static final long serialVersionUID = -3392139994198980924L;
    private final int mMaxSize;

    public BleHashMap(int maxSize) {
        // Capacity is sized so that maxSize entries fit under the 0.75 load factor without a
        // rehash. For example, maxSize 6 gives ceil(6 / 0.75) + 1 = 9. The true flag orders
        // entries by access rather than by insertion.
        super(((int) Math.ceil(((double) maxSize) / DEVICER_DOUBLE)) + 1, DEVICER_FLOAT, true);
        this.mMaxSize = maxSize;
    }

    @Override // java.util.LinkedHashMap
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (eldest == null) {
            Log.error(TAG, "eldest is null");
            return false;
        }
        if (size() > this.mMaxSize) {
            V value = eldest.getValue();
            if (value instanceof BaseBleConnection) {
                ((BaseBleConnection) value).stop();
            }
        }
        if (size() > this.mMaxSize) {
            return true;
        }
        return false;
    }
}
