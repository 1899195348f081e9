/*
 * Plain mutable holder for one device control request: identifiers, a numeric control type and a
 * map of control service values. Each is reachable both as a public field and through a matching
 * getter and setter.
 */
package cafebabe;

import java.util.Map;

public class DeviceControlInfo {
    public String deviceId;

    public String deviceType;

    public String requestId;

    public String deviceTypeId;

    /**
     * Reads as 0 until setControlType is called, since int fields start at zero.
     */
    public int controlType;

    public Map<String, ? extends Object> controlServiceMap;

    public String serviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public int getControlType() {
        return controlType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Map<String, ? extends Object> getControlServiceMap() {
        return controlServiceMap;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setControlType(int controlType) {
        this.controlType = controlType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Stores the given map reference as it is, so later changes the caller makes show through
     * getControlServiceMap; null is accepted.
     */
    public void setControlServiceMap(Map<String, ? extends Object> controlServiceMap) {
        this.controlServiceMap = controlServiceMap;
    }
}
