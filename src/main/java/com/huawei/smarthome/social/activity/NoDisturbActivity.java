/*
 * Builds a title and a switch in code, with 16dp padding on both. It shows the switch on only when
 * the saved setting's value is "1". A missing setting or any other value shows it off. Each user
 * toggle sends "1" or "0" through WeChatManager. The result is handled back on the UI thread,
 * where only a nonzero error code on a page that is not finishing undoes the toggle.
 */
package com.huawei.smarthome.social.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import cafebabe.LogUtil4;
import cafebabe.SocialAccountUtils;
import cafebabe.WeChatManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingRspBean;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 微信消息免打扰设置：开关读取本地保存的微信订阅设置，切换后通过WeChatManager同步到云端，失败时恢复原状态。
 */
public class NoDisturbActivity extends BaseActivity {
    private static final String TAG = "NoDisturbActivity";

    private static final String SWITCH_ON = "1";

    private static final String SWITCH_OFF = "0";

    private Switch mDisturbSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setFitsSystemWindows(true);
        // 16dp is converted to pixels for the current screen density; the same value pads both
        // views on all sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
            getResources().getDisplayMetrics());
        TextView titleView = new TextView(this);
        titleView.setText(R.string.wechat_no_disturb_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setPadding(padding, padding, padding, padding);
        rootLayout.addView(titleView);
        mDisturbSwitch = new Switch(this);
        mDisturbSwitch.setText(R.string.wechat_no_disturb_switch);
        mDisturbSwitch.setPadding(padding, padding, padding, padding);
        rootLayout.addView(mDisturbSwitch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(rootLayout);

        // The setting is looked up with the arguments shown; it may be null, which the next line
        // treats as off.
        WeChatSettingRspBean.SubscribeSwitch subscribeSwitch = SocialAccountUtils.getSubscribeSwitch("wechat", 1);
        mDisturbSwitch.setChecked(subscribeSwitch != null && SWITCH_ON.equals(subscribeSwitch.getDisturbSwitch()));
        // The listener is attached after setChecked, so setting the initial state sends no update.
        mDisturbSwitch.setOnCheckedChangeListener(this::onDisturbSwitchChanged);
    }

    private void onDisturbSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtil4.infoWithFile(true, TAG, "update disturb switch ", isChecked);
        // The lambda captures isChecked, the value just requested, so a failed result knows which
        // state to undo. Example: turning the switch on sends "1", and an error code then sets it
        // back to off.
        WeChatManager.getInstance().updateDisturbSwitch(isChecked ? SWITCH_ON : SWITCH_OFF,
            (errorCode, errorDesc, result) -> runOnUiThread(() -> onUpdateResult(errorCode, isChecked)));
    }

    private void onUpdateResult(int errorCode, boolean isChecked) {
        // An error code of 0 counts as success and leaves the switch as the user set it. A
        // finishing page is left untouched.
        if (errorCode == 0 || isFinishing()) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "update disturb switch failed ", errorCode);
        // The setting did not reach the server, so the switch goes back without a new request.
        mDisturbSwitch.setOnCheckedChangeListener(null);
        mDisturbSwitch.setChecked(!isChecked);
        // The listener is reattached so that the user's next toggle sends a request again.
        mDisturbSwitch.setOnCheckedChangeListener(this::onDisturbSwitchChanged);
        // The toast reports a network error for any nonzero code.
        ToastUtil.showShortToast(this, getString(R.string.quiet_mode_net_error));
    }
}
