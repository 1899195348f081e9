package com.huawei.smarthome.login.deeplink.implement;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/***
 * 跳转过程中可能需要依赖的条件
 *
 */
public class Condition {
    /***
     * 判断华为账号登录获取成功条件
     *
     */
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface HmsLoggedIn {
    }

    /***
     * 判断AT刷新条件
     *
     */
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AtRefreshed {
    }

    /***
     * 判断连接mqtt成功条件
     *
     */
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MqttLoggedIn {
    }

    /***
     * 判断用户GDPR授权条件
     *
     */
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface GdprAgreed {
    }
}
