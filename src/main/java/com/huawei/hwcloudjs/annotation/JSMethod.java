package com.huawei.hwcloudjs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method of a JSRequest class as callable from pages: name is the key pages call
 * it by (the method name when empty), permission the one it needs ("" for none), isOpen whether
 * any page may call it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
    String name() default "";

    String permission() default "";

    boolean isOpen() default false;
}
