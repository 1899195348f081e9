/*
 * Holds a music search context that fastjson maps to and from the JSON keys id, contentType,
 * kuGouSearchPage, huaweiSearchPage, column, type, hasMoreKuGou and hasMoreHuawei. The same
 * JSONField names sit on the fields and on the accessors, so access through either one yields the
 * same keys.
 */
package com.huawei.smarthome.content.music.network.param;

import com.alibaba.fastjson.annotation.JSONField;

public class MusicContextBean {
    @JSONField(name = "id")
    private String mId;
    @JSONField(name = "contentType")
    private String mContentType;
    @JSONField(name = "kuGouSearchPage")
    private int mKuGouSearchPage;
    @JSONField(name = "huaweiSearchPage")
    private int mHuaweiSearchPage;
    @JSONField(name = "column")
    private String mColumn;
    @JSONField(name = "type")
    private int mType;
    @JSONField(name = "hasMoreKuGou")
    private boolean mHasMoreKuGou;
    /**
     * Defaults to true while mHasMoreKuGou defaults to false, so a new bean reports more results
     * only for the huawei side.
     */
    @JSONField(name = "hasMoreHuawei")
    private boolean mHasMoreHuawei = true;

    /**
     * fastjson deserialisation can create instances through this no-argument constructor.
     */
    public MusicContextBean() {
    }

    /**
     * Sets only the huawei page; for example, new MusicContextBean(2) gives huaweiSearchPage 2,
     * kuGouSearchPage 0, hasMoreHuawei true and hasMoreKuGou false.
     */
    public MusicContextBean(int huaweiSearchPage) {
        mHuaweiSearchPage = huaweiSearchPage;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "contentType")
    public String getContentType() {
        return mContentType;
    }

    @JSONField(name = "contentType")
    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    @JSONField(name = "kuGouSearchPage")
    public int getKuGouSearchPage() {
        return mKuGouSearchPage;
    }

    @JSONField(name = "kuGouSearchPage")
    public void setKuGouSearchPage(int page) {
        mKuGouSearchPage = page;
    }

    @JSONField(name = "huaweiSearchPage")
    public int getHuaweiSearchPage() {
        return mHuaweiSearchPage;
    }

    @JSONField(name = "huaweiSearchPage")
    public void setHuaweiSearchPage(int page) {
        mHuaweiSearchPage = page;
    }

    @JSONField(name = "column")
    public String getColumn() {
        return mColumn;
    }

    @JSONField(name = "column")
    public void setColumn(String column) {
        mColumn = column;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    /**
     * The annotation pins the key to "hasMoreKuGou"; otherwise the getter name isHasMoreKuGou
     * would yield the bean property "hasMoreKuGou" only by chance.
     */
    @JSONField(name = "hasMoreKuGou")
    public boolean isHasMoreKuGou() {
        return mHasMoreKuGou;
    }

    @JSONField(name = "hasMoreKuGou")
    public void setHasMoreKuGou(boolean hasMoreKuGou) {
        mHasMoreKuGou = hasMoreKuGou;
    }

    @JSONField(name = "hasMoreHuawei")
    public boolean isHasMoreHuawei() {
        return mHasMoreHuawei;
    }

    @JSONField(name = "hasMoreHuawei")
    public void setHasMoreHuawei(boolean hasMoreHuawei) {
        mHasMoreHuawei = hasMoreHuawei;
    }
}
