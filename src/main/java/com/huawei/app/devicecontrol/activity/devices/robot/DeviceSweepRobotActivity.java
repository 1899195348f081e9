/*
 * Drives the control page for a sweeping robot: it shows the robot's status and battery, spins the
 * robot image while it cleans, and offers a pager of mode buttons plus a hand-control menu.
 * initContentView inflates the layout and initView then wires the views, loads the device profile
 * or builds a fallback one, and sorts the buttons made by CleanerRobotButtonProvider into typed
 * fields and the pager. Button clicks and hand-control index changes become "cleanerRobot"
 * commands through sendCommand. Direction commands are also resent by a Timer every three seconds
 * through mCommandHandler, and CommandRetryHandler can defer them in 100 ms steps. Device updates
 * arrive through updateServiceEntity, which refreshes the texts, the button selection and the
 * animation.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppCommonUtils;
import cafebabe.CleanerRobotButtonProvider;
import cafebabe.DensityUtils2;
import cafebabe.DeviceProfileUtil;
import cafebabe.DisplayUtils;
import cafebabe.ImageDisplayUtils;
import cafebabe.Logger;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
import com.huawei.app.devicecontrol.view.device.SweepRobotHandControlMenu;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;
import com.huawei.smarthome.common.entity.servicetype.RollEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.SweepRobotEntity;
import com.huawei.smarthome.common.entity.utils.GetServiceTypeEntityUtils;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 扫地机详情页.
 *
 */
public class DeviceSweepRobotActivity extends BaseDeviceActivity
    implements BaseControlButton.ButtonClickCallback, SweepRobotHandControlMenu.ClickListener,
        SweepRobotHandControlMenu.TouchListener {

    /**
     * Tag used when logging a button type that setupControlButtons does not recognise.
     */
    private static final String TAG = DeviceSweepRobotActivity.class.getSimpleName();
    private TextView mRunningStatusTv;
    private TextView mBatteryTv;
    private TextView mHandStatusTv;
    private TextView mHandStatusValueTv;
    private SquareImageView mModelBgImage;
    private ImageView mRobotImage;
    private RotateAnimation mRotateAnimation;
    private ViewGroup mNavigationLayout;
    private ImageView[] mPageDots;
    private DeviceProfileConfig mProfileConfig;
    private RelativeLayout mRunningShowLayout;
    private RelativeLayout mHandControlLayout;
    private SweepRobotHandControlMenu mHandControlMenu;
    private CustomViewPager mButtonPager;
    private List<BaseControlButton> mControlButtons;
    private View mContentView;

    // 手持模式按钮
    private BaseControlButton mHandButton;

    // 定点清扫按钮
    private BaseControlButton mFixedPointButton;

    // 自动清扫按钮
    private BaseControlButton mAutoButton;

    // 边缘清扫按钮
    private BaseControlButton mEdgewayButton;

    // 局部清扫按钮
    private BaseControlButton mSpotCleanButton;

    // 定时清扫按钮
    private BaseControlButton mTimerButton;

    // 按钮集合
    private List<View> mButtonViews = new ArrayList<>(6);

    /**
     * Set by onDeviceStateChanged and forced to true by showLoadingDialog. onIndexChanged sends a
     * direction command at once only while this is false, and mCommandHandler and
     * CommandRetryHandler only send while it is false.
     */
    private boolean mDeviceOnline = false;

    // 手柄控制是否可用
    private boolean mHandControlEnabled = true;

    // hepa 服务实体
    private HepaEntity mHepaEntity;

    // edge 服务实体
    private EdgeEntity mEdgeEntity;

    // roll 服务实体
    private RollEntity mRollEntity;

    // 定时器
    private Timer mCommandTimer = new Timer();
    /**
     * Hand-control index of the last direction requested through onIndexChanged, or -1 before any
     * request.
     */
    private int mCurrentIndex = -1;
    /**
     * Set equal to mCurrentIndex once the command for that index has been sent;
     * CommandRetryHandler stops retrying as soon as the two match.
     */
    private int mPreviousIndex = -1;
    /**
     * Runs on the thread that built the activity and receives the Timer's resend messages, whose
     * what field holds the index the timer was started for.
     */
    private Handler mCommandHandler =
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg == null) {
                    return;
                }
                super.handleMessage(msg);
                // Each timer message carries its command map in obj, so a message without a map
                // has nothing to resend.
                if (!(msg.obj instanceof Map)) {
                    return;
                }
                Map<String, Integer> paramm = AppCommonUtils.convertToMap(msg.obj, String.class, Integer.class);
                // A message whose index differs from mCurrentIndex comes from a direction the user
                // has since left, so it is dropped rather than resent.
                if (!mDeviceOnline && msg.what == mCurrentIndex) {
                    sendCommand("cleanerRobot", paramm);
                }
            }
        };

    /**
     * Fallback profile used when DeviceProfileManager returns none: a "cleanerRobot" service with
     * a "command" characteristic (values 0 to 6) and a "mode" characteristic (values 0 to 2), plus
     * a "timer" service. CleanerRobotButtonProvider builds the buttons from this profile.
     */
    private DeviceProfileConfig createDefaultProfileConfig() {
        DeviceProfileConfig profileConfig = new DeviceProfileConfig();

        final int capacity = 3;
        List<ServiceInfo> serviceInfoList = new ArrayList<>(capacity);
        profileConfig.setServices(serviceInfoList);
        ServiceInfo cleanerRobotService = new ServiceInfo();
        cleanerRobotService.setServiceId("cleanerRobot");
        List<CharacteristicInfo> characteristics = new ArrayList<>(capacity);
        cleanerRobotService.setCharacteristics(characteristics);

        CharacteristicInfo commandCharacteristic = new CharacteristicInfo();
        commandCharacteristic.setCharacteristicName("command");

        serviceInfoList.add(cleanerRobotService);
        commandCharacteristic.setEnumList(createCommandEnumList());
        characteristics.add(commandCharacteristic);

        CharacteristicInfo modeCharacteristic = new CharacteristicInfo();
        modeCharacteristic.setCharacteristicName("mode");

        serviceInfoList.add(cleanerRobotService);
        modeCharacteristic.setEnumList(createModeEnumList());
        characteristics.add(modeCharacteristic);

        ServiceInfo timerService = new ServiceInfo();
        timerService.setServiceId("timer");
        timerService.setCharacteristics(characteristics);
        serviceInfoList.add(timerService);
        return profileConfig;
    }

    /**
     * Values 0, 1 and 2 match the modes sent by handleAutoClick, handleFixedPointClick and
     * handleSpotClick and read back by updateModeSelection.
     */
    @NonNull
    private List<EnumInfo> createModeEnumList() {
        EnumInfo autoMode = new EnumInfo();
        autoMode.setEnumValue(0);
        EnumInfo fixedPointMode = new EnumInfo();
        fixedPointMode.setEnumValue(1);
        EnumInfo spotCleanMode = new EnumInfo();
        spotCleanMode.setEnumValue(2);
        List<EnumInfo> modeEnumList = new ArrayList<>(3);
        modeEnumList.add(autoMode);
        modeEnumList.add(fixedPointMode);
        modeEnumList.add(spotCleanMode);
        return modeEnumList;
    }

    /**
     * Stores each button in the field for its type (1 auto, 2 fixed point, 3 edge, 4 timer, 5
     * spot, 6 hand) and appends it to mButtonViews in the provider's order, which is the pager
     * order. Buttons of unknown type are logged and left out of the pager but still get this
     * activity as their click callback. mButtonViews is only appended to here, so this expects to
     * run once, from initView.
     */
    private void setupControlButtons(List<BaseControlButton> controlButtons) {
        if (controlButtons != null) {
            for (BaseControlButton button : controlButtons) {
                if (button == null) {
                    continue;
                }
                int type = button.getType();
                switch (type) {
                    case 1: // 自动
                        mAutoButton = button;
                        mButtonViews.add(button);
                        break;
                    case 2: // 定点
                        mFixedPointButton = button;
                        mButtonViews.add(button);
                        break;
                    case 3: // 边缘
                        mEdgewayButton = button;
                        mButtonViews.add(button);
                        break;
                    case 4: // 定时
                        mTimerButton = button;
                        mButtonViews.add(button);
                        break;
                    case 5:
                        mSpotCleanButton = button;
                        mButtonViews.add(button);
                        break;
                    case 6:
                        mHandButton = button;
                        mButtonViews.add(button);
                        break;
                    default:
                        Logger.warnWithFile(true, TAG, "unknow button type");
                        break;
                }
                button.setButtonClickCallback(this);
            }
        }
        refreshButtonPager();
        // Keeps two pages on each side of the current one alive, so swiping does not recreate the
        // buttons.
        mButtonPager.setOffscreenPageLimit(2); // 2:缓存页数
    }

    /**
     * Builds one dot per pager page, but only when there are more than four buttons, four being
     * the page size on a screen that is not spread. The page count is size / 4 + 1, so six buttons
     * give 6 / 4 + 1 = 2 dots. The first dot starts with the focused drawable, and
     * PageChangeListener moves the focus when the page changes.
     */
    private void setupPageIndicators() {
        if (mButtonViews.size() > 4) {
            final int marginLeft = 4; // 页码左边距
            final int dotSize = 6; // 点的大小
            int pageSize = mButtonViews.size() / 4 + 1;
            mPageDots = new ImageView[pageSize];
            // One LayoutParams object, 6 dp square with a 4 dp left margin, is shared by every
            // dot.
            LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(DensityUtils2.dpToPx(dotSize), DensityUtils2.dpToPx(dotSize));
            layoutParams.setMargins(DensityUtils2.dpToPx(marginLeft), 0, 0, 0);
            for (int index = 0; index < pageSize; index++) {
                ImageView img = new ImageView(this);
                img.setLayoutParams(layoutParams);
                mPageDots[index] = img;
                if (index == 0) {
                    ImageDisplayUtils.setPlaceholderWithSize(
                        img, R.drawable.icon_home_paging_fo_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(
                        img, R.drawable.icon_home_paging_new, 16);
                }
                mNavigationLayout.addView(mPageDots[index]);
            }
            mButtonPager.addOnPageChangeListener(new PageChangeListener());
        } else {
            mNavigationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up, in the related fields cached by DeviceProfileUtil in initView, which attributes
     * depend on the given characteristic value of this product. The first related field that
     * targets "cleanerRobot" and lists attributes is checked for a rule that turns off hand
     * control, and the loop then stops. The method returns quietly when there is no device info,
     * no product id or no match.
     */
    private void checkCleanerRelatedFields(String serviceId, String charact, int value) {
        if (mDeviceInfo == null) {
            return;
        }
        if (mDeviceInfo.getDeviceInfo() == null || mDeviceInfo.getDeviceInfo().getProductId() == null) {
            return;
        }
        List<RelatedField> relatedFields =
            DeviceProfileUtil.getRelatedFields(
                mDeviceInfo.getDeviceInfo().getProductId(), serviceId, charact, value);
        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }

        for (RelatedField relateField : relatedFields) {
            if (relateField == null) {
                continue;
            }
            List<Attribute> attributes = relateField.getAttributes();
            if (attributes != null
                && !attributes.isEmpty()
                && TextUtils.equals(relateField.getServiceId(), "cleanerRobot")) {
                disableHandControlIfNeeded(attributes);
                break;
            }
        }
    }

    /**
     * Turns hand control off when an attribute named "command" with default value 3 is marked
     * disabled (enable 0). Value 3 is the command onIndexChanged sends for index 4. After this,
     * onIndexChanged rejects every index above 0, and applyRobotStatus turns control back on when
     * the status is neither 1 nor 3.
     */
    private void disableHandControlIfNeeded(List<Attribute> attributes) {
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        for (Attribute attribute : attributes) {
            if (attribute == null) {
                continue;
            }
            if (TextUtils.equals(attribute.getName(), "command")
                && attribute.getDefaultValue().intValue() == 3
                && attribute.getEnable() == 0) {
                mHandControlEnabled = false;
                mHandControlMenu.setEnable(false);
            }
        }
    }

    /**
     * Puts the same status text on the running panel, the hand-control panel and the title, so
     * whichever panel is visible shows it.
     */
    private void showStatusText(int resId) {
        mRunningStatusTv.setText(resId);
        mHandStatusTv.setText(resId);
        setTitleStatus(getResources().getString(resId));
    }

    /**
     * Marks only the button for the reported mode as selected and sets the title to the mode's
     * text followed by the clean-status text. An unknown mode leaves all three buttons unselected
     * and the title showing only the clean-status text.
     */
    private void updateModeSelection(int mode) {
        mAutoButton.setSelected(mode == 0);
        mFixedPointButton.setSelected(mode == 1);
        mSpotCleanButton.setSelected(mode == 2);
        String status = "";
        switch (mode) {
            case 0:
                status = getResources().getString(R.string.sweep_robot_auto_status_text);
                break;
            case 1:
                status = getResources().getString(R.string.sweep_robot_fixed_point_status_text);
                break;
            case 2:
                status = getResources().getString(R.string.sweep_robot_edgeways_status_text);
                break;
            default:
                break;
        }
        setTitleStatus(status
                + getResources().getString(R.string.sweep_robot_clean_status_text));
    }

    /**
     * Stops the root view from fitting system windows and moves the title row down by the given
     * height instead. The margin is changed only when the title row sits in a LinearLayout, and
     * the other three margins are kept.
     */
    @Override
    public void setContentTopMargin(int statusBarHeight) {
        if (mRootView == null || mTitleLl == null) {
            return;
        }
        mRootView.setFitsSystemWindows(false);
        ViewGroup.LayoutParams layoutParams = mTitleLl.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            linearLayoutParams.setMargins(linearLayoutParams.leftMargin, statusBarHeight, linearLayoutParams.rightMargin,
                linearLayoutParams.bottomMargin);
            mTitleLl.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * The auto, fixed-point, edge and spot buttons act as a group: clicking one clears every other
     * button. Hand and timer clicks leave the others alone. A timer click only calls
     * stopPresenter, and a hand click swaps between the running panel and the hand-control panel
     * without sending any command.
     */
    @Override
    public void onButtonClick(BaseControlButton button) {
        if (button == null) {
            return;
        }

        if (button != mHandButton && button != mTimerButton) {
            deselectOtherButtons(button);
        }

        if (button == mAutoButton) {
            handleAutoClick(button);
        } else if (button == mFixedPointButton) {
            handleFixedPointClick(button);
        } else if (button == mEdgewayButton) {
            handleEdgewayClick(button);
        } else if (button == mTimerButton) {
            stopPresenter();
        } else if (button == mSpotCleanButton) {
            handleSpotClick(button);
        } else if (button == mHandButton) {
            if (button.isSelected()) {
                button.setSelected(false);
                mRunningShowLayout.setVisibility(View.VISIBLE);
                mHandControlLayout.setVisibility(View.GONE);
            } else {
                // 之前不是选中状态，改为选中状态
                button.setSelected(true);
                mRunningShowLayout.setVisibility(View.GONE);
                mHandControlLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the auto button's integer value for "cleanerRobot"/"command" is forwarded to the
     * device, as a one-entry map; every other value change is ignored.
     */
    @Override
    public void onButtonValueChanged(
        BaseControlButton button, String serviceId, String characteristicName, Object value) {
        if (TextUtils.equals(serviceId, "cleanerRobot")
            && TextUtils.equals(characteristicName, "command")
            && button == mAutoButton) {
            if (value instanceof Integer) {
                Map<String, Integer> paramm = new HashMap<>(1);
                paramm.put(characteristicName, (Integer) value);
                sendCommand(serviceId, paramm);
            }
        }
    }

    /**
     * Required by SweepRobotHandControlMenu.ClickListener; item clicks have no effect here.
     */
    @Override
    public void onItemClick(int position) {
    }

    /**
     * Keeps the state in mDeviceOnline, which decides how onIndexChanged and the retry paths send
     * commands.
     */
    @Override
    public void onDeviceStateChanged(boolean isStatusOnLine) {
        super.onDeviceStateChanged(isStatusOnLine);
        mDeviceOnline = isStatusOnLine;
    }

    /**
     * Hands the entity lookup for a service id to GetServiceTypeEntityUtils.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        BaseServiceTypeEntity sweepRobotEntity = GetServiceTypeEntityUtils.getSweepRobotEntity(serviceId);
        return sweepRobotEntity;
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Routes an incoming entity by service id. A "cleanerRobot" entity refreshes the whole UI,
     * while edge, hepa and roll entities are only stored so that onIntentReceived can pass them
     * on. An id whose entity has the wrong type is ignored.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        if (TextUtils.isEmpty(serviceId) || entity == null) {
            return;
        }

        entity.toString();
        if (TextUtils.equals(serviceId, "cleanerRobot")
            && (entity instanceof SweepRobotEntity)) {
            updateSweepRobotStatus((SweepRobotEntity) entity);
        } else if (TextUtils.equals(serviceId, "edge") && (entity instanceof EdgeEntity)) {
            mEdgeEntity = (EdgeEntity) entity;
        } else if (TextUtils.equals(serviceId, "hepa") && (entity instanceof HepaEntity)) {
            mHepaEntity = (HepaEntity) entity;
        } else if (TextUtils.equals(serviceId, "roll") && (entity instanceof RollEntity)) {
            mRollEntity = (RollEntity) entity;
        }
    }

    /**
     * The STATUS style gives the title a status line, which showStatusText and updateModeSelection
     * fill through setTitleStatus.
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle titleLayout =
            new NewCustomTitle.Builder(this).setStyle2(NewCustomTitle.Style.STATUS).create();
        return titleLayout;
    }

    /**
     * Maps fault codes 1 to 7 to their message strings and wraps them in one detection entity of
     * type 2, shown with the offline image.
     */
    @Override
    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities() {
        final int capacity = 7;
        ArrayMap<Integer, String> tipText = new ArrayMap<>(capacity);
        tipText.put(1, getResources().getString(R.string.sweep_robot_fault1));
        tipText.put(2, getResources().getString(R.string.sweep_robot_fault2));
        tipText.put(3, getResources().getString(R.string.sweep_robot_fault3));
        tipText.put(4, getResources().getString(R.string.sweep_robot_fault4));
        tipText.put(5, getResources().getString(R.string.sweep_robot_fault5));
        tipText.put(6, getResources().getString(R.string.sweep_robot_fault6));
        tipText.put(7, getResources().getString(R.string.sweep_robot_fault7));
        List<DeviceDetectionTextSwitcherEntity> list =
            new ArrayList<>(1);
        list.add(
            new DeviceDetectionTextSwitcherEntity(
                2, R.drawable.device_offline_img, tipText));
        return list;
    }

    /**
     * Command values 0 to 6. onIndexChanged sends 2 to 6, and the mode buttons send 0 (edge start)
     * and 2 (stop when deselected).
     */
    @NonNull
    private List<EnumInfo> createCommandEnumList() {
        EnumInfo startedEnum = new EnumInfo();
        startedEnum.setEnumValue(0);
        EnumInfo stoppedEnum = new EnumInfo();
        stoppedEnum.setEnumValue(1);
        EnumInfo stowEnum = new EnumInfo();
        stowEnum.setEnumValue(2);
        EnumInfo suspendedEnum = new EnumInfo();
        suspendedEnum.setEnumValue(3);
        EnumInfo locatingEnum = new EnumInfo();
        locatingEnum.setEnumValue(4);
        EnumInfo mappingEnum = new EnumInfo();
        mappingEnum.setEnumValue(5);
        EnumInfo resumedEnum = new EnumInfo();
        resumedEnum.setEnumValue(6);
        final int capacity = 7;
        List<EnumInfo> commandEnumList = new ArrayList<>(capacity);
        commandEnumList.add(startedEnum);
        commandEnumList.add(stoppedEnum);
        commandEnumList.add(stowEnum);
        commandEnumList.add(suspendedEnum);
        commandEnumList.add(locatingEnum);
        commandEnumList.add(mappingEnum);
        commandEnumList.add(resumedEnum);
        return commandEnumList;
    }

    /**
     * Called by the hand-control menu with a direction index. Indices map to commands 1 to 6, 2 to
     * 4, 3 to 5 and 4 to 3, and any other index except 5 maps to command 2; index 2, for example,
     * yields {"command": 4}. Repeating the current index does nothing. While hand control is
     * disabled, only indices up to 0 pass and the rest show a toast.
     */
    @Override
    public void onIndexChanged(int index) {
        if (mHandControlEnabled == false && (index > 0)) {
            ToastUtil.showToast(this, R.string.sweep_robot_handcontrol_enable_tip);
            return;
        }
        if (mCurrentIndex != index) {
            mPreviousIndex = mCurrentIndex;
            mCurrentIndex = index;
            Map<String, Integer> commandMap = new HashMap<>(1);
            switch (index) {
                case 1:
                    commandMap.put("command", 6);
                    break;
                case 2:
                    commandMap.put("command", 4);
                    break;
                case 3:
                    commandMap.put("command", 5);
                    break;
                case 4:
                    commandMap.put("command", 3);
                    break;
                case 5:
                    // Index 5 is recorded as current but sends nothing and starts no timer.
                    // Messages from an earlier timer then no longer match mCurrentIndex, so
                    // mCommandHandler drops them.
                    return;
                default:
                    commandMap.put("command", 2);
                    break;
            }
            // 上报APP 控制命令
            if (mDeviceOnline) {
                // First check runs after 100 ms with what 0. CommandRetryHandler keeps checking in
                // 100 ms steps until the flag clears or its attempts run out.
                new CommandRetryHandler(commandMap)
                        .sendEmptyMessageDelayed(0, 100); // 延迟时间为100ms
            } else {
                // Marking the index as sent stops any CommandRetryHandler chain still pending for
                // it.
                mPreviousIndex = mCurrentIndex;
                sendCommand("cleanerRobot", commandMap);
            }
            // Replaces any earlier resend timer, so only the newest direction is repeated every
            // three seconds.
            startCommandTimer(index, commandMap);
        }
    }

    /**
     * Toggles the auto button: deselecting sends command 2, and selecting sends mode 0. Either way
     * the running panel replaces the hand-control panel.
     */
    private void handleAutoClick(BaseControlButton button) {
        Map<String, Integer> paramm = new HashMap<>(1);
        if (button.isSelected()) {
            button.setSelected(false);
            paramm.put("command", 2);
        } else {
            button.setSelected(true);
            paramm.put("mode", 0);
        }
        mRunningShowLayout.setVisibility(View.VISIBLE);
        mHandControlLayout.setVisibility(View.GONE);
        sendCommand("cleanerRobot", paramm);
    }

    /**
     * Same toggle as handleAutoClick, but selecting sends mode 2.
     */
    private void handleSpotClick(BaseControlButton button) {
        Map<String, Integer> paramm = new HashMap<>(1);
        if (button.isSelected()) {
            button.setSelected(false);
            paramm.put("command", 2);
        } else {
            button.setSelected(true);
            paramm.put("mode", 2);
        }
        mRunningShowLayout.setVisibility(View.VISIBLE);
        mHandControlLayout.setVisibility(View.GONE);
        sendCommand("cleanerRobot", paramm);
    }

    /**
     * Same toggle as handleAutoClick, but selecting sends mode 1.
     */
    private void handleFixedPointClick(BaseControlButton button) {
        Map<String, Integer> paramm = new HashMap<>(1);
        if (button.isSelected()) {
            button.setSelected(false);
            paramm.put("command", 2);
        } else {
            button.setSelected(true);
            paramm.put("mode", 1);
        }
        mRunningShowLayout.setVisibility(View.VISIBLE);
        mHandControlLayout.setVisibility(View.GONE);
        sendCommand("cleanerRobot", paramm);
    }

    /**
     * Deselecting sends command 2. Selecting sends command 0 instead of a mode, and the button is
     * marked selected only if the cached "cleanerRobot" entity exists with a status other than 2.
     * With no entity the command is still sent, but the button stays unselected.
     */
    private void handleEdgewayClick(BaseControlButton button) {
        Map<String, Integer> paramm = new HashMap<>(1);
        if (button.isSelected()) {
            button.setSelected(false);
            paramm.put("command", 2);
        } else {
            BaseServiceTypeEntity entity = getDeviceEntityMap().get("cleanerRobot");
            if (entity instanceof SweepRobotEntity) {
                if (((SweepRobotEntity) entity).getStatus() != 2) {
                    button.setSelected(true);
                }
            }
            paramm.put("command", 0);
        }
        mRunningShowLayout.setVisibility(View.VISIBLE);
        mHandControlLayout.setVisibility(View.GONE);
        sendCommand("cleanerRobot", paramm);
    }

    /**
     * Maps status 0 to 5 to a status text, and any other status gets the same text as 0. For
     * status 1, applyRobotStatus then replaces the title with the mode text. The battery is shown
     * as "N%" on the running panel and as a bare number on the hand-control panel. A level below
     * 20 shows a low-battery tip, and 20 or more sets the detection type back to 0.
     */
    private void updateSweepRobotStatus(SweepRobotEntity sweepRobotEntity) {
        sweepRobotEntity.getStatus();
        sweepRobotEntity.getMode();
        switch (sweepRobotEntity.getStatus()) {
            case 0:
                showStatusText(R.string.sweep_robot_running_status_text);
                break;
            case 1:
                showStatusText(R.string.sweep_robot_clean_status_text);
                break;
            case 2:
                showStatusText(R.string.sweep_robot_stow_status_text);
                break;
            case 3:
                showStatusText(R.string.homecommon_sdk_sweep_robot_stowing_status_text);
                break;
            case 4:
                showStatusText(R.string.sweep_robot_pause_status_text);
                break;
            case 5:
                showStatusText(R.string.sweep_robot_fault_status_text);
                break;
            default:
                showStatusText(R.string.sweep_robot_running_status_text);
                break;
        }
        applyRobotStatus(sweepRobotEntity);
        sweepRobotEntity.getBattery();
        // Reapplies the profile's rule for this status, which may turn hand control off again
        // right after applyRobotStatus re-enabled it.
        checkCleanerRelatedFields("cleanerRobot", "status", sweepRobotEntity.getStatus());
        mBatteryTv.setText(sweepRobotEntity.getBattery() + "%");
        mHandStatusValueTv.setText(String.valueOf(sweepRobotEntity.getBattery()));
        if (sweepRobotEntity.getBattery() < 20) {
            showDetectionTip(0, 0, R.drawable.icon_warn1, getResources()
                    .getString(R.string.low_battery_alert));
        } else {
            setDetectionType(0);
        }
    }

    /**
     * Status 1 selects the button for the current mode and status 3 selects the edge button, and
     * both keep the robot image spinning. Every other status clears the selection, sets the repeat
     * count to 0 so the animation stops looping, and re-enables hand control.
     */
    private void applyRobotStatus(SweepRobotEntity sweepRobotEntity) {
        if (sweepRobotEntity.getStatus() == 1 || sweepRobotEntity.getStatus() == 3) {
            if (sweepRobotEntity.getStatus() == 1) {
                resetButtonSelection();
                updateModeSelection(sweepRobotEntity.getMode());
                if (mRotateAnimation != null) {
                    mRotateAnimation.setRepeatCount(-1);
                    // Starts the animation only when none is attached, so repeated status updates
                    // do not restart a spin that is already running.
                    if (mRobotImage.getAnimation() == null) {
                        mRobotImage.startAnimation(mRotateAnimation);
                    }
                }
            } else {
                resetButtonSelection();
                mEdgewayButton.setSelected(true);
                if (mRotateAnimation != null) {
                    mRotateAnimation.setRepeatCount(-1);
                    if (mRobotImage.getAnimation() == null) {
                        mRobotImage.startAnimation(mRotateAnimation);
                    }
                }
            }
        } else {
            resetButtonSelection();
            mRotateAnimation.setRepeatCount(0);
            mHandControlEnabled = true;
            mHandControlMenu.setEnable(true);
        }
    }

    /**
     * Clears every button, then reselects the hand button while the hand-control panel is showing,
     * so the toggle stays in step with the visible panel.
     */
    private void resetButtonSelection() {
        for (View buttonView : mControlButtons) {
            if (buttonView == null) {
                continue;
            }
            buttonView.setSelected(false);
        }
        if (mHandControlLayout.getVisibility() == View.VISIBLE) {
            mHandButton.setSelected(true);
        }
    }

    /**
     * Adds the cached edge, hepa and roll entities and the current "cleanerRobot" entity to the
     * outgoing intent, keyed by service id. Any of them may be null if no update has arrived yet.
     */
    @Override
    public void onIntentReceived(Intent intent) {
        if (intent == null) {
            return;
        }
        intent.putExtra("edge", mEdgeEntity);
        intent.putExtra("hepa", mHepaEntity);
        intent.putExtra("roll", mRollEntity);
        BaseServiceTypeEntity serviceEntity = getDeviceEntityMap().get("cleanerRobot");
        intent.putExtra("cleanerRobot", serviceEntity);
    }

    /**
     * Clears the selection on every button except the one that was clicked.
     */
    private void deselectOtherButtons(BaseControlButton button) {
        for (BaseControlButton buttonView : mControlButtons) {
            if (buttonView == null || buttonView == button) {
                continue;
            }
            buttonView.setSelected(false);
        }
    }

    /**
     * A cancelled Timer cannot take new tasks, so each call cancels the old one and creates a
     * fresh one. Passing -1 only stops the resends. Otherwise the command is posted to
     * mCommandHandler after 3000 ms and every 3000 ms after that, because the task runs on the
     * Timer's own thread.
     */
    public void startCommandTimer(int what, Map<String, Integer> commandMap) {
        mCommandTimer.cancel();
        mCommandTimer = new Timer();
        // 定时重发控制命令
        if (what != -1) {
            mCommandTimer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            Message msg = Message.obtain();
                            msg.what = what;
                            msg.obj = commandMap;
                            mCommandHandler.sendMessage(msg);
                        }
                    },
                    3000L,
                    3000L);
        }
    }

    /**
     * Drops a call with no params or an empty service id; otherwise reportCommand does the
     * sending.
     */
    private void sendCommand(String serviceId, Map<String, Integer> params) {
        if (params == null || TextUtils.isEmpty(serviceId)) {
            return;
        }
        reportCommand(serviceId, params);
    }

    @Override
    public void init() {
    }

    @Override
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        return SweepRobotSettingActivity.class;
    }

    /**
     * Inflates the layout once and caches it. initView looks up every view in mContentView, so
     * this must run first.
     */
    @Override
    public View initContentView() {
        if (mContentView == null) {
            mContentView = getLayoutInflater().inflate(R.layout.activity_device_sweep_robot, null);
        }
        return mContentView;
    }

    /**
     * Clears the old dots before rebuilding them, so a configuration change does not leave extras
     * behind. On a spread screen no dots are built.
     */
    private void refreshNavigationIndicators() {
        // 清理导航点视图资源
        mNavigationLayout.removeAllViews();
        if (!DensityUtils2.isScreenSpreaded(this)) {
            setupPageIndicators();
        }
    }

    /**
     * On a spread screen the hand-control menu is set to half the display width, and otherwise the
     * background image is set to three quarters of it; for example, a 1080 px display gives an 810
     * px image.
     */
    private void adjustControlWidth() {
        final float modelBgImageWidth = 0.75f;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        if (DensityUtils2.isScreenSpreaded(this)) {
            final float handControlMenuWidth = 0.5f;
            ViewGroup.LayoutParams layoutParams = mHandControlMenu.getLayoutParams();
            layoutParams.width = (int) (displayMetrics.widthPixels * handControlMenuWidth);
        } else {
            ViewGroup.LayoutParams layoutParams = mModelBgImage.getLayoutParams();
            layoutParams.width = (int) (displayMetrics.widthPixels * modelBgImageWidth);
        }
        mModelBgImage.requestLayout();
    }

    /**
     * Order matters here. The background image and hand-control menu must be found before
     * adjustControlWidth, the profile must exist before the buttons are built, and the buttons
     * must be sorted into mButtonViews before refreshNavigationIndicators counts them for the
     * dots.
     */
    @Override
    public void initView() {
        mHandControlLayout = mContentView.findViewById(R.id.sweep_robot_hand_control_layout);
        mHandControlMenu = mContentView.findViewById(R.id.sweep_robot_hand_control_ui);
        mRunningShowLayout = mContentView.findViewById(R.id.sweep_robot_running_show);
        mRunningStatusTv = mContentView.findViewById(R.id.sweep_robot_running_status);
        mBatteryTv = mContentView.findViewById(R.id.sweep_robot_battery_quantity);
        mHandStatusTv = mContentView.findViewById(R.id.sweep_robot_running_hand_status);
        mHandStatusValueTv = mContentView.findViewById(R.id.sweep_robot_running_hand_status_quantity);

        mModelBgImage = mContentView.findViewById(R.id.model_bg);
        ImageDisplayUtils.setPlaceholder(mModelBgImage, R.drawable.ic_sweep_robot_bg);
        adjustControlWidth();
        mRobotImage = mContentView.findViewById(R.id.sweep_robot_image);
        ImageDisplayUtils.setPlaceholderImage(mRobotImage, R.drawable.ic_robot);
        // Pivot types 1 and 2 are Animation.RELATIVE_TO_SELF and RELATIVE_TO_PARENT, so the image
        // turns about half its own width and half its parent's height. A repeat count of -1 loops
        // it, with one turn every 5000 ms.
        mRotateAnimation = new RotateAnimation(0, 359, 1, 0.5f, 2, 0.5f);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setRepeatCount(-1);
        mRotateAnimation.setDuration(5000); // 5000时间ms

        mButtonPager = mContentView.findViewById(R.id.device_control_sweep_robot_button_container);
        mNavigationLayout = mContentView.findViewById(R.id.NavigationView_sweep_robot_Group);
        if (mDeviceInfo != null) {
            // 获取设备描述文件
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        }

        if (mProfileConfig == null) {
            mProfileConfig = createDefaultProfileConfig();
        }

        CleanerRobotButtonProvider buttonProvider = new CleanerRobotButtonProvider();
        mControlButtons = buttonProvider.createButtons(this, mProfileConfig);
        setupControlButtons(mControlButtons);
        refreshNavigationIndicators();
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            // Caches the profile's related fields by product id, which checkCleanerRelatedFields
            // reads later.
            DeviceProfileUtil.cacheRelatedFields(
                mDeviceInfo.getDeviceInfo().getProductId(), mProfileConfig);
        }
        setTitleBgColor(0xff4870cb);
        setWindowStatusBarColor(0xff4870cb);
        setTitleStyle(2);
        setTipVisibility(View.GONE);
        // 设置监听事件
        mHandControlMenu.setClickListener(this);
        mHandControlMenu.setTouchListener(this);
        int statusBarHeightInt = ScreenUtils.getStatusBarHeight();
        // The status bar height is converted from dp to pixels, and the title is moved down only
        // when the result exceeds 20 px.
        if (statusBarHeightInt >= 0) {
            mStatusBarHeight = DisplayUtils.dpToPx(this, statusBarHeightInt);
            if (mStatusBarHeight > 20) {
                setContentTopMargin(statusBarHeightInt);
            }
        }
    }

    /**
     * A spread screen shows six buttons per page, centred; a narrower screen shows four, aligned
     * left. The pager views are then rebuilt from mButtonViews.
     */
    private void refreshButtonPager() {
        if (DensityUtils2.isScreenSpreaded(this)) {
            mButtonPager.setAlignLeft(false);
            final int linkPageCount = 6;
            mButtonPager.setViewCountOnEachPage(linkPageCount);
        } else {
            mButtonPager.setAlignLeft(true);
            final int linkPageCount = 4;
            mButtonPager.setViewCountOnEachPage(linkPageCount);
        }
        mButtonPager.removeAllViews();
        mButtonPager.addViews(mButtonViews);
        mButtonPager.notifyPagerDataChanged();
    }

    /**
     * Stops the resend timer and drops any queued timer messages, so no command goes out after the
     * page is released.
     */
    @Override
    public void releaseResources() {
        mCommandTimer.cancel();
        mCommandHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Tells the hand-control menu it is being destroyed before the activity goes back.
     */
    @Override
    public void onBackPressed() {
        if (mHandControlMenu != null) {
            mHandControlMenu.setIsDestroyed(true);
        }
        super.onBackPressed();
    }

    /**
     * Screen size can change between the spread and narrow layouts, so the page size, the dots and
     * the widths are all recomputed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshButtonPager();
        refreshNavigationIndicators();
        adjustControlWidth();
    }

    /**
     * Besides showing the loading state, sets mDeviceOnline to true.
     */
    @Override
    public void showLoadingDialog() {
        updateTitleLoadingState(true);
        onDeviceStateChanged(true);
    }

    /**
     * Highlights the dot for the selected page and resets all the others. A position outside the
     * dot array is ignored.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {}

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {}

        @Override
        public void onPageSelected(int position) {
            if (mPageDots == null) {
                return;
            }
            if (position >= 0 && position < mPageDots.length) {
                ImageDisplayUtils.setPlaceholderWithSize(
                    mPageDots[position], R.drawable.icon_home_paging_fo_new, 16);
                for (int index = 0; index < mPageDots.length; index++) {
                    if (position != index) {
                        ImageDisplayUtils.setPlaceholderWithSize(
                            mPageDots[index], R.drawable.icon_home_paging_new, 16);
                    }
                }
            }
        }
    }

    /**
     * Holds one direction command and checks again every 100 ms; msg.what counts the attempts. It
     * gives up once the command has been sent (previous index equals current) or after the check
     * with what 5, which makes six checks, 0 to 5, over about 600 ms. As soon as mDeviceOnline is
     * false at a check, it sends the command and restarts the resend timer for the current index.
     */
    private class CommandRetryHandler extends Handler {
        private Map<String, Integer> commandMap;

        CommandRetryHandler(Map<String, Integer> pommandMap) {
            commandMap = pommandMap;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            if (mPreviousIndex != mCurrentIndex && msg.what <= 5) { // 最多重试5次
                if (!mDeviceOnline) {
                    mPreviousIndex = mCurrentIndex;
                    sendCommand("cleanerRobot", commandMap);
                    startCommandTimer(mCurrentIndex, commandMap);
                } else {
                    // Each retry uses a new handler instance with the same map and what increased
                    // by one.
                    new CommandRetryHandler(commandMap).sendEmptyMessageDelayed(msg.what + 1, 100); // 延迟时间为100ms
                }
            }
        }
    }
}
