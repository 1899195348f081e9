/*
 * Holds the parameters of the playlist that is currently playing, as a bean bound by fastjson.
 * Each private field, its getter and its setter carry the same @JSONField name, so parsing and
 * serializing use the JSON keys shown here whichever access path fastjson picks. The cards and
 * zoneList entries stay as raw JSONArray values, while cardsMusicList is a typed list left out of
 * serialized output.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 当前播放的歌单参数
 */
public class PlayListParamBean {
    /**
     * Kept as an untyped JSONArray, so its elements arrive as generic JSON values that callers
     * must read or convert themselves; a missing key leaves it null.
     */
    @JSONField(name = "cards")
    private JSONArray mCardsJsonArray;

    /**
     * serialize = false drops this list when the bean is written to JSON, while parsing can still
     * fill it from a cardsMusicList key. The flag is repeated on the getter and setter so neither
     * accessor puts the list back into the output.
     */
    @JSONField(name = "cardsMusicList", serialize = false)
    private List<ProgramInfo> mCardsMusicList;

    @JSONField(name = "column")
    private String mColumn;

    @JSONField(name = "cpName")
    private String mCpName;

    @JSONField(name = "playingPlaylistId")
    private String mPlayingPlaylistId;

    @JSONField(name = "playingPlaylistName")
    private String mPlayingPlaylistName;

    @JSONField(name = "playingToken")
    private String mPlayingToken;

    @JSONField(name = "playingType")
    private String mPlayingType;

    /**
     * Held as a String rather than a number, so callers must convert it themselves; a missing key
     * leaves null, not zero.
     */
    @JSONField(name = "total")
    private String mTotal;

    @JSONField(name = "zoneList")
    private JSONArray mZoneJsonArray;

    @JSONField(name = "cards")
    public JSONArray getCardsJsonArray() {
        return mCardsJsonArray;
    }

    /**
     * Returns the bean's own list reference, so a caller's changes to the list show up in this
     * bean.
     */
    @JSONField(name = "cardsMusicList", serialize = false)
    public List<ProgramInfo> getCardsMusicList() {
        return mCardsMusicList;
    }

    @JSONField(name = "column")
    public String getColumn() {
        return mColumn;
    }

    @JSONField(name = "cpName")
    public String getCpName() {
        return mCpName;
    }

    @JSONField(name = "playingPlaylistId")
    public String getPlayingPlaylistId() {
        return mPlayingPlaylistId;
    }

    @JSONField(name = "playingPlaylistName")
    public String getPlayingPlaylistName() {
        return mPlayingPlaylistName;
    }

    @JSONField(name = "playingToken")
    public String getPlayingToken() {
        return mPlayingToken;
    }

    @JSONField(name = "playingType")
    public String getPlayingType() {
        return mPlayingType;
    }

    @JSONField(name = "total")
    public String getTotal() {
        return mTotal;
    }

    @JSONField(name = "zoneList")
    public JSONArray getZoneJsonArray() {
        return mZoneJsonArray;
    }

    @JSONField(name = "cards")
    public void setCardsJsonArray(JSONArray cardsJsonArray) {
        this.mCardsJsonArray = cardsJsonArray;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list also
     * change this bean.
     */
    @JSONField(name = "cardsMusicList", serialize = false)
    public void setCardsMusicList(List<ProgramInfo> cardsMusicList) {
        this.mCardsMusicList = cardsMusicList;
    }

    @JSONField(name = "column")
    public void setColumn(String column) {
        this.mColumn = column;
    }

    @JSONField(name = "cpName")
    public void setCpName(String cpName) {
        this.mCpName = cpName;
    }

    @JSONField(name = "playingPlaylistId")
    public void setPlayingPlaylistId(String playingPlaylistId) {
        this.mPlayingPlaylistId = playingPlaylistId;
    }

    @JSONField(name = "playingPlaylistName")
    public void setPlayingPlaylistName(String playingPlaylistName) {
        this.mPlayingPlaylistName = playingPlaylistName;
    }

    @JSONField(name = "playingToken")
    public void setPlayingToken(String playingToken) {
        this.mPlayingToken = playingToken;
    }

    @JSONField(name = "playingType")
    public void setPlayingType(String playingType) {
        this.mPlayingType = playingType;
    }

    @JSONField(name = "total")
    public void setTotal(String total) {
        this.mTotal = total;
    }

    @JSONField(name = "zoneList")
    public void setZoneJsonArray(JSONArray zoneJsonArray) {
        this.mZoneJsonArray = zoneJsonArray;
    }
}
