/*
 * Drives the control screen of a multi-outlet socket. It builds one small switch view per
 * per-outlet "switchN" service found in the device profile, or in a built-in default profile when
 * none is found. It also places energy buttons on top, switch, timer and delay buttons at the
 * bottom, and paging dots when there are more than four outlets. Device updates enter through
 * updateServiceEntity and are routed to the main-switch, energy or single-outlet refresh methods.
 * User taps go through toggleSwitch or modifySwitchName, which change the cached entity in
 * mCurrentDevicePropertyMap and hand it to notifySwitchChanged. Shared state such as powerOn,
 * singleControlSupported, pendingServiceId and pendingIndex links the tap handlers, the rename
 * dialog and the soft-keyboard retry.
 */
package com.huawei.app.devicecontrol.activity.devices.socket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.DeviceButtonFactory;
import cafebabe.DeviceTimerHelper;
import cafebabe.ImageDisplayUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;
import cafebabe.Throttle;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.device.SmallMultiSwitchView;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.MultiSwitchNameEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.EnergyConsumptionEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity registers itself as click listener of the small switch image, as callback of every
 * control button and as item listener of every small switch view, so all user actions arrive at
 * methods of this class.
 */
public class DeviceMultiSocketActivityNew extends BaseDeviceActivity implements View.OnClickListener,
        BaseControlButton.ButtonClickCallback, SmallMultiSwitchView.OnItemActionListener {
    /**
     * Length of the "switch" prefix. A service id longer than this that starts with "switch" is
     * treated as one outlet, and the text after the prefix is its number: "switch3" gives "3".
     */
    public static final int SWITCH_PREFIX_LENGTH = 6;

    public static final String LOG_TAG = DeviceMultiSocketActivityNew.class.getSimpleName();

    // 多孔插座有几个开关
    public int switchCount;

    /**
     * Filled in profile order by initSwitchViews. refreshSingleSwitch and handleSwitchClick look
     * views up by outlet number minus one, so "switch1" is expected at index 0.
     */
    public List<SmallMultiSwitchView> switchViews = new ArrayList<>(10);

    /**
     * Holds the energy buttons (types 7, 9 and 8) in the order the factory returned them; they are
     * added to powerGroup in that order.
     */
    public List<View> topButtons = new ArrayList<>(10);

    /**
     * Holds the switch, timer and delay buttons (types 4, 6 and 5); they are added to bottomGroup
     * in that order.
     */
    public List<View> bottomButtons = new ArrayList<>(10);

    /**
     * Stays null if the factory returns no matching button; updatePowerState checks for null
     * before enabling it.
     */
    public DeviceTopControlButton consumptionButton;

    public DeviceTopControlButton powerButton;

    public DeviceTopControlButton savedConsumptionButton;

    /**
     * Its selected state is kept as the inverse of powerOn, and its title names the opposite
     * action to the current state.
     */
    public DeviceBottomControlButton switchButton;

    public CustomViewGroup powerGroup;

    public CustomViewGroup bottomGroup;

    public ViewGroup topSectionLayout;

    public CustomViewPager switchPager;

    public ViewGroup pagingLayout;

    public ImageView smallSwitchImage;

    /**
     * Created only when there are more than four switch views, and left null otherwise;
     * PagingChangeListener is registered only in that case.
     */
    public ImageView[] pagingDots;

    public View contentView;

    /**
     * Built once in initNameDialog and reused for every rename; its edit text is read when the
     * dialog shows, by the handler retry and on OK.
     */
    public CustomNewDialog.Builder dialogBuilder;

    public CustomNewDialog nameDialog;

    /**
     * Posts the delayed soft-keyboard retry for the rename dialog; initNameDialog assigns a new
     * instance.
     */
    public MultiSocketHandler handler;

    public MultiSwitchNameEntity nameEntity;

    /**
     * Set by showRenameDialog just before the dialog opens, and read by the OK button to know
     * which outlet to rename.
     */
    public String pendingServiceId;

    // result code of the soft input request, -1 while it is still pending
    public int pendingIndex;

    /**
     * Mirrors the main "switch" state as last applied by updatePowerState; onIconClick refuses
     * per-outlet control while it is false.
     */
    public boolean powerOn;

    /**
     * Becomes true the first time a per-outlet update reaches refreshSingleSwitch, and nothing in
     * this class sets it back to false.
     */
    public boolean singleControlSupported = false;

    // 设备支持的物模型
    public DeviceProfileConfig deviceProfileConfig;

    @Override
    public void initView() {
        // Every lookup reads from contentView, so initContentView must already have inflated the
        // layout.
        topSectionLayout = contentView.findViewById(R.id.multi_socket_top_section_layout);
        switchPager = contentView.findViewById(R.id.multi_socket_switch_control_vp);
        pagingLayout = contentView.findViewById(R.id.multi_socket_switch_control_navi_ll);
        smallSwitchImage = contentView.findViewById(R.id.small_switch);
        smallSwitchImage.setOnClickListener(this);
        powerGroup = contentView.findViewById(R.id.multi_socket_power_vg);
        powerGroup.setBoundaryLineVisible(true);
        powerGroup.setBoundaryLineColor(ContextCompat.getColor(this, R.color.white_20alpha));
        bottomGroup = contentView.findViewById(R.id.multi_socket_bottom_vg);
        // The profile is fetched by product id only when both device info objects and the id are
        // non-null.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            String proId = mDeviceInfo.getDeviceInfo().getProductId();
            LogUtil4.infoWithFile(true, LOG_TAG, "proId:", proId);
            if (proId != null) {
                deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(proId);
            }
        }
        // Falls back to the built-in profile, so deviceProfileConfig is never null when the switch
        // views and buttons are built below.
        if (deviceProfileConfig == null) {
            deviceProfileConfig = createDefaultProfileConfig();
        }
        // Switch views are built before the paging dots because initPagingDots sizes itself from
        // switchViews.
        initSwitchViews();
        bindControlButtons(new DeviceButtonFactory().createButtons(this, deviceProfileConfig));
        initPagingDots();
        // This is the same colour updatePowerState uses for the off state, so the screen starts
        // with the off look until a switch update arrives.
        setTitleBgColor(-7629129);
        setWindowStatusBarColor(-7629129);
    }

    /**
     * Builds a minimal profile with "switch", "switch1", "timer" and "delay" services. Traced
     * through initSwitchViews, only "switch1" is longer than the prefix, so exactly one small
     * switch view is made. Its characteristics contain no "name" entry, so renaming stays
     * disabled.
     */
    public final DeviceProfileConfig createDefaultProfileConfig() {
        ServiceInfo mainSwitch = new ServiceInfo();
        mainSwitch.setServiceId("switch");
        List<CharacteristicInfo> characteristics = new ArrayList<>(1);
        CharacteristicInfo onState = new CharacteristicInfo();
        onState.setCharacteristicName("on");
        onState.setEnumList(new ArrayList<>(1));
        characteristics.add(onState);
        mainSwitch.setCharacteristics(characteristics);
        List<ServiceInfo> services = new ArrayList<>(4);
        services.add(mainSwitch);
        ServiceInfo switch1 = new ServiceInfo();
        switch1.setServiceId("switch1");
        // The same characteristics list object as the main switch is reused here rather than
        // copied.
        switch1.setCharacteristics(characteristics);
        services.add(switch1);
        ServiceInfo timer = new ServiceInfo();
        timer.setServiceId("timer");
        List<CharacteristicInfo> timerC = new ArrayList<>(1);
        timer.setCharacteristics(timerC);
        CharacteristicInfo timerInfo = new CharacteristicInfo();
        timerInfo.setCharacteristicName("timer");
        timerC.add(timerInfo);
        services.add(timer);
        ServiceInfo delay = new ServiceInfo();
        delay.setServiceId("delay");
        List<CharacteristicInfo> delayC = new ArrayList<>(1);
        delay.setCharacteristics(delayC);
        CharacteristicInfo delayInfo = new CharacteristicInfo();
        delayInfo.setCharacteristicName("delay");
        delayC.add(delayInfo);
        services.add(delay);
        DeviceProfileConfig config = new DeviceProfileConfig();
        config.setServices(services);
        return config;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Taps that arrive in quick succession are dropped by the shared throttle.
        if (Throttle.isThrottled()) {
            return;
        }
        // The small switch image controls the whole socket through the main "switch" service, not
        // a single outlet.
        if (view.getId() == R.id.small_switch) {
            toggleSwitch("switch");
        }
    }

    /**
     * Sorts each button by its type and class into the top or bottom list. A button of any other
     * type, or with an unexpected class, is only logged and is never placed in a group, but it
     * still gets this activity as its callback.
     */
    private void bindControlButtons(List<BaseControlButton> controlButtons) {
        if (controlButtons == null) {
            return;
        }
        for (BaseControlButton button : controlButtons) {
            if (button == null) {
                continue;
            }
            // Type 4 is kept in switchButton, so updatePowerState can later change its selection
            // and title.
            if (button.getType() == 4 && (button instanceof DeviceBottomControlButton)) {
                switchButton = (DeviceBottomControlButton) button;
                bottomButtons.add(switchButton);
            } else if (button.getType() == 6 && (button instanceof DeviceBottomControlButton)) {
                DeviceBottomControlButton timerButton = (DeviceBottomControlButton) button;
                bottomButtons.add(timerButton);
            } else if (button.getType() == 5 && (button instanceof DeviceBottomControlButton)) {
                DeviceBottomControlButton countDownButton = (DeviceBottomControlButton) button;
                bottomButtons.add(countDownButton);
            } else if (button.getType() == 7 && (button instanceof DeviceTopControlButton)) {
                consumptionButton = (DeviceTopControlButton) button;
                topButtons.add(consumptionButton);
            } else if (button.getType() == 9 && (button instanceof DeviceTopControlButton)) {
                powerButton = (DeviceTopControlButton) button;
                topButtons.add(powerButton);
            } else if (button.getType() == 8 && (button instanceof DeviceTopControlButton)) {
                savedConsumptionButton = (DeviceTopControlButton) button;
                topButtons.add(savedConsumptionButton);
            } else {
                LogUtil4.warnWithFile(true, LOG_TAG, "unexpected type");
            }
            button.setButtonClickCallback(this);
        }
        // The groups are filled only after the loop, so each group receives its buttons in factory
        // order.
        addViewsToGroup(powerGroup, topButtons);
        addViewsToGroup(bottomGroup, bottomButtons);
    }

    /**
     * The number of dots is switchViews.size() / 4 + 1. For example, 6 views give 6 / 4 + 1 = 2
     * dots, and 5 views also give 2. The first dot starts with the focused drawable.
     */
    public final void initPagingDots() {
        if (switchViews.size() > 4) {
            int pages = switchViews.size() / 4 + 1;
            pagingDots = new ImageView[pages];
            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(
                LayoutSizeUtil.dpToPx(6.0F),
                LayoutSizeUtil.dpToPx(6.0F)
            );
            int margin = LayoutSizeUtil.dpToPx(4.0F);
            // Only a left margin is set, spacing each 6 dp dot 4 dp from the one before it.
            imageViewLayoutParams.setMargins(margin, 0, 0, 0);
            for (int i = 0; i < pages; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(imageViewLayoutParams);
                pagingDots[i] = imageView;
                if (i == 0) {
                    ImageDisplayUtils.setPlaceholderWithSize(imageView, R.drawable.icon_home_paging_fo_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(imageView, R.drawable.icon_home_paging_new, 16);
                }
                pagingLayout.addView(pagingDots[i]);
            }

            // The listener moves the focused drawable as the pager changes page.
            switchPager.addOnPageChangeListener(new PagingChangeListener());
            return;
        }

        // With four or fewer outlets the dot row is hidden, and pagingDots stays null.
        pagingLayout.setVisibility(View.GONE);
    }

    /**
     * Makes a view for each service whose id is longer than "switch" and starts with it. For
     * example, "switch2" passes, while "switch" and "timer" are skipped. Null services and null
     * ids are skipped as well.
     */
    public final void initSwitchViews() {
        List<ServiceInfo> deviceServices = deviceProfileConfig.getServices();
        if (deviceServices == null || deviceServices.isEmpty()) {
            return;
        }

        for (ServiceInfo service : deviceServices) {
            if (service == null || service.getServiceId() == null) {
                continue;
            }
            if (service.getServiceId().length() > SWITCH_PREFIX_LENGTH && TextUtils.equals(service.getServiceId().substring(0, SWITCH_PREFIX_LENGTH), "switch")) {
                // The count is raised before the characteristics check, and a service with no
                // characteristics still gets a view in switchViews, with renaming left disabled.
                switchCount++;
                SmallMultiSwitchView switchView = new SmallMultiSwitchView(this);
                switchView.setServiceId(service.getServiceId());
                switchView.setOnItemClickListener(this);
                // The label and the content description use the same format, filled with the
                // outlet suffix: "switch2" fills in "2".
                switchView.setName(String.format(Locale.ENGLISH, getResources().getString(R.string.multi_n_statu), service.getServiceId().substring(SWITCH_PREFIX_LENGTH)));
                switchView.setContentDescription(String.format(Locale.ENGLISH, getResources().getString(R.string.multi_n_statu), service.getServiceId().substring(SWITCH_PREFIX_LENGTH)));
                List<CharacteristicInfo> serviceCharacteristics = service.getCharacteristics();
                if (serviceCharacteristics == null || serviceCharacteristics.isEmpty()) {
                    switchViews.add(switchView);
                    continue;
                }
                // Renaming is enabled only when the service has a characteristic named exactly
                // "name". Null characteristic entries are ignored.
                boolean hasChangeName = false;
                for (CharacteristicInfo characteristic : serviceCharacteristics) {
                    if (characteristic != null) {
                        if (TextUtils.equals(characteristic.getCharacteristicName(), "name")) {
                            hasChangeName = true;
                            break;
                        }
                    }
                }
                if (hasChangeName) {
                    switchView.setChangeNameEnable(true);
                }
                switchViews.add(switchView);
            }
        }
    }

    @Override
    public void releaseResources() {}

    /**
     * Inflates with the application context only on the first call and caches the view, so
     * repeated calls return the same instance.
     */
    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.activity_devices_multisocket_new, null);
        }
        return contentView;
    }

    @Override
    public void init() {
        initData();
    }

    /**
     * In experience mode names come from the "multisocket" data. Any other case, or a null parse,
     * leaves an empty entity, so nameEntity is never null after this method.
     */
    private void initData() {
        if (mIsExperienceMode) {
            nameEntity = DeviceTimerHelper.parseMultiSwitchName("multisocket");
        }

        if (nameEntity == null) {
            nameEntity = new MultiSwitchNameEntity();
        }

        if (handler == null) {
            handler = new MultiSocketHandler(this);
        }

        // The rename dialog is built here once, before any name click can reach showRenameDialog.
        initNameDialog();

        // The loading view is shown only for a real device that is not reported as "offline"; in
        // experience mode or offline there is nothing to wait for.
        if (!mIsExperienceMode && !TextUtils.equals(mDeviceOnlineStatus, "offline")) {
            showLoadingView();
        }
    }

    /**
     * The title uses the status style, which updatePowerState fills through setTitleStatus.
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        NewCustomTitle title = builder.create();
        title.setStyle(2);
        return title;
    }

    /**
     * Applies the changed entity to the screen first through updateServiceEntity, then reports
     * only the changed keys. In experience mode nothing is reported and only the local view
     * changes.
     */
    public final void notifySwitchChanged(String serviceId, BaseServiceTypeEntity entity, Map<String, Object> params) {
        updateServiceEntity(serviceId, entity);
        if (!mIsExperienceMode) {
            reportCommand(serviceId, params);
        }
    }

    @Override
    public void onButtonClick(BaseControlButton button) {}

    /**
     * Routes bottom-button events by service id; value and extra are not read. "timer" calls
     * stopPresenter, "switch" toggles the main switch, and "delay" opens the delay dialog. Other
     * ids do nothing.
     */
    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId, String value, Object extra) {
        LogUtil4.infoWithFile(true, LOG_TAG, " onClickResult serviceId = ", serviceId);
        if (serviceId == null) {
            return;
        }
        if (Throttle.isThrottled()) {
            LogUtil4.infoWithFile(true, LOG_TAG, " onClick() isFastDoubleClick return! ");
            return;
        }
        // switch/timer/delay
        switch (serviceId) {
            case "timer":
                stopPresenter();
                break;
            case "switch":
                toggleSwitch("switch");
                break;
            case "delay":
                openDelayDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the progress indicator on every switch view; handleSwitchClick shows one on the tapped
     * outlet before sending its toggle.
     */
    @Override
    public void onEntityChanged() {
        for (SmallMultiSwitchView view : switchViews) {
            if (view == null) {
                continue;
            }
            view.hideProgress();
        }
    }

    /**
     * Routing order matters. Exactly "switch" is the main switch and "energyConsumption" is the
     * energy data. Any longer id with the "switch" prefix is one outlet. Other ids, such as
     * "timer", "delay" or "indicator", are only logged.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseEntity) {
        LogUtil4.infoWithFile(true, LOG_TAG, "refreshDeviceProperty serviceId:", serviceId);
        if (TextUtils.isEmpty(serviceId) || baseEntity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, " refreshDeviceProperty() serviceId isEmpty! or entity == null! return!");
            return;
        }
        // switch
        if (TextUtils.equals(serviceId, "switch")) {
            refreshSwitchState(baseEntity);
        } else if (TextUtils.equals(serviceId, "energyConsumption")) {
            refreshEnergyConsumption(baseEntity);
        } else if (serviceId.length() > SWITCH_PREFIX_LENGTH && TextUtils.equals(serviceId.substring(0, SWITCH_PREFIX_LENGTH), "switch")) {
            refreshSingleSwitch(serviceId, baseEntity);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "refreshDeviceProperty other");
        }
    }

    /**
     * Ignores entities of any other type, so a mismatched entity leaves the energy buttons
     * unchanged.
     */
    public final void refreshEnergyConsumption(BaseServiceTypeEntity baseEntity) {
        if (baseEntity instanceof EnergyConsumptionEntity) {
            EnergyConsumptionEntity entity = (EnergyConsumptionEntity) baseEntity;
            showPower(entity.getPower());
            showConsumption(entity.getConsumption());
            showSavedConsumption(entity.getSavedConsumption());
        }
    }

    /**
     * Only state 1 counts as on; 0 or any other value shows the socket as off.
     */
    public final void refreshSwitchState(BaseServiceTypeEntity baseEntity) {
        if (baseEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity entity = (BinarySwitchEntity) baseEntity;
            // 0 off/ 1 on
            if (entity.getPowerSwitchOnState() == 1) {
                updatePowerState(true);
            } else {
                updatePowerState(false);
            }
        }
    }

    /**
     * Finds the outlet whose "switch" + (i + 1) equals the id. For example, "switch3" matches at i
     * = 2 and updates switchViews.get(2). Ids above switchCount match nothing and are ignored. A
     * name is applied only when it is non-empty, so otherwise the view keeps its default label.
     */
    public final void refreshSingleSwitch(String serviceId, BaseServiceTypeEntity baseEntity) {
        // single switch
        singleControlSupported = true;
        for (int i = 0; i < switchCount; i++) {
            if (!TextUtils.equals(serviceId, "switch" + (i + 1))) {
                continue;
            }
            SmallMultiSwitchView smallSwitchView = switchViews.get(i);
            if (baseEntity instanceof BinarySwitchEntity) {
                BinarySwitchEntity switchEntity = (BinarySwitchEntity) baseEntity;
                smallSwitchView.setSelected(switchEntity.getPowerSwitchOnState() == 1);
                if (!TextUtils.isEmpty(switchEntity.getName())) {
                    smallSwitchView.setName(switchEntity.getName());
                }
            }
            break;
        }
    }

    /**
     * The raw value is read in hundredths: 1234 is shown as "12.34", and 0 as "0.00". A negative
     * value shows the default placeholder string. Locale.ENGLISH keeps the decimal point a dot on
     * every device.
     */
    public final void showPower(int powerValue) {
        if (powerValue < 0) {
            powerButton.bindValue(getString(R.string.defaultvalue));
        } else {
            powerButton.bindValue(String.format(Locale.ENGLISH, "%.2f", powerValue * 0.01f));
        }
    }

    /**
     * Uses the same hundredths scaling and negative placeholder rule as showPower.
     */
    public final void showConsumption(int consumptionValue) {
        if (consumptionValue < 0) {
            consumptionButton.bindValue(getString(R.string.defaultvalue));
        } else {
            consumptionButton.bindValue(String.format(Locale.ENGLISH, "%.2f", consumptionValue * 0.01f));
        }
    }

    /**
     * Uses the same hundredths scaling and negative placeholder rule as showPower.
     */
    public final void showSavedConsumption(int savedConsumptionValue) {
        if (savedConsumptionValue < 0) {
            savedConsumptionButton.bindValue(getString(R.string.defaultvalue));
        } else {
            savedConsumptionButton.bindValue(String.format(Locale.ENGLISH, "%.2f", savedConsumptionValue * 0.01f));
        }
    }

    /**
     * Docks the shared dialog at the bottom and pre-fills the outlet's current name.
     * pendingServiceId is stored before show() so that the OK button renames the right outlet.
     */
    public final void showRenameDialog(String serviceId, String currentName) {
        Window window = nameDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }

        EditText nameEditText = dialogBuilder.getEditText();
        if (nameEditText != null) {
            nameEditText.setText(currentName);
            SecurityUtils2.setEditTextSelection(nameEditText, 300);
        }

        pendingServiceId = serviceId;
        nameDialog.show();
    }

    /**
     * Both buttons share DialogClickListener and are told apart only by the flag given at
     * construction.
     */
    private void initNameDialog() {
        dialogBuilder = new CustomNewDialog.Builder(this);
        dialogBuilder.setNegativeButton(new DialogClickListener(DialogClickListener.NEGATIVE_CLICK_FLAG, this))
                .setPositiveButton(new DialogClickListener(DialogClickListener.OK_CLICK_FLAG, this));
        nameDialog = dialogBuilder.create();
        handler = new MultiSocketHandler(this);
        nameDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                EditText et = dialogBuilder.getEditText();
                if (et == null) {
                    return;
                }
                // The first keyboard request passes a result receiver, which writes the returned
                // result code into pendingIndex.
                Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService instanceof InputMethodManager) {
                    ((InputMethodManager) systemService).showSoftInput(et, 0, new InputMethodResultReceiver(
                        DeviceMultiSocketActivityNew.this,
                        mBaseHandler
                    ));
                }
                // pendingIndex is reset to -1 on every show, so the retry after 500 ms runs only
                // when no result has arrived since. The retry is scheduled only when mBaseHandler,
                // the handler the receiver reports on, exists.
                if (mBaseHandler != null) {
                    pendingIndex = -1;
                    handler.sendEmptyMessageDelayed(MultiSocketHandler.SHOW_INPUT_METHOD, 500);
                }
            }
        });
    }

    /**
     * Empty ids or names are ignored. Only a BinarySwitchEntity already present in
     * mCurrentDevicePropertyMap is renamed; if there is none, nothing is changed or sent. The
     * report carries only {"name": curName}.
     */
    public final void modifySwitchName(String serviceId, String curName) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(curName)) {
            LogUtil4.warnWithFile(true, LOG_TAG, " modifySwitchName() serviceId or curName isEmpty! return!");
            return;
        }
        updateDeviceTags();
        BaseServiceTypeEntity entity = mCurrentDevicePropertyMap.get(serviceId);
        if (entity instanceof BinarySwitchEntity) {
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) entity;
            switchEntity.setName(curName);
            Map<String, Object> params = new HashMap<>(1);
            params.put("name", curName);
            notifySwitchChanged(serviceId, switchEntity, params);
        }
    }

    /**
     * Flips the cached state: 1 becomes 0, and any other value becomes 1. The cached entity is
     * changed before the report, so the screen shows the new state at once. The report carries
     * only {"on": newState}. An id with no BinarySwitchEntity in the map does nothing.
     */
    public void toggleSwitch(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        updateDeviceTags();
        BaseServiceTypeEntity entity = mCurrentDevicePropertyMap.get(serviceId);
        if (entity instanceof BinarySwitchEntity) {
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) entity;
            if (switchEntity.getPowerSwitchOnState() == 1) {
                switchEntity.setPowerSwitchOnState(0);
            } else {
                switchEntity.setPowerSwitchOnState(1);
            }
            Map<String, Object> params = new HashMap<>(1);
            params.put("on", switchEntity.getPowerSwitchOnState());
            notifySwitchChanged(serviceId, switchEntity, params);
        }
    }

    /**
     * Applies the main switch state across the screen: title text, status bar and title colours,
     * and the top background. The bottom switch button is selected when off and titled with the
     * opposite action. Every small switch view is set to the same state, with dimmed text when
     * off. The energy buttons are enabled only when on.
     */
    public final void updatePowerState(boolean isOn) {
        mIsFlagEnabled = isOn;
        setTitleStatus(getResources().getString(isOn ? R.string.device_power_state_on : R.string.device_power_state_off));
        powerOn = isOn;
        if (switchButton != null) {
            switchButton.setSelected(!powerOn);
            switchButton.setTitle(getResources().getString(isOn ? R.string.device_control_close : R.string.device_control_open));
        }
        setWindowStatusBarColor(isOn ? -12029749 : -7629129);
        setTitleBgColor(isOn ? -12029749 : -7629129);
        if (topSectionLayout != null) {
            topSectionLayout.setBackground(ContextCompat.getDrawable(this, isOn ? R.drawable.shape_device_control_bg_on : R.drawable.shape_device_control_bg_off));
        }

        // The presenter is paused only for a real device turning off; experience mode skips it.
        if (!isOn && !mIsExperienceMode) {
            pausePresenter();
        }

        for (SmallMultiSwitchView smallMultiSwitchView : switchViews) {
            if (smallMultiSwitchView != null) {
                smallMultiSwitchView.setSelected(isOn);
                smallMultiSwitchView.setTextColor(ContextCompat.getColor(this, isOn ? R.color.white : R.color.white_40alpha));
            }
        }

        if (consumptionButton != null) {
            consumptionButton.setEnabled(isOn);
        }
        if (powerButton != null) {
            powerButton.setEnabled(isOn);
        }
        if (savedConsumptionButton != null) {
            savedConsumptionButton.setEnabled(isOn);
        }
    }

    /**
     * Failures of dismiss with IllegalArgumentException or BadTokenException are logged instead of
     * thrown, so a click handler never fails on them.
     */
    public static void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "dialog is null");
            return;
        }
        try {
            dialogInterface.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "IllegalArgumentException or WindowManager.BadTokenException");
        }
    }

    /**
     * Adds the views to the group in list order after setAlignLeft(false) is applied.
     */
    public final void addViewsToGroup(CustomViewGroup viewGroup, List<View> views) {
        viewGroup.setAlignLeft(false);
        for (View v : views) {
            viewGroup.addView(v);
        }
    }

    /**
     * Does nothing until a per-outlet update has marked single control as supported. The outlet
     * index is the suffix minus one: "switch3" gives 2. A non-numeric suffix is caught as
     * NumberFormatException, and then nothing is toggled.
     */
    public final void handleSwitchClick(String serviceId) {
        LogUtil4.infoWithFile(true, LOG_TAG, "serviceId = ", serviceId, " mIsSupportSingleControl= ", singleControlSupported);
        if (!singleControlSupported) {
            return;
        }

        try {
            int index = Integer.parseInt(serviceId.substring(SWITCH_PREFIX_LENGTH)) - 1;
            boolean isInSwitchArrayRange = index >= 0 && index < switchViews.size();
            if (serviceId.length() >= SWITCH_PREFIX_LENGTH && TextUtils.equals(serviceId.substring(0, SWITCH_PREFIX_LENGTH), "switch") && isInSwitchArrayRange) {
                // Progress is shown on the tapped outlet before the toggle is sent, and is hidden
                // again when onEntityChanged runs.
                refreshSwitchView(switchViews.get(index));
            }
            // The toggle is sent even when the index falls outside switchViews; only the progress
            // indicator is skipped in that case.
            toggleSwitch(serviceId);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "onClickOfImageView NumberFormatException");
        }
    }

    @Override
    public void onIconClick(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, " serviceId is empty!");
            return;
        }
        if (Throttle.isThrottled()) {
            LogUtil4.infoWithFile(true, LOG_TAG, " setOnItemSocketClick() isFastDoubleClick return! ");
            return;
        }
        // The toast is shown, but the method does not return; handleSwitchClick then stops on the
        // same flag.
        if (!singleControlSupported) {
            ToastUtil.showShortToastById(this, R.string.do_not_support_single_switch_control);
        }
        // While the socket is off, a locked toast is shown instead, and no outlet is toggled.
        if (powerOn) {
            handleSwitchClick(serviceId);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, " setOnItemSocketClick() turn on the switch first");
            ToastUtil.showLockedToast(AppGlobals.getAppContext(), getResources().getString(R.string.msg_device_cannot_control_power_off));
        }
    }

    /**
     * Only the throttle guards renaming. Neither power state nor single-control support is checked
     * here.
     */
    @Override
    public void onNameClick(String serviceId, String currentName) {
        if (Throttle.isThrottled()) {
            LogUtil4.infoWithFile(true, LOG_TAG, " setOnItemSocketClick() isFastDoubleClick return! ");
            return;
        }

        showRenameDialog(serviceId, currentName);
    }

    public final void refreshSwitchView(SmallMultiSwitchView smallMultiSwitchView) {
        if (smallMultiSwitchView != null) {
            smallMultiSwitchView.showProgress();
        }
    }

    /**
     * Maps service ids to empty entity objects. "switch", "indicator" and "switch1" to "switch8"
     * all get a BinarySwitchEntity. Any other id, including "switch9" and above, gets null.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        switch (serviceId) {
            // switch
            case "switch":
            case "indicator":
            case "switch1":
            case "switch2":
            case "switch3":
            case "switch4":
            case "switch5":
            case "switch6":
            case "switch7":
            case "switch8":
                return new BinarySwitchEntity();
            // energyConsumption
            case "energyConsumption":
                return new EnergyConsumptionEntity();
            // timer
            case "timer":
                return new TimerEntity();
            // countDown
            case "delay":
                return new DelayEntity();
            default:
                return null;
        }
    }

    /**
     * Holds the activity through WeakHandler2, which passes it into handleMessage.
     */
    public static class MultiSocketHandler extends WeakHandler2<DeviceMultiSocketActivityNew> {
        private static final int SHOW_INPUT_METHOD = 5;

        public MultiSocketHandler(DeviceMultiSocketActivityNew viewRef) {
            super(viewRef);
        }

        @Override
        public void handleMessage(DeviceMultiSocketActivityNew activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case SHOW_INPUT_METHOD:
                    // Acts only while pendingIndex is still negative, meaning the first request
                    // has not reported a result. It also acts only while the dialog is still
                    // showing, so a dismissed dialog never brings up the keyboard.
                    if (activity.pendingIndex < 0) {
                        EditText et = activity.dialogBuilder.getEditText();
                        if (et == null) {
                            return;
                        }
                        if (activity.nameDialog != null && activity.nameDialog.isShowing()) {
                            Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (systemService instanceof InputMethodManager) {
                                ((InputMethodManager) systemService).showSoftInput(et, 0);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds the activity only weakly, so a pending keyboard result does not keep it alive.
     */
    @SuppressLint("ParcelCreator")
    public static class InputMethodResultReceiver extends ResultReceiver {

        public WeakReference<DeviceMultiSocketActivityNew> activityRef;

        public InputMethodResultReceiver(DeviceMultiSocketActivityNew activity, Handler handler) {
            super(handler);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            if (activityRef == null) {
                return;
            }
            DeviceMultiSocketActivityNew activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // InputMethodManager result codes are non-negative, so any delivered result stops the
            // handler's retry.
            activity.pendingIndex = resultCode;
        }
    }

    /**
     * Holds the activity through a SoftReference. The flag decides whether the click is cancel or
     * OK.
     */
    public static class DialogClickListener implements DialogInterface.OnClickListener {

        static final int NEGATIVE_CLICK_FLAG = 0;

        static final int OK_CLICK_FLAG = 1;

        public int clickFlag;

        public SoftReference<DeviceMultiSocketActivityNew> activityRef;

        public DialogClickListener(int nClickFlag, DeviceMultiSocketActivityNew activity) {
            this.clickFlag = nClickFlag;
            activityRef = new SoftReference<>(activity);
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            // If the activity is gone, the click is still passed to the instrumentation before
            // returning.
            DeviceMultiSocketActivityNew activity = activityRef.get();
            if (activity == null) {
                LogUtil4.warnWithFile(true, LOG_TAG, "activity is null");
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }

            if (clickFlag == NEGATIVE_CLICK_FLAG) {
                LogUtil4.infoWithFile(true, LOG_TAG, " click NEGATIVE_CLICK_FLAG");
                dismissDialog(dialog);
            } else if (clickFlag == OK_CLICK_FLAG) {
                LogUtil4.infoWithFile(true, LOG_TAG, " click ok.");
                // The dialog stays open until the name passes validation. An invalid name shows the
                // warning and is not saved.
                EditText editText = activity.dialogBuilder.getEditText();
                if (editText == null) {
                    dismissDialog(dialog);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                    return;
                }
                String content = editText.getText().toString();
                // An invalid name shows the warning and returns early, so the dialog stays open
                // for correction.
                if (!activity.isValidShortText(content)) {
                    activity.dialogBuilder.showError(R.string.hw_devicecontrol_warning_switch_name_1);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                    return;
                }
                // The dialog is dismissed first, then the name is sent for the outlet stored in
                // pendingServiceId.
                dismissDialog(dialog);
                activity.modifySwitchName(activity.pendingServiceId, content);
            } else {
                LogUtil4.warnWithFile(true, LOG_TAG, "unexpected flag");
            }
            // Every path that reaches here reports the click to the instrumentation once.
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Keeps exactly one dot focused, matching the selected pager page.
     */
    public class PagingChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // A page index beyond the dot count is ignored, so the array is never overrun.
            if (position >= pagingDots.length) {
                return;
            }
            // The selected dot gets the focused drawable, and all other dots are reset to the
            // plain one.
            ImageDisplayUtils.setPlaceholderWithSize(pagingDots[position], R.drawable.icon_home_paging_fo_new, 16);
            for (int i = 0; i < pagingDots.length; i++) {
                if (position != i) {
                    ImageDisplayUtils.setPlaceholderWithSize(pagingDots[i], R.drawable.icon_home_paging_new, 16);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    }
}
