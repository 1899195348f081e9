package cafebabe;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.qihoo360.replugin.RePlugin;

/**
 * Intents into the router plug-in: its launcher screen opens the page named by the "launch_action"
 * extra. Jumps are let through at most once a second.
 */
public class IntentFactory {
    private static final String TAG = "IntentFactory";
    private static final String ROUTER_PLUGIN = "com.huawei.router";
    private static final String ROUTER_LAUNCHER = "com.huawei.router.launcher.LauncherActivity";
    private static final long MIN_JUMP_INTERVAL = 1000L;
    private static long lastJumpTime;

    public static Intent createIntent(String action) {
        Intent intent = new Intent();
        intent.setClassName(ROUTER_PLUGIN, ROUTER_LAUNCHER);
        intent.putExtra("launch_action", action);
        return intent;
    }

    public static Intent createIntent(Context context, String action) {
        return createIntent(action);
    }

    public static Intent getIntent(Context context, String action) {
        return createIntent(action);
    }

    public static Intent createPluginIntent(Context context, String action) {
        return createIntent(action);
    }

    public static Intent createByAction(String action) {
        return createIntent(action);
    }

    public static Intent createActionIntent(String action) {
        return createIntent(action);
    }

    /**
     * The installed router plug-in, or null when it is not installed yet.
     */
    public static PluginInfoTable getPluginInfo() {
        return PluginInfoTableManager.getInstance().getInstalledPluginInfo(ROUTER_PLUGIN);
    }

    /**
     * False for a second jump within a second of the last one let through.
     */
    public static synchronized boolean isAvailable() {
        long now = System.currentTimeMillis();
        long interval = now - lastJumpTime;
        if (interval > 0 && interval < MIN_JUMP_INTERVAL) {
            LogUtil.w(true, TAG, "jump to router plugin too fast");
            return false;
        }
        lastJumpTime = now;
        return true;
    }

    public static boolean isReady() {
        return isAvailable();
    }

    public static boolean canStartActivity() {
        return isAvailable();
    }

    public static boolean isJumpAllowed() {
        return isAvailable();
    }

    public static boolean isSupported() {
        return isAvailable();
    }

    public static boolean isLoginEnabled() {
        return isAvailable();
    }

    public static boolean isLoginAvailable() {
        return isAvailable();
    }

    public static boolean isIntentAvailable() {
        return isAvailable();
    }

    public static boolean isPluginAvailable() {
        return isAvailable();
    }

    public static boolean isPluginReady() {
        return isAvailable();
    }

    public static void startActivity(Context context, Intent intent) {
        startActivityWithOptions(context, intent, null);
    }

    public static void startIntent(Context context, Intent intent) {
        startActivityWithOptions(context, intent, null);
    }

    public static void startSceneDetail(Context context, Intent intent) {
        startActivityWithOptions(context, intent, null);
    }

    public static void startActivityWithView(Context context, Intent intent, View view) {
        android.os.Bundle options = null;
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        }
        startActivityWithOptions(context, intent, options);
    }

    /**
     * Opens the plug-in page of the action for the device, handed over as JSON.
     */
    public static void startDevicePage(Activity activity, String action, Object deviceEntity) {
        Intent intent = createIntent(action);
        if (deviceEntity != null) {
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
        }
        startActivityWithOptions(activity, intent, null);
    }

    private static void startActivityWithOptions(Context context, Intent intent, android.os.Bundle options) {
        if (context == null || intent == null) {
            LogUtil.w(true, TAG, "context or intent is null");
            return;
        }
        ComponentName component = intent.getComponent();
        if (component != null && ROUTER_LAUNCHER.equals(component.getClassName())) {
            // the plug-in framework starts the plug-in's launcher
            if (!RePlugin.startActivity(context, intent)) {
                LogUtil.e(true, TAG, "router plugin activity not found");
            }
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, options);
        } catch (ActivityNotFoundException exception) {
            LogUtil.e(true, TAG, "router plugin activity not found");
        }
    }
}
