package com.huawei.smarthome.content.music.network;

import cafebabe.ConfigStore;
import cafebabe.HostUrlProvider;
import cafebabe.RequestUtil2;

import com.huawei.smarthome.content.music.domain.DomainKeyEnum;

import java.util.Map;

import okhttp3.Callback;

/**
 * 运营域网络请求
 */
public class ContentOperationCloud {
    private static final String TAG = "ContentOperationCloud";

    /**
     * Only static helpers; no instances are made.
     */
    private ContentOperationCloud() {
    }

    /**
     * 获取运营域url
     *
     * @return 运营域url
     */
    public static String getUrl() {
        // The operation host is read on each call, so a host change applies to the next request.
        return HostUrlProvider.getInstance().getContentOperationUrl();
    }

    /**
     * get请求
     *
     * @param url      网络url
     * @param headers  网络请求头
     * @param callback 回调
     */
    public static void get(String url, Map<String, Object> headers, Callback callback) {
        // The url argument is a path that is added to the operation host without checking for a
        // slash between them.
        RequestUtil2.getRequestUtil().get(getUrl() + url, headers, callback);
    }

    /**
     * post请求
     *
     * @param url      网络url
     * @param headers  网络请求头
     * @param body     网络请求参数
     * @param callback 回调
     */
    public static void post(String url, Map<String, Object> headers, Map<String, Object> body, Callback callback) {
        RequestUtil2.getRequestUtil().postJson(getUrl() + url, headers, body, callback);
    }

    /**
     * 获取轮播图数据
     *
     * @param params   网络请求参数
     * @param headers  网络请求头
     * @param callback 回调
     */
    public static void getBanner(String params, Map<String, Object> headers, Callback callback) {
        // params is added directly after the configured banner path, so it must already include
        // any "?" or separator.
        String bannerUrl = ConfigStore.getInstance().getDomainData(DomainKeyEnum.URL_BANNER.name());
        get(bannerUrl + params, headers, callback);
    }

    /**
     * 获取IOT音乐首页数据信息
     *
     * @param params   网络请求参数
     * @param headers  网络请求头
     * @param callback 回调
     */
    public static void getMusicHomePage(String params, Map<String, Object> headers, Callback callback) {
        String musicUrl = ConfigStore.getInstance().getDomainData(DomainKeyEnum.URL_MUSIC_HOME_PAGE.name());
        get(musicUrl + params, headers, callback);
    }

    /**
     * 获取栏目更多内容
     *
     * @param headers  网络请求头
     * @param body     网络请求参数
     * @param callback 回调
     */
    public static void getColumnData(Map<String, Object> headers, Map<String, Object> body, Callback callback) {
        // The column request sends its body as JSON to the configured "more column" path.
        String columnDataUrl = ConfigStore.getInstance().getDomainData(DomainKeyEnum.URL_COLUMN_MORE.name());
        post(columnDataUrl, headers, body, callback);
    }
}
