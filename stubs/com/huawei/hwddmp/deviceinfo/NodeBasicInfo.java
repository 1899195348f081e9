// Stand-in for the maker's distributed soft-bus SDK NodeBasicInfo: one device seen on the soft bus.
package com.huawei.hwddmp.deviceinfo;

public class NodeBasicInfo {
    private final String nodeId;
    private final String deviceName;
    private final String deviceType;

    public NodeBasicInfo(String nodeId, String deviceName, String deviceType) {
        this.nodeId = nodeId;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
