/*
 * Implements the two ActivityDelegate hooks as navigation jumps: attach opens the discovery topic
 * detail screen and detach opens the store H5 screen. Both hooks read their arguments from the
 * BundleMap. Each first finishes any instance of the target activity that ActivityStackManager
 * holds under its class name, so only one copy stays on the stack. It then starts the new screen
 * through DiscoveryNavigator and finally finishes the calling activity.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

/**
 * 发现页跳转处理器。
 */
public class DiscoveryJumpHandler implements ActivityDelegate {
    public static final String TAG = "qe3";

    /**
     * Looks the activity up by its full class name. If none is registered, nothing is finished; an
     * empty name only logs a warning.
     */
    public static void finishActivityByName(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            Logger4.warnWithFile(true, TAG, "illegal params");
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getActivityInstance(activityName);
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void attach(Activity activity, BundleMap bundleParams) {
        if (activity == null || bundleParams == null) {
            return;
        }
        String topicId = bundleParams.getString("topicId");
        String topicName = bundleParams.getString("title");
        String from = bundleParams.getString("page_from");
        Logger4.info(true, TAG, "jumpToTopicDetail ", " topicId = ", topicId);

        // 只保留一个topic界面
        finishActivityByName("com.huawei.smarthome.discovery.activity.DiscoveryTopicDetailActivity");
        DiscoveryNavigator.startTopicDetailActivity(activity, topicId, topicName, from);
        activity.finish();
    }

    /**
     * 跳转到商城H5页面并关闭当前页面
     *
     * @param activity   this activity
     * @param bundleParams bundle params
     */
    @Override
    public void detach(Activity activity, BundleMap bundleParams) {
        if (activity == null || bundleParams == null) {
            return;
        }
        String type = bundleParams.getString("type");
        String from = bundleParams.getString("page_from");
        Logger4.info(true, TAG, "jumpToStoreH5 ", " type = ", type);

        // 只保留一个store界面
        finishActivityByName("com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity");
        DiscoveryNavigator.startStoreActivity(activity, type, from);
        activity.finish();
    }
}
