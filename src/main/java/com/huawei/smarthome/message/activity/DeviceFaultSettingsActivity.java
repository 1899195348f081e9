/*
 * Shows one switch that turns fault push notifications from the current home's hub on or off.
 * onCreate builds the views, then asks the hub for the current state through
 * AlarmCommands.queryAlarmPushSwitch, and the state in the reply sets the switch. When the user
 * flips the switch, controlPushSwitch sends 1 or 0 to the hub, and the switch is flipped back if
 * the hub reports an error. Both the reply and the revert go through setSwitchCheckedSilently, so
 * a state coming from the hub is not sent back to it.
 */
package com.huawei.smarthome.message.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.AlarmCommands;
import cafebabe.DialogHelper;
import cafebabe.HubDeviceUtils;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.HubStsSession;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.Map;

public class DeviceFaultSettingsActivity extends BaseActivity {
    private static final String TAG = DeviceFaultSettingsActivity.class.getSimpleName();
    private HwAppBar appBar;
    private LinearLayout contentLayout;
    private HwSwitch faultSwitch;

    private void initAppBar() {
        appBar = findViewById(R.id.setting_app_bar);
        appBar.setTitle(R.string.settings);
        // Back in the app bar behaves like the system back key.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DeviceFaultSettingsActivity.this.onBackPressed();
            }
        });
    }

    private void updateContentMargin() {
        updateRootViewMargin(contentLayout, 0, 0);
    }

    private void refreshAppBar() {
        LayoutSizeUtil.setPaddingDefault(appBar);
    }

    private void initView() {
        // The layout is set first, because every later step looks up views in it.
        setContentView(R.layout.device_fault_settings);
        contentLayout = findViewById(R.id.device_fault_setting);
        initAppBar();
        initPushSwitch();
        refreshAppBar();
        updateContentMargin();
    }


    /**
     * The push row is an included item whose generic text and switch_widget views are filled here;
     * the listener attached here is the one that sends user changes to the hub.
     */
    private void initPushSwitch() {
        View root = findViewById(R.id.push_device_fault_item);
        TextView name = (TextView) root.findViewById(R.id.text);
        name.setText(getResources().getString(R.string.device_fault_push_switch_title));
        LayoutDirectionHelper.getInstance().applyRtlLayout(name);

        faultSwitch = root.findViewById(R.id.switch_widget);
        faultSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPushSwitchChanged(buttonView, isChecked));
    }

    /**
     * setChecked notifies the listener when the state changes, so the listener is removed for the
     * call and then put back; without that, a state written from a hub reply would be sent to the
     * hub again.
     */
    private void setSwitchCheckedSilently(boolean checked) {
        faultSwitch.setOnCheckedChangeListener(null);
        faultSwitch.setChecked(checked);
        faultSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onPushSwitchChanged(buttonView, isChecked));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshAppBar();
        updateContentMargin();
        updateDialog(DialogHelper.getUpgradeDialog());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Until the hub answers, and if no hub is found, the switch keeps the state set in the
        // layout.
        queryPushFaultSwitch();
    }

    @HAInstrumented
    private void onPushSwitchChanged(CompoundButton buttonView, boolean isChecked){
        // Every change the user makes goes to the hub; changes driven by the hub bypass this
        // method.
        controlPushSwitch(isChecked);
        ViewClickInstrumentation.clickOnView(buttonView);
    }

    /**
     * When the remote change fails, the switch is flipped back to the opposite of the requested
     * state. That flip does not fire the checked listener, so nothing is sent again.
     */
    private void onSwitchControlResult(int pushSwitchStatus, int errCode, String msg, ControlResponse controlResponse) {
        LogUtil4.infoWithFile(true, TAG, "switchControl state:", pushSwitchStatus, " errCode:", errCode);
        if (errCode != 0) {
            setSwitchCheckedSilently(pushSwitchStatus != 1);
        }
    }

    private void onPushFaultSwitchUpdated(int errorCode, String errorMsg, ControlResponse msg) {
        // The error code is only logged, and the body is read regardless. Each missing piece
        // (response, body, map, state key, or a non-null Integer value) ends the update and leaves
        // the switch as it is; a state parsed as another type, such as a String, is ignored.
        LogUtil4.infoWithFile(true, TAG, "updatePushFaultSwitch errorCode:", errorCode);
        if (msg == null) {
            LogUtil4.warnWithFile(true, TAG, "updatePushFaultSwitch controlResponse is null");
            return;
        }

        String data = msg.getBody();
        if (TextUtils.isEmpty(data)) {
            LogUtil4.warnWithFile(true, TAG, "updatePushFaultSwitch data is empty");
            return;
        }

        Map<String, Object> objectMap = JsonParser.parseMap(data);
        if (objectMap == null) {
            LogUtil4.warnWithFile(true, TAG, "updatePushFaultSwitch objectMap is null");
            return;
        }

        // The key check and the null check together tell a missing key apart from a key mapped to
        // null, and the two cases are logged differently.
        if (!objectMap.containsKey("state")) {
            LogUtil4.warnWithFile(true, TAG, "updatePushFaultSwitch objectMap not contains state");
            return;
        }

        Object valueObject = objectMap.getOrDefault("state", null);
        if (valueObject == null) {
            LogUtil4.warnWithFile(true, TAG, "updatePushFaultSwitch valueObject is null");
            return;
        }

        if (!(valueObject instanceof Integer)) {
            LogUtil4.warnWithFile(true, TAG, "updatePushFaultSwitch valueObject type error");
            return;
        }

        try {
            int switchState = (Integer) valueObject;
            LogUtil4.infoWithFile(true, TAG, "updatePushFaultSwitch switchState:", switchState);
            // Only state 1 means on; any other integer shows the switch as off. Setting the
            // checked state here does not fire onPushSwitchChanged, so nothing is sent back
            // to the hub.
            setSwitchCheckedSilently(switchState == 1);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "updatePushFaultSwitch NumberFormatException");
        }
    }

    /**
     * Sends 1 for on and 0 for off to the hub of the current home. With no hub session or an empty
     * device ID, nothing is sent and the switch keeps the position the user chose.
     */
    private void controlPushSwitch(boolean pushSwitchStatus) {
        LogUtil4.infoWithFile(true, TAG, "switchControl state:", pushSwitchStatus ? 1 : 0);
        HubStsSession hubSession = HubDeviceUtils.getHubSessionByHomeId(DataBaseApi.getCurrentHomeId());
        if (hubSession == null) {
            LogUtil4.warnWithFile(true, TAG, "switchControl hubStsSession is null");
            return;
        }

        String devId = hubSession.getDeviceId();
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.warnWithFile(true, TAG, "switchControl devId is empty");
            return;
        }

        // The requested value is captured for the callback, so a failed change can be reverted to
        // its opposite.
        AlarmCommands.switchPushFunction(devId, pushSwitchStatus ? 1 : 0, (errCode, msg, controlResponse) ->
                onSwitchControlResult(pushSwitchStatus ? 1 : 0, errCode, msg, controlResponse));
    }

    private void queryPushFaultSwitch() {
        // Uses the same hub lookup as controlPushSwitch; if it fails, the query is skipped.
        HubStsSession rootDeviceId = HubDeviceUtils.getHubSessionByHomeId(DataBaseApi.getCurrentHomeId());
        if (rootDeviceId == null) {
            LogUtil4.warnWithFile(true, TAG, "updatePushFaultSwitch hubStsSession is null");
            return;
        }

        String devId = rootDeviceId.getDeviceId();
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.warnWithFile(true, TAG, "updatePushFaultSwitch devId is empty");
            return;
        }

        AlarmCommands.queryAlarmPushSwitch(devId, (errorCode, errorMsg, msg) -> onPushFaultSwitchUpdated(errorCode, errorMsg, msg));

    }
}
