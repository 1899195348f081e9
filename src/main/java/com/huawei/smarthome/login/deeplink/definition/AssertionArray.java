/*
 * Container that lets Assertion be repeated on one method; its runtime retention matches
 * Assertion's, as Java requires of a container.
 */
package com.huawei.smarthome.login.deeplink.definition;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/***
 * 某些方法的前置条件判断可能不止一个，
 * 传递给AssertionArray其实是一个Assertion类的数组
 *
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AssertionArray {
    @Keep
    Assertion[] value();
}
