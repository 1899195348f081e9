package com.huawei.iotplatform.appcommon.base.openapi.net;

/**
 * HTTP请求方法；toString() gives the verb OkHttp expects
 */
public enum Method {
    GET, POST, PUT, DELETE
}
