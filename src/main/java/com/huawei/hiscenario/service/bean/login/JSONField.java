/*
 * Declares an annotation kept at runtime, for fields and methods, that names the JSON key a member
 * maps to, so it can be read by reflection.
 */
package com.huawei.hiscenario.service.bean.login;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface JSONField {
    /**
     * returns: key name in json object
     */
    String name();
}
