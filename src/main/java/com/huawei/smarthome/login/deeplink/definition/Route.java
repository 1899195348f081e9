/*
 * Runtime method annotation giving a route string and a list of Param entries; both default to
 * empty.
 */
package com.huawei.smarthome.login.deeplink.definition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/***
 * route注解
 *
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String route() default "";

    Param[] params() default {};
}
