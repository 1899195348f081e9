/*
 * Holds the Weibo application identifier and the advanced permission scopes, given as one
 * comma-separated string joined from literals.
 */
package com.huawei.smarthome.common.lib.constants;

/**
 * 微博常量
 */
public class WeiboConstants {
    /**
     * Private so the class is never instantiated.
     */
    private WeiboConstants() {
    }

    /**
     * 应用的APP_KEY
     */
    public static final String APP_IDENTIFIER = "YOUR_WEIBO_APP_KEY";

    /**
     * 应用申请的高级权限
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog,invitation_write";
}
