/*
 * Sets the builder's bubble id to the bubble name from the dialog params and returns the same
 * builder for chaining.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.service.bean.params.GenericParams;

public final class GenericParamsBuilderHelper {
    public static GenericParams.GenericParamsBuilder bindBubbleId(DialogParams params, GenericParams.GenericParamsBuilder builder) {
        return builder.bubbleId(params.getBubbleBean().getBubbleName());
    }
}
