/*
 * Treats a new intent as a quick-login request when it has a non-empty params string extra and
 * pushes that string to JS as quickLoginEventEmitter. It also starts the KuGouManager SDK on
 * create and removes the stored direct URL on destroy.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.delegate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hms.ui.SafeIntent;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.reactnative.preload.entity.SimpleReactDelegate;

/**
 * 酷狗
 */
public class SpeakerKugouDelegate extends SimpleReactDelegate {
    private boolean isHandleKugouToken(String params) {
        // Empty or null params leave the intent unconsumed, so the caller can try other handlers.
        if (TextUtils.isEmpty(params)) {
            return false;
        }
        //调用js代码登录
        ModuleCallJs.getInstance().push("quickLoginEventEmitter", params);
        return true;
    }

    @Override
    public boolean isConsumeOnNewIntent(Activity activity, Intent intent) {
        String params = new SafeIntent(intent).getStringExtra("params");
        return isHandleKugouToken(params);
    }

    @Override
    public void onCreate(Activity activity) {
        // Unlike onDestroy, this does not call the superclass method.
        KuGouManager.getInstance().initSdk(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        //清除当前的酷狗链接
        ReactNativeParsesUrlUtil.removeDirectKugouUrl();
    }
}
