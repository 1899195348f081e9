/*
 * Runtime method annotation holding a name and a value, both empty by default; Route collects
 * these in params.
 */
package com.huawei.smarthome.login.deeplink.definition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/***
 * 声明路由上需要传递给控制层的参数
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
    String name() default "";

    String value() default "";
}
