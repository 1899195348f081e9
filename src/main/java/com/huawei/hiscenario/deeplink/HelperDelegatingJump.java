/*
 * Base for handlers whose scene-detail jump is carried out by the activity's PageJumperHelper. It
 * builds a fresh bundle holding only "showSettingTip" and "from", with "from" falling back to the
 * handler's type, and always returns false.
 */
package com.huawei.hiscenario.deeplink;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.BundleReader;

import com.huawei.hiscenario.DeepLinkHandler;
import com.huawei.hiscenario.common.util.FindBugs;

/**
 * 将跳转逻辑在PageJumperHelper中执行
 *
 */
public abstract class HelperDelegatingJump extends DeepLinkHandler {
    @Override
    public final boolean handleSceneDetail(String sceneId, String gsaTaskType, BundleReader bundle,
        @NonNull Activity activity) {
        // A new bundle ensures the helper receives only these two keys and none of the other
        // request parameters.
        BundleReader newBundle = new BundleReader();
        newBundle.putString("showSettingTip", bundle.getString("showSettingTip"));
        // An empty or missing "from" becomes getType(), for example "faJump" for FaDelegatingJump.
        newBundle.putString("from", TextUtils.isEmpty(bundle.getString("from")) ? getType() : bundle.getString("from"));
        FindBugs.<DeepLinkActivity>cast(activity).mPageJumperHelper.handleSceneDetail(sceneId, gsaTaskType, newBundle);
        return false;
    }
}
