/*
 * Shows a two-page settings screen for a smart speaker: one page explains a one-hop cast mode, and
 * the other holds a DLNA switch with numbered help text. The device entity and the starting switch
 * value come from the launching intent in init. Later values arrive as JSON on the event bus and
 * pass through handleEvent to handleCastData, which refreshes the switch. A user toggle builds a
 * SwitchCallback and goes through saveSwitchValue to the presenter, whose result keeps or reverts
 * the switch. In right-to-left layouts the pages are reversed, so tab clicks and tab highlighting
 * map positions the other way round. init writes to views that initDlnaView looks up, so initView
 * has to run first.
 */
package com.huawei.app.devicecontrol.activity.devices.aispeaker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DensityUtils;
import cafebabe.DeviceEntityUtils;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.ResultCallback;
import cafebabe.SmartSpeakerPresenter;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SwitchDescriptionView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.ui.view.ScrollAdaptedViewPager;
import com.huawei.smarthome.common.ui.view.ViewPagerIndicator;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 智能音箱DLNA设置页面
 */
public class SmartSpeakerDlnaActivity extends BaseDeviceActivity implements View.OnClickListener {
    public static final String TAG = "SmartSpeakerDlnaActivity";

    // 事件动作
    private static final String ACTION_SMART_SPEAKER = "phoenix_smartspeaker";

    // 业务服务名
    private static final String KEY_SMART_SPEAKER = "smartspeaker";

    // DLNA开关值
    private static final String KEY_DLNA_SWITCH = "dlnaSwitch";

    // 上报数据中的开关值
    private static final String KEY_UPNP_ON = "upnpOn";

    /**
     * Key whose presence in a reported JSON payload marks it as an error report; such payloads are
     * only logged.
     */
    private static final String KEY_ERR_CODE = "errcode";

    /**
     * Intent extra that carries the serialized device entity this screen controls.
     */
    private static final String KEY_OTHER_DEVICE = "otherDevice";

    /**
     * Value sent to turn DLNA off; anything other than DLNA_ON is shown as unchecked.
     */
    private static final int DLNA_OFF = 0;

    private static final int DLNA_ON = 1;

    /**
     * Last known switch state, with -1 meaning not yet known. It is overwritten by the intent,
     * parseSmartSpeaker or reported events, and -1 displays as unchecked.
     */
    public int dlnaSwitchValue = -1;

    /**
     * Set in initView; when true the page list is reversed, so index 0 is the DLNA page.
     */
    public boolean isRtlLayout = false;

    /**
     * Built lazily on the first turn-on attempt and then reused; while it is showing, incoming
     * state updates are not applied to the switch.
     */
    public CustomDialog confirmDialog;

    public View contentView;

    public Context context;

    public ScrollAdaptedViewPager viewPager;

    public HwTextView oneHopTv;

    public HwTextView upnpTv;

    public View oneHopView;

    public View dlnaView;

    /**
     * Holds the two pre-inflated pages in display order, reversed for right-to-left layouts.
     */
    public List<View> pages;

    public ViewPagerIndicator pageIndicator;

    public SmartSpeakerPresenter presenter;

    public AiLifeDeviceEntity deviceEntity;

    /**
     * Replaced on every user toggle. sendDeviceInfo passes the current instance to the presenter,
     * so it records the state the user asked for.
     */
    public SwitchCallback switchCallback;

    public SwitchDescriptionView upnpSwitch;

    /**
     * Looked up in initDlnaView but filled only in init, because its text needs the device name
     * and serial number.
     */
    public TextView descriptionThreeTv;

    /**
     * Registered in initView for the smart-speaker action and unregistered in onDestroy, so events
     * stop reaching a destroyed screen.
     */
    public EventBus.Listener eventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            // Events that fail the inherited isLegalForEvent check are dropped before the intent
            // is read.
            if (event == null || !isLegalForEvent(event)) {
                return;
            }

            SafeIntent safeIntent = new SafeIntent(event.getIntent());
            String action = event.getAction();

            switch (action) {
                case ACTION_SMART_SPEAKER:
                    String data = safeIntent.getStringExtra(KEY_SMART_SPEAKER);
                    // An empty or missing payload is ignored, so handleEvent never parses an empty
                    // string.
                    if (TextUtils.isEmpty(data)) {
                        break;
                    }
                    handleEvent(KEY_SMART_SPEAKER, data);
                    break;
                default:
                    LogUtil.info(true, TAG, "other event.");
                    break;
            }
        }
    };

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.EMUI_TEEN);
        NewCustomTitle titleInner = builder.create();
        titleInner.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        titleInner.setTitleSize(24.0F);
        titleInner.setBackgroundColor(ContextCompat.getColor(this, R.color.speaker_background));
        return titleInner;
    }

    /**
     * Parses the payload into a JSON object; any of the listed parse failures leaves obj null, and
     * the method then returns without touching the UI.
     */
    public final void handleEvent(String eventName, String data) {
        JSONObject obj = null;
        try {
            obj = JSON.parseObject(data);
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
            LogUtil.error(true, TAG, "can not cast to JSONObject.");
        }
        if (obj == null) {
            return;
        }
        // A payload that carries an error code is treated as a failed report, so the switch keeps
        // its current state.
        if (obj.containsKey(KEY_ERR_CODE)) {
            String errorCode = FastJsonUtils.getStringValue(obj, KEY_ERR_CODE);
            LogUtil.warn(true, TAG, "put data errcode :", errorCode);
            return;
        }
        switch (eventName) {
            case KEY_SMART_SPEAKER:
                handleCastData(obj);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the presenter's result to the switch. Status 0 keeps the requested state; any other
     * status shows the opposite state and hands the code to the presenter. Example: the user turns
     * the switch on (checked true) and status 5 comes back, so the switch is set off.
     */
    public final void applySwitchResult(int status, boolean checked) {
        if (status == 0) {
            upnpSwitch.setSwitchChecked(checked);
            LogUtil.info(true, TAG, "Changed successfully");
        } else {
            upnpSwitch.setSwitchChecked(!checked);
            presenter.handleFailure(status);
            LogUtil.warn(true, TAG, "Changed Failure");
        }
    }

    /**
     * Only the value 1 checks the switch; 0, -1 and every other value leave it unchecked.
     */
    public static void setSwitchCheckedValue(SwitchDescriptionView switchDescriptionView, int value) {
        if (value == DLNA_ON) {
            switchDescriptionView.setSwitchChecked(true);
        } else {
            switchDescriptionView.setSwitchChecked(false);
        }
    }

    /**
     * Reacts only to the upnpOn key; a payload without it leaves the switch unchanged.
     */
    public final void handleCastData(JSONObject obj) {
        if (obj == null) {
            return;
        }
        LogUtil.info(true, TAG, "handleCastData");

        // upnp开关
        if (obj.containsKey(KEY_UPNP_ON)) {
            Integer value = FastJsonUtils.getInteger(obj, KEY_UPNP_ON);
            // A key whose value cannot be read as an integer stops here, so dlnaSwitchValue keeps
            // its previous value.
            if (value == null) {
                LogUtil.warn(true, TAG, "value is null");
                return;
            }
            dlnaSwitchValue = value;
            showSwitch(upnpSwitch, dlnaSwitchValue);
        }
    }

    /**
     * Inflates without a parent because the pager adapter adds the view to its container later. It
     * reads the context field, which initView sets before calling it.
     */
    public final void initOneHopView() {
        oneHopView = LayoutInflater.from(this).inflate(R.layout.layout_audio_cast_one, null);

        // 1跳模式文字说明
        TextView desc = oneHopView.findViewById(R.id.tv_onehop_description);
        desc.setText(context.getString(R.string.speaker_cast_nfc_description));

        // 1跳图片
        ImageView image = oneHopView.findViewById(R.id.iv_onehop_main);
        image.setImageResource(R.drawable.speaker_cast_onehop);
    }

    public final void initDlnaView() {
        dlnaView = getLayoutInflater().inflate(R.layout.layout_audio_cast_two, null);
        TextView textView = dlnaView.findViewById(R.id.tv_image_description);
        // The shared description string names UPnP, so its UPnP title is replaced with the DLNA
        // title to match this screen.
        textView.setText(getString(R.string.speaker_cast_upnp_description).replace(
               getString(R.string.speaker_upnp_title), getString(R.string.speaker_dlna_title)));

        // dlna图片
        ImageView img = dlnaView.findViewById(R.id.iv_onehop);
        img.setImageResource(R.drawable.speaker_cast_dlna);

        // 开关
        upnpSwitch = dlnaView.findViewById(R.id.switch_upnp);
        upnpSwitch.setTitle(getString(R.string.speaker_dlna_title));
        upnpSwitch.setDescription(getString(R.string.speaker_upnp_switch_content));
        upnpSwitch.setGapLineVisibly(View.GONE);
        upnpSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made while the button is pressed count as user toggles. Other
                // changes return after recording the click and send nothing.
                if (buttonView == null || !buttonView.isPressed()) {
                    ViewClickInstrumentation.clickOnView(buttonView);
                    return;
                }

                // When operations are not allowed, the switch is flipped back to its previous
                // state and no request is made.
                if (!DeviceEntityUtils.isOperationAllowed()) {
                    upnpSwitch.setSwitchChecked(!isChecked);
                    ViewClickInstrumentation.clickOnView(buttonView);
                    return;
                }

                // The callback captures the requested state before either branch, so the later
                // result knows which state to keep or revert.
                switchCallback = new SwitchCallback(SmartSpeakerDlnaActivity.this, isChecked);
                // Turning on first needs confirmation through the dialog; turning off is sent
                // straight away.
                if (isChecked) {
                    showConfirmDialog();
                } else {
                    saveSwitchValue(KEY_SMART_SPEAKER, KEY_DLNA_SWITCH, DLNA_OFF);
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });

        // upnp安全模式开关
        SwitchDescriptionView switchSecurity = dlnaView.findViewById(R.id.switch_upnp_security);
        // Only the DLNA switch is used on this page, so the security switch is hidden and the
        // divider is shown in its place.
        switchSecurity.setVisibility(View.GONE);

        // 安全模式开关分割线
        View gapLine = dlnaView.findViewById(R.id.upnp_gap_line);
        gapLine.setVisibility(View.VISIBLE);

        // 以下为UPnP说明
        LinearLayout linear = dlnaView.findViewById(R.id.ll_description);
        linear.setVisibility(View.VISIBLE);

        // UPnP描述一
        TextView descriptionOneTv = dlnaView.findViewById(R.id.tv_upnp_description_one);
        String strOne = getString(R.string.speaker_upnp_description_one).replace(
                getString(R.string.speaker_upnp_title), getString(R.string.speaker_dlna_title));
        // Fills the step number into the string's placeholder; Locale.ROOT keeps the formatting
        // independent of the device locale.
        descriptionOneTv.setText(String.format(Locale.ROOT, strOne, "1"));

        // UPnP描述二
        TextView descriptionTwoTv = dlnaView.findViewById(R.id.tv_upnp_description_two);
        descriptionTwoTv.setText(String.format(Locale.ROOT,
                getString(R.string.speaker_upnp_description_two), "2"));

        // UPnP描述三
        descriptionThreeTv = dlnaView.findViewById(R.id.tv_upnp_description_three);
    }

    /**
     * 解析智能音箱信息
     *
     * @param deviceInfo 设备信息
     */
    public void parseSmartSpeaker(JSONObject deviceInfo) {
        // Stores the value without refreshing the switch. When the key is present but not readable
        // as an int, getIntOrDefault yields 0, which means off.
        LogUtil.info(true, TAG, "parseSmartSpeaker");
        if (deviceInfo == null) {
            return;
        }

        if (deviceInfo.containsKey(KEY_DLNA_SWITCH)) {
            dlnaSwitchValue = FastJsonUtils.getIntOrDefault(deviceInfo, KEY_DLNA_SWITCH, 0);
        }
    }

    /**
     * Skips the update while the confirm dialog is open, so a reported state does not override a
     * choice the user has not yet made. The change is posted with runOnUiThread, so callers on any
     * thread can use this.
     */
    public final void showSwitch(SwitchDescriptionView switchDescriptionView, int value) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            LogUtil.info(TAG, "ConfirmDialog is showing.");
            return;
        }
        runOnUiThread(() -> setSwitchCheckedValue(switchDescriptionView, value));
    }

    /**
     * Wraps one field in a service object and sends it. Example: ("smartspeaker", "dlnaSwitch", 1)
     * becomes {"smartspeaker":{"dlnaSwitch":1}}. deviceEntity must be set, which init guarantees
     * by finishing when it is missing.
     */
    public final void saveSwitchValue(String deviceCode, String value, int data) {
        JSONObject dataObj = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            dataObj.put(value, data);
            obj.put(deviceCode, dataObj);
        } catch (JSONException e) {
            LogUtil.error(true, TAG, "setDeviceInfo json fail");
        }
        sendDeviceInfo(deviceEntity.getDeviceId(), JSON.toJSONString(obj));
    }

    /**
     * Without a presenter nothing is sent, and the switch callback never fires.
     */
    private void sendDeviceInfo(String deviceId, String jsonData) {
        if (presenter != null) {
            presenter.setDeviceInfo(deviceId, jsonData, deviceEntity, switchCallback);
        }
    }

    private void initOneHopTab() {
        oneHopTv = findViewById(R.id.tv_onehop);
        oneHopTv.setText(context.getString(R.string.speaker_onehop_title));
        oneHopTv.setOnClickListener(this);
    }

    private void initUpnpTab() {
        upnpTv = findViewById(R.id.tv_upnp);
        upnpTv.setText(context.getString(R.string.speaker_dlna_title));
        upnpTv.setOnClickListener(this);
    }

    /**
     * Highlights the one-hop tab for LTR position 0, or for any RTL position other than 0.
     * Example: in RTL, position 1 is the one-hop page after the reversal, so the one-hop tab is
     * lit.
     */
    public final void updateTabState(int position) {
        if ((!isRtlLayout && position == 0) || (isRtlLayout && position != 0)) {
            setTabTextColor(oneHopTv, true);
            setTabTextColor(upnpTv, false);
        } else {
            setTabTextColor(oneHopTv, false);
            setTabTextColor(upnpTv, true);
        }
    }

    public final void setupPageListener() {
        // Keeps the tab colours in step with swipes as well as with tab clicks.
        pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public View initContentView() {
        // Inflated lazily; initView repeats the same null check, so whichever runs first creates
        // the view and the other reuses it.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_upnp_settings, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        context = this;
        // Registered before the views are built, so events may arrive early; handleCastData then
        // depends on upnpSwitch having been assigned.
        EventBus.register(eventListener, 1, ACTION_SMART_SPEAKER);

        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_upnp_settings, null);
        }
        mTitleView.setTitleName(context.getString(R.string.speaker_upnp));
        mTitleView.setSettingIconVisible(View.GONE);

        viewPager = findViewById(R.id.view_pager_cast);

        initOneHopView();
        initDlnaView();

        int initialPos = 0;
        pages = new ArrayList<>(2);
        pages.add(oneHopView);
        pages.add(dlnaView);
        isRtlLayout = cafebabe.LayoutSizeUtil.isRtlLayout();
        // Reversing the pages and starting at index 1 keeps the one-hop page as the first page
        // shown in right-to-left layouts.
        if (isRtlLayout) {
            Collections.reverse(pages);
            initialPos = 1;
        }

        DlnaPagerAdapter adapter = new DlnaPagerAdapter(pages);
        viewPager.setAdapter(adapter);

        pageIndicator = findViewById(R.id.upnp_setting_view_pager_indicator);
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setFades(false);

        initOneHopTab();
        initUpnpTab();
        setupPageListener();

        // Tabs are coloured directly here rather than relying on the page listener for the first
        // page.
        viewPager.setCurrentItem(initialPos);
        updateTabState(initialPos);
    }

    public final void setTabTextColor(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_on));
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.hwsubtab_emui_subtab_text_off));
        }
    }

    @Override
    public void init() {
        // The presenter is created before the intent checks, so it exists even when the activity
        // finishes early.
        presenter = new SmartSpeakerPresenter(this);
        presenter.registerEventListener();

        // 获取intent
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warn(true, TAG, "intent is null");
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable entity = safeIntent.getSerializableExtra(KEY_OTHER_DEVICE);
        if (entity instanceof AiLifeDeviceEntity) {
            deviceEntity = ((AiLifeDeviceEntity) entity);
        }
        // Without a device entity or its device info there is nothing to control, so the screen
        // closes.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            finish();
            return;
        }

        String text = deviceEntity.getDeviceName();
        String prodId = deviceEntity.getProdId();

        // For some product ids the device name is replaced by a fixed prefix, to which the serial
        // tail is appended below.
        switch (prodId) {
            case "X005":
            case "X006":
                text = "Acme Pulse-";
                break;
            case "X007":
                text = "Acme Tone-";
                break;
            case "0070":
                text = "Acme Orbit-";
                break;
            default:
                break;
        }
        String sn = deviceEntity.getDeviceInfo().getSn();
        // Keeps only the last four characters of the serial; shorter serials are used whole.
        // Example: "AB12345678" becomes "5678".
        if (!TextUtils.isEmpty(sn) && sn.length() >= 4) {
            sn = sn.substring(sn.length() - 4);
        }
        // The number 3 is formatted with the default locale for the step label, followed by the
        // name and serial tail.
        descriptionThreeTv.setText(String.format(Locale.ROOT, getString(R.string.speaker_upnp_description_three),
            NumberFormat.getInstance().format(3L), text + sn));

        // An intent value overrides the current one; when the extra is absent, the previous value
        // (initially -1, shown as unchecked) remains.
        dlnaSwitchValue = safeIntent.getIntExtra(KEY_DLNA_SWITCH, dlnaSwitchValue);
        showSwitch(upnpSwitch, dlnaSwitchValue);
    }

    @Override
    public void releaseResources() {
    }

    /**
     * Built once and not cancelable, so the user must pick a button. Cancel only unchecks the
     * switch and sends nothing; OK sends the on value using the callback created in the switch
     * listener.
     */
    public final void showConfirmDialog() {
        if (confirmDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(
                    context.getString(R.string.speaker_cancel), (dialog, which) -> {
                upnpSwitch.setSwitchChecked(false);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            });

            builder.setTitle(context.getString(R.string.speaker_secure_hint))
                    .setMessage(context.getString(R.string.speaker_upnp_security_tip)).setPositiveButton(
                    context.getString(R.string.IDS_common_ok),
                    (dialog, which) -> {
                        saveSwitchValue(KEY_SMART_SPEAKER, KEY_DLNA_SWITCH, DLNA_ON);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    });
            confirmDialog = builder.create();
        }
        // The window width is reapplied on every show, not only when the dialog is first built.
        DensityUtils.setWindowDefaultWidth(confirmDialog.getWindow(), this);
        confirmDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated clicks are dropped by the throttle.
        if (view == null || Throttle.isThrottled()) {
            return;
        }

        if (view.getId() == R.id.tv_onehop) {
            // The one-hop page sits at index 1 in right-to-left layouts and at index 0 otherwise;
            // the DLNA tab below uses the mirror mapping.
            viewPager.setCurrentItem(isRtlLayout ? 1 : 0);
            updateTabState(isRtlLayout ? 1 : 0);
        } else if (view.getId() == R.id.tv_upnp) {
            viewPager.setCurrentItem(isRtlLayout ? 0 : 1);
            updateTabState(isRtlLayout ? 0 : 1);
        } else {
            LogUtil.info(true, TAG, "other click");
        }
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceEntity) {
    }

    @Override
    @Nullable
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super keeps the listener from receiving events once the activity is
        // gone.
        EventBus.unregister(eventListener);
    }

    @Override
    public void finish() {
        super.finish();
        // On a tablet in landscape the close-exit animation plays; otherwise the screen closes
        // without animation.
        if (DensityUtils.isPadLandscape(this)) {
            overridePendingTransition(com.huawei.smarthome.homecommon.R.anim.no_animation,
                    com.huawei.smarthome.homecommon.R.anim.animation_close_exit);
        } else {
            overridePendingTransition(com.huawei.smarthome.homecommon.R.anim.no_animation,
                    com.huawei.smarthome.homecommon.R.anim.no_animation);
        }
    }

    /**
     * Holds the activity weakly so a pending request does not keep a closed screen in memory. The
     * result is applied on the UI thread.
     */
    public static class SwitchCallback implements ResultCallback {
        public WeakReference<SmartSpeakerDlnaActivity> activityRef;

        public boolean checked;

        public SwitchCallback(SmartSpeakerDlnaActivity activity, boolean checked) {
            this.activityRef = new WeakReference<>(activity);
            this.checked = checked;
        }

        public final void applyResult(SmartSpeakerDlnaActivity activity, int status) {
            activity.applySwitchResult(status, checked);
        }

        @Override
        public void onResult(int status, String result, Object object) {
            LogUtil.info(true, TAG, "SwitchCallback status = ", status);

            // If the activity has already been collected, the result is dropped and the switch is
            // left as it was.
            if (activityRef == null) {
                return;
            }

            SmartSpeakerDlnaActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.runOnUiThread(() -> {
                applyResult(activity, status);
            });
        }
    }

    /**
     * Serves the pre-built page views, adding them to and removing them from the pager container
     * instead of creating new ones.
     */
    public static class DlnaPagerAdapter extends PagerAdapter {
        public List<View> pages;

        /**
         * DlnaPagerAdapter
         * @param pages views
         */
        public DlnaPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            if (pages == null) {
                return 0;
            }
            return this.pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            if (view == null) {
                return false;
            }
            // Each page's key object is its own view, so identity is decided by equals.
            return view.equals(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Positions outside the page list, or a missing container, are logged and return null
            // instead of a view.
            if (container == null || pages == null || position < 0 || position >= pages.size()) {
                LogUtil.error(true, TAG, "instantiateItem error.");
                return null;
            }
            View v = pages.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View && container != null) {
                container.removeView((View) object);
            }
        }
    }
}
