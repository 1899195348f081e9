/*
 * Deep-link entry used from the voice assistant, where request parameters come from the query
 * string of the intent's data URI instead of from extras. Before the shared deep-link flow runs,
 * it checks the assistant's privacy state. If privacy is not signed, it opens the assistant's
 * welcome page and closes itself.
 */
package com.huawei.hiscenario.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;

import java.util.Set;

/**
 * 小艺入口的深链接页面，请求参数取自Uri
 *
 */
public class DeepLink4Vassistant extends DeepLinkActivity {
    @Override
    public Bundle getRequestParams() {
        Uri uri = getIntent().getData();
        // A missing data URI yields null, and the base activity then finishes.
        if (uri == null) {
            return null;
        }

        try {
            // Android throws UnsupportedOperationException here for non-hierarchical URIs such as
            // "mailto:x", which the catch below turns into null.
            Set<String> keys = uri.getQueryParameterNames();
            if (CollectionUtils.isEmpty(keys)) {
                return null;
            }

            Bundle params = new Bundle();
            for (String key : keys) {
                // For a repeated key only the first value is kept: "?a=1&a=2" gives a = "1".
                String val = uri.getQueryParameter(key);
                params.putString(key, val);
            }

            return params;
        } catch (UnsupportedOperationException e) {
            FastLogger.error("getParams from url error!");
            return null;
        }
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        // This check runs before super, so on failure the base flow, including its own privacy
        // branch, never starts.
        if (!ScenarioCommonUtil.checkPrivacyInVassistant()) {
            Log.i(DeepLink4Vassistant.class.getSimpleName(), "ready to open privicy page..");
            Intent intent = new Intent();
            intent.setClassName(this, "com.huawei.vassistant.voiceui.guide.activity.VassistantWelcomePageActivity");
            SafeIntentUtils.safeStartActivity(this, intent);
            finish();
            return;
        }
        super.onCreateImpl(savedInstanceState);
    }
}
