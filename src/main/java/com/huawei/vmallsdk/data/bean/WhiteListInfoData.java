/*
 * Carries three whitelist entries, each a WhiteListData; the Gson @SerializedName keys bind the
 * JSON names to these Java fields.
 */
package com.huawei.vmallsdk.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 白名单配置数据
 **/
public class WhiteListInfoData implements Serializable{
    /**
     * 普通商品详情开关
     */
    @SerializedName("wap_normalPrdDetail_switch")
    public WhiteListData wapNormalPrdDetailSwitch;

    /**
     * APK下载域名白名单
     */
    @SerializedName("APP_APK_DOMAIN_LIST")
    public WhiteListData appApkDomainList;

    /**
     * 跳转普通RN商品详情的商品列表
     */
    @SerializedName("wap_toNormalRnPrdDetail_prdList")
    public WhiteListData wapToNormalRnPrdDetailPrdList;
    /**
     * Serialization id for this class; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1357737025934056041L;
}
