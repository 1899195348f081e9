/*
 * Lists up to three switch channels of a device and shows, for each, when its pending countdown
 * will turn it on or off. onCreate builds the views first. initData then reads the device, the
 * experience flag and the channel status map from the launching intent, looks up the profile
 * config by product id, names and reveals the rows, and fetches countdown data. The fetch answers
 * through a callback that is posted to the UI thread, parsed into mDelayEntity and rendered per
 * channel. Tapping a row opens the countdown config screen for that channel, and its result
 * redraws or clears the row.
 */
package com.huawei.app.devicecontrol.activity.devices.sonoff;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppCommonUtils;
import cafebabe.DateTimeFormatter2;
import cafebabe.DeviceTimerHelper;
import cafebabe.FastJsonUtils;
import cafebabe.NormalStartActivityUtil;
import cafebabe.StringUtils;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设备多路开关灯定时页面
 */
public class DeviceSonoffDelayListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 设备信息
     */
    public AiLifeDeviceEntity mDeviceEntity;

    /**
     * 倒计时配置
     */
    public DelayEntity mDelayEntity;

    /**
     * 此页是否是用户体验计划
     */
    public boolean mIsUserExperienceFlag;

    /**
     * 产品ID
     */
    public String mProductId;

    /**
     * 加载对话框
     */
    public LoadDialog mLoadDialog;

    /**
     * back区域
     */
    public RelativeLayout mTitleBackIcon;

    /**
     * 通道1配置列表
     */
    public SettingItemView mSwitch1Delay;

    /**
     * 通道2配置列表
     */
    public SettingItemView mSwitch2Delay;

    /**
     * 通道3配置列表
     */
    public SettingItemView mSwitch3Delay;

    /**
     * 用户选择的按钮
     */
    public String mSelectSwitchSid;

    /**
     * 开关口1的name
     */
    public String mSwitch1Name;

    /**
     * 开关口2的name
     */
    public String mSwitch2Name;

    /**
     * 开关口3的name
     */
    public String mSwitch3Name;

    /**
     * 设备各个通道当前的状态
     */
    public Map<String, Integer> mSwitchStatusMap;

    /**
     * Profile config looked up by product id in initData. It stays null when the device, its info
     * or the product id is missing, and is then not forwarded to the config screen.
     */
    public DeviceProfileConfig mDeviceProfileConfig;

    /**
     * Shows the loading dialog, then asks for the device's countdown info. The callback is routed
     * through dispatchDelayResultOnUi so it can touch views. This runs from initData and again on
     * every onResume.
     */
    private void requestDelayData() {
        showLoadingDialog();
        DeviceTimerHelper.getDeviceDelayInfo(mDeviceEntity, false,
            (errorCode, message, response) -> dispatchDelayResultOnUi(errorCode, message, response));
    }

    /**
     * On success the JSON string replaces mDelayEntity and is rendered. On a non-zero error code
     * or a non-string response the rows keep their previous hints. The dialog is dismissed in both
     * cases.
     */
    private void handleDelayResponse(int errorCode, Object response) {
        if (errorCode == 0 && response instanceof String) {
            mDelayEntity = FastJsonUtils.parseObjectOfClass((String) response, DelayEntity.class);
            showDelayValues(mDelayEntity);
        }
        dismissLoadingDialog();
    }

    /**
     * Hops to the UI thread because handleDelayResponse updates views and the dialog; the message
     * argument is dropped.
     */
    private void dispatchDelayResultOnUi(int errorCode, String message, Object response) {
        runOnUiThread(() -> handleDelayResponse(errorCode, response));
    }

    /**
     * Returns null when the string cannot be parsed, which getDelayHint turns into an empty hint.
     */
    private Calendar toCalendar(String isoDate) {
        Date date = DateTimeFormatter2.parseDate(isoDate);
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        }
        return null;
    }

    private void dismissLoadingDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    private void initData() {
        // Without an intent no data is loaded and the rows keep their layout defaults.
        if (getIntent() == null) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(getIntent());
        Serializable entityInfo = safeIntent.getSerializableExtra("transfer_device_info_flag");
        if (entityInfo instanceof AiLifeDeviceEntity) {
            mDeviceEntity = (AiLifeDeviceEntity) entityInfo;
        }
        // Defaults to true when the extra is absent.
        mIsUserExperienceFlag = safeIntent.getBooleanExtra("user_experience_flag", true);
        Serializable stateMap = safeIntent.getSerializableExtra("switchStatusMap");
        if (stateMap != null) {
            mSwitchStatusMap = AppCommonUtils.convertToMap(stateMap, String.class, Integer.class);
        }
        // Stopping here leaves mProductId, the profile config and the channel names unset and
        // skips the delay request.
        if (mDeviceEntity == null || mDeviceEntity.getDeviceInfo() == null) {
            return;
        }
        mProductId = mDeviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(mProductId)) {
            return;
        }
        mDeviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProductId);
        // parseServices must run after mProductId is set just above, since updateSwitchViews picks
        // the visible rows from it.
        parseServices();
        requestDelayData();
    }

    private void initView() {
        mTitleBackIcon = findViewById(R.id.title_back_icon);
        mSwitch1Delay = findViewById(R.id.switch_one_delay);
        mSwitch2Delay = findViewById(R.id.switch_two_delay);
        mSwitch3Delay = findViewById(R.id.switch_three_delay);
        mTitleBackIcon.setOnClickListener(this);
        mSwitch1Delay.setOnClickListener(this);
        mSwitch2Delay.setOnClickListener(this);
        mSwitch3Delay.setOnClickListener(this);
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.title_bg));
        // showLoadingDialog checks this dialog for null, so a request made before this line would
        // show no loading indicator.
        mLoadDialog = new LoadDialog(this);
    }

    private void showLoadingDialog() {
        if (mLoadDialog != null && !mLoadDialog.isShowing()) {
            mLoadDialog.setMessage(R.string.devicescontrol_sdk_hw_common_device_control_time_getting);
            mLoadDialog.show();
        }
    }

    /**
     * Builds the hint for one channel entry. An end time takes precedence and selects the turn-off
     * templates; otherwise a start time selects the turn-on templates; with neither the hint is
     * empty. The template is chosen by comparing only the day of month with today, then filled
     * with the target time as zero-padded HH:mm. Example: an end time parsed to 07:05 on a
     * different day of month than now picks the tomorrow off template filled with "07:05".
     */
    public final String getDelayHint(DeviceTimeDelayValueEntity delayValueEntity) {
        String end = delayValueEntity.getEnd();
        String start = delayValueEntity.getStart();
        Calendar now = Calendar.getInstance();
        Calendar calendar;
        String untilTpl;
        if (!TextUtils.isEmpty(end)) {
            calendar = toCalendar(end);
            if (calendar == null) {
                return "";
            }
            if (calendar.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH)) {
                untilTpl = getString(R.string.senled_set_delay_off_hint_tomorrow);
            } else {
                untilTpl = getString(R.string.senled_set_delay_off_hint_today);
            }
        } else if (!TextUtils.isEmpty(start)) {
            calendar = toCalendar(start);
            if (calendar == null) {
                return "";
            }
            if (calendar.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH)) {
                untilTpl = getString(R.string.senled_set_delay_on_hint_tomorrow);
            } else {
                untilTpl = getString(R.string.senled_set_delay_on_hint_today);
            }
        } else {
            return "";
        }
        // Locale.ENGLISH keeps ASCII digits, so hour 7 and minute 5 become "07:05" whatever the
        // device locale.
        String untilDate = StringUtils.concat(
            String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.HOUR_OF_DAY)),
            ":",
            String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MINUTE)));
        // Targets at or before the current instant yield an empty hint, so expired countdowns show
        // nothing.
        long delta = calendar.getTimeInMillis() - now.getTimeInMillis();
        if (delta > 0) {
            return String.format(Locale.ENGLISH, untilTpl, untilDate);
        } else {
            return "";
        }
    }

    /**
     * Reads each service's "name" from its data map and keeps it for switch1, switch2 or switch3.
     * Other service ids, null entries and entries without a name are skipped, and a later service
     * with the same id overwrites an earlier name. When the device has no services this returns
     * before updateSwitchViews, so the rows keep their layout state.
     */
    public final void parseServices() {
        if (mDeviceEntity == null || mDeviceEntity.getServices() == null || mDeviceEntity.getServices().isEmpty()) {
            return;
        }
        List<ServiceEntity> services = mDeviceEntity.getServices();
        if (!services.isEmpty()) {
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity == null || serviceEntity.getServiceId() == null) {
                    continue;
                }

                Map<String, Object> dataMap = serviceEntity.getDataMap();
                if (dataMap == null) {
                    continue;
                }

                Object name = dataMap.get("name");
                if (name == null) {
                    continue;
                }

                String nameStr = String.valueOf(name);
                if (TextUtils.equals("switch1", serviceEntity.getServiceId())) {
                    mSwitch1Name = nameStr;
                } else if (TextUtils.equals("switch2", serviceEntity.getServiceId())) {
                    mSwitch2Name = nameStr;
                } else if (TextUtils.equals("switch3", serviceEntity.getServiceId())) {
                    mSwitch3Name = nameStr;
                }
            }
        }
        updateSwitchViews();
    }

    /**
     * Updates only rows whose sid appears in the entity. A channel missing from the list keeps
     * whatever hint it showed before, and unknown sids are ignored.
     */
    public final void showDelayValues(DelayEntity delayEntity) {
        if (delayEntity == null || delayEntity.getDelay() == null) {
            return;
        }
        for (DeviceTimeDelayValueEntity delayValueEntity : delayEntity.getDelay()) {
            if (delayValueEntity == null) {
                continue;
            }
            String sid = delayValueEntity.getSid();
            if (TextUtils.isEmpty(sid)) {
                continue;
            }
            if ("switch1".equals(sid)) {
                mSwitch1Delay.setItemValue(getDelayHint(delayValueEntity));
            } else if ("switch2".equals(sid)) {
                mSwitch2Delay.setItemValue(getDelayHint(delayValueEntity));
            } else if ("switch3".equals(sid)) {
                mSwitch3Delay.setItemValue(getDelayHint(delayValueEntity));
            }
        }
    }

    /**
     * Product "123R" reveals the second row and "123S" reveals the second and third; for any other
     * product id, visibility stays as the layout set it. Each row is titled with the
     * device-supplied name, or with a default string when that name is empty or null.
     */
    public final void updateSwitchViews() {
        if ("123R".equals(mProductId)) {
            mSwitch2Delay.setVisibility(View.VISIBLE);
        } else if ("123S".equals(mProductId)) {
            mSwitch2Delay.setVisibility(View.VISIBLE);
            mSwitch3Delay.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mSwitch1Name)) {
            mSwitch1Delay.setItemName(getString(R.string.switch_one));
        } else {
            mSwitch1Delay.setItemName(mSwitch1Name);
        }

        if (TextUtils.isEmpty(mSwitch2Name)) {
            mSwitch2Delay.setItemName(getString(R.string.switch_two));
        } else {
            mSwitch2Delay.setItemName(mSwitch2Name);
        }

        if (TextUtils.isEmpty(mSwitch3Name)) {
            mSwitch3Delay.setItemName(getString(R.string.switch_three));
        } else {
            mSwitch3Delay.setItemName(mSwitch3Name);
        }
    }

    /**
     * Hands the device, the experience flag, the channel id and any cached countdown and profile
     * config to the config screen, which is launched for result with request code 0.
     */
    public final void openDelayConfig(String switchSid) {
        Intent intent = new Intent();
        intent.putExtra("transfer_device_info_flag", mDeviceEntity);
        intent.putExtra("user_experience_flag", mIsUserExperienceFlag);
        intent.putExtra("switchSid", switchSid);
        // The current state is true when no status map was passed, when the channel is absent from
        // it, or when its value is 1; a map value of 0 sends false.
        intent.putExtra("transfer_device_current_state",
            (mSwitchStatusMap == null || !mSwitchStatusMap.containsKey(switchSid)
                || mSwitchStatusMap.get(switchSid) == 1));

        if (mDelayEntity != null) {
            intent.putExtra("transfer_device_delay_info", mDelayEntity);
        }
        if (mDeviceProfileConfig != null) {
            intent.putExtra("transfer_device_profile_config", mDeviceProfileConfig);
        }
        intent.setClassName(getPackageName(), DeviceSonoffDelayConfigActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent, 0, null);
    }

    /**
     * Only result code 4 is acted on, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == 4) {
            SafeIntent intent = new SafeIntent(data);
            Serializable delayEntity = intent.getSerializableExtra("transfer_device_delay_info");
            // 未返回倒计时信息时清空当前选中通道的显示
            if (delayEntity == null) {
                if ("switch1".equals(mSelectSwitchSid)) {
                    mSwitch1Delay.setItemValue("");
                } else if ("switch2".equals(mSelectSwitchSid)) {
                    mSwitch2Delay.setItemValue("");
                } else if ("switch3".equals(mSelectSwitchSid)) {
                    mSwitch3Delay.setItemValue("");
                }
                return;
            }
            // A returned entity is rendered but not stored in mDelayEntity; the fetch in onResume,
            // which follows this callback, reloads it.
            if (delayEntity instanceof DelayEntity) {
                DelayEntity entity = (DelayEntity) delayEntity;
                showDelayValues(entity);
            }
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.title_back_icon) {
            finish();
        } else if (view.getId() == R.id.switch_one_delay) {
            // The selected sid is kept so onActivityResult knows which row to clear when no
            // countdown comes back.
            mSelectSwitchSid = "switch1";
            openDelayConfig("switch1");
        } else if (view.getId() == R.id.switch_two_delay) {
            mSelectSwitchSid = "switch2";
            openDelayConfig("switch2");
        } else if (view.getId() == R.id.switch_three_delay) {
            mSelectSwitchSid = "switch3";
            openDelayConfig("switch3");
        }
        // Every non-null click, matched or not, is reported after handling.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window style helper is set up before super.onCreate and before content inflation.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_switch_delay);
        // initView runs before initData because initData goes on to parseServices and
        // requestDelayData, which use the views and the dialog created there.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every return to this screen, including after the config screen closes; on
        // first start this follows the request already made in initData.
        requestDelayData();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Reapplies the window mode whenever the display mode changes.
        setWindowMode();
    }
}
