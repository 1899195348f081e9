/*
 * Receives the capability list loaded for scene creation. On success, it logs the count, stores
 * the list as JSON in DataStore under cacheKey, and preloads the icons. Then, if the fragment
 * still has an activity, it calls queryCapabilities again on the UI thread with the same position
 * and key and false as the last argument. A failure only logs.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.create.SceneCreateFragment;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;

import java.util.List;

public final class EcaCapabilityCallback implements AddECAHelper.InitCapabilityInfosCallback {
    public final SceneCreateFragment fragment;
    public final String cacheKey;
    public final boolean refreshEnabled;
    public final int position;

    public EcaCapabilityCallback(SceneCreateFragment fragment, String cacheKey, int position) {
        this.fragment = fragment;
        this.cacheKey = cacheKey;
        // Fixed to true by the only constructor, so onSuccess skips the reload only when
        // getActivity() returns null.
        this.refreshEnabled = true;
        this.position = position;
    }

    @Override
    public void onFailed() {
        FastLogger.error("Scene Create get eca list failed");
    }

    @Override
    public void onSuccess(List<SystemCapabilityInfo> capabilityInfos) {
        // A list that CollectionUtils judges empty is logged with a size of 0, and it is still
        // serialized and stored below.
        FastLogger
                .info("{}  eca capabilityInfos size is {}", cacheKey, !CollectionUtils.isEmpty(capabilityInfos)
                        ? capabilityInfos.size() : 0);
        String capabilityJson = GsonUtils.toJson(capabilityInfos);
        DataStore.getInstance().putString(cacheKey, capabilityJson);
        SceneCreateFragment.preloadCapabilityIcons(capabilityInfos);
        // getActivity() returns null once the fragment is detached, which is why it is checked
        // before posting to the UI thread.
        if (refreshEnabled && fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(() -> loadScenario(position, cacheKey));
        }
    }

    private void loadScenario(int position, String key) {
        fragment.queryCapabilities(position, key, false);
    }
}
