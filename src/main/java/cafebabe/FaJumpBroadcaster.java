/*
 * Asks for an ability to be opened by sending a local broadcast with the JUMP_TO_FA action,
 * carrying bundle and ability names plus optional data.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * FA跳转消息广播工具
 */
public class FaJumpBroadcaster {
    public static final String TAG = "loe";

    /**
     * 发送广播启动FA
     *
     * @param bundleName 应用bundleName
     * @param abilityName abilityName
     * @param data data
     */
    public static void sendJumpBroadcast(String bundleName, String abilityName, String data) {
        Log.info(true, TAG, "send broadcast to jump.");
        // Both names are required; a null or empty one logs a warning and sends nothing.
        if (TextUtils.isEmpty(bundleName) || TextUtils.isEmpty(abilityName)) {
            Log.warn(true, TAG, "notify start FA fail, inputs is null.");
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.huawei.hilink.framework.action.JUMP_TO_FA");
        intent.putExtra("bundleName", bundleName);
        intent.putExtra("abilityName", abilityName);
        // Empty or null data is left out of the intent rather than sent as an empty extra.
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("data", data);
        }
        // LocalBroadcastManager delivers only to receivers registered with it in this process.
        LocalBroadcastManager.getInstance(SdkConfigHolder.getAppContext()).sendBroadcast(intent);
    }
}
