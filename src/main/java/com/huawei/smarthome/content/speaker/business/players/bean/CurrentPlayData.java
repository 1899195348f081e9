package com.huawei.smarthome.content.speaker.business.players.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 当前播放器中音乐的信息。
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CurrentPlayData {
    /**
     * 音乐的token。
     */
    private String musicToken;

    /**
     * 音乐的title。
     */
    private String musicTitle;

    /**
     * 音乐的author。
     */
    private String musicAuthor;
}
