/*
 * Handles the reply that carries the UI template for an effective-time condition, and opens
 * AddTimeGlobalConditionActivity with it for a result. On an OK reply, resource and week
 * placeholders in the body text are replaced, the text is turned into a ScenarioTriggerCondition
 * through SceneFragmentHelper, and the condition's params, first title bubble and the fragment's
 * addIndex are packed into DialogParams JSON. Transport failures and non-OK replies are only
 * logged.
 */
package com.huawei.hiscenario;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.devicecapablity.AddTimeGlobalConditionActivity;
import com.huawei.hiscenario.create.fragment.AddEventFragment;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hms.network.httpclient.Response;

public final class EffectiveTimeCallback extends NetResultCallback<JsonObject> {
    public final AddEventFragment fragment;

    public EffectiveTimeCallback(AddEventFragment addEventFragment) {
        this.fragment = addEventFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        FastLogger.error("Inquiry UI store cloud failed.");
    }

    @Override
    public final void onNetResponse(Response<JsonObject> response) {
        if (!response.isOK()) {
            FastLogger.error("Inquiry UI store failed, errorCode={}.", Integer.valueOf(response.getCode()));
            return;
        }
        String replaceWeekStr = ReflectionUtils
            .replaceWeekStr(ReflectionUtils.replaceResource(response.getBody().toString(), this.fragment.getContext()), this.fragment.getContext());
        Intent intent = new Intent(this.fragment.requireContext(), AddTimeGlobalConditionActivity.class);
        AddEventFragment addEventFragment = this.fragment;
        int i = AddEventFragment.noneValue;
        ScenarioTriggerCondition condition;
        try {
            condition = GsonUtils.fromJson(SceneFragmentHelper.getEffectiveTimeTemplate(replaceWeekStr),
                ScenarioTriggerCondition.class);
        } catch (GsonUtilException e) {
            // A template that does not parse ends the callback with an unchecked exception rather
            // than a log entry.
            throw new IllegalStateException();
        }
        // Only the first bubble of the condition title goes into DialogParams.
        BubbleBean bubbleBean = (BubbleBean) BubbleUtil.getNameBean(condition.getTitle()).getBubbleBeans().get(0);
        String conditionData = GsonUtils.toJson(DialogParams.builder().position(addEventFragment.addIndex)
            .params(condition.getParams()).bubbleBean(bubbleBean).build());
        // In global mode the activity gets no condition data and conditionAddFlag false; otherwise
        // it gets both. The template text is always sent.
        if (!addEventFragment.global) {
            intent.putExtra("effectiveConditionData", conditionData);
        }
        intent.putExtra("conditionAddFlag", !addEventFragment.global);
        intent.putExtra("ACTION_EVENT_SELECT", replaceWeekStr);
        // The fragment sees request code 2005 again when the activity returns its result.
        SafeIntentUtils.safeStartActivityForResult(this.fragment, intent, 2005);
    }
}
