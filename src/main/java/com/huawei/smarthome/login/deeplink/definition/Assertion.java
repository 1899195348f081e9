/*
 * Repeatable runtime method annotation naming an AssertionObject class whose evaluate decides a
 * precondition. When no class is given, Default is used, and it always passes.
 */
package com.huawei.smarthome.login.deeplink.definition;

import android.app.Activity;
import android.os.Bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 前置条件注解
 *
 */
@Repeatable(AssertionArray.class)
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Assertion {
    /**
     * 默认前置条件，总是通过
     *
     */
    final class Default implements AssertionObject {
        @Override
        public boolean evaluate(Activity argActivity, Bundle argParams) {
            return true;
        }
    }

    // Defaults to Default, so a bare @Assertion never blocks.
    Class<? extends AssertionObject> value() default Default.class;
}
