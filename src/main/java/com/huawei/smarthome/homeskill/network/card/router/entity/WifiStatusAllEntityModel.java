/*
 * Carries the result of the all-band Wi-Fi status exchange: an error string and a list of
 * WifiStatus5gInfo entries. WifiStatusAllBuilder reads this list to build requests and fills a
 * fresh model's list when parsing responses. The list is created eagerly, so getWifiList returns a
 * list that can be added to right away, unless setWifiList has replaced it.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * wifi状态
 *
 */
public class WifiStatusAllEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5749169462308690898L;

    /**
     * Unlike the list, errString starts null until a setter runs.
     */
    private String errString;

    /**
     * 10 is only the starting capacity; the list still grows past it.
     */
    private List<WifiStatus5gInfo> wifiList = new ArrayList<>(10);

    public String getErrString() {
        return errString;
    }

    public List<WifiStatus5gInfo> getWifiList() {
        return wifiList;
    }

    public void setErrString(String errString) {
        this.errString = errString;
    }

    public void setWifiList(List<WifiStatus5gInfo> wifiList) {
        this.wifiList = wifiList;
    }

    /**
     * String fields start empty, and channel, fixedChannelFlag and status start at 0, so getters
     * return empty strings rather than null until something assigns null.
     */
    public static class WifiStatus5gInfo implements Serializable {
        private static final long serialVersionUID = 2864599936705602393L;

        private String id = "";

        private String frequencyBand = "";

        private int channel = 0;

        private String value = "";

        private int status;

        private boolean isNewWifiStatus = false;

        private int fixedChannelFlag = 0;

        /**
         * Kept as a String and passed with value and channel to
         * ChannelOptimizeUtils.getStateByChannelValue when WifiStatusAllBuilder parses a response.
         */
        private String channelList = "";

        public int getChannel() {
            return channel;
        }

        public String getChannelList() {
            return channelList;
        }

        public int getFixedChannelFlag() {
            return fixedChannelFlag;
        }

        public String getFrequencyBand() {
            return frequencyBand;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }

        public boolean isNewWifiStatus() {
            return isNewWifiStatus;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setChannelList(String channelList) {
            this.channelList = channelList;
        }

        public void setFixedChannelFlag(int fixedChannelFlag) {
            this.fixedChannelFlag = fixedChannelFlag;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewWifiStatus(boolean newWifiStatus) {
            this.isNewWifiStatus = newWifiStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
