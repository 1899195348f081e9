/*
 * Describes one cloud request to be built: domain, path, method, headers, body and any error found
 * while building it.
 */
package com.huawei.smarthome.content.speaker.common.bean;

import java.util.Map;

/**
 * 一个云侧接口：域名、路径、方法、请求头、请求体，以及构建时已发现的错误
 *
 */
public interface RequestApi {
    String getDomain();

    String getUrl();

    String getMethod();

    Map<String, String> getHeader();

    Map<String, Object> getBody();

    ErrorData getError();
}
