/*
 * Inner parameter for favorites requests that extends MusicRequestBody.Parameter with a
 * MusicContextBean under the JSON key context and a device product id under device_prodId. It is
 * the type argument of MusicCardsFavoriteParam and of the Param that MusicFavoriteCloudApi.request
 * accepts.
 */
package com.huawei.smarthome.content.music.favorite.network.param;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.music.network.param.MusicContextBean;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

/**
 * favorite parameter
 *
 */
public class MusicFavoriteParameter extends MusicRequestBody.Parameter
{

    @JSONField(name = "context")
    private MusicContextBean mContext;

    /**
     * The JSON key uses an underscore, unlike the field and accessor names, so the annotation
     * alone decides the key that is written.
     */
    @JSONField(name = "device_prodId")
    private String mDeviceProdId;

    @JSONField(name = "context")
    public MusicContextBean getContext()
    {
        return mContext;
    }

    @JSONField(name = "device_prodId")
    public String getDeviceProdId()
    {
        return mDeviceProdId;
    }

    @JSONField(name = "context")
    public void setContext(MusicContextBean context)
    {
        mContext = context;
    }

    @JSONField(name = "device_prodId")
    public void setDeviceProdId(String deviceProdId)
    {
        mDeviceProdId = deviceProdId;
    }
}
