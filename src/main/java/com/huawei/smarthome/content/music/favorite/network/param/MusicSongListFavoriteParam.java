/*
 * Song-list favorites parameter that adds an encryption string and an int playing offset to the
 * inherited cards field. fastjson binds each one to the JSON key in its annotation.
 */
package com.huawei.smarthome.content.music.favorite.network.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 歌单收藏请求参数
 *
 */
public class MusicSongListFavoriteParam extends MusicCardsFavoriteParam
{
    @JSONField(name = "encryption")
    private String mEncryption;

    /**
     * This is a primitive int, so an offset that was never set defaults to 0 rather than null.
     */
    @JSONField(name = "playingOffset")
    private int mPlayingOffset;

    @JSONField(name = "encryption")
    public String getEncryption()
    {
        return mEncryption;
    }

    @JSONField(name = "playingOffset")
    public int getPlayingOffset()
    {
        return mPlayingOffset;
    }

    @JSONField(name = "encryption")
    public void setEncryption(String encryption)
    {
        mEncryption = encryption;
    }

    @JSONField(name = "playingOffset")
    public void setPlayingOffset(int playingOffset)
    {
        mPlayingOffset = playingOffset;
    }
}
