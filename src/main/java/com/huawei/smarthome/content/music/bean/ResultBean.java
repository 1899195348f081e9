/*
 * Carries a response's play context, play mode and list of cards, mapped by fastjson through
 * matching JSONField names on each field and accessor.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.music.network.param.MusicContextBean;

import java.util.List;

/**
 * 用于封装接口返回的数据
 */
public class ResultBean {
    @JSONField(name = "context")
    private MusicContextBean mContext;
    @JSONField(name = "playMode")
    private String mPlayMode;
    /**
     * The JSON key "programs" fills the cards list, so the key and the Java name differ; change
     * both annotations together.
     */
    @JSONField(name = "programs")
    private List<CardBean> mCards;

    @JSONField(name = "context")
    public MusicContextBean getContext() {
        return mContext;
    }

    @JSONField(name = "context")
    public void setContext(MusicContextBean context) {
        this.mContext = context;
    }

    @JSONField(name = "playMode")
    public String getPlayMode() {
        return mPlayMode;
    }

    @JSONField(name = "playMode")
    public void setPlayMode(String playMode) {
        this.mPlayMode = playMode;
    }

    @JSONField(name = "programs")
    public List<CardBean> getCards() {
        return mCards;
    }

    @JSONField(name = "programs")
    public void setCards(List<CardBean> programs) {
        // Stores the given list reference as is; it stays null if the response has no "programs"
        // key.
        this.mCards = programs;
    }
}
