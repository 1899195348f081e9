/*
 * Mutable holder for a scene card's settings: a HomeSkillExecutor, device and intent string lists,
 * on and off intents, an inner card size and a DeviceGroup2. No checks are made, and unset fields
 * stay null or 0.
 */
package cafebabe;

import java.util.List;

public class SceneCardConfig {
    public HomeSkillExecutor service;

    public List<String> devicesList;

    public int innerCardSize;

    public String intentOn;

    public String intentOff;

    public List<String> otherIntentList;

    public DeviceGroup2 curtainGroupDevice;

    public int getInnerCardSize() {
        return innerCardSize;
    }

    public DeviceGroup2 getCurtainGroupDevice() {
        return curtainGroupDevice;
    }

    /**
     * Getters return the stored list objects themselves and setters keep the caller's list, so
     * edits through either reference change this config too.
     */
    public List<String> getDevicesList() {
        return devicesList;
    }

    public String getIntentOff() {
        return intentOff;
    }

    public String getIntentOn() {
        return intentOn;
    }

    public List<String> getOtherIntentList() {
        return otherIntentList;
    }

    public HomeSkillExecutor getService() {
        return service;
    }

    public void setCurtainGroupDevice(DeviceGroup2 curtainGroupDevice) {
        this.curtainGroupDevice = curtainGroupDevice;
    }

    public void setDevicesList(List<String> devicesList) {
        this.devicesList = devicesList;
    }

    public void setInnerCardSize(int innerCardSize) {
        this.innerCardSize = innerCardSize;
    }

    public void setIntentOff(String intentOff) {
        this.intentOff = intentOff;
    }

    public void setIntentOn(String intentOn) {
        this.intentOn = intentOn;
    }

    public void setOtherIntentList(List<String> otherIntentList) {
        this.otherIntentList = otherIntentList;
    }

    public void setService(HomeSkillExecutor service) {
        this.service = service;
    }
}
