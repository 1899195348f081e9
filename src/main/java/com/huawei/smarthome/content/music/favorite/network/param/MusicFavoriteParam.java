/*
 * Favorites request parameter that adds cpName and cpUserId strings to the inherited cards field.
 * fastjson binds each getter and setter pair to the JSON key named in its annotation, so all three
 * keys travel together.
 */
package com.huawei.smarthome.content.music.favorite.network.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * favorite param
 *
 */
public class MusicFavoriteParam extends MusicCardsFavoriteParam
{
    @JSONField(name = "cpName")
    private String mCpName;

    @JSONField(name = "cpUserId")
    private String mCpUserId;

    @JSONField(name = "cpName")
    public String getCpName()
    {
        return mCpName;
    }

    @JSONField(name = "cpUserId")
    public String getCpUserId()
    {
        return mCpUserId;
    }

    @JSONField(name = "cpName")
    public void setCpName(String cpName)
    {
        mCpName = cpName;
    }

    @JSONField(name = "cpUserId")
    public void setCpUserId(String cpUserId)
    {
        mCpUserId = cpUserId;
    }
}
