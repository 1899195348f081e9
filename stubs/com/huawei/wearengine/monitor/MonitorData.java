// Stand-in for the maker's wearable SDK MonitorData: a watched wearable state value.
package com.huawei.wearengine.monitor;

public class MonitorData {
    private final int intData;

    public MonitorData(int intData) {
        this.intData = intData;
    }

    /** The state as an int. */
    public int a() {
        return intData;
    }
}
