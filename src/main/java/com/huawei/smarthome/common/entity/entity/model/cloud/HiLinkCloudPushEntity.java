/*
 * Maps a push message whose top-level "event" object is parsed into the nested EventBean, which
 * holds a block MAC, a message type, a time and a home device name. Keys inside the event start
 * with capital letters, and each is declared on the field and on its accessors so fastjson matches
 * them exactly. If the message lacks "event", getEvent returns null, so callers must check for
 * null before reading the bean.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * HiLinkCloudPushEntity
 *
 *
 */
public class HiLinkCloudPushEntity {
    @JSONField(name = "event")
    private EventBean mEvent;

    @JSONField(name = "event")
    public EventBean getEvent() {
        return mEvent;
    }

    @JSONField(name = "event")
    public void setEvent(EventBean event) {
        mEvent = event;
    }

    /**
     * EventBean
     *
     *
     */
    public static class EventBean {
        /**
         * Kept as the text sent under "BlockMac", with no format check.
         */
        @JSONField(name = "BlockMac")
        private String mBlockMac;

        /**
         * An int field, so a missing "MsgType" reads as 0; no message types are interpreted here.
         */
        @JSONField(name = "MsgType")
        private int mMsgType;

        /**
         * The time stays a string as received, and nothing here parses it.
         */
        @JSONField(name = "Time")
        private String mTime;

        /**
         * Read from "HomeDeviceName"; a missing key leaves it null.
         */
        @JSONField(name = "HomeDeviceName")
        private String mHomeDeviceName;

        @JSONField(name = "BlockMac")
        public String getBlockMac() {
            return mBlockMac;
        }

        @JSONField(name = "HomeDeviceName")
        public String getHomeDeviceName() {
            return mHomeDeviceName;
        }

        @JSONField(name = "MsgType")
        public int getMsgType() {
            return mMsgType;
        }

        @JSONField(name = "Time")
        public String getTime() {
            return mTime;
        }

        @JSONField(name = "BlockMac")
        public void setBlockMac(String blockMac) {
            mBlockMac = blockMac;
        }

        @JSONField(name = "HomeDeviceName")
        public void setHomeDeviceName(String homeDeviceName) {
            mHomeDeviceName = homeDeviceName;
        }

        @JSONField(name = "MsgType")
        public void setMsgType(int msgType) {
            mMsgType = msgType;
        }

        @JSONField(name = "Time")
        public void setTime(String time) {
            mTime = time;
        }
    }
}
