/*
 * Holds a fastjson-mapped table from an id to thumbnail data and looks up the JPG URI for one id.
 * getThumbnailUrl returns an empty string when the id is empty, when StringUtil.isEmptyMap reports
 * the map empty, or when the id has no entry; otherwise it returns the stored jpgUri, which may
 * itself be null.
 */
package com.huawei.smarthome.homeskill.security.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;

import java.util.Map;

/**
 * 获取告警缩略图URL
 */
public class AlarmThumbnailUrlMessage {
    @JSONField(name = "data")
    private Map<String, Data> mData;

    public Map<String, Data> getData() {
        return mData;
    }

    /**
     * 获取缩略图URL
     *
     * @param id id
     * @return 缩略图URL
     */
    public String getThumbnailUrl(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        if (StringUtil.isEmptyMap(mData)) {
            return "";
        }
        // Lookup uses the exact key, so an id missing from the map falls through to the
        // empty-string return below.
        Data data = mData.get(id);
        if (data == null) {
            return "";
        }
        return data.getJpgUri();
    }

    public void setData(Map<String, Data> data) {
        mData = data;
    }

    public static class Data {
        @JSONField(name = "jpgUri")
        private String mJpgUri;

        @JSONField(name = "jpgUriExpireIn")
        private long mJpgUriExpireIn;

        public String getJpgUri() {
            return mJpgUri;
        }

        public long getJpgUriExpireIn() {
            return mJpgUriExpireIn;
        }

        public void setJpgUri(String jpgUri) {
            mJpgUri = jpgUri;
        }

        public void setJpgUriExpireIn(long jpgUriExpireIn) {
            mJpgUriExpireIn = jpgUriExpireIn;
        }
    }
}
