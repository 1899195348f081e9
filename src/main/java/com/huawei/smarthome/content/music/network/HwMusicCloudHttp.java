/*
 * Queries whether the music VIP service is active. The URL is the music host plus a path from
 * ConfigStore, followed by a query built from the requested domain types. When the URL does not
 * use an http scheme, the method returns without calling the callback. Otherwise the headers come
 * from HwMusicApi and the request is sent with SpeakerCloudHttp.get after
 * SpeakerCloudHttp.initClient.
 */
package com.huawei.smarthome.content.music.network;

import android.text.TextUtils;

import cafebabe.ConfigStore;
import cafebabe.LogUtil6;
import cafebabe.HttpResponseCallback3;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.content.music.domain.DomainKeyEnum;

import okhttp3.Request;

/**
 * 访问音乐服务的请求接口
 */
public class HwMusicCloudHttp {
    private static final int SUB_INDEX = 1;
    private static final String TAG = "HwMusicCloudHttp";
    private static final String DOMAIN_TYPES = "&domainTypes=";

    private HwMusicCloudHttp() {
    }

    /**
     * 查询音乐VIP是否开通
     *
     * @param domainTypes 查询的域名类型
     * @param callback 回调接口
     */
    public static void queryMusicVipStatus(final String[] domainTypes, final HttpResponseCallback3 callback) {
        LogUtil6.info(TAG, "queryMusicVipStatus");
        final String url = getHuaweiMusicVipUrl() + assembleDomainTypes(domainTypes);
        boolean isHttpSchema = CompatUtil.isHttpSchema(url);
        if (!isHttpSchema) {
            LogUtil6.warn(true, TAG, "queryMusicVipStatus url is invalid");
            return;
        }
        final Request.Builder builder = new Request.Builder().url(url);
        HwMusicApi.addMusicCloudHeader(builder);
        // initClient is called before each send, and get then dispatches the built GET request
        // with the caller's callback.
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), callback);
    }

    private static String getHuaweiMusicVipUrl() {
        final String path = ConfigStore.getInstance().getDomainData(DomainKeyEnum.URL_HUAWEI_MUSIC_VIP.name());
        return HwMusicApi.getHwMusicDomain() + path;
    }

    /**
     * Example: {"a", "", "b"} gives "&domainTypes=a&domainTypes=b", and dropping the first
     * character gives "?domainTypes=a&domainTypes=b". A null array, or one with only empty
     * entries, gives an empty string.
     */
    private static String assembleDomainTypes(final String[] domainTypes) {
        if (domainTypes == null) {
            LogUtil6.warn(true, TAG, "domainTypes is empty");
            return "";
        }
        final StringBuilder detail = new StringBuilder();
        for (String types : domainTypes) {
            if (!TextUtils.isEmpty(types)) {
                detail.append(DOMAIN_TYPES);
                detail.append(types);
            }
        }
        // SUB_INDEX drops the leading '&' so that the first parameter follows the '?' directly.
        if (detail.length() > SUB_INDEX) {
            final StringBuilder builder = new StringBuilder("?");
            return builder.append(detail.substring(SUB_INDEX)).toString();
        } else {
            return "";
        }
    }
}
