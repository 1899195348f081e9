/*
 * Deep-link handler of type "faJump" that reports the same analytics clicks as FaCardDetailJump
 * but leaves the jumps themselves to the activity's PageJumperHelper. Card detail is forwarded
 * with the full bundle. Scene detail goes through HelperDelegatingJump.
 */
package com.huawei.hiscenario.deeplink;

import android.app.Activity;

import androidx.annotation.NonNull;

import cafebabe.BundleReader;

import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;

/**
 * FA代理跳转
 *
 */
public final class FaDelegatingJump extends HelperDelegatingJump {
    @Override
    public final String getType() {
        return "faJump";
    }

    @Override
    public final void prepareScene(String sceneId) {
        BiUtils.getHiScenarioClick("click_hongmeng_card_detail_scenario", "page_hongmeng_fa_scenario", "",
            BiUtils.getDeepLinkFaJson("", ""), "succ", "", sceneId);
    }

    @Override
    public final void prepareCard(String templateId) {
        BiUtils.getHiScenarioClick("click_hongmeng_template_detail_scenario",
            "page_hongmeng_fa_scenario", "", BiUtils.getDeepLinkFaJson("", templateId), "succ", "", "");
    }

    @Override
    public final boolean handleCardDetail(long cardParam, String gsaTaskType, BundleReader bundle,
        @NonNull Activity activity) {
        // The cast assumes the activity is a DeepLinkActivity. Its helper is set before dispatch,
        // so the field is non-null here. The method returns false whatever the helper does.
        FindBugs.<DeepLinkActivity>cast(activity).mPageJumperHelper.handleCardDetailForFa(cardParam, gsaTaskType, bundle);
        return false;
    }
}
