/*
 * Builds a tip text and a button in code; the button opens the WeChat app through its launcher
 * intent. When WeChat cannot be launched, a toast says so and the page stays open. After a
 * successful start, WeChatManager is marked as having sent the user to WeChat, and this page
 * closes.
 */
package com.huawei.smarthome.social.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.LogUtil4;
import cafebabe.WeChatManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 公众号订阅引导：账号已绑定但未关注公众号时，引导用户到微信中关注
 */
public class OfficialAccountSubscribeActivity extends BaseActivity {
    private static final String TAG = "OfficialAccountSubscribeActivity";

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        TextView tipsText = new TextView(this);
        tipsText.setText(R.string.setting_about_jump_to_wechat_tips);
        Button openButton = new Button(this);
        openButton.setText(R.string.notify_wechat);
        openButton.setOnClickListener(view -> openWeChat());
        rootView.addView(tipsText);
        rootView.addView(openButton);
        setContentView(rootView);
    }

    /**
     * 打开微信关注公众号；回到应用时由WeChatManager重新查询订阅状态
     */
    private void openWeChat() {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        Intent intent = getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            ToastUtil.showToast(this, R.string.no_wechat);
            return;
        }
        try {
            startActivity(intent);
            // The flag is set only after startActivity returns, so a failed start leaves it
            // unchanged and keeps this page open.
            WeChatManager.getInstance().setIsBackFromWeChat(true);
            finish();
        } catch (ActivityNotFoundException e) {
            // The failure is only logged; the user sees no message and stays on this page.
            LogUtil4.errorWithFile(true, TAG, "openWeChat activity not found");
        }
    }
}
