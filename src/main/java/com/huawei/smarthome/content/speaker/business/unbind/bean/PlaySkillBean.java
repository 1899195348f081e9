/*
 * Plain data bean holding two URL strings, a picture URL and a direct URL, with getters and
 * setters that apply no checks.
 */
package com.huawei.smarthome.content.speaker.business.unbind.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

public class PlaySkillBean implements IDataBean {
    private String mPictureUrl;

    private String mDirectUrl;

    public String getDirectUrl() {
        return mDirectUrl;
    }

    public String getPictureUrl() {
        return mPictureUrl;
    }

    public void setDirectUrl(String directUrl) {
        mDirectUrl = directUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        mPictureUrl = pictureUrl;
    }
}
