/*
 * Base for handlers that open scene detail straight from the local scenario cache and refresh it
 * from the network afterwards. With a cached detail string, it opens the page through
 * CardJumpHandler with a bundle carrying "from" and "showSettingTip". It then queues a remote
 * search for when the page is ready, and returns true. With no cache it returns false and opens
 * nothing.
 */
package com.huawei.hiscenario.deeplink;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.BundleReader;

import com.huawei.hiscenario.DeepLinkHandler;
import com.huawei.hiscenario.PageReadyWaiter;
import com.huawei.hiscenario.ScenarioDetailSaveConsumer;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.SceneDetailFailureConsumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;

/**
 * 处理【场景详情】跳转
 *
 */
public abstract class SceneDetailJump extends DeepLinkHandler {
    @Override
    public final boolean handleSceneDetail(String sceneId, String gsaTaskType, BundleReader bundle,
        @NonNull Activity activity) {
        // The tag includes the type, for example "DEEP_LINK handleSceneDetail faJump", so log
        // lines show which handler ran.
        String logTag = "DEEP_LINK " + "handleSceneDetail " + getType();
        FastLogger.info(logTag);

        // 本地有缓存， 使用缓存数据进入
        String detailStr = ScenarioCacheUtil.getDetailStrByCache(sceneId);
        if (!TextUtils.isEmpty(detailStr)) {
            FastLogger.info("{} use local cache", logTag);
            Message msg = Message.obtain();
            msg.what = 6;
            msg.obj = detailStr;

            BundleReader newBundle = new BundleReader();
            String from = bundle.getString("from");
            // Keeps the caller's "from", falling back to this handler's type.
            newBundle.putString("from", TextUtils.isEmpty(from) ? getType() : from);
            newBundle.putString("showSettingTip", bundle.getString("showSettingTip"));
            // This same bundle is passed to the remote fetch, so the opened page and the refresh
            // carry identical parameters.
            msg.setData(newBundle.getBundle());

            PageJumperHelper.CardJumpHandler.openSceneDetail(msg, activity);

            // 预加载页面准备好后在执行查询
            PageReadyWaiter.postWhenReady(() -> fetchSceneDetailRemote(logTag, sceneId, newBundle), gsaTaskType);
            return true;
        }

        // 本地没有缓存
        return false;
    }

    public static void fetchSceneDetailRemote(String logTag, String sceneId, BundleReader bundle) {
        FastLogger.info("{} start to get scene detail from remote", logTag);
        Bundle newBundle = bundle.getBundle();
        // The save consumer gets the bundle and scene id for the refreshed detail; the search runs
        // asynchronously and returns at once.
        ScenarioRequestUtil.searchScenarioDetail(sceneId, new ScenarioDetailSaveConsumer(newBundle, null, sceneId),
            new SceneDetailFailureConsumer(null));
    }
}
