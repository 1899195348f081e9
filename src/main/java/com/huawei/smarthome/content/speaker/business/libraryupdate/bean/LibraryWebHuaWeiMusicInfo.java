/*
 * Holds a promotion name and a boolean status for the page's music section; Lombok generates the
 * getter isHuaweiMusicStatus for the flag.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LibraryWebHuaWeiMusicInfo {
    private String promotionName;

    private boolean huaweiMusicStatus;

    public LibraryWebHuaWeiMusicInfo(String promotionName, boolean huaweiMusicStatus) {
        this.promotionName = promotionName;
        this.huaweiMusicStatus = huaweiMusicStatus;
    }
}
