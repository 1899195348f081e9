/*
 * Maps a ringtone-list response to beans with fastjson. The top level carries a code and a list of
 * tones, and each tone carries a timestamp, a title and a url bound to those JSON keys. Each tone
 * also has a checked flag that records whether it is the selected one.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

import java.util.List;

/**
 * ClockInfoEntity实体类
 */
public class RingListInfoEntity {
    /**
     * The JSONField names bind the m-prefixed fields to the plain keys code and tones, so renaming
     * a field does not change the JSON it reads.
     */
    @JSONField(name = "code")
    private String mCode;
    @JSONField(name = "tones")
    private List<ClockItemInfoEntity> mTones;

    public String getCode() {
        return mCode;
    }

    public List<ClockItemInfoEntity> getTones() {
        return mTones;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public void setTones(List<ClockItemInfoEntity> tones) {
        this.mTones = tones;
    }

    /**
     * 铃声来源 url
     */
    public static class ClockItemInfoEntity implements IDataBean {
        @JSONField(name = "timestamp")
        private String mTimestamp;
        @JSONField(name = "title")
        private String mTitle;
        @JSONField(name = "url")
        private String mUrl;
        /**
         * Unlike the other fields here, it has no JSONField name. It records whether this tone is
         * the selected one.
         */
        private boolean mIsChecked;

        public String getTimestamp() {
            return mTimestamp;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getUrl() {
            return mUrl;
        }

        public boolean isIsChecked() {
            return mIsChecked;
        }

        public void setIsChecked(boolean checked) {
            this.mIsChecked = checked;
        }

        public void setTimestamp(String timestamp) {
            this.mTimestamp = timestamp;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        public void setUrl(String url) {
            this.mUrl = url;
        }
    }
}
