package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * service card table 表
 */
public class CardNodeTable {
    /**
     * Value holder for one row per home; the card infos and device ids are stored as opaque text.
     */
    private String mHomeId;

    private String mCardInfos;

    private String mDeviceIds;

    /**
     * getCardInfos
     *
     * @return card infos
     */
    public String getCardInfos() {
        return mCardInfos;
    }

    /**
     * getDeviceIds
     *
     * @return deviceids
     */
    public String getDeviceIds() {
        return mDeviceIds;
    }

    /**
     * getHomeId
     *
     * @return getHomeId
     */
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * setCardInfos
     *
     * @param info card infos
     */
    public void setCardInfos(String info) {
        this.mCardInfos = info;
    }

    /**
     * setDeviceIds
     *
     * @param deviceids deviceids
     */
    public void setDeviceIds(String deviceids) {
        this.mDeviceIds = deviceids;
    }

    /**
     * setHomeId
     *
     * @param homeId homeId
     */
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }
}
