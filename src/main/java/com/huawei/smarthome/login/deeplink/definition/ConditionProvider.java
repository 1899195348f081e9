package com.huawei.smarthome.login.deeplink.definition;

import java.lang.annotation.Annotation;
import java.util.List;

/***
 * condition provider
 *
 */
public interface ConditionProvider {
    /***
     * 返回条件列表，用于拦截判断
     *
     * @return 条件注解的列表
     */
    List<Class<? extends Annotation>> getConditions();
}
