/*
 * Wraps the card found under the card key; fastjson leaves mCard null when that key is absent.
 */
package com.huawei.smarthome.content.speaker.business.players.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 还听一下音频内容结果detail。
 */
public class PlayingAudioDetails {
    @JSONField(name = "card")
    private PlayingAudioCard mCard;

    public PlayingAudioCard getCard() {
        return mCard;
    }

    public void setCard(PlayingAudioCard card) {
        this.mCard = card;
    }
}
