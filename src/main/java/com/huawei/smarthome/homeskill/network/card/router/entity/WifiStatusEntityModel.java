package com.huawei.smarthome.homeskill.network.card.router.entity;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * wifi状态信息
 *
 */
public class WifiStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1138410295283020724L;

    /**
     * Starts empty rather than null, but the setter accepts null.
     */
    private String mErrorString = "";

    /**
     * Starts empty, so getWifiList never returns null unless null is set.
     */
    private List<WifiStatusInfo> mWifiList = new ArrayList<WifiStatusInfo>();

    /**
     * getErrorString
     *
     * @return mErrorString
     */
    public String getErrorString() {
        return this.mErrorString;
    }

    /**
     * getWifiList
     *
     * @return mWifiList
     */
    public List<WifiStatusInfo> getWifiList() {
        return this.mWifiList;
    }

    /**
     * 设置错误消息
     *
     * @param value 参数value
     */
    public void setErrorString(String value) {
        this.mErrorString = value;
    }

    /**
     * 设置wifi列表
     *
     * @param value 参数value
     */
    public void setWifiList(List<WifiStatusInfo> value) {
        this.mWifiList = value;
    }

    /**
     * WifiStatusInfo
     */
    public static class WifiStatusInfo implements Serializable {
        private static final long serialVersionUID = 5290037805042433400L;

        private String mId = "";

        private String mFrequencyBand = "";

        /**
         * 0 is the default when no channel is given.
         */
        private int mChannel = 0;

        private String mValue = "";

        private int mStatus;

        /**
         * Defaults to false.
         */
        private boolean mIsNewWifiStatus = false;

        private int mFixedChannelFlag = 0;

        /**
         * getter for mChannel
         *
         * @return mChannel
         */
        public int getChannel() {
            return mChannel;
        }

        /**
         * getter for mFixedChannelFlag
         *
         * @return mFixedChannelFlag
         */
        public int getFixedChannelFlag() {
            return mFixedChannelFlag;
        }

        /**
         * getter for mFrequencyBand
         *
         * @return mFrequencyBand
         */
        public String getFrequencyBand() {
            return mFrequencyBand;
        }

        /**
         * getter for mId
         *
         * @return mId
         */
        public String getId() {
            return mId;
        }

        /**
         * getter for mStatus
         *
         * @return mStatus
         */
        public int getStatus() {
            return mStatus;
        }

        /**
         * getter for mValue
         *
         * @return mValue
         */
        public String getValue() {
            return mValue;
        }

        /**
         * getter for mIsNewWifiStatus
         *
         * @return mIsNewWifiStatus
         */
        public boolean isNewWifiStatus() {
            return mIsNewWifiStatus;
        }

        /**
         * setter for mChannel
         *
         * @param value 参数value
         */
        public void setChannel(int value) {
            this.mChannel = value;
        }

        /**
         * setter for mFixedChannelFlag
         *
         * @param value 参数value
         */
        public void setFixedChannelFlag(int value) {
            this.mFixedChannelFlag = value;
        }

        /**
         * setter for mFrequencyBand
         *
         * @param value 参数value
         */
        public void setFrequencyBand(String value) {
            this.mFrequencyBand = value;
        }

        /**
         * setter for mId
         *
         * @param value 参数value
         */
        public void setId(String value) {
            this.mId = value;
        }

        /**
         * setter for mIsNewWifiStatus
         *
         * @param value 参数value
         */
        public void setNewWifiStatus(boolean value) {
            this.mIsNewWifiStatus = value;
        }

        /**
         * setter for mStatus
         *
         * @param value 参数value
         */
        public void setStatus(int value) {
            this.mStatus = value;
        }

        /**
         * setter for mValue
         *
         * @param value 参数value
         */
        public void setValue(String value) {
            this.mValue = value;
        }
    }
}
