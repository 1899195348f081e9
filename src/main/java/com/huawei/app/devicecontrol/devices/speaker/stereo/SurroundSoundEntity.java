/*
 * Model of the "surroundSound" property: group-level fields such as icon, mode and link state,
 * plus a list of PairDevice entries, each describing one speaker by channel, MAC, role, state,
 * version and voltage. fastjson maps each JSON key named in @JSONField onto its m-prefixed field.
 * pairDevices is read from JSON but marked serialize=false, so it is left out when an entity is
 * written back. Both copy helpers assign field by field, and the entity copy shares the same pair
 * list rather than copying it.
 */
package com.huawei.app.devicecontrol.devices.speaker.stereo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The stereo activity reads pairDevices and icon from this entity.
 */
public class SurroundSoundEntity {
    /**
     * 立体声通道对象
     */
    public static class PairDevice {
        /**
         * The activity reads "LEFT_CENTER" and "RIGHT_CENTER" here to assign sides; other values
         * are ignored there.
         */
        @JSONField(name = "channel")
        private String mChannel;
        @JSONField(name = "devId")
        private String mDevId;
        @JSONField(name = "mac")
        private String mMac;
        @JSONField(name = "role")
        private String mRole;
        @JSONField(name = "state")
        private String mState;
        /**
         * As an int, this stays 0 when no value is set.
         */
        @JSONField(name = "voltage")
        private int mVoltage;
        @JSONField(name = "sver")
        private String mSver;

        /**
         * Overwrites all seven fields from pair, including nulls. A null source leaves this entry
         * as it was, so a new PairDevice keeps null fields and voltage 0.
         */
        public void copy(PairDevice pair) {
            if (pair == null) {
                return;
            }

            mChannel = pair.getChannel();
            mDevId = pair.getDevId();
            mRole = pair.getRole();
            mMac = pair.getMac();
            mState = pair.getState();
            mSver = pair.getSver();
            mVoltage = pair.getVoltage();
        }

        public String getChannel() {
            return mChannel;
        }

        public void setChannel(String channel) {
            mChannel = channel;
        }

        public String getDevId() {
            return mDevId;
        }

        public void setDevId(String devId) {
            mDevId = devId;
        }

        public String getMac() {
            return mMac;
        }

        public void setMac(String mac) {
            mMac = mac;
        }

        public String getRole() {
            return mRole;
        }

        public void setRole(String role) {
            mRole = role;
        }

        public String getState() {
            return mState;
        }

        public void setState(String state) {
            mState = state;
        }

        public String getSver() {
            return mSver;
        }

        public void setSver(String sver) {
            mSver = sver;
        }

        public int getVoltage() {
            return mVoltage;
        }

        public void setVoltage(int voltage) {
            mVoltage = voltage;
        }
    }

    @JSONField(name = "icon")
    private String mIcon;
    @JSONField(name = "linkState")
    private String mLinkState;
    @JSONField(name = "mode")
    private String mMode;
    @JSONField(name = "name")
    private String mName;
    @JSONField(name = "role")
    private String mRole;
    @JSONField(name = "pair")
    private String mPair;
    /**
     * Deserialized from "pairDevices" but excluded on serialization.
     */
    @JSONField(name = "pairDevices", serialize = false)
    private List<PairDevice> mPairDevices;
    @JSONField(name = "type")
    private String mType;

    /**
     * Never returns null: a null input gives an empty entity. The copy holds the same list object
     * as the source, so changing that list affects both.
     */
    public static SurroundSoundEntity copy(SurroundSoundEntity entity) {
        SurroundSoundEntity copy = new SurroundSoundEntity();
        if (entity == null) {
            return copy;
        }

        copy.setIcon(entity.getIcon());
        copy.setLinkState(entity.getLinkState());
        copy.setMode(entity.getMode());
        copy.setName(entity.getName());
        copy.setRole(entity.getRole());
        copy.setPair(entity.getPair());
        copy.setPairDevices(entity.getPairDevices());
        copy.setType(entity.getType());
        return copy;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getLinkState() {
        return mLinkState;
    }

    public void setLinkState(String linkState) {
        mLinkState = linkState;
    }

    public String getMode() {
        return mMode;
    }

    public void setMode(String mode) {
        mMode = mode;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public String getPair() {
        return mPair;
    }

    public void setPair(String pair) {
        mPair = pair;
    }

    /**
     * Returns the stored list itself; the activity copies its elements into its own list with
     * addAll.
     */
    public List<PairDevice> getPairDevices() {
        return mPairDevices;
    }

    public void setPairDevices(List<PairDevice> pairDevices) {
        mPairDevices = pairDevices;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }
}
