/*
 * Answers the "PromotionCommand" bridge call from React Native. After the shared parameter check
 * it reads "task" from the nested "param" map. It then either returns the member promotion content
 * ids as JSON or asks MemberInfoManager to reload promotions.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.business.member.MemberInfoUtil;
import com.huawei.smarthome.content.speaker.business.member.manager.MemberInfoManager;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.GsonUtil;

/**
 * promotion命令类
 *
 */
public class PromotionDispatcher implements FunctionDispatcher {
    private static final String TAG = PromotionDispatcher.class.getSimpleName();

    private static final String TASK = "task";

    private static final String TASK_GET = "get";

    private static final String TASK_REFRESH = "refresh";

    @Override
    public void dispose(ReadableMap engineMap, Promise promise, Activity currentActivity) {
        if (!isValidCommonParam(engineMap, promise)) {
            return;
        }
        ReadableMap paramMap = engineMap.getMap("param");
        if (paramMap == null) {
            callRejectPromise("param is invalid", promise);
            return;
        }
        // Any task value other than "get" or "refresh", including null, falls through to the "no
        // match text" rejection.
        String task = paramMap.getString(TASK);
        if (TASK_GET.equals(task)) {
            Log.info(TAG, "member info manager promotion");
            // The ids reach JS as a serialized JSON string, not as a map, so the JS side has to
            // parse them.
            callResolvePromise(GsonUtil.toJson(MemberInfoUtil.getContentId(MemberInfoManager.getInstance()
                    .getPromotionBean())), promise);
        } else if (TASK_REFRESH.equals(task)) {
            MemberInfoManager.getInstance().getAllPromotion(true);
            // The promise resolves with the word "refresh" once getAllPromotion returns. No
            // promotion data comes back, so fresh data has to be read with a separate "get" task.
            callResolvePromise(TASK_REFRESH, promise);
        } else {
            callRejectPromise("no match text", promise);
        }
    }

    @Override
    public String getCommandName() {
        return "PromotionCommand";
    }
}
