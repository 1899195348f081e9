package com.jd.smartcloudmobilesdk.gateway;

/**
 * One device the cloud refused to activate (entry of the activation "fail" list).
 */
public class ActiveFailed {
    private String feed_id;
    private String error_code;
    private String error_msg;
    private String product_name;

    public String getFeed_id() {
        return feed_id;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getProduct_name() {
        return product_name;
    }
}
