// Stand-in for the maker's wearable SDK MonitorItem: a wearable state the app can watch.
package com.huawei.wearengine.monitor;

public class MonitorItem {
    public static final MonitorItem a = new MonitorItem("wearStatus");
    public static final MonitorItem b = new MonitorItem("connectionStatus");

    private final String name;

    public MonitorItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
