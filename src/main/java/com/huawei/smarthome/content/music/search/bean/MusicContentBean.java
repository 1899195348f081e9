/*
 * Holds one search result in JSON form using fastjson: a type, the merged songs as strings, and
 * for each of two sources a page number and a has-more flag for paging. The JSONField names decide
 * the JSON keys, so renaming a Java member leaves the wire format unchanged.
 */
package com.huawei.smarthome.content.music.search.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * MusicContentBean
 */
public class MusicContentBean {
    // 搜索结果类型
    @JSONField(name = "type")
    private int mType;

    // 合并后的歌曲集合
    @JSONField(name = "mergedSongs")
    private String[] mMergedSongs;

    /**
     * Page number for the huaweiSearchPage source; an int that stays 0 when the key is absent.
     */
    @JSONField(name = "huaweiSearchPage")
    private int mHuaweiSearchPage;

    /**
     * Filled from "hasMoreHuawei", and false when that key is absent.
     */
    @JSONField(name = "hasMoreHuawei")
    private boolean mIsMoreHuawei;

    // 酷狗搜索页面
    @JSONField(name = "kuGouSearchPage")
    private int mKuGouSearchPage;

    // 是否还有更多酷狗资源
    @JSONField(name = "hasMoreKuGou")
    private boolean mIsMoreKuGou;

    @JSONField(name = "huaweiSearchPage")
    public int getHuaweiSearchPage() {
        return mHuaweiSearchPage;
    }

    @JSONField(name = "kuGouSearchPage")
    public int getKuGouSearchPage() {
        return mKuGouSearchPage;
    }

    /**
     * Returns the stored array itself, so any change made by a caller is visible to this bean.
     */
    @JSONField(name = "mergedSongs")
    public String[] getMergedSongs() {
        return mMergedSongs;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    /**
     * The annotation binds this getter to "hasMoreHuawei"; going by its Java name alone it would
     * map to "moreHuawei".
     */
    @JSONField(name = "hasMoreHuawei")
    public boolean isMoreHuawei() {
        return mIsMoreHuawei;
    }

    @JSONField(name = "hasMoreKuGou")
    public boolean isMoreKuGou() {
        return mIsMoreKuGou;
    }

    @JSONField(name = "huaweiSearchPage")
    public void setHuaweiSearchPage(int huaweiSearchPage) {
        this.mHuaweiSearchPage = huaweiSearchPage;
    }

    @JSONField(name = "kuGouSearchPage")
    public void setKuGouSearchPage(int kuGouSearchPage) {
        this.mKuGouSearchPage = kuGouSearchPage;
    }

    @JSONField(name = "mergedSongs")
    public void setMergedSongs(String[] mergedSongs) {
        this.mMergedSongs = mergedSongs;
    }

    @JSONField(name = "hasMoreHuawei")
    public void setMoreHuawei(boolean moreHuawei) {
        this.mIsMoreHuawei = moreHuawei;
    }

    @JSONField(name = "hasMoreKuGou")
    public void setMoreKuGou(boolean moreKuGou) {
        this.mIsMoreKuGou = moreKuGou;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.mType = type;
    }
}
