/*
 * Serializable record of one failed device bind. The two-argument constructor fills the error code
 * and message, and the device id and name come through setters. All four fields are public and may
 * be null.
 */
package com.jd.smartcloudmobilesdk.gateway;

import java.io.Serializable;

/**
 * 设备绑定错误信息实体类
 */
public class GatewayBindError implements Serializable {

    public String error_code; // 绑定错误码
    public String error_info; // 错误详情
    public String feed_id; // 设备id
    public String product_name; // 设备名

    /**
     * Leaves feed_id and product_name null until their setters are called.
     */
    public GatewayBindError(String error_code, String error_info) {
        this.error_code = error_code;
        this.error_info = error_info;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_info() {
        return error_info;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * No-argument form leaves all four fields null.
     */
    public GatewayBindError() {
    }
}
