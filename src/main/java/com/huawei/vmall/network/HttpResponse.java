package com.huawei.vmall.network;

/**
 * The http response of this network module: the same holder as the one in com.huawei.zhixuan.network
 * (code, headers, raw response, parsed object and string, failure cause).
 */
public class HttpResponse extends com.huawei.zhixuan.network.HttpResponse {
}
