/*
 * Holds the data of one report event: request, service and device-type ids, firmware version,
 * occurrence time as text, and an integer time cost. Its fields are public, so code can set them
 * directly as well as through the setters. Nothing here checks the values.
 */
package cafebabe;

public class ReportEvent {
    public String requestId;
    public String deviceFirmwareVersion;
    public String deviceTypeId;
    public String happenTime;
    public int timeCost;
    public String serviceId;

    public int getTimeCost() {
        return timeCost;
    }

    public String getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setDeviceFirmwareVersion(String deviceFirmwareVersion) {
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTimeCost(int timeCost) {
        this.timeCost = timeCost;
    }
}
