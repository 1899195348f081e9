/*
 * Holds the display data for one list row: text fields, device identity, home and room, resource
 * references and selection flags, plus a list of MPS routers and a list of add-device entries.
 * Every field is public and has at least a setter, so callers may go either way. The accessors add
 * no logic except setDeviceSnSuffix. toString gives a log-friendly summary with the Wi-Fi SSID
 * masked.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.MpsAddRouterInfo;

import java.util.ArrayList;

public class NormalListItem {
    /**
     * contentType and viewType both start at 1. contentType has only a setter here and is left out
     * of toString.
     */
    public int contentType = 1;
    public String deviceId;
    public String deviceSnSuffix;
    public String deviceTypeId;
    public String manufacturerId;
    /**
     * mId and resourceIdRight start at -1, and resourceIdLeft starts at an empty string rather
     * than null.
     */
    public int mId = -1;
    public String mContent = null;
    public String mSummary = null;
    public String mDescription = null;
    public String mRightText = null;
    public String mTitle = null;
    public String resourceIdLeft = "";
    public int resourceIdRight = -1;

    public String homeName;
    public String roomName;
    public String status;
    public String registryTime;
    public String printerName;
    public String devName;
    public String wifiSsid;

    public boolean isMpsRouter = false;
    /**
     * isChecked and isClicked are independent flags that both start false. Only isChecked appears
     * in toString.
     */
    public boolean isChecked = false;
    public boolean isClicked = false;
    /**
     * Both lists start empty, but their setters store whatever reference is passed, null included.
     * The getters hand back that same list object, so changes made through either side are shared.
     */
    public ArrayList<MpsAddRouterInfo> mmpsAddRouters = new ArrayList<>();
    public ArrayList<AddDeviceInfo> addDevices = new ArrayList<>();

    public int viewType = 1;

    public int getResourceIdRight() {
        return this.resourceIdRight;
    }

    public int getViewType() {
        return this.viewType;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public boolean isClicked() {
        return this.isClicked;
    }

    public boolean isMpsRouter() {
        return this.isMpsRouter;
    }

    /**
     * Returns the addDevices list, the same object that setAddMpsDevices stores.
     */
    public ArrayList<AddDeviceInfo> getAddMpsDevices() {
        return this.addDevices;
    }

    public String getContent() {
        return this.mContent;
    }

    public String getDescription() {
        return this.mDescription;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceSnSuffix() {
        return this.deviceSnSuffix;
    }

    public String getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public String getHomeName() {
        return this.homeName;
    }

    public String getManufacturerId() {
        return this.manufacturerId;
    }

    public ArrayList<MpsAddRouterInfo> getMpsAddRouters() {
        return this.mmpsAddRouters;
    }

    public String getPrinterName() {
        return this.printerName;
    }

    public String getRegistryTime() {
        return this.registryTime;
    }

    public String getResourceIdLeft() {
        return this.resourceIdLeft;
    }

    public String getRightText() {
        return this.mRightText;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSummary() {
        return this.mSummary;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public String getWifiSsid() {
        return this.wifiSsid;
    }

    public void setAddMpsDevices(ArrayList<AddDeviceInfo> addDevices) {
        this.addDevices = addDevices;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Writes mDescription, which getDescription reads back.
     */
    public void setDesc(String description) {
        this.mDescription = description;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSnSuffix(String deviceSn) {
        // Keeps only the last four characters of a longer serial, so "AB12CD34" becomes "CD34".
        // Null, and strings of four or fewer characters, are stored unchanged.
        if (deviceSn != null && deviceSn.length() > 4) {
            deviceSn = deviceSn.substring(deviceSn.length() - 4);
        }
        this.deviceSnSuffix = deviceSn;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    /**
     * mId has no getter in this class; toString is the only place here that reads it.
     */
    public void setId(int id) {
        this.mId = id;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setIsClicked(boolean isClicked) {
        this.isClicked = isClicked;
    }

    public void setIsMpsRouter(boolean isMpsRouter) {
        this.isMpsRouter = isMpsRouter;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setMpsAddRouters(ArrayList<MpsAddRouterInfo> mpsAddRouters) {
        this.mmpsAddRouters = mpsAddRouters;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setRegistryTime(String registryTime) {
        this.registryTime = registryTime;
    }

    public void setResourceIdLeft(String resourceIdLeft) {
        this.resourceIdLeft = resourceIdLeft;
    }

    public void setResourceIdRight(int resourceIdRight) {
        this.resourceIdRight = resourceIdRight;
    }

    public void setRightText(String rightText) {
        this.mRightText = rightText;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.mSummary = summary;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    @Override
    public String toString() {
        // Prints only some fields, leaving out the device id, home, room and others. The router
        // list is appended through its own toString.
        StringBuffer stringBuffer = new StringBuffer("NormalListItem{");
        stringBuffer.append("mId=");
        stringBuffer.append(this.mId);
        stringBuffer.append(", mContent='");
        stringBuffer.append(this.mContent);
        stringBuffer.append('\'');
        stringBuffer.append(", mSummary='");
        stringBuffer.append(this.mSummary);
        stringBuffer.append('\'');
        stringBuffer.append(", mWifiSsid='");
        // The SSID is passed through StringUtils3.maskText instead of being printed as is.
        stringBuffer.append(StringUtils3.maskText(this.wifiSsid));
        stringBuffer.append('\'');
        stringBuffer.append(", mRightText='");
        stringBuffer.append(this.mRightText);
        stringBuffer.append('\'');
        stringBuffer.append(", mTitle='");
        stringBuffer.append(this.mTitle);
        stringBuffer.append('\'');
        stringBuffer.append(", mResourceIdLeft=");
        stringBuffer.append(this.resourceIdLeft);
        stringBuffer.append(", mResourceIdRight=");
        stringBuffer.append(this.resourceIdRight);
        stringBuffer.append(", mIsChecked=");
        stringBuffer.append(this.isChecked);
        stringBuffer.append(", mViewType=");
        stringBuffer.append(this.viewType);
        stringBuffer.append(", mMpsAddRouters=");
        stringBuffer.append(this.mmpsAddRouters);
        stringBuffer.append(", mRegistryTime=");
        stringBuffer.append(this.registryTime);
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}
