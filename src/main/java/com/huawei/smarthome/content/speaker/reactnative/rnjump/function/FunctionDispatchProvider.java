/*
 * Builds the fixed list of command dispatchers that FunctionDispatch loads by reflection through
 * the public static get method. A dispatcher missing from this list can never be reached.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import java.util.Arrays;
import java.util.List;

/**
 * 反射获取function类
 *
 */
public class FunctionDispatchProvider {
    /**
     * get方法反射获取获取function类
     *
     * @return 调度类列表
     */
    public static List<FunctionDispatcher> get() {
        return Arrays.asList(new CapabilityDispatcher(), new PromotionDispatcher(),
                new ConfigDispatcher(), new ActivityDispatch(), new ForResultDispatch(), new JumpDispatcher());
    }
}
