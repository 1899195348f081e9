/*
 * Returns a new list of condition annotations on each call, in the order GdprAgreed, AtRefreshed,
 * HmsLoggedIn; MqttLoggedIn from Condition is not included.
 */
package com.huawei.smarthome.login.deeplink.implement;

import com.huawei.smarthome.login.deeplink.definition.ConditionProvider;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * ConditionProviderImpl
 *
 */
public class ConditionProviderImpl implements ConditionProvider {
    @Override
    public List<Class<? extends Annotation>> getConditions() {
        // A fresh ArrayList each time, so callers may change it.
        List<Class<? extends Annotation>> conditions = new ArrayList<>();
        conditions.add(Condition.GdprAgreed.class);
        conditions.add(Condition.AtRefreshed.class);
        conditions.add(Condition.HmsLoggedIn.class);
        return conditions;
    }
}
