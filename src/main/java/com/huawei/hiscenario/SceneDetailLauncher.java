/*
 * Detail callback that opens the scene creation activity for result through IntentJumpUtil, with
 * request code 100, SmartHome as the source and the intent wrapped in SafeIntent.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.util.FragmentHelper;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

public final class SceneDetailLauncher implements FragmentHelper.GetScenarioDetailCallback {
    public final Context context;
    public final String sceneId;

    public SceneDetailLauncher(Context context, String sceneId) {
        this.context = context;
        this.sceneId = sceneId;
    }

    @Override
    public void onGetSceneDetail(String result) {
        // 跳转到场景创建页
        Intent intent = new Intent(context, SceneCreateActivity.class);
        // With a null or empty sceneId the activity opens without the sceneJson_id extra.
        if (!TextUtils.isEmpty(sceneId)) {
            intent.putExtra("sceneJson_id", sceneId);
        }
        IntentJumpUtil.jumpForResult(context, "SmartHome", new SafeIntent(intent), 100, false);
    }
}
