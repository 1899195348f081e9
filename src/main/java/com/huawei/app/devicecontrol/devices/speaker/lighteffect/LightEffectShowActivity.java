/*
 * Shows and toggles a speaker's light ring over BLE. initView builds the localized context, title
 * and view references, and subscribes bleEventListener to the lightRing and phoenix_ble_unconnect
 * events. init uses lightSwitch, so initView must run before it; init then reads the device id and
 * BLE MAC, wires the switch and asks BleSpeakerManager for the lightRing property. Incoming
 * lightRing events are parsed for a mode value, which lifts the mask once and sets the switch. A
 * user toggle sends mode 1 or 0 and reverts the switch on failure. A disconnect event shows a
 * toast and closes the page, and onDestroy removes the subscription.
 */
package com.huawei.app.devicecontrol.devices.speaker.lighteffect;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import cafebabe.BleSpeakerManager;
import cafebabe.EventBus4;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.BaseSpeakerActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

/**
 * 显示灯环页面
 *
 */
public class LightEffectShowActivity extends BaseSpeakerActivity {
    public static final String TAG14 = LightEffectShowActivity.class.getSimpleName();
    public HwSwitch lightSwitch;
    public String deviceId;
    public String bleMac;
    public View rootView4;
    /**
     * Guards onEffectDataLoaded so the mask is hidden and the switch enabled only for the first
     * parsed mode value.
     */
    public boolean effectDataLoaded = false;
    public View maskView;

    /**
     * Handles the two actions registered in initView. A disconnect shows a toast and schedules
     * finish on rootView4. A lightRing event reads its lightRing string extra and passes it to
     * parseLightRingData. Any other action, or a missing intent, is ignored.
     */
    public EventBus4.Listener bleEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            if (TextUtils.equals(event.getAction(), "phoenix_ble_unconnect")) {
                LogUtil4.warnWithFile(true, TAG14, "device is disconnected");
                ToastUtil.showShortToastById(LightEffectShowActivity.this.context,
                        R.string.speaker_offline_tips);
                // 延时两秒关闭activity
                LightEffectShowActivity.this.rootView4.postDelayed(this::finishPage, 2000);
                return;
            }
            if (!TextUtils.equals(event.getAction(), "lightRing")) {
                return;
            }
            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }
            String lightRingData = new SafeIntent(intent).getStringExtra("lightRing");
            parseLightRingData(lightRingData);
        }

        public final void finishPage() {
            LightEffectShowActivity.this.finish();
        }
    };

    /**
     * 标记灯效数据已加载，只在首次调用时执行。
     */
    public final void onEffectDataLoaded() {
        if (effectDataLoaded) {
            return;
        }
        // The flag is set before posting to the UI thread, so later calls return at once.
        effectDataLoaded = true;

        runOnUiThread(this::hideMaskAndEnableSwitch);
    }

    /**
     * Only JSON with a mode key changes the UI. For example, {"mode":1} checks the switch and
     * {"mode":0} unchecks it. Text without mode does nothing and leaves the mask in place. Parse
     * or conversion errors of the caught types are logged and dropped.
     */
    public final void parseLightRingData(String lightRingData) {
        if (lightRingData == null) {
            return;
        }

        try {
            JSONObject jsonObject = JSON.parseObject(lightRingData);
            if (jsonObject.containsKey("mode")) {
                // The mask is lifted before mode is read, so the switch becomes usable even if
                // reading mode then fails.
                onEffectDataLoaded();
                int mode = jsonObject.getIntValue("mode");
                onDisplayEnableChanged(mode);
            }
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG14, "parse data error");
        }
    }

    /**
     * The callback ignores data and only shows a toast on a non-zero code. The switch is updated
     * only through parseLightRingData from the lightRing event.
     */
    public final void requestLightEffectData() {
        JSONObject jsons = new JSONObject();
        jsons.put("sid", "lightRing");
        BleSpeakerManager.getInstance()
                .getBleDeviceProperty(deviceId, bleMac, jsons, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String message, @Nullable Object data) {
                        LogUtil4.infoWithFile(true, TAG14, "get light effect data errorCode = ", errorCode);
                        if (errorCode != 0) {
                            ToastUtil.showShortToastById(LightEffectShowActivity.this.context,
                                    R.string.common_obtain_error_tip);
                        }
                    }
                });
    }

    public final void hideMaskAndEnableSwitch() {
        lightSwitch.setEnabled(true);
        maskView.setVisibility(View.GONE);
    }

    /**
     * setChecked here is not a user press, so the listener in init does not send the reverted
     * state back to the device.
     */
    public final void revertSwitchOnError(boolean isChecked) {
        ToastUtil.showShortToastById(this.context, R.string.common_setting_error_tip);
        lightSwitch.setChecked(!isChecked);
    }

    /**
     * Success only logs. On any non-zero code, the revert is posted to the UI thread with the
     * value that was sent.
     */
    public final void onSwitchResult(boolean isChecked, int errorCode, String message, Object data) {
        LogUtil4.infoWithFile(true, TAG14, "get light effect data errorCode = ", errorCode);
        if (errorCode == 0) {
            LogUtil4.infoWithFile(true, TAG14, "switch success");
            return;
        }

        LogUtil4.warnWithFile(true, TAG14, "switch failed, code = ", errorCode);
        runOnUiThread(() -> revertSwitchOnError(isChecked));
    }

    public final void updateSwitchState(int displayEnable) {
        // Only 1 means on; any other value, such as 0 or 2, leaves the switch unchecked.
        lightSwitch.setChecked(displayEnable == 1);
    }

    public final void sendLightRingSwitch(boolean isChecked) {
        // 设置灯环功能开启/关闭，1代表开启，0代表关闭
        JSONObject value = new JSONObject();
        value.put("mode", isChecked ? 1 : 0);

        JSONArray items = new JSONArray();
        items.add(value);

        JSONObject payload = new JSONObject();
        payload.put("sid", "lightRing");
        payload.put("payload", value);
        // The callback passes the same isChecked to onSwitchResult, so a failure undoes exactly
        // this change.
        BleSpeakerManager.getInstance()
                .setBleDeviceProperty(deviceId, bleMac, payload,
                        (errorCode, message, data) -> onSwitchResult(isChecked, errorCode, message, data));
    }

    public final void onDisplayEnableChanged(int displayEnable) {
        LogUtil4.infoWithFile(true, TAG14, "light effect display enable = ", displayEnable);
        runOnUiThread(() -> updateSwitchState(displayEnable));
    }

    @Override
    public void init() {
        // Without a device id the page closes before any view wiring or request is made.
        if (this.mDeviceInfo == null || this.mDeviceInfo.getDeviceId() == null) {
            finish();
            return;
        }
        deviceId = this.mDeviceInfo.getDeviceId();
        bleMac = this.mDeviceInfo.getDeviceInfo().getBleMac();
        lightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isPressed check keeps programmatic setChecked calls from updateSwitchState
                // and revertSwitchOnError from sending a command. Only a real user press reaches
                // the device.
                if (buttonView != null && buttonView.isPressed()) {
                    sendLightRingSwitch(isChecked);
                    ViewClickInstrumentation.clickOnView(buttonView);
                } else {
                    ViewClickInstrumentation.clickOnView(buttonView);
                    // 没有通过点击修改状态的不响应
                }
            }
        });
        requestLightEffectData();
    }

    @Override
    @Nullable
    public View initContentView() {
        // initContentView and initView both reuse rootView4, so the layout is inflated at most
        // once per instance, whichever runs first.
        if (rootView4 == null) {
            rootView4 = LayoutInflater.from(this).inflate(R.layout.activity_light_effect_show, null);
        }
        return rootView4;
    }

    @Override
    public void initView() {
        if (rootView4 == null) {
            rootView4 = LayoutInflater.from(this).inflate(R.layout.activity_light_effect_show, null);
        }

        // The title and every toast read strings from this localized context field.
        context = createLocalizedContext(this, null);

        mTitleView.setTitleName(context.getString(R.string.speaker_light_effect));
        mTitleView.setSettingIconVisible(View.GONE);
        EventBus4.register(bleEventListener, 2, "lightRing", "phoenix_ble_unconnect");
        lightSwitch = findViewById(R.id.switch_light_effect_show);
        maskView = findViewById(R.id.light_effect_mask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the listener, which references this activity, from receiving events
        // after destruction.
        EventBus4.unregister(bleEventListener);
    }
}
