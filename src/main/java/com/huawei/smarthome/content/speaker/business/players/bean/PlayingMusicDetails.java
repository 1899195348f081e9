/*
 * Lombok generates accessors, equals, hashCode, toString and both constructors for the music
 * details and for the nested audition settings with begin, end and a flag.
 */
package com.huawei.smarthome.content.speaker.business.players.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 部专家页面还听一首歌内容结果
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PlayingMusicDetails {
    private String imageInfo;

    private String timeLength;

    private Audition audition;

    private String lyricAddress;

    private String lyricContent;

    private String token;

    /**
     * 试听配置
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Audition {
        private int begin;

        private int end;

        private boolean audition;
    }
}
