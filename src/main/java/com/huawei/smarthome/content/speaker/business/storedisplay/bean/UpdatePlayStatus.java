package com.huawei.smarthome.content.speaker.business.storedisplay.bean;

/**
 * 歌曲播放（缓存）状态上报bean, read from JSON like ContentInfosBean; status is one of ConstantCarousel's cache states (CACHE_FAILURE ...).
 */
public class UpdatePlayStatus {
    private int status;

    public int getStatus() {
        return status;
    }
}
