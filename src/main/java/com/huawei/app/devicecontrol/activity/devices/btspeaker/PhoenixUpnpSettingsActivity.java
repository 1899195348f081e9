/*
 * Runs a two-page speaker screen for WLAN audio casting and UPnP, where each page's switches
 * mirror device state and send on/off commands. Commands go out over MQTT when isSupportMqtt() is
 * true and as packages otherwise. Replies, query results and bus events all pass through
 * handleResponse, which hands them on by service id to the matching apply method. When a user
 * flips a switch, mode and a fresh SwitchCallback are set first, so the later result can confirm
 * or revert that switch. Device reports are not applied to the switches while either confirmation
 * dialog is open.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback18;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.app.devicecontrol.view.custom.SwitchDescriptionView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.ScrollAdaptedViewPager;
import com.huawei.smarthome.common.ui.view.ViewPagerIndicator;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoenixUpnpSettingsActivity extends BaseSpeakerActivity implements View.OnClickListener {
    public static final String TAG = PhoenixUpnpSettingsActivity.class.getSimpleName();

    /**
     * OneHop View
     */
    public HwTextView onehopTab;

    /**
     * UPNP View
     */
    public HwTextView upnpTab;

    /**
     * OneHop Switch
     */
    public SwitchDescriptionView wlanCastSwitch;

    /**
     * UPNP Switch
     */
    public SwitchDescriptionView upnpSwitch;

    /**
     * UPNP secure Switch
     */
    public SwitchDescriptionView upnpSecureSwitch;

    /**
     * Built lazily on the first UPnP enable and reused; while it is showing, incoming switch
     * reports are dropped.
     */
    public CustomDialog confirmDialog;

    /**
     * Built lazily on the first secure-accept disable and reused; it blocks switch reports in the
     * same way as confirmDialog.
     */
    public CustomDialog secureDialog;

    public View rootView;

    /**
     * Localized context used for every user-visible string; it is set in both init and initView.
     */
    public Context mContext;

    /**
     * Chooses which switch updateSwitchState changes: 1 is the WLAN cast switch, 2 the UPnP switch
     * and 3 the secure-accept switch; any other value makes the result a no-op.
     */
    public int mode;

    /**
     * Taken from the "wlanConnectStaus" report key, defaulting to -1; only 1 lets the UPnP switch
     * act when MQTT is not supported.
     */
    public int wlanConnectStatus;

    /**
     * Last reported "upnpOn" value; it starts at 0 and is also sent as the value of the first UPnP
     * query in init.
     */
    public int upnpOnState;

    /**
     * Replaced on each user toggle so that it holds the requested state; it is passed to
     * handleRequestData for every response.
     */
    public SwitchCallback switchCallback;

    // -1 for switch hasn't got state.
    public int hiplaySwitchState = -1;

    public ViewPagerIndicator viewPagerIndicator;

    public View onehopView;

    public View upnpView;

    public ScrollAdaptedViewPager viewPager;

    /**
     * Sets the shared failure handler, registers for the three bus actions, reads the launch
     * extras and then queries the UPnP service under the name the transport expects. A null intent
     * finishes the activity before any query is sent.
     */
    @Override
    public void init() {
        super.init();
        requestCallback = new ResultCallback14() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object obj) {
                LogUtil.infoWithFile(true, TAG, "errCode = ", errCode);
                // Only nonzero codes go on to the MQTT manager's failure handling, and only when
                // that manager exists.
                if (errCode == 0) { // 请求指令成功，直接返回
                    return;
                }
                if (mqttManager == null) {
                    return;
                }
                mqttManager.handleFailCode(errCode);
            }
        };
        mContext = createLocalizedContext(this, null);
        // Must be balanced by the unregister in onDestroy, because the listener is an inner object
        // that refers back to this activity.
        EventBus.register(eventListener, 1, "phoenix_ble_unconnect",
            "phoenix_upnp", "phoenix_smartspeaker");
        Intent mIntent = getIntent();
        if (mIntent == null) {
            LogUtil.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent intent = new SafeIntent(mIntent);
        handleIntent(intent);
        if (!isSupportMqtt()) {
            sendSwitchCommand("upnp", "upnpOn", upnpOnState);
        } else {
            sendSwitchCommand("speakerUpnp", "upnpOn", upnpOnState);
        }
    }

    /**
     * Inflates once and keeps the view, so whichever of this method and initView runs first
     * creates the layout and the other reuses it.
     */
    @Override
    public View initContentView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_upnp_settings, null);
        }
        return rootView;
    }

    /**
     * Builds both pages, puts them into the pager in visual order and links the tabs and indicator
     * to it. In right-to-left layouts the list is reversed, so the one-hop page sits at index 1;
     * both the first item and the tab highlight use that index.
     */
    @Override
    public void initView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_upnp_settings, null);
        }
        mContext = createLocalizedContext(this, null);
        mTitleView.setTitleName(mContext.getString(R.string.speaker_upnp));
        mTitleView.setSettingIconVisible(View.GONE);
        viewPager = findViewById(R.id.view_pager_cast);
        initWlanCastPage();
        initUpnpPage();
        List<View> views = new ArrayList<>(2);
        views.add(onehopView);
        views.add(upnpView);
        if (isRtlLayout()) {
            Collections.reverse(views);
        }
        ViewListAdapter adapter = new ViewListAdapter(views);
        viewPager.setAdapter(adapter);
        viewPagerIndicator = findViewById(R.id.upnp_setting_view_pager_indicator);
        viewPagerIndicator.setViewPager(viewPager);
        viewPagerIndicator.setFades(false);
        onehopTab = findViewById(R.id.tv_onehop);
        onehopTab.setText(mContext.getString(R.string.speaker_onehop_title));
        onehopTab.setOnClickListener(this);
        upnpTab = findViewById(R.id.tv_upnp);
        upnpTab.setText(mContext.getString(R.string.speaker_upnp_title));
        upnpTab.setOnClickListener(this);
        initPageListener();
        viewPager.setCurrentItem(isRtlLayout() ? 1 : 0);
        updateTabSelection(isRtlLayout() ? 1 : 0);
    }

    /**
     * A "btSwitch" extra of -1, or a missing one, leaves the WLAN cast state unknown, so the
     * device is queried; any other value is shown right away.
     */
    public final void handleIntent(SafeIntent intent) {
        hiplaySwitchState = intent.getIntExtra("btSwitch", hiplaySwitchState);
        if (hiplaySwitchState == -1) {
            sendSwitchCommand("smartspeaker", "hiplaySwitch", hiplaySwitchState);
        } else {
            showSwitchWhenIdle(wlanCastSwitch, hiplaySwitchState);
        }
    }

    /**
     * Send switch command
     */
    public final void sendSwitchCommand(final String serviceId, String paramKey, int value) {
        if (isSupportMqtt()) {
            mqttManager.queryDeviceState(serviceId, getDeviceEntity(), new ResultCallback14() {
                @Override
                public void onResult(int errCode, String errMsg, @Nullable final Object obj) {
                    onDataResult(errCode, obj, serviceId);
                }
            });
        } else {
            String jsonParam = buildJsonParam(paramKey, value);
            sendPackage(serviceId, jsonParam, (byte) 1, (byte) 2, commandCallback);
        }
    }

    /**
     * Package replies are routed with errMsg as the service id; a null errMsg or null data is only
     * logged.
     */
    public ResultCallback18 commandCallback = new ResultCallback18() {
        @Override
        public void onResult(int errCode, String errMsg, String data) {
            LogUtil.infoWithFile(true, TAG, "CmdSend responseCode = ", errCode);
            if (errMsg == null || data == null) {
                LogUtil.warnWithFile(true, TAG, "service == null or data == null");
                return;
            }
            handleResponse(errMsg, data);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(eventListener);
    }

    /**
     * Only a zero code with a String payload reaches handleResponse; other payloads are logged and
     * dropped.
     */
    public final void onDataResult(int errCode, @Nullable Object obj, String serviceId) {
        LogUtil.infoWithFile(true, TAG, "errCode = ", errCode);
        if (errCode != 0) {
            return;
        }
        if (obj instanceof String) {
            handleResponse(serviceId, (String) obj);
        } else {
            LogUtil.infoWithFile(true, TAG, "wrong data...");
        }
    }

    /**
     * Parse failures in the switch value are logged and swallowed, so the WLAN link status below
     * is still read from the same object.
     */
    public final void applyHiplayData(JSONObject hiplaySwitchObj) {
        if (hiplaySwitchObj == null) {
            return;
        }
        try {
            parseHiplaySwitch(hiplaySwitchObj);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil.errorWithFile(true, TAG, "get JSONException or NumberFormatException");
        }
        if (hiplaySwitchObj.containsKey("wlanConnectStaus")) {
            // The key is spelled as the device sends it; a present but unusable value stores -1,
            // which blocks the UPnP switch on non-MQTT links.
            wlanConnectStatus = FastJsonUtils.getIntOrDefault(hiplaySwitchObj, "wlanConnectStaus", -1);
        }
    }

    /**
     * Any non-null integer is accepted; showSwitchState then checks the switch only for 1.
     */
    public final void parseHiplaySwitch(JSONObject hiplaySwitchObj) {
        if (hiplaySwitchObj.containsKey("hiplaySwitch")) {
            Integer value = FastJsonUtils.getInteger(hiplaySwitchObj, "hiplaySwitch");
            if (value == null) {
                LogUtil.warnWithFile(true, TAG, "value is null");
                return;
            }
            hiplaySwitchState = value;
            showSwitchWhenIdle(wlanCastSwitch, hiplaySwitchState);
        } else {
            LogUtil.infoWithFile(true, TAG, "not support hiplaySwitch.");
        }
    }

    /**
     * Both UPnP service names share one path: the inherited handleUpnpData runs before this class
     * updates its own switches. Unknown ids are ignored.
     */
    private void dispatchResult(String serviceId, JSONObject obj) {
        switch (serviceId) {
            case "upnp":
            case "speakerUpnp":
                // upnp
                handleUpnpData(obj);
                applyUpnpData(obj);
                break;
            case "smartspeaker":
                // wlan on/off
                applyHiplayData(obj);
                break;
            default:
                break;
        }
    }

    /**
     * Data pushed here is treated as a "speakerUpnp" reply and takes the same route as a queried
     * one.
     */
    @Override
    public void dispatchUpnpData(JSONObject jResult) {
        if (jResult == null) {
            return;
        }
        String jsonString = jResult.toJSONString();
        handleResponse("speakerUpnp", jsonString);
    }

    /**
     * Raw data and the pending switchCallback go to handleRequestData before any parsing, so even
     * error or unparsable replies reach it. After that, text that does not parse to an object, an
     * object with "errcode" and one with "services" all stop before dispatch.
     */
    private void handleResponse(String serviceId, String resultData) {
        LogUtil.infoWithFile(true, TAG, "hiplayData");
        handleRequestData(resultData, switchCallback);

        // 转换为JSONObject
        JSONObject obj = null;
        try {
            obj = JSON.parseObject(resultData);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil.errorWithFile(true, TAG, "can not cast to JSONObject.");
        }
        if (obj == null) {
            return;
        }

        if (obj.containsKey("errcode")) {
            // 非指令解析异常,显示错误码
            LogUtil.warnWithFile(true, TAG, "put data errcode :", FastJsonUtils.getStringValue(obj, "errcode"));
            return;
        } else if (obj.containsKey("services")) {
            LogUtil.warnWithFile(true, TAG, "wrong data...");
            return;
        }
        dispatchResult(serviceId, obj);
    }

    /**
     * 处理设备上报的control数据, 更新UI的数据
     */
    private void applyUpnpData(JSONObject obj) {
        if (obj == null) {
            return;
        }
        if (obj.containsKey("errcode")) {
            // 返回错误码
            LogUtil.warnWithFile(true, TAG, "put data errcode :", obj.getString("errcode"));
            return;
        }
        // Each key is optional and is applied on its own; a null "upnpOn" returns before
        // "secureAcceptOn" is read.
        if (obj.containsKey("upnpOn")) {
            Integer value = FastJsonUtils.getInteger(obj, "upnpOn");
            if (value == null) {
                LogUtil.warnWithFile(true, TAG, "value is null");
                return;
            }
            upnpOnState = value;
            showSwitchWhenIdle(upnpSwitch, upnpOnState);
        }
        if (obj.containsKey("secureAcceptOn")) {
            Integer value = FastJsonUtils.getInteger(obj, "secureAcceptOn");
            if (value == null) {
                LogUtil.warnWithFile(true, TAG, "value is null");
                return;
            }
            // Unlike upnpOnState, this value is shown but not stored.
            int secureOnState = value;
            showSwitchWhenIdle(upnpSecureSwitch, secureOnState);
        }
    }

    /**
     * Applies a switch command result to the switch of the current mode
     *
     * @param value result code
     * @param state requested switch state
     */
    private void updateSwitchState(int value, boolean state) {
        SwitchDescriptionView switchView;
        switch (mode) {
            case 1:
                switchView = wlanCastSwitch;
                break;
            case 2:
                switchView = upnpSwitch;
                break;
            case 3:
                switchView = upnpSecureSwitch;
                break;
            default:
                return;
        }
        // Both 0 and -111 count as success. For example, a user turns the UPnP switch on (state
        // true, mode 2) and the result is -10: the switch is set back to off.
        if (value == 0 || value == -111) {
            switchView.setSwitchChecked(state);
            LogUtil.infoWithFile(true, TAG, "Changed successfully");
        } else {
            switchView.setSwitchChecked(!state);
            LogUtil.warnWithFile(true, TAG, "Changed Failure");
        }
    }

    /**
     * The WLAN cast switch sends the hiplaySwitch value on the "smartspeaker" service; as in the
     * other listeners, mode and switchCallback are set before sending so the reply is matched to
     * this switch.
     */
    private void initWlanCastPage() {
        onehopView = LayoutInflater.from(this).inflate(R.layout.layout_audio_cast_one, null);
        TextView tv = onehopView.findViewById(R.id.tv_onehop_description);
        tv.setText(mContext.getString(R.string.speaker_cast_nfc_description));
        ImageView iv = onehopView.findViewById(R.id.iv_onehop_main);
        iv.setImageResource(R.drawable.speaker_cast_onehop);
        wlanCastSwitch = onehopView.findViewById(R.id.switch_wlan_cast);
        wlanCastSwitch.setTitle(getString(R.string.speaker_wlan_audio_cast_title));
        wlanCastSwitch.setDescription(getString(R.string.speaker_wlan_audio_cast_description));
        wlanCastSwitch.setGapLineVisibly(View.GONE);
        wlanCastSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only a pressed button counts as a user toggle; checks set from code while the
                // button is not pressed send nothing.
                if (buttonView != null && buttonView.isPressed()) {
                    switchCallback = new SwitchCallback(PhoenixUpnpSettingsActivity.this, isChecked);
                    mode = 1;
                    // Checked maps to 1 and unchecked to 0, so turning it on sends
                    // {"hiplaySwitch":1}.
                    final int btSwitch = isChecked ? 1 : 0;
                    String jsonParam = buildIntJson("hiplaySwitch", btSwitch);
                    sendUpnpData("smartspeaker", jsonParam);
                    ViewClickInstrumentation.clickOnView(buttonView);
                    return;
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Builds the UPnP page: turning UPnP on and turning secure accept off both go through a
     * confirmation dialog, while the opposite changes are sent directly.
     */
    private void initUpnpPage() {
        upnpView = LayoutInflater.from(this).inflate(R.layout.layout_audio_cast_two, null);
        upnpSwitch = upnpView.findViewById(R.id.switch_upnp);
        upnpSwitch.setTitle(getString(R.string.speaker_upnp_switch));
        upnpSwitch.setDescription(getString(R.string.speaker_upnp_switch_content));
        upnpSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                onSwitchCheckedChanged(compoundButton, isChecked);
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });

        upnpSecureSwitch = upnpView.findViewById(R.id.switch_upnp_security);
        upnpSecureSwitch.setTitle(getString(R.string.speaker_upnp_secure_switch));
        upnpSecureSwitch.setDescription(getString(R.string.speaker_upnp_secure_switch_content));
        upnpSecureSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView == null || !buttonView.isPressed()) {
                    ViewClickInstrumentation.clickOnView(buttonView);
                    return;
                }
                switchCallback = new SwitchCallback(PhoenixUpnpSettingsActivity.this, isChecked);
                mode = 3;
                if (isChecked) {
                    String jsonParam = buildIntJson("secureAcceptOn", 1);
                    sendUpnpData("upnp", jsonParam);
                } else {
                    // 二次确认弹框
                    showSecureCloseDialog();
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });

        SettingItemView upnpHelpView = upnpView.findViewById(R.id.upnp_more_help);
        upnpHelpView.setItemName(mContext.getString(R.string.speaker_upnp_more_help));
        upnpHelpView.setVisibility(View.VISIBLE);
        upnpHelpView.setSettingItemLineVisible(View.GONE);
        upnpHelpView.setOnClickListener(this);
    }

    /**
     * The WLAN cast switch becomes visible once its state is known, whichever switch is being
     * updated. Only 1 is shown as checked; 0, -1 and any other value show unchecked.
     */
    private void showSwitchState(SwitchDescriptionView view, int btSwitch) {
        if (hiplaySwitchState != -1) {
            wlanCastSwitch.setVisibility(View.VISIBLE);
        }
        view.setSwitchChecked(btSwitch == 1);
    }

    /**
     * Skipping updates while a dialog is open keeps a device report from overriding the choice the
     * user is making; the update is then posted to the UI thread, because reports can arrive from
     * callbacks.
     */
    private void showSwitchWhenIdle(final SwitchDescriptionView view, final int btSwitch) {
        if (confirmDialog != null && confirmDialog.isShowing()) { // 收到上报后,确认弹框正在显示
            LogUtil.info(TAG, "ConfirmDialog is showing.");
            return;
        } else if (secureDialog != null && secureDialog.isShowing()) {
            LogUtil.info(TAG, "ConfirmDialog is showing.");
            return;
        }
        runOnUiThread(() -> showSwitchState(view, btSwitch));
    }

    /**
     * Carries the requested state to the result of one command. The weak reference lets a finished
     * activity be collected while a reply is pending, and a collected activity drops the result.
     */
    public static class SwitchCallback implements ResultCallback14 {
        public WeakReference<PhoenixUpnpSettingsActivity> activityRef;

        public boolean enabled;

        public SwitchCallback(PhoenixUpnpSettingsActivity activity, boolean enabled) {
            activityRef = new WeakReference<>(activity);
            this.enabled = enabled;
        }

        @Override
        public void onResult(final int status, final String msg, final Object obj) {
            LogUtil.infoWithFile(true, TAG, "SwitchCallback status = ", status);
            if (activityRef == null) {
                return;
            }
            PhoenixUpnpSettingsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Switch views may only be changed on the UI thread, and results can arrive on other
            // threads.
            activity.runOnUiThread(() -> applyResult(activity, status));
        }

        public final void applyResult(PhoenixUpnpSettingsActivity activity, int status) {
            activity.updateSwitchState(status, enabled);
        }
    }

    /**
     * Pager adapter over a fixed list of pre-built page views; the page object returned for each
     * position is the view itself.
     */
    public static class ViewListAdapter extends PagerAdapter {
        public List<View> views;

        public ViewListAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            if (views == null) {
                return 0;
            }
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            if (view == null) {
                return false;
            }
            // This holds because instantiateItem returns the same view it adds to the container.
            return view.equals(obj);
        }

        /**
         * 展示页面内容
         *
         * @param container ViewPager
         * @param position  下标
         * @return Object
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A position outside the list, a null list or a null container is logged and yields
            // null instead of a page.
            if (container != null && views != null && position >= 0 && position < views.size()) {
                container.addView(views.get(position));
                return views.get(position);
            }
            LogUtil.errorWithFile(true, TAG, "instantiateItem error.");
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (!(object instanceof View)) {
                return;
            }
            if (container != null) {
                container.removeView((View) object);
            }
        }
    }

    /**
     * Highlights the one-hop tab when it is the selected page: position 0 in left-to-right layouts
     * and any other position in right-to-left ones. For example, with RTL and position 1, one-hop
     * is highlighted and UPnP is not.
     */
    private void updateTabSelection(int position) {
        if (!isRtlLayout() && position == 0 || isRtlLayout() && position != 0) {
            setTabColor(onehopTab, true);
            setTabColor(upnpTab, false);
        } else {
            setTabColor(onehopTab, false);
            setTabColor(upnpTab, true);
        }
    }

    /**
     * Page changes from swiping reach the tab colours through the indicator's listener; scroll
     * progress is ignored.
     */
    private void initPageListener() {
        viewPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setTabColor(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_on));
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_off));
        }
    }

    /**
     * Switched Change Listener
     */
    public final void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == null || !buttonView.isPressed()) {
            return;
        }
        mode = 2;
        switchCallback = new SwitchCallback(PhoenixUpnpSettingsActivity.this, isChecked);
        // 判断wlan连接状态
        if (wlanConnectStatus != 1 && !isSupportMqtt()) {
            ToastUtil.showToast(mContext.getString(R.string.speaker_network_disconnected));
            switchCallback.onResult(-10, "fail", "");
            return;
        }
        if (isChecked) {
            showUpnpConfirmDialog();
        } else {
            sendUpnpData("upnp", buildIntJson("upnpOn", 0));
        }
    }

    /**
     * The dialog cannot be dismissed without a button, so the switch is either turned back off or
     * the enable command is sent. The window width is set before every show, not only when the
     * dialog is built.
     */
    private void showUpnpConfirmDialog() {
        if (confirmDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW)
                    .setCancelable(false)
                    .setNegativeButton(mContext.getString(R.string.speaker_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @HAInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    upnpSwitch.setSwitchChecked(false);
                                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                                }
                            });
            builder.setTitle(mContext.getString(R.string.speaker_secure_hint))
                    .setMessage(mContext.getString(R.string.speaker_upnp_security_tip))
                    .setPositiveButton2(mContext.getString(R.string.IDS_common_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @HAInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    String jsonParam = buildIntJson("upnpOn", 1);
                                    sendUpnpData("upnp", jsonParam);
                                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                                }
                            });
            confirmDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(confirmDialog.getWindow(), PhoenixUpnpSettingsActivity.this);
        confirmDialog.show();
    }

    /**
     * On MQTT the JSON is wrapped under the service name and "upnp" is renamed to "speakerUpnp".
     * For example, cmd "upnp" with {"upnpOn":0} becomes {"speakerUpnp":{"upnpOn":0}}, and
     * "smartspeaker" stays as it is. Otherwise the raw JSON goes out as a package with its own
     * header bytes.
     */
    public final void sendUpnpData(String cmd, String jsonStr) {
        if (isSupportMqtt()) {
            JSONObject jsObj = FastJsonUtils.parseJsonObject(jsonStr);
            JSONObject sendObj = new JSONObject();
            // {"speakerUpnp":{"upnpOn":0}}
            // {"upnp":{"upnpOn":0}}
            if (TextUtils.equals(cmd, "upnp")) {
                sendObj.put("speakerUpnp", jsObj);
            } else {
                sendObj.put(cmd, jsObj);
            }
            sendMqttMessage(sendObj.toJSONString());
        } else {
            sendPackage(cmd, jsonStr, (byte) 0, (byte) 2, commandCallback);
        }
    }

    /**
     * 显示Secure的二次确认弹窗
     */
    public final void showSecureCloseDialog() {
        if (secureDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW)
                    .setCancelable(false)
                    .setNegativeButton(mContext.getString(R.string.speaker_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @HAInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    upnpSecureSwitch.setSwitchChecked(true);
                                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                                }
                            });
            builder.setTitle(mContext.getString(R.string.speaker_secure_hint))
                    .setMessage(mContext.getString(R.string.speaker_upnp_security_dialog))
                    .setPositiveButton2(mContext.getString(R.string.IDS_common_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                @HAInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    String jsonParam = buildIntJson("secureAcceptOn", 0);
                                    sendUpnpData("upnp", jsonParam);
                                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                                }
                            });
            secureDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(secureDialog.getWindow(), PhoenixUpnpSettingsActivity.this);
        secureDialog.show();
    }

    /**
     * Events that fail isLegalForEvent are dropped. A disconnect event closes the screen, and data
     * events with an empty payload are ignored; other data is parsed like a command reply for the
     * service the action names.
     */
    public EventBus.Listener eventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null || !isLegalForEvent(event)) {
                return;
            }
            SafeIntent intent = new SafeIntent(event.getIntent());
            String action = event.getAction();
            switch (action) {
                case "phoenix_ble_unconnect":
                    ToastUtil.showToast(mContext.getString(R.string.common_device_offline_title));
                    finish();
                    break;
                case "phoenix_upnp":
                    final String upnpData = intent.getStringExtra("upnp");
                    if (TextUtils.isEmpty(upnpData)) {
                        return;
                    }
                    handleResponse("upnp", upnpData);
                    break;
                case "phoenix_smartspeaker":
                    final String smartSpeakerData = intent.getStringExtra("smartspeaker");
                    if (TextUtils.isEmpty(smartSpeakerData)) {
                        return;
                    }
                    handleResponse("smartspeaker", smartSpeakerData);
                    break;
                default:
                    LogUtil.infoWithFile(true, TAG, "other event.");
                    break;
            }
        }
    };

    /**
     * Throttled clicks are dropped. Tab clicks map to pager indexes that follow the layout
     * direction: in right-to-left layouts the UPnP tab opens index 0.
     */
    @Override
    public void onClick(View view) {
        if (view == null || Throttle.isThrottled()) {
            return;
        }
        if (view.getId() == R.id.tv_onehop) {
            viewPager.setCurrentItem(isRtlLayout() ? 1 : 0);
            updateTabSelection(isRtlLayout() ? 1 : 0);
        } else if (view.getId() == R.id.tv_upnp) {
            viewPager.setCurrentItem(isRtlLayout() ? 0 : 1);
            updateTabSelection(isRtlLayout() ? 0 : 1);
        } else if (view.getId() == R.id.upnp_more_help) {
            openUpnpMoreHelp();
        } else {
            LogUtil.infoWithFile(true, TAG, "other click");
        }
    }

    /**
     * startUpnpHelpActivity
     */
    public final void openUpnpMoreHelp() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SpeakerWebviewActivity.class.getName());
        intent.putExtra("deviceId", mDeviceInfo.getDeviceId());
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showPage", "upnpMoreHelp");
        intent.putExtra("title", mContext.getString(R.string.speaker_upnp_help));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil.errorWithFile(true, TAG, "startUpnpMoreHelpActivity, activity not found error");
        }
    }
}
