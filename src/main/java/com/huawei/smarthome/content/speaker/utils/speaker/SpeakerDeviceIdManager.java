/*
 * Process-wide holder for the current product id and device id, created lazily through
 * double-checked locking on LOCK. The volatile instance field makes the fully built object visible
 * to every thread that calls getInstance. The two id fields are plain and unsynchronized, so each
 * getter returns null until its setter has run.
 */
package com.huawei.smarthome.content.speaker.utils.speaker;

/**
 * 存放ID相关信息
 *
 */
public class SpeakerDeviceIdManager {
    private static final Object LOCK = new Object();

    private static volatile SpeakerDeviceIdManager sInstance;

    private String mProdId;

    private String mXinDeviceId;

    public static SpeakerDeviceIdManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SpeakerDeviceIdManager();
                }
            }
        }
        return sInstance;
    }

    public String getProdId() {
        return mProdId;
    }

    public String getXinDeviceId() {
        return mXinDeviceId;
    }

    public void setProdId(String prodId) {
        mProdId = prodId;
    }

    public void setXinDeviceId(String xinDeviceId) {
        mXinDeviceId = xinDeviceId;
    }
}
