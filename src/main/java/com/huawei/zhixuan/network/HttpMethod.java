package com.huawei.zhixuan.network;

/**
 * HTTP request methods; the name is the method string sent on the wire.
 */
public enum HttpMethod {
    GET,
    POST
}
