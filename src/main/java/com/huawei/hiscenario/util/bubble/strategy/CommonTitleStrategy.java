/*
 * Contract for building a bubble title from JSON title parameters and reporting it through the
 * callback.
 */
package com.huawei.hiscenario.util.bubble.strategy;

import com.google.gson.JsonArray;
import com.huawei.hiscenario.util.bubble.BubbleTitleFactory;

public interface CommonTitleStrategy {
    void checkTitle(JsonArray titleParamsArray, boolean isCondition, BubbleTitleFactory.BubbleTitleCallback bubbleTitleCallback);
}
