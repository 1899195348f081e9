/*
 * Opens the React Native scene "MusicHostMemberPurchase" from the activity currently on top,
 * passing the given bundle along; when no current activity is known, it logs a warning and does
 * nothing.
 */
package cafebabe;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;

/**
 * vip中心跳转类
 */
public class VipCenterJumper {
    public static final String TAG = "il6";

    /**
     * 跳转vip中心
     *
     * @param bundle 透传参数
     */
    public static void jumpToVipCenter(Bundle bundle) {
        Activity visibleActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (visibleActivity == null) {
            Logger4.warnWithFile(true, TAG, "jumpToVipCenter, activity is null");
            return;
        }
        ReactNativeActivityUtil.startReactScene(visibleActivity, "MusicHostMemberPurchase", bundle);
    }
}
