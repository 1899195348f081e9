/*
 * Builds a title from the "name" fields of the first two entries in a JSON array and passes it to
 * the callback tagged with 1. With more than two entries, those two names and the total count are
 * formatted through a plural resource; with fewer than two entries no callback is made.
 */
package com.huawei.hiscenario.util.bubble.strategy;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeJsonArray;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.bubble.BubbleTitleFactory;
import com.huawei.hiscenario.util.bubble.strategy.util.BubbleTitleUtil;

public class CarTypeTitleStrategy implements CommonTitleStrategy {
    @Override
    public void checkTitle(final JsonArray titleParamsArray, boolean isCondition, final BubbleTitleFactory.BubbleTitleCallback bubbleTitleCallback) {
        FastLogger.info("enter CarTypeTitleStrategy");
        if (SafeJsonArray.isEmpty(titleParamsArray) || bubbleTitleCallback == null) {
            return;
        }
        int size = titleParamsArray.size();
        if (size < 2) {
            return;
        }
        StringBuilder desc = new StringBuilder();
        try {
            // The separator follows the first name only when entry 0 is an object; a missing name
            // becomes an empty string.
            SafeGson.getJsonObject(titleParamsArray, 0).ifPresent(obj -> {
                desc.append(SafeGson.get(obj, "name").orElse(""));
                desc.append(BubbleTitleUtil.readMoreChoiceSpiltByLanguage());
            });
            SafeGson.getJsonObject(titleParamsArray, 1).ifPresent(obj -> desc.append(SafeGson.get(obj, "name").orElse("")));
        } catch (Exception e) {
            FastLogger.error("parse json error");
        }

        // e.g. five entries select the plural for 5, filled with the two collected names and 5.
        if (size > 2) {
            String descStr = desc.toString();
            desc.delete(0, desc.length());
            desc.append(AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_petal_car_type
                , size, descStr, size));
        }
        // Skips the callback when nothing was appended.
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        bubbleTitleCallback.callback(desc.toString(), 1);
    }
}
