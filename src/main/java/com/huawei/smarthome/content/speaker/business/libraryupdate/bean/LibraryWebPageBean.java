/*
 * Gathers everything the music-library web page shows: a binding flag, the exchange and current
 * dates as strings, the music promotion block and the device entries.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Description：音乐库H5页面显示数据bean
 *
 */
@Data
@NoArgsConstructor
public class LibraryWebPageBean {
    private boolean kugouBindStatus;

    private String musicLibraryExchangeDate;

    private String currentDate;

    private LibraryWebHuaWeiMusicInfo huaweiMusicInfo;

    /**
     * Keeps the caller's list reference; nothing here sorts, copies or null-checks it.
     */
    private List<LibraryWebDeviceBean> deviceList;

    public LibraryWebPageBean(boolean kugouBindStatus, String musicLibraryExchangeDate, String currentDate, LibraryWebHuaWeiMusicInfo huaweiMusicInfo,
        List<LibraryWebDeviceBean> deviceList) {
        this.kugouBindStatus = kugouBindStatus;
        this.musicLibraryExchangeDate = musicLibraryExchangeDate;
        this.currentDate = currentDate;
        this.huaweiMusicInfo = huaweiMusicInfo;
        this.deviceList = deviceList;
    }
}
