/*
 * Describes the item a player event reports, and sits as the metadata inside AudioPlayerValueBean.
 * Lombok's @Data supplies accessors, equals, hashCode and toString over the eight instance fields,
 * and the explicit canEqual is what the generated equals calls on the other object.
 */
package com.huawei.smarthome.content.speaker.business.edu.bean.event;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 当前音乐的信息
 *
 */
@Data
@NoArgsConstructor
public class AudioPlayerMetaDataBean {
    private static final String TAG = "AudioPlayerMetaDataBean";
    private String albumId;
    private String artistName;
    /**
     * fileSize and contentNum are primitives, so a no-argument instance holds 0 for them while
     * length and the other String fields stay null.
     */
    private long fileSize;
    private String length;
    private String quality;
    private String title;
    private String lessonContentId;
    private int contentNum;

    public AudioPlayerMetaDataBean(String albumId, String artistName, long fileSize, String length,
            String quality, String title, String lessonContentId, int contentNum) {
        this.albumId = albumId;
        this.artistName = artistName;
        this.fileSize = fileSize;
        this.length = length;
        this.quality = quality;
        this.title = title;
        this.lessonContentId = lessonContentId;
        this.contentNum = contentNum;
    }

    public boolean canEqual(Object o) {
        return o instanceof AudioPlayerMetaDataBean;
    }
}
