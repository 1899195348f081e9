/*
 * Scene detail page opened from a recommendation card. It reads the template id and card position
 * from the launching intent in onCreateImpl and hands both back unchanged with result code 5004
 * when setBackResult runs.
 */
package com.huawei.hiscenario.devices.recommendation;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.hiscenario.discovery.DiscoverySceneDetailActivity;
import com.huawei.secure.android.common.intent.SafeIntent;

public class SceneRecommendationDetailActivity extends DiscoverySceneDetailActivity {
    public long sceneTemplateId;

    public int cardPosition;

    @Override
    public final String getPageId() {
        return "page_scene_detail_scenario";
    }

    @Override
    public final String getLastPageId() {
        return super.getLastPageId();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        // -1 stands in for a missing extra, and setBackResult echoes it back as it is.
        sceneTemplateId = safeIntent.getLongExtra("SCENE_TEMPLATE_ID", -1L);
        cardPosition = safeIntent.getIntExtra("SCENE_CARD_POSITION", -1);
    }

    @Override
    public final void setBackResult() {
        Intent intent = new Intent();
        intent.putExtra("SCENE_TEMPLATE_ID", sceneTemplateId);
        intent.putExtra("SCENE_CARD_POSITION", cardPosition);
        setResult(5004, intent);
    }
}
