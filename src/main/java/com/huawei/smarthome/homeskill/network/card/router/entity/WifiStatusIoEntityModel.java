/*
 * Carries the 2.4GHz and 5GHz Wi-Fi status data used by WifiStatusBuilder: an error string and a
 * list of WifiStatusInfo entries. The builder reads this list to build an update request and fills
 * a fresh model's list from a parsed response. Both top-level fields start as an empty string and
 * an empty list, so a new model can be appended to without checks until a setter replaces them.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * wifi频段状态信息
 *
 */
public class WifiStatusIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2657473315129656646L;

    private String errString = "";

    private List<WifiStatusInfo> wifiList = new ArrayList<>();

    public String getErrString() {
        return errString;
    }

    public List<WifiStatusInfo> getWifiList() {
        return wifiList;
    }

    public void setErrString(String errString) {
        this.errString = errString;
    }

    public void setWifiList(List<WifiStatusInfo> wifiList) {
        this.wifiList = wifiList;
    }

    /**
     * Matches WifiStatusAllEntityModel.WifiStatus5gInfo but has no channelList; strings start
     * empty and ints at 0.
     */
    public static class WifiStatusInfo implements Serializable {
        private static final long serialVersionUID = 5223789717123174855L;

        private String id = "";

        private String frequencyBand = "";

        /**
         * For a 5GHz entry, 0 here makes WifiStatusBuilder send Trigger true, and any other value
         * sends false.
         */
        private int channel = 0;

        private String value = "";

        private int status;

        /**
         * WifiStatusBuilder reads this only for 2.4GHz entries, where true adds Channel to the
         * request.
         */
        private boolean newWifiStatus = false;

        private int fixedChannelFlag = 0;

        public int getChannel() {
            return channel;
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
            return newWifiStatus;
        }

        public void setChannel(int channel) {
            this.channel = channel;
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
            this.newWifiStatus = newWifiStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
