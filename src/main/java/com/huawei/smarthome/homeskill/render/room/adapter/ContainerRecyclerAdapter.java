/*
 * Binds a list of device ids to rows of a quick-control list, one row per device, showing each
 * device's name, icon and on/off animation. For the light, temperature and sunshade categories a
 * row can also show an expandable seek bar or temperature stepper. setData supplies the category,
 * skill executor and ids. onBindViewHolder then looks up each device, picks at most one control
 * intent from the category, asks the AiLife proxy for the current value, and wires listeners that
 * send intents back through the same proxy. Replies are posted to the main thread and applied only
 * if the holder still shows the same device. Expanded state and the reported and pressed
 * temperatures are kept per device id in adapter-wide maps, so they outlive holder recycling.
 */
package com.huawei.smarthome.homeskill.render.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DeviceCodes;
import cafebabe.DeviceOfflineClickBinder;
import cafebabe.DeviceRepository2;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.HomeSkillExecutor;
import cafebabe.Logger3;
import cafebabe.NoNetworkToast;
import cafebabe.PrivacyMaskUtil;
import cafebabe.SupportedModelCodes;
import cafebabe.TextSizeAdjuster;
import cafebabe.ToastUtil5;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.ServiceDataEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.card.view.CoLottieAnimationView;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 快捷控制界面适配器
 */
public class ContainerRecyclerAdapter extends RecyclerView.Adapter<ContainerRecyclerAdapter.LiteControlViewHolder> {
    private static final String TAG = "ContainerRecyclerAdapter";

    /**
     * Each intent name is also the JSON key that dispatchIntentData reads from the device's
     * reported data.
     */
    private static final String LIGHT_INTENT_ADJUST_BRIGHTNESS = "light_intent_adjust_brightness";

    private static final String ENVIRONMENT_INTENT_ADJUST_TEMPERATURE = "environment_intent_adjust_temperature";

    private static final String SUNSHADE_INTENT_ADJUST_OPENER = "sunshade_intent_adjust_opener";

    /**
     * Used for string resources, toasts and inflating the seek bar layouts in each holder.
     */
    Context context;

    /**
     * Row order. It stays null until setData, and getItemCount treats null as zero rows.
     */
    private List<String> deviceIds;

    /**
     * getControlIntent compares this with localized category strings to choose a row's control.
     */
    private String categoryName;

    /**
     * Source of the device-to-intents map. While it is null, getControlIntent returns an empty
     * string, so every row is bound without a control.
     */
    private HomeSkillExecutor homeSkill;

    /**
     * Last brightness shown by dispatchIntentData for any row. It is one value shared by all rows,
     * not stored per device.
     */
    private int brightness = -1;

    // 窗帘默认的开关值
    private int shadeOpener = -1;

    /**
     * Latest temperature each device reported, keyed by device id. handleTemperatureData fills it
     * and the stepper buttons read it.
     */
    private Map<String, Integer> reportedTemperatures = new ConcurrentHashMap<>();

    /**
     * Reported temperature captured when the user last pressed up or down.
     * handleTemperatureTimeout compares it with the next report.
     */
    private Map<String, Integer> cachedTemperatures = new ConcurrentHashMap<>();

    private IconClickListener iconClickListener;

    /**
     * Per-device expanded flag for the control panel. An absent key means undecided, and
     * bindArrowState fills in a default on first bind.
     */
    private Map<String, Boolean> expandedStates = new HashMap<>();

    /**
     * 构造器
     *
     * @param context 构造器上下文
     */
    public ContainerRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * 更新数据
     *
     * @param categoryName 责任分类
     * @param homeSkill    所有技能服务
     * @param deviceIds    关联的设备列表
     */
    public void setData(String categoryName, HomeSkillExecutor homeSkill, List<String> deviceIds) {
        this.categoryName = categoryName;
        this.homeSkill = homeSkill;
        this.deviceIds = deviceIds;
        // Full refresh, because the category can change which intent, and so which controls, each
        // row gets.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final LiteControlViewHolder holder, int position) {
        // A position outside the current list leaves the reused row exactly as it was last bound.
        if (position >= deviceIds.size()) {
            Logger3.warn(true, TAG, "onBindViewHolder exception");
            return;
        }

        final String deviceId = deviceIds.get(position);
        // Device data is fetched from the repository on every bind, so a rebind shows the latest
        // status. An unknown id leaves the reused row with its previous content.
        final AiLifeDeviceEntity hiLinkDevice = DeviceRepository2.getDevice(deviceId);
        if (hiLinkDevice == null) {
            Logger3.warn(true, TAG, "onBindViewHolder hiLinkDevice is null");
            return;
        }

        holder.getDeviceNameView().setText(hiLinkDevice.getDeviceName());

        DeviceRepository2.loadDeviceIcon(holder.getDeviceIcon(), deviceId, hiLinkDevice.getProdId());

        // The listener is replaced on every bind. It captures this bind's position and deviceId
        // and calls iconClickListener with them.
        holder.getDeviceIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                iconClickListener.onIconClick(position, deviceId);
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // Runs before the offline check, so offline rows also get their animation type and seek
        // bar dimming set.
        updateDeviceStatusUi(hiLinkDevice, holder);

        // 判断是否展示底部Line分隔线
        boolean isLast = position == deviceIds.size() - 1;
        // The bottom divider is hidden only on the last row. With three devices, position 2 hides
        // it and positions 0 and 1 show it.
        holder.getLine1().setVisibility(isLast ? View.GONE : View.VISIBLE);
        final String controlIntent = getControlIntent(deviceId);
        // Rows with no supported intent get no arrow and never send a data request.
        holder.getArrowLayout().setVisibility(TextUtils.isEmpty(controlIntent) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(controlIntent)) {
            // The request is sent even for offline devices. The reply is applied later only if
            // this holder still shows the same device.
            requestDeviceIntentData(hiLinkDevice, controlIntent, holder);
        }

        // Holders are reused, so offline rows clear every control listener. Otherwise listeners
        // bound for an earlier online device would stay active on this row.
        if (TextUtils.equals(hiLinkDevice.getStatus(), "offline")) {
            holder.itemView.setAlpha(0.4f);
            TextUtils.equals("01C", hiLinkDevice.getDeviceType());
            // Curtain models in SupportedModelCodes get the curtain off image; all others get the
            // generic off image.
            boolean isOpener = SupportedModelCodes.MODEL_CODES.contains(hiLinkDevice.getDeviceType());
            holder.getSwitchButton().setImageResource(isOpener
                ? R.drawable.ic_btn_curtain_off : R.drawable.ic_btn_off);
            holder.getArrowLayout().setOnClickListener(null);
            holder.getSeekBar().setOnSeekBarChangeListener((HwSeekBar.OnSeekBarChangeListener) null);
            holder.getTempUpButton().setOnClickListener(null);
            holder.getTempDownButton().setOnClickListener(null);
            // Returns before bindArrowState runs, so an offline row does not reapply its expanded
            // panel layout.
            stopAnimation(holder);
            return;
        }

        // Resets the alpha, since this holder may have been dimmed by an earlier offline bind.
        holder.itemView.setAlpha(1f);
        // Replaces the offline click handler that stopAnimation may have installed on this view
        // during an earlier bind.
        holder.getAnimationView().setOnClickListener(view -> {
            onControlClick(holder, hiLinkDevice);
            ViewClickInstrumentation.clickOnView(view);
        });

        // Arrow handling and control listeners are bound only when an intent exists; otherwise
        // both panels are hidden.
        if (!TextUtils.isEmpty(controlIntent)) {
            bindArrowState(holder, hiLinkDevice, isLast, controlIntent);
            bindControlListeners(hiLinkDevice, holder, controlIntent, deviceId);
        } else {
            hideTempControls(holder, isLast);
        }
        // Runs for every online row, so the stepper buttons follow the switch state even while the
        // stepper is hidden.
        updateTempControlEnable(holder, hiLinkDevice);
    }

    @NonNull
    @Override
    public LiteControlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the view itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_container_layout, parent, false);
        return new LiteControlViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return deviceIds != null ? deviceIds.size() : 0;
    }

    /**
     * Returns the single intent this row controls, or an empty string. The device's intent list
     * must contain the intent that matches the current category. For example, category equal to
     * the light string with the brightness intent in the list returns the brightness intent. The
     * same device under the sunshade category returns an empty string.
     */
    private String getControlIntent(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || homeSkill == null || context == null) {
            return "";
        }
        final Map<String, List<String>> deviceIntent = homeSkill.getDeviceWithIntent();
        if (deviceIntent == null || deviceIntent.isEmpty() || !deviceIntent.containsKey(deviceId)) {
            return "";
        }
        List<String> intents = deviceIntent.get(deviceId);
        if (intents == null || intents.isEmpty()) {
            return "";
        }
        // Category names are compared with localized resource strings, so categoryName must match
        // the current locale's text.
        String light = context.getString(R.string.homeskill_light);
        if (TextUtils.equals(categoryName, light) && intents.contains(LIGHT_INTENT_ADJUST_BRIGHTNESS)) {
            return LIGHT_INTENT_ADJUST_BRIGHTNESS;
        }
        String environmentIntent = context.getString(R.string.homeskill_temperature);
        if (TextUtils.equals(categoryName, environmentIntent) && intents.contains(ENVIRONMENT_INTENT_ADJUST_TEMPERATURE)) {
            return ENVIRONMENT_INTENT_ADJUST_TEMPERATURE;
        }
        String sunshade = context.getString(R.string.homeskill_sunshade);
        if (TextUtils.equals(categoryName, sunshade) && intents.contains(SUNSHADE_INTENT_ADJUST_OPENER)) {
            return SUNSHADE_INTENT_ADJUST_OPENER;
        }
        return "";
    }

    private void requestDeviceIntentData(final AiLifeDeviceEntity hiLinkDevice, final String controlIntent,
        final LiteControlViewHolder holder) {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        // Without a proxy no request is made, and the row keeps whatever value and progress bar
        // state it already had.
        if (aiLifeProxy == null) {
            return;
        }
        // The reply arrives through a callback. The holder and intent are passed along so the
        // reply can be checked against the row later.
        aiLifeProxy.getDeviceIntentData(0, hiLinkDevice.getDeviceId(), controlIntent,
            (errorCode, msg, object) -> onDeviceDataReceived(hiLinkDevice, controlIntent, holder, errorCode, msg, object));
    }

    /**
     * Only the entry list is consulted; errorCode and msg are ignored. A null or empty list is
     * logged and dropped. Entries for other devices, null entries and entries without data are
     * skipped.
     */
    private void onDeviceDataReceived(final AiLifeDeviceEntity hiLinkDevice, final String controlIntent,
        final LiteControlViewHolder holder, int errorCode, String msg,
        List<ServiceDataEntity> object) {
        if (object == null || object.isEmpty()) {
            Logger3.warn(true, TAG, "getDeviceCurrentValue getProfileData exception");
            return;
        }
        for (ServiceDataEntity serviceData : object) {
            if (serviceData == null) {
                continue;
            }

            String deviceId = serviceData.getDeviceId();
            if (!TextUtils.equals(deviceId, hiLinkDevice.getDeviceId())) {
                continue;
            }

            final JSONObject dataObject = serviceData.getData();
            if (dataObject == null) {
                continue;
            }

            // Each matching entry posts its own main-thread task, so when several entries match,
            // the last one's values end up on screen.
            ThreadPoolUtil.executeInMainThread(() -> handleIntentData(dataObject, hiLinkDevice, controlIntent, holder));
        }
    }

    private void handleIntentData(final JSONObject dataObject, final AiLifeDeviceEntity hiLinkDevice,
        final String controlIntent, final LiteControlViewHolder holder) {
        // The holder may have been recycled for another device while the request was pending.
        // Checking its current position and id keeps one device's value out of another device's
        // row. NO_POSITION covers holders that are no longer in the list.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION || deviceIds == null || pos >= deviceIds.size()
            || !TextUtils.equals(deviceIds.get(pos), hiLinkDevice.getDeviceId())) {
            return;
        }
        dispatchIntentData(dataObject, hiLinkDevice, controlIntent, holder);
    }

    private void dispatchIntentData(final JSONObject dataObject, final AiLifeDeviceEntity hiLinkDevice,
        final String controlIntent, final LiteControlViewHolder holder) {
        switch (controlIntent) {
            case SUNSHADE_INTENT_ADJUST_OPENER:
                // Opener is clamped to 0..100 and shown as progress times ten. For example, 42
                // gives progress 420 and label 42%, while a curtain reported as closed shows
                // progress 0 and label 0%.
                if (dataObject.containsKey(SUNSHADE_INTENT_ADJUST_OPENER)) {
                    int opener = JsonUtil.getIntegerValue(dataObject, SUNSHADE_INTENT_ADJUST_OPENER);
                    if (opener < 0) {
                        opener = 0;
                    }
                    if (opener > 100) {
                        opener = 100;
                    }
                    boolean isOpened = AiLifeDeviceHelper.hasOpenerState(hiLinkDevice);
                    holder.getSeekBar().setProgress(isOpened ? opener * 10 : 0);
                    shadeOpener = isOpened ? opener : 0;
                    holder.getSeekBarValue().setText(isOpened ? opener + "%" : "0%");
                    // The label is now non-empty, so this shows the value and hides the progress
                    // bar.
                    updateValueVisibility(holder);
                }
                break;
            case ENVIRONMENT_INTENT_ADJUST_TEMPERATURE:
                this.handleTemperatureData(dataObject, hiLinkDevice, controlIntent, holder);
                break;
            case LIGHT_INTENT_ADJUST_BRIGHTNESS:
                // Brightness is clamped to 0..255. For products in DeviceCodes.primaryCodes it is
                // then scaled to a percent: 128 becomes round(12800 / 255.0) = 50, giving progress
                // 500 and label 50%. Other products show the clamped value unchanged.
                if (dataObject.containsKey(LIGHT_INTENT_ADJUST_BRIGHTNESS)) {
                    int brightness = JsonUtil.getIntegerValue(dataObject, LIGHT_INTENT_ADJUST_BRIGHTNESS);
                    if (brightness < 0) {
                        brightness = 0;
                    }
                    if (brightness > 255.0f) {
                        brightness = Math.round(255.0f);
                    }
                    if (DeviceCodes.primaryCodes.contains(hiLinkDevice.getProdId())) {
                        brightness = Math.round(brightness * 100 / 255.0f);
                    }

                    holder.getSeekBar().setProgress(brightness * 10);
                    this.brightness = brightness;
                    holder.getSeekBarValue().setText(brightness + "%");
                    updateValueVisibility(holder);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Models in SupportedModelCodes use animation type 1 and show the button layout. All others
     * use type 4 and hide it. In both cases the seek bar area is dimmed to 0.4 while the device is
     * closed or off. An empty device type leaves the reused views untouched.
     */
    private void updateDeviceStatusUi(final AiLifeDeviceEntity device, final LiteControlViewHolder holder) {
        String deviceType = device.getDeviceType();
        if (TextUtils.isEmpty(deviceType)) {
            return;
        }
        boolean isForWindow = SupportedModelCodes.MODEL_CODES.contains(deviceType);
        if (isForWindow) {
            boolean openState = AiLifeDeviceHelper.hasOpenerState(device);
            holder.getAnimationView().setAnimationResType(1);
            holder.getAnimationView().setDeviceStatus(openState);
            holder.getSeekBarLayout().setAlpha(openState ? 1f : 0.4f);
            holder.getButtonLayout().setVisibility(View.VISIBLE);
        } else {
            boolean isSwitchOn = AiLifeDeviceHelper.isSwitchOnState(device);
            holder.getSeekBarLayout().setAlpha(isSwitchOn ? 1f : 0.4f);
            holder.getAnimationView().setVisibility(View.VISIBLE);
            holder.getAnimationView().setAnimationResType(4);
            holder.getAnimationView().setDeviceStatus(isSwitchOn);
            holder.getButtonLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Builds the JSON value sent when the seek bar is released. Sunshade sends the percent under
     * opener. Light converts back to 0..255 for primaryCodes products, so 50 becomes round(50 *
     * 255 / 100.0) = round(127.5) = 128. Any other intent yields the JSON of an empty map.
     */
    private String buildIntentJson(int value, final String controlIntent, final AiLifeDeviceEntity hiLinkDevice) {
        final Map<String, Object> map = new HashMap<>();
        switch (controlIntent) {
            case SUNSHADE_INTENT_ADJUST_OPENER:
                map.put("opener", value);
                break;
            case LIGHT_INTENT_ADJUST_BRIGHTNESS:
                if (DeviceCodes.primaryCodes.contains(hiLinkDevice.getProdId())) {
                    value = Math.round(value * 255.0f / 100.0f);
                }
                map.put("brightness", value);
                // A light that is off is asked to switch on before the brightness intent is sent.
                executeQuickMenu(hiLinkDevice);
                break;
            default:
                break;
        }
        return JsonUtil.getJsonString(map);
    }

    private void sendDeviceIntent(final LiteControlViewHolder holder, final String controlIntent,
        final String jsonValue, final String deviceId) {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            return;
        }
        // The result code is only logged; nothing in the row is updated from it.
        aiLifeProxy.executeDeviceIntent(deviceId, controlIntent, jsonValue,
            (errorCode, msg, object) -> {
                Logger3.info(true, TAG, "control curtain result : ", errorCode);
        });
    }

    /**
     * 处理设备开关点击：离线或无网络时弹出提示，否则执行开关控制
     *
     * @param holder ContainerRecyclerAdapter内部的ViewHolder
     * @param hiLinkDevice 设备
     */
    private void onControlClick(final LiteControlViewHolder holder, final AiLifeDeviceEntity hiLinkDevice) {
        if (TextUtils.equals(hiLinkDevice.getStatus(), "offline")) {
            // 设备离线，弹出提示
            DeviceOfflineClickBinder.showOfflineToast();
            return;
        }

        if (!NetworkUtil.isNetworkAvailable()) {
            // 无网络时弹出提示
            NoNetworkToast.show();
            return;
        }

        // The animation starts before the command is issued, independent of its result.
        holder.getAnimationView().playStartAnimation();
        // If controlDeviceSwitch returns false, this falls back to the sunshade open or close
        // intent, which acts only for curtain models.
        if (!AiLifeDeviceHelper.controlDeviceSwitch(hiLinkDevice, "", null,
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String msg, String subErrorCode) {
                    Logger3.info(true, TAG, "quick menu exe errorCode : ", errorCode);
                }
            })) {
            executeSunshadeIntent(hiLinkDevice);
        }
    }

    /**
     * Toggles a curtain: sends sunshade_close when the helper reports it open, otherwise
     * sunshade_open, using the intent name as both intent and value. Returns false for non-curtain
     * types or when there is no proxy; the caller ignores the return value.
     */
    private boolean executeSunshadeIntent(final AiLifeDeviceEntity device) {
        if (!SupportedModelCodes.MODEL_CODES.contains(device.getDeviceType())) {
            return false;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            return false;
        }
        String intent = AiLifeDeviceHelper.hasOpenerState(device) ? "sunshade_close" : "sunshade_open";
        aiLifeProxy.executeDeviceIntent(device.getDeviceId(), intent, intent,
            (errorCode, msg, object) -> {
                Logger3.info(true, TAG, "control curtain result : ", errorCode);
        });
        return true;
    }

    /**
     * Collapsed layout: the bottom divider follows the last-row rule, and the second divider and
     * both control panels are hidden.
     */
    private void hideTempControls(LiteControlViewHolder holder, boolean isLast) {
        holder.getLine1().setVisibility(isLast ? View.GONE : View.VISIBLE);
        holder.getLine2().setVisibility(View.GONE);
        holder.getSeekBarLayout().setVisibility(View.GONE);
        holder.getTempLayout().setVisibility(View.GONE);
    }

    /**
     * A device with no stored flag counts as collapsed.
     */
    private boolean isExpanded(String deviceId) {
        Boolean expanded = expandedStates.get(deviceId);
        return expanded == null ? false : expanded;
    }

    /**
     * Applies the stored expanded flag. When expanded, it shows the up arrow, line1 always, line2
     * except on the last row, and the panel for the intent: the seek bar for brightness and
     * sunshade, or the stepper for temperature. When collapsed, it shows the down arrow and the
     * collapsed layout.
     */
    private void updateArrowState(final LiteControlViewHolder holder, final AiLifeDeviceEntity hiLinkDevice,
        boolean isLast, String controlIntent) {
        boolean isShow = isExpanded(hiLinkDevice.getDeviceId());
        holder.getArrowIcon().setImageResource(isShow
            ? R.drawable.ic_new_arrow_up : R.drawable.ic_new_arrow_down);
        if (isShow) {
            holder.getLine1().setVisibility(View.VISIBLE);
            holder.getLine2().setVisibility(isLast ? View.GONE : View.VISIBLE);
            updateValueVisibility(holder);
            if (TextUtils.equals(controlIntent, LIGHT_INTENT_ADJUST_BRIGHTNESS)) {
                holder.getSeekBarLayout().setVisibility(View.VISIBLE);
                holder.getTempLayout().setVisibility(View.GONE);
                holder.getSeekBarName().setText(R.string.homeskill_light_brightness);
            } else if (TextUtils.equals(controlIntent, ENVIRONMENT_INTENT_ADJUST_TEMPERATURE)) {
                holder.getSeekBarLayout().setVisibility(View.GONE);
                holder.getTempLayout().setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(controlIntent, SUNSHADE_INTENT_ADJUST_OPENER)) {
                holder.getSeekBarLayout().setVisibility(View.VISIBLE);
                holder.getTempLayout().setVisibility(View.GONE);
                holder.getSeekBarName().setText(R.string.homeskill_window_shade_switch);
            } else {
                Logger3.error(TAG, "executeClickEvent controlIntent is" + controlIntent);
            }
        } else {
            hideTempControls(holder, isLast);
        }
    }

    /**
     * Turns seek bar progress into a percent label by dividing by 10 and rounding, so 487 shows
     * 49%. A result of zero is shown as 1%, matching the minimum that release sends.
     */
    private void updateBrightnessLabel(HwSeekBar seekBar, final LiteControlViewHolder holder) {
        if (seekBar == null) {
            return;
        }
        int progress = seekBar.getProgress();
        progress = Math.round(progress / 10.0f);
        if (progress == 0) {
            progress = 1;
        }
        holder.getSeekBarValue().setText(progress + "%");

        updateValueVisibility(holder);
    }

    private void bindSeekBarListener(final AiLifeDeviceEntity hiLinkDevice, final LiteControlViewHolder holder,
            final String controlIntent, final String deviceId) {
        // Every progress change, from the user or from setProgress in dispatchIntentData, rewrites
        // the label. dispatchIntentData sets its own text after setProgress, so 0% for a closed
        // curtain replaces the 1% written here.
        holder.getSeekBar().setOnSeekBarChangeListener(new HwSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(HwSeekBar seekbar, int progress, boolean bFromUser) {
                updateBrightnessLabel(seekbar, holder);
            }

            @Override
            public void onStartTrackingTouch(HwSeekBar seekbar) {
                // Only shows a toast; it does not stop the drag or the release handling that
                // follows.
                if (!NetworkUtil.isNetworkAvailable()) {
                    NoNetworkToast.show();
                    return;
                }
            }

            @HAInstrumented
            @Override
            public void onStopTrackingTouch(HwSeekBar seekbar) {
                if (seekbar == null) {
                    ViewClickInstrumentation.clickOnView(seekbar);
                    return;
                }
                // Uses the same rounding as the label. A result of zero moves the bar to 10 and
                // sends 1: progress 4 rounds to 0 and is sent as 1.
                int progress = seekbar.getProgress();
                progress = Math.round(progress / 10.0f);
                if (progress == 0) {
                    holder.getSeekBar().setProgress(10);
                    progress = 1;
                }
                String jsonValue = buildIntentJson(progress, controlIntent, hiLinkDevice);
                sendDeviceIntent(holder, controlIntent, jsonValue, deviceId);
                ViewClickInstrumentation.clickOnView(seekbar);
            }
        });
    }

    private void bindArrowState(final LiteControlViewHolder holder, final AiLifeDeviceEntity hiLinkDevice,
        final boolean isLast, final String controlIntent) {
        // The first bind of a device sets its default: expanded only when it is the sole device in
        // the list. Later binds keep the user's choice.
        if (expandedStates.get(hiLinkDevice.getDeviceId()) == null) {
            expandedStates.put(hiLinkDevice.getDeviceId(), deviceIds.size() == 1);
        }
        updateArrowState(holder, hiLinkDevice, isLast, controlIntent);
        // The click flips the flag and reapplies the layout on this same holder, without notifying
        // the adapter.
        holder.getArrowLayout().setOnClickListener(view -> {
            expandedStates.put(hiLinkDevice.getDeviceId(), !isExpanded(hiLinkDevice.getDeviceId()));
            Logger3.info(true, TAG, "onArrowClick deviceName: ",
                PrivacyMaskUtil.maskLegacy(hiLinkDevice.getDeviceName()),
                ", isShow: ", isExpanded(hiLinkDevice.getDeviceId()));
            updateArrowState(holder, hiLinkDevice, isLast, controlIntent);
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    /**
     * The value label and the progress bar are shown alternately. An empty label hides itself and
     * shows the progress bar; a non-empty label does the opposite.
     */
    private void updateValueVisibility(final LiteControlViewHolder holder) {
        if (holder == null || holder.getSeekBarValue() == null) {
            return;
        }

        // 把设备状态和手指操作的状态隐藏/显示
        holder.getSeekBarValue().setVisibility(TextUtils.isEmpty(holder.getSeekBarValue().getText().toString())
            ? View.GONE : View.VISIBLE);
        // A layout without a progress bar still gets the label visibility set above.
        if (holder.getProgressBar() == null) {
            return;
        }

        holder.getProgressBar().setVisibility(TextUtils.isEmpty(holder.getSeekBarValue().getText().toString())
            ? View.VISIBLE : View.GONE);
    }

    /**
     * Both the stepper and seek bar listeners are bound whatever the intent. Only the panel that
     * updateArrowState makes visible can be used.
     */
    private void bindControlListeners(final AiLifeDeviceEntity hiLinkDevice, final LiteControlViewHolder holder,
        final String controlIntent, final String deviceId) {
        bindTempButtons(hiLinkDevice, holder, controlIntent, deviceId);
        bindSeekBarListener(hiLinkDevice, holder, controlIntent, deviceId);
    }

    /**
     * Each press starts from the last reported temperature, not from earlier presses. After a
     * report of 24, up sends 25 and down sends 23. With no report yet the base is 0, so up sends
     * 1.
     */
    private void bindTempButtons(final AiLifeDeviceEntity hiLinkDevice, final LiteControlViewHolder holder,
        final String controlIntent, final String deviceId) {
        holder.getTempUpButton().setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable()) {
                    NoNetworkToast.show();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // Locks both buttons and shows the executing text before sending. Only a
                // temperature report in handleTemperatureData clears this state.
                setTempControlVisible(holder, true);
                int targetTemperature = cacheTemperature(deviceId, "increase") + 1;
                final Map<String, Integer> map = new HashMap<>();
                map.put("temperature", targetTemperature);
                String jsonValue = JsonUtil.getJsonString(map);
                sendDeviceIntent(holder, controlIntent, jsonValue, deviceId);
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        holder.getTempDownButton().setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable()) {
                    NoNetworkToast.show();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                setTempControlVisible(holder, true);
                // Uses the same base as the up button. A base of 24 sends 23.
                int targetTemperature = cacheTemperature(deviceId, "lower") - 1;
                final Map<String, Integer> map = new HashMap<>();
                map.put("temperature", targetTemperature);
                String jsonValue = JsonUtil.getJsonString(map);
                sendDeviceIntent(holder, controlIntent, jsonValue, deviceId);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 缓存温度
     *
     * @param deviceId 设备号
     * @param actionDesc 操作描述
     * @return 缓存温度
     */
    private int cacheTemperature(String deviceId, String actionDesc) {
        // Reads the last report, defaulting to 0 when there is none. It records that value as the
        // pressed-from temperature for handleTemperatureTimeout.
        Integer rawTemperature = reportedTemperatures.get(deviceId);
        int temperature = rawTemperature != null ? rawTemperature : 0;
        cachedTemperatures.put(deviceId, temperature);
        Logger3.info(true, TAG, actionDesc, " cacheTemperature deviceId: ",
            PrivacyMaskUtil.maskSensitive(deviceId), ", temperature: ", temperature);
        return temperature;
    }

    private void executeQuickMenu(final AiLifeDeviceEntity hiLinkDevice) {
        // Sends a switch command only while the device is off; the result is only logged.
        if (!AiLifeDeviceHelper.isSwitchOn(hiLinkDevice)) {
            AiLifeDeviceHelper.controlDeviceSwitch(hiLinkDevice, "", null,
                new BaseCallback<String>() {
                    @Override
                    public void onResult(int errorCode, String msg, String s) {
                        Logger3.info(true, TAG,"quick menu exe errorCode : ", errorCode);
                    }
                });
        }
    }

    private void handleTemperatureData(final JSONObject dataObject, final AiLifeDeviceEntity hiLinkDevice,
        final String controlIntent, final LiteControlViewHolder holder) {
        // Reports without the temperature key change nothing, and any pending button lock stays in
        // place.
        if (dataObject.containsKey(ENVIRONMENT_INTENT_ADJUST_TEMPERATURE)) {
            int jsonNode = JsonUtil.getIntegerValue(dataObject, ENVIRONMENT_INTENT_ADJUST_TEMPERATURE);
            // The report must be stored before handleTemperatureTimeout runs, because that method
            // compares against it.
            reportedTemperatures.put(hiLinkDevice.getDeviceId(), jsonNode);
            Logger3.info(true, TAG, "setTemperature ", jsonNode, ", deviceId: ",
                PrivacyMaskUtil.maskSensitive(hiLinkDevice.getDeviceId()));
            holder.getTempValueView().setText(String.valueOf(jsonNode));
            handleTemperatureTimeout(hiLinkDevice.getDeviceId());
            // Clears the pending lock first. updateTempControlEnable then sets the final alpha and
            // enabled state from the switch state, overriding the alpha set here.
            setTempControlVisible(holder, false);
            updateTempControlEnable(holder, hiLinkDevice);
        }
    }

    /**
     * Shows a toast when the new report equals the pressed-from value; for example, pressing at 24
     * and then getting 24 again. If no press has been recorded, the cached value is null and no
     * toast appears. Afterwards the cached value is set to 0, so a repeat of the same report does
     * not toast again.
     */
    private void handleTemperatureTimeout(String deviceId) {
        if (cachedTemperatures.get(deviceId) != null && Objects.equals(
            cachedTemperatures.get(deviceId), reportedTemperatures.get(deviceId))) {
            ToastUtil5.showTextAsync(context, context.getString(R.string.homeskill_scene_execute_scenario_log_fail),
                Toast.LENGTH_SHORT);
            cachedTemperatures.put(deviceId, 0);
        }
    }

    /**
     * When isCorrecting is true, the executing text is shown and both buttons are dimmed and made
     * unclickable. This method toggles clickable while updateTempControlEnable toggles enabled, so
     * a button accepts taps only when both allow it.
     */
    private void setTempControlVisible(final LiteControlViewHolder holder, boolean isCorrecting) {
        holder.getTempControlExe().setVisibility(isCorrecting ? View.VISIBLE : View.GONE);
        holder.getTempDownButton().setAlpha(isCorrecting ? 0.4f : 1.0f);
        holder.getTempUpButton().setAlpha(isCorrecting ? 0.4f : 1.0f);
        holder.getTempDownButton().setClickable(!isCorrecting);
        holder.getTempUpButton().setClickable(!isCorrecting);
    }

    private void updateTempControlEnable(final LiteControlViewHolder holder, final AiLifeDeviceEntity entity) {
        // Runs on every online bind and after each temperature report. While the device is off it
        // dims the stepper and number area and disables both buttons.
        boolean isSwitchOn = AiLifeDeviceHelper.isSwitchOn(entity);
        // 根据开关状态来判断按键和显示屏可用与置灰
        holder.getTempDownButton().setAlpha(isSwitchOn ? 1.0f : 0.4f);
        holder.getTempUpButton().setAlpha(isSwitchOn ? 1.0f : 0.4f);
        holder.getTempNumLayout().setAlpha(isSwitchOn ? 1.0f : 0.4f);
        holder.getTempDownButton().setEnabled(isSwitchOn);
        holder.getTempUpButton().setEnabled(isSwitchOn);
        Logger3.info(true, TAG, "setTemperatureControlEnable: deviceName = ",
            PrivacyMaskUtil.maskSensitive(entity.getDeviceName()), ", deviceId = ",
            PrivacyMaskUtil.maskSensitive(entity.getDeviceId()), ", isSwitchOn = ", isSwitchOn);
    }

    private void stopAnimation(@NonNull final LiteControlViewHolder holder) {
        // Installs DeviceOfflineClickBinder's offline handler on the animation view, replacing any
        // onControlClick listener from an earlier online bind.
        DeviceOfflineClickBinder.setOfflineClickListener(holder.getAnimationView());
    }

    /**
     * 快捷按钮的item
     */
    public class LiteControlViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout textLayout;

        private ImageView deviceIcon;

        private TextView deviceNameView;

        private LinearLayout arrowLayout;

        private LinearLayout buttonLayout;

        private LottieAnimationView groupOnAnimation;

        private LottieAnimationView groupOffAnimation;

        private ImageView switchButton;

        private CoLottieAnimationView coLottieView;

        private TextView statusText;

        private ImageView arrowIcon;

        private View line1;

        private View line2;

        private RelativeLayout seekBarLayout;

        /**
         * initSeekBarLayout sets only one of these two fields, depending on the system font scale.
         */
        private View normalSeekBarView;

        private View bigFontSeekBarView;

        private TextView seekBarName;

        /**
         * Typed with the fully qualified phone-package class, which is distinct from the imported
         * HwSeekBar whose listener interface the adapter uses.
         */
        private com.huawei.uikit.phone.hwseekbar.widget.HwSeekBar seekBar;

        private TextView seekBarValue;

        private HwProgressBar progressBar;

        private RelativeLayout tempLayout;

        private LinearLayout tempNumLayout;

        /**
         * Executing text shown while a temperature change is pending. setTempControlVisible
         * toggles it.
         */
        private TextView tempControlExe;

        private ImageView tempDownButton;

        private ImageView tempUpButton;

        private TextView tempValueView;

        /**
         * ViewHolder中需要绑定的数据内容
         *
         * @param itemView 每个item的View
         */
        public LiteControlViewHolder(View itemView) {
            super(itemView);
            textLayout = itemView.findViewById(R.id.item_container_text_layout);
            deviceIcon = itemView.findViewById(R.id.item_container_device_icon);
            deviceNameView = itemView.findViewById(R.id.item_container_device_name);
            arrowLayout = itemView.findViewById(R.id.item_container_arrow_layout);
            buttonLayout = itemView.findViewById(R.id.item_container_button_layout);
            groupOnAnimation = itemView.findViewById(R.id.item_container_device_group_on);
            groupOffAnimation = itemView.findViewById(R.id.item_container_device_group_off);
            switchButton = itemView.findViewById(R.id.item_container_switch_btn);
            coLottieView = itemView.findViewById(R.id.co_lottie_animation_view);
            statusText = itemView.findViewById(R.id.item_container_tv);
            arrowIcon = itemView.findViewById(R.id.item_container_arrow);
            line1 = itemView.findViewById(R.id.item_container_line1);
            line2 = itemView.findViewById(R.id.item_container_line2);
            seekBarLayout = itemView.findViewById(R.id.item_container_seekbar_layout);
            // Must run after seekBarLayout is found, since it adds a layout into it. It also runs
            // before the seek bar name, bar and value lookups, so those lookups search the views
            // added here too.
            initSeekBarLayout();
            seekBarName = itemView.findViewById(R.id.item_container_seekbar_name);
            seekBar = itemView.findViewById(R.id.item_container_seekbar);
            seekBarValue = itemView.findViewById(R.id.item_container_seekbar_tv);
            progressBar = itemView.findViewById(R.id.item_container_progress);
            tempLayout = itemView.findViewById(R.id.item_container_temp_layout);
            tempNumLayout = itemView.findViewById(R.id.temp_num_layout);
            tempControlExe = itemView.findViewById(R.id.temp_control_exe);
            tempDownButton = itemView.findViewById(R.id.temp_layout_down);
            tempUpButton = itemView.findViewById(R.id.temp_layout_up);
            tempValueView = itemView.findViewById(R.id.temp_layout_tv);

            // Both margins are 16dp converted to pixels.
            int dp16InPx = DensityUtilsBase.getDimensionPixelSize(R.dimen.cs_16_dp);
            TextSizeAdjuster.updateMargins(textLayout, dp16InPx, dp16InPx);
        }

        TextView getDeviceNameView() {
            return deviceNameView;
        }

        ImageView getDeviceIcon() {
            return deviceIcon;
        }

        RelativeLayout getSeekBarLayout() {
            return seekBarLayout;
        }

        LinearLayout getButtonLayout() {
            return buttonLayout;
        }

        LinearLayout getArrowLayout() {
            return arrowLayout;
        }

        ImageView getSwitchButton() {
            return switchButton;
        }

        CoLottieAnimationView getAnimationView() {
            return coLottieView;
        }

        ImageView getArrowIcon() {
            return arrowIcon;
        }

        View getLine1() {
            return line1;
        }

        View getLine2() {
            return line2;
        }

        RelativeLayout getTempLayout() {
            return tempLayout;
        }

        com.huawei.uikit.phone.hwseekbar.widget.HwSeekBar getSeekBar() {
            return seekBar;
        }

        TextView getSeekBarValue() {
            return seekBarValue;
        }

        HwProgressBar getProgressBar() {
            return progressBar;
        }

        TextView getSeekBarName() {
            return seekBarName;
        }

        ImageView getTempDownButton() {
            return tempDownButton;
        }

        LinearLayout getTempNumLayout() {
            return tempNumLayout;
        }

        ImageView getTempUpButton() {
            return tempUpButton;
        }

        TextView getTempValueView() {
            return tempValueView;
        }

        TextView getTempControlExe() {
            return tempControlExe;
        }

        private void initSeekBarLayout() {
            // Font scales below 1.74 use the normal seek bar layout; larger ones use the big-font
            // layout, so a scale of 2.0 picks big font. The layout is inflated with no parent and
            // then added to seekBarLayout.
            if (LanguageUtil.getSystemFontScale() < 1.74f) {
                normalSeekBarView = View.inflate(context, R.layout.item_container_seekbar_normal, null);
                seekBarLayout.addView(normalSeekBarView);
            } else {
                bigFontSeekBarView = View.inflate(context, R.layout.item_container_seekbar_big_font, null);
                seekBarLayout.addView(bigFontSeekBarView);
            }
        }
    }

    /**
     * Device icon click listener
     */
    public interface IconClickListener {
        /**
         * onIconClick
         *
         * @param position position
         * @param deviceId deviceId
         */
        void onIconClick(int position, String deviceId);
    }

    /**
     * Must be called before any device icon can be tapped, since the icon handler calls the
     * listener without a null check.
     */
    public void setOnIconClickListener(IconClickListener listener) {
        this.iconClickListener = listener;
    }
}
