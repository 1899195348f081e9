/*
 * Holds the value part of a player event: a nested AudioPlayerMetaDataBean plus numeric
 * player-state fields and a token. With @Data, equals and hashCode also cover the nested metadata,
 * which is compared through its own generated equals rather than by reference.
 */
package com.huawei.smarthome.content.speaker.business.edu.bean.event;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 喇叭播放器状态value对象
 *
 */
@Data
@NoArgsConstructor
public class AudioPlayerValueBean {
    private static final String TAG = "AudioPlayerValueBean";
    private AudioPlayerMetaDataBean metadata;
    private int playState;
    private int playerStopTimer;
    private int rateSwitch;
    private int playerStopDuration;
    /**
     * Progress is the only long among the state fields; every numeric field defaults to 0 and
     * metadata to null when the no-argument constructor is used.
     */
    private long progress;
    private int type;
    private String token;
    private int bufferState;

    public AudioPlayerValueBean(AudioPlayerMetaDataBean metadata, int playState,
            int playerStopTimer, int rateSwitch, int playerStopDuration, long progress, int type,
            String token, int bufferState) {
        this.metadata = metadata;
        this.playState = playState;
        this.playerStopTimer = playerStopTimer;
        this.rateSwitch = rateSwitch;
        this.playerStopDuration = playerStopDuration;
        this.progress = progress;
        this.type = type;
        this.token = token;
        this.bufferState = bufferState;
    }

    public boolean canEqual(Object o) {
        return o instanceof AudioPlayerValueBean;
    }
}
