/*
 * Builds and runs a security settings screen: an app bar, a value-added service row with an expiry
 * line, a supported-devices row, a personal data row and a list of alarm notification switches.
 * onCreate reads the home hub flag into mDeviceExists before initView builds each section, because
 * one section depends on that flag. The alarm list is filled asynchronously: loadNotifySettings
 * asks the proxy for the current home's security settings, and onNotifySettingsLoaded groups the
 * switches by alarm type, sorts them with getAlarmOrder and passes them to mAdapter. The expiry
 * date comes from the app config callback, is cached in internal storage under
 * "security_validity", and is shown on the UI thread. onResume reloads both the settings and the
 * expiry visibility, and a result coming back from the value-added service flow can trigger the
 * same reload.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.SecuritySupportManager;
import cafebabe.HubDeviceUtils;
import cafebabe.NormalStartActivityUtil;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger3;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.healthservice.NotifySettingsEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.adapter.SecurityAlarmAdapter;
import com.huawei.smarthome.homeskill.security.entity.SecurityNotifySettingEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecuritySettingActivity extends SecuritySkillBaseActivity implements View.OnClickListener {
    public static final String TAG = "SecuritySettingActivity";
    /**
     * Only switches whose id appears in this list are shown. Display order is set by
     * getAlarmOrder, not by the order of this list.
     */
    public static final List<String> ALARM_TYPES = Arrays.asList("gasAlarm", "smokeAlarm", "intrudeAlarm",
            "panicButtonAlarm", "waterAlarm");
    public TextView mExpiryTextView;
    public LinearLayout mRootLayout;
    public RecyclerView mAlarmView;
    public SecurityAlarmAdapter mAdapter;
    public TextView mTextView2;
    /**
     * Keyed by alarm type id and cleared on every settings load, so each entry gathers all the
     * notify types of one alarm.
     */
    public Map<String, SecurityNotifySettingEntity> mNotifySettingMap;
    /**
     * True when the current home's hub flag is "1". In that case the supported-devices row is
     * hidden.
     */
    public boolean mDeviceExists;

    public SecuritySettingActivity() {
        // initAlarmView creates the adapter again, so the one made here is replaced once the views
        // are built.
        mAdapter = new SecurityAlarmAdapter();
        mNotifySettingMap = new HashMap<>();
        mDeviceExists = false;
    }

    /**
     * initValueAddServices must run before anything calls updateExpiryVisibility, because it
     * assigns the two text views that method uses. applyHarmonyOsLayout runs last because it
     * adjusts appBar and mRootLayout, both of which are set earlier here.
     */
    private void initView() {
        mRootLayout = findViewById(R.id.security_settings_root);
        initAppBar();
        initValueAddServices();
        initDeviceSupport();
        initAlarmView();
        initPersonalData();
        applyHarmonyOsLayout();
    }

    private void initAppBar() {
        appBar = findViewById(R.id.app_bar);
        appBar.setTitle(getResources().getString(R.string.security_settings));
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
    }

    /**
     * Sorts in ascending order, and a null on either side counts as equal. For the ranks
     * getAlarmOrder gives, which are 0 to 4 or Integer.MAX_VALUE, both values are non-negative, so
     * the subtraction cannot overflow. For example, smoke minus intrude is 1 - 4 = -3, which puts
     * smoke first.
     */
    public static int compareByOrderNo(SecurityNotifySettingEntity entity1,
        SecurityNotifySettingEntity entity2) {
        if (entity1 == null || entity2 == null) {
            return 0;
        }
        return entity1.getOrderNo() - entity2.getOrderNo();
    }

    public final void openDeviceSupportPage() {
        Intent intent = new Intent();
        intent.setClass(this, SecurityDeviceSupportedActivity.class);
        NormalStartActivityUtil.startActivity(this, intent);
    }

    public final void openPersonalDataPage() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.huawei.smarthome.homeservice.threeinoneprivacy.activity.InformationSingleProcessActivity");
        intent.putExtra("from", true);
        intent.putExtra("type", "personal_data_security_service");
        // Sends the first locale of the current configuration along with the intent.
        intent.putExtra("local", ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0));
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        NormalStartActivityUtil.startActivity(this, intent);
    }

    public final void loadNotifySettings() {
        final AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger3.warn(true, TAG, "proxy is null");
            return;
        }
        // The settings key is the current home id with "_security" appended; for example, home
        // "123" gives "123_security". Unlike handleAppConfig, no switch to the UI thread is made
        // before the adapter is updated.
        aiLifeProxy.getNotifySettings(DataBaseApi.getCurrentHomeId() + "_security", (errCode, errMsg,
                notifySettingsEntity) -> {
            onNotifySettingsLoaded(errCode, errMsg, notifySettingsEntity);
        });
    }

    @Override
    public void applyHarmonyOsLayout() {
        DensityUtils.updateAppBarForHarmonyOs(appBar);
        DensityUtils.updateViewMarginForHarmonyOs(mRootLayout);
    }

    /**
     * Returns the display rank of an alarm type: gas, smoke, panic button, water, then intrude.
     * Any other id gets Integer.MAX_VALUE and sorts last.
     */
    public final int getAlarmOrder(String alarmType) {
        switch (alarmType) {
            case "gasAlarm":
                return 0;
            case "smokeAlarm":
                return 1;
            case "panicButtonAlarm":
                return 2;
            case "waterAlarm":
                return 3;
            case "intrudeAlarm":
                return 4;
            default:
                return Integer.MAX_VALUE;
        }
    }

    public final String fetchAppConfig() {
        // The result arrives in handleAppConfig. The string this method returns does not carry the
        // config.
        SecuritySupportManager.getInstance().getAppConfig((errorCode, message, content) -> {
            handleAppConfig(errorCode, message, content);
        });
        return "";
    }

    public final void initAlarmView() {
        mAlarmView = (RecyclerView) findViewById(R.id.security_settings_alarm_view);
        mAlarmView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SecurityAlarmAdapter();
        mAlarmView.setAdapter(mAdapter);
    }

    public final void initDeviceSupport() {
        View deviceSupportView = findViewById(R.id.service_support_device);
        if (deviceSupportView == null) {
            Logger3.warn(true, TAG, "deviceSupportView is null");
            return;
        }
        View divider = findViewById(R.id.service_support_device_divider);
        if (divider == null) {
            Logger3.warn(true, TAG, "deviceSupportDivider is null");
            return;
        }
        // The row is shown only when the hub flag was not "1".
        if (mDeviceExists) {
            divider.setVisibility(View.GONE);
            deviceSupportView.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
            deviceSupportView.setVisibility(View.VISIBLE);
        }
        TextView leftTextView = deviceSupportView.findViewById(R.id.left_text);
        if (leftTextView != null) {
            leftTextView.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
            leftTextView.setText(R.string.service_support_device);
            LayoutDirectionHelper.getInstance().applyRtlLayout(leftTextView);
        }
        // Clicks are routed through onDeviceSupportClick, which carries the @HAInstrumented
        // annotation, instead of opening the page directly.
        deviceSupportView.setOnClickListener(view -> onDeviceSupportClick(view));
    }

    public final void initPersonalData() {
        View personalDataListView = findViewById(R.id.personal_data_list);
        if (personalDataListView == null) {
            Logger3.warn(true, TAG, "personal Data list is null");
            return;
        }
        TextView leftTextView = personalDataListView.findViewById(R.id.left_text);
        if (leftTextView != null) {
            leftTextView.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
            leftTextView.setText(getResources().getString(R.string.personal_data));
            LayoutDirectionHelper.getInstance().applyRtlLayout(leftTextView);
        }
        personalDataListView.setOnClickListener(view -> onPersonalDataClick(view));
    }

    public final void initValueAddServices() {
        View valueAddView = findViewById(R.id.phone_sms_value_add_services);
        if (valueAddView == null) {
            Logger3.warn(true, TAG, "valueAddServices is null");
            return;
        }
        // Applies 12 dp of horizontal padding on both sides, converted to pixels.
        valueAddView.setPadding(DensityUtilsBase.dipToPx(12.0f), 0, DensityUtilsBase.dipToPx(12.0f), 0);
        TextView textTitle = (TextView) valueAddView.findViewById(R.id.text);
        if (textTitle != null) {
            textTitle.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
            textTitle.setText(getResources().getString(R.string.phone_sms_value_add_services));
            LayoutDirectionHelper.getInstance().applyRtlLayout(textTitle);
        }
        mExpiryTextView = (TextView) valueAddView.findViewById(R.id.summary);

        // Starts the asynchronous config request. The callback later writes into mExpiryTextView,
        // which is assigned just above.
        fetchAppConfig();
        valueAddView.setOnClickListener(this);
        mTextView2 = valueAddView.findViewById(R.id.text1);
        // Starts with the service-disabled text. updateExpiryVisibility then decides whether this
        // text or the expiry line is visible.
        mTextView2.setText(getString(R.string.sevice_disabled));
        updateExpiryVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger3.info(true, TAG, "request Code : ", requestCode);
        // Returns only when the request code is not 1003 and the result code is also not 1. If
        // either one matches, the page refreshes.
        if (requestCode != 1003 && resultCode != 1) {
            return;
        }
        // Refreshes the service state first and reloads the page in its callback. refreshPage
        // moves that reload onto the UI thread.
        SecuritySupportManager.getInstance().refreshServiceState(true, () -> refreshPage());
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger3.warn(true, TAG, "view is null");
            return;
        }
        Logger3.debug(true, TAG, "unknown id : ", view.getId());
        if (view.getId() == R.id.phone_sms_value_add_services) {
            onValueAddServicesClick();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        applyHarmonyOsLayout();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.security_setting_main);
        // Must come before initView, because initDeviceSupport reads mDeviceExists.
        mDeviceExists = HubDeviceUtils.getCurrentHomeHubFlag().equals("1");
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so settings changed while the
        // user was away are shown.
        loadNotifySettings();
        updateExpiryVisibility();
    }

    public final void onValueAddServicesClick() {
        // If a privacy update is pending (the stored tag equals "0") and the user owns the current
        // home, the privacy update is shown first. Otherwise the value-added service page opens.
        // Both paths use request code 1003, which onActivityResult checks.
        if (TextUtils.equals(DataBaseApi.getInternalStorage(
            SecuritySupportManager.getInstance().getPrivacyUpdateTag()), String.valueOf(0))
            && HomeInfoManager.getCurrentHomeIsOwner()) {
            SecuritySupportManager.getInstance().showPrivacyUpdate(this, 1003);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, SecurityValueAddServiceActivity.class);
            NormalStartActivityUtil.startActivityForResult(this, intent, 1003, null);
        }
    }

    public final void updateValidityText(String validity) {
        showValidity(validity);
    }

    public final void handleAppConfig(int errCode, String message, String content) {
        String validity;
        // A positive devicePackageValidityDate in the config replaces and caches the stored value.
        // A zero or negative date, a non-zero error code or empty content all fall back to the
        // cached "security_validity".
        if (errCode == 0 && !TextUtils.isEmpty(content)) {
            long validityDate = FastJsonUtils2.getLongFromJsonString(content, "devicePackageValidityDate");
            if (validityDate <= 0) {
                validity = DataBaseApi.getInternalStorage("security_validity");
            } else {
                validity = String.valueOf(validityDate);
                DataBaseApi.setInternalStorage("security_validity", validity);
            }
        } else {
            Logger3.warn(true, TAG, "refreshAppConfig error: ", errCode);
            validity = DataBaseApi.getInternalStorage("security_validity");
        }
        // The manager receives the value even when it comes from the cache. The view update is
        // posted with runOnUiThread because this method runs as a callback.
        SecuritySupportManager.getInstance().setValidity(validity);
        runOnUiThread(() -> updateValidityText(validity));
    }

    @HAInstrumented
    public final void onDeviceSupportClick(View view) {
        openDeviceSupportPage();
    }

    @HAInstrumented
    public final void onPersonalDataClick(View view) {
        openPersonalDataPage();
    }

    public final void refreshStatus() {
        loadNotifySettings();
        updateExpiryVisibility();
    }

    public final void refreshPage() {
        runOnUiThread(() -> refreshStatus());
    }

    public final void onNotifySettingsLoaded(int errCode, String errMsg,
            NotifySettingsEntity notifySettingsEntity) {
        Logger3.info(true, TAG, "getNotifySettings errorCode: ", errCode);
        // A null entity or a null switch list leaves the map and the adapter unchanged.
        if (notifySettingsEntity == null || notifySettingsEntity.getSwitchList() == null) {
            Logger3.warn(true, TAG, "notify settings is null");
            return;
        }
        mNotifySettingMap.clear();
        List<NotifySettingsEntity.SwitchInfo> switchList = notifySettingsEntity.getSwitchList();
        for (NotifySettingsEntity.SwitchInfo switchInfo : switchList) {
            if (switchInfo == null) {
                continue;
            }
            String id = switchInfo.getId();
            if (!ALARM_TYPES.contains(id)) {
                continue;
            }
            SecurityNotifySettingEntity entity;
            // Several switches can share one alarm id with different notify types. For example,
            // two "gasAlarm" switches end up in a single entity's switch map. A repeated notify
            // type overwrites the earlier switch value.
            if (mNotifySettingMap.containsKey(id)) {
                entity = mNotifySettingMap.get(id);
            } else {
                entity = new SecurityNotifySettingEntity(id);
                entity.setOrderNo(getAlarmOrder(id));
            }
            entity.getSwitchInfo().put(switchInfo.getNotifyType(), switchInfo.getNotifySwitch());
            mNotifySettingMap.put(id, entity);
        }
        // HashMap order is undefined, so the list is sorted by order number before it reaches the
        // adapter.
        ArrayList<SecurityNotifySettingEntity> entityList = new ArrayList<>(mNotifySettingMap.values());
        entityList.sort((entity1, entity2) -> compareByOrderNo(entity1, entity2));
        mAdapter.setAlarmTypeList(entityList);
    }

    public final void showValidity(String validity) {
        if (mExpiryTextView == null) {
            return;
        }
        LayoutDirectionHelper.getInstance().applyRtlLayout(mExpiryTextView);
        // The expiry line is hidden when the text stays empty. That happens for a value that is
        // not a number (a NumberFormatException, which null also raises) or for a value of zero or
        // less.
        String validText = "";
        try {
            // The value is read as milliseconds since the epoch and formatted as a date that
            // includes the year.
            long timestamp = Long.parseLong(validity);
            if (timestamp > 0) {
                validText = DateUtils.formatDateTime(this, timestamp,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
            }
        } catch (NumberFormatException e) {
            Logger3.error(true, TAG, "parse validity error");
        }
        if (TextUtils.isEmpty(validText)) {
            mExpiryTextView.setVisibility(View.GONE);
        } else {
            mExpiryTextView.setText(getString(R.string.security_expires_title, validText));
            // The date can still end up hidden here if a privacy update is pending and the user
            // owns the home.
            updateExpiryVisibility();
        }
    }

    public final void updateExpiryVisibility() {
        // Uses the same test as onValueAddServicesClick: when a privacy update is pending for an
        // owner, the disabled text replaces the expiry line.
        if (TextUtils.equals(DataBaseApi.getInternalStorage(
            SecuritySupportManager.getInstance().getPrivacyUpdateTag()), String.valueOf(0))
            && HomeInfoManager.getCurrentHomeIsOwner()) {
            mExpiryTextView.setVisibility(View.GONE);
            mTextView2.setVisibility(View.VISIBLE);
        } else {
            mExpiryTextView.setVisibility(View.VISIBLE);
            mTextView2.setVisibility(View.GONE);
        }
    }
}
