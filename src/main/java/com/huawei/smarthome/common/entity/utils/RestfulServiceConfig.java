/*
 * Holds one process-wide IP string in a static field. setIp replaces it, including with null, and
 * getIp returns the latest value, or an empty string until set.
 */
package com.huawei.smarthome.common.entity.utils;

/**
 * Restful服务配置
 *
 */
public class RestfulServiceConfig {
    private static String sIpString = "";

    private RestfulServiceConfig() {
    }

    /**
     * 获取ip
     *
     * @return ipString
     */
    public static String getIp() {
        return sIpString;
    }

    /**
     * 设置ip
     *
     * @param ipString 需要设置的ip地址
     */
    public static void setIp(String ipString) {
        RestfulServiceConfig.sIpString = ipString;
    }
}
