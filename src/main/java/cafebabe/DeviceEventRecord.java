/*
 * Mutable holder for one device event's request id, time, device type, service, firmware version
 * and time cost. It is copied from a ReportEvent or filled through setters.
 */
package cafebabe;

public class DeviceEventRecord {
    public String requestId = "";
    public String happenTime = "";
    public String deviceTypeId = "";
    public String serviceId = "";
    public String deviceFirmwareVersion = "";
    /**
     * Copied as-is from ReportEvent; no unit is applied here.
     */
    public int timeCost = 0;

    /**
     * Delegates with null, so every field keeps its default of an empty string or 0.
     */
    public DeviceEventRecord() {
        this(null);
    }

    public int getTimeCost() {
        return this.timeCost;
    }

    public String getDeviceFirmwareVersion() {
        return this.deviceFirmwareVersion;
    }

    public String getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public String getHappenTime() {
        return this.happenTime;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getServiceId() {
        return this.serviceId;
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

    /**
     * Copies all six fields when reportEvent is non-null. A getter that returns null replaces the
     * empty default with null.
     */
    public DeviceEventRecord(ReportEvent reportEvent) {
        if (reportEvent != null) {
            this.requestId = reportEvent.getRequestId();
            this.happenTime = reportEvent.getHappenTime();
            this.deviceTypeId = reportEvent.getDeviceTypeId();
            this.serviceId = reportEvent.getServiceId();
            this.deviceFirmwareVersion = reportEvent.getDeviceFirmwareVersion();
            this.timeCost = reportEvent.getTimeCost();
        }
    }
}
