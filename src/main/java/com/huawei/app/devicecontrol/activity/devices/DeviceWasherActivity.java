/*
 * Runs a washing-machine control screen. It builds control buttons from the device profile, or
 * from a built-in default profile when none is found, and turns device reports into cached fields
 * and entity-map entries. From those it repaints a closed, standby or washing view. Reports enter
 * through updateServiceEntity: "switch" sets powerState, and "washer" is handled only while power
 * is non-zero. User taps go through the button callbacks and onClick, which send commands through
 * reportCommand unless mIsExperienceMode is set. In that mode WasherHandler message 0 stands in
 * for the device finishing a wash. initView must run before any update, because the view methods
 * use childLockButton, topStatusButton and finishDialog without null checks.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.WasherButtonFactory;
import cafebabe.ImageDisplayUtils;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.Throttle;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.custom.MakeFinishDialog;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.WasherEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 洗衣机设备控制页面
 *
 */
public class DeviceWasherActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback, View.OnClickListener {
    public static final String TAG = "DeviceWasherActivity";

    /**
     * Indexed by status - 1, so valid status values run from 1 to 9; for example, status 3 picks
     * the third entry, washer_status_pause. Status 0 has no entry, so every reader checks the
     * range or normalizes 0 to 1 first.
     */
    public static final int[] STATUS_STRINGS = {R.string.washer_status_standby, R.string.washer_status_complete,
        R.string.washer_status_pause, R.string.washer_status_fault, R.string.washer_status_weighing,
        R.string.washer_status_prewash, R.string.washer_status_washing, R.string.washer_status_rinsing,
        R.string.washer_status_spinning};

    /**
     * Created lazily in initData. Message 0 posted to it is the simulated wash completion used in
     * experience mode.
     */
    public WasherHandler washerHandler;

    /**
     * Taken from the factory when it yields a type-3 DeviceBottomControlButton, otherwise created
     * in initView. After initView it is never null, which the unguarded calls in updateChildLock
     * and the show*Ui methods rely on.
     */
    public DeviceBottomControlButton childLockButton;
    /**
     * Shows the temperature value. Like childLockButton, it comes from a type-5 factory button or
     * from the fallback created in initView.
     */
    public DeviceTopControlButton topStatusButton;
    /**
     * These four are set only when the factory yields a button of type 6, 4, 2 or 1. They stay
     * null otherwise, which is why every use of programButton and switchButton is null-checked.
     */
    public BaseControlButton topOptionButton;
    public BaseControlButton optionButton;
    public BaseControlButton programButton;
    public BaseControlButton switchButton;

    /**
     * Starts or pauses a wash through onStartClicked. Its selected state is false in the standby
     * view and true in the washing view, and it is dimmed and made unclickable while the child
     * lock is on.
     */
    public ImageView startImageView;

    public TextView timerTextView;
    public TextView statusTextView;
    public TextView progressTextView;
    public SquareImageView bgImageView;

    public CustomViewGroup bottomControlGroup;
    public CustomViewGroup topControlGroup;
    // 洗衣机视图
    public LinearLayout washerRootLayout;
    // 页面内容视图
    public View contentView18;

    // 产品id
    public String productId;
    /**
     * Built in initView and rebuilt by each showFinishDialog call, so this field always points to
     * the latest dialog. applyStatus case 2 calls isShowing on it directly.
     */
    public MakeFinishDialog finishDialog;

    /**
     * Filled by WasherButtonFactory from the profile; addControlButton sorts each entry into a
     * field by its type.
     */
    public List<BaseControlButton> controlButtons;

    // 上报设备当前状态
    public int status = 0;
    // 开关状态
    public int powerState = 0;
    // 程序
    public int program = 0;
    // 温度
    public int temperature = 0;
    // 剩余时间
    public int remainMinute = 0;
    /**
     * remainHour and remainMinute are written only by updateRemainTime, outside statuses 1 and 2.
     * applyPowerState replays them when power turns on.
     */
    public int remainHour = 0;
    // 童锁
    public int childLock = 0;

    public static String getTag() {
        return TAG;
    }

    /**
     * These static helpers let the static nested WasherHandler read and change the activity's
     * private state and call its UI methods. updateStatus returns the value it stored.
     */
    public static int updateStatus(DeviceWasherActivity activity, int status) {
        activity.status = status;
        return status;
    }

    public static void refreshStandbyUi(DeviceWasherActivity activity) {
        activity.showStandbyUi();
    }

    public static void showFinishTip(DeviceWasherActivity activity, String finishTip) {
        activity.showFinishDialog(finishTip);
    }

    public static MakeFinishDialog getFinishDialog(DeviceWasherActivity activity) {
        return activity.finishDialog;
    }

    private void initData() {
        // The handler is created only once, so calling init again keeps the handler and any
        // message already queued on it.
        if (washerHandler == null) {
            washerHandler = new WasherHandler(this);
        }

        // 体验模式下不需要查询设备属性
        if (!mIsExperienceMode && !TextUtils.equals(mDeviceOnlineStatus, "offline")) {
            showLoadingView();
            hideLoadingView();
        }
    }

    private void initListener() {
        // Both images share the onClick handler, which tells them apart by view id. The ids in
        // onClick must therefore match the layout ids these views were found by.
        startImageView.setOnClickListener(this);
        bgImageView.setOnClickListener(this);
    }

    /**
     * 按钮点击事件
     *
     * @param button 按钮视图
     */
    @Override
    public void onButtonClick(BaseControlButton button) {
        // Only the child lock button is handled here. Every other button reports through
        // onButtonValueChanged instead.
        if (button == childLockButton) {
            Map<String, Object> requestMap = new HashMap<>(1);
            // The value sent is computed from the selection before it is toggled. For example,
            // when the button is unselected, 1 is sent and the button then becomes selected.
            requestMap.put("childLock", !childLockButton.isSelected() ? 1 : 0);
            childLockButton.setSelected(!childLockButton.isSelected());

            reportCommand("washer", requestMap);
            // While locked, the start image drops to 0.2 alpha and stops taking taps, so a running
            // wash cannot be paused from the screen.
            startImageView.setAlpha(childLockButton.isSelected() ? 0.2f : 1f);
            startImageView.setClickable(!childLockButton.isSelected());

            // In status 1 the program picker is also locked. Other statuses leave the program
            // button as the current view set it.
            if (status == 1) {
                if (programButton != null) {
                    programButton.setEnabled(!childLockButton.isSelected());
                }
            }
        }
    }

    /**
     * 按钮属性值改变
     *
     * @param button 按钮视图
     * @param sid 服务id
     * @param cid 特征名
     * @param value 属性值
     */
    @Override
    public void onButtonValueChanged(BaseControlButton button, String sid, String cid, Object value) {
        // A report missing the service id, characteristic or value is dropped entirely, with no
        // command sent and no UI change.
        if (sid != null && cid != null && value != null) {
            // 真实用户模式，上报设备数据
            if (!mIsExperienceMode) {
                // Each change is sent as a single-property map keyed by the characteristic name.
                Map<String, Object> requestMap = new HashMap<>(1);
                requestMap.put(cid, value);
                reportCommand(sid, requestMap);
            }

            if (TextUtils.equals(sid, "switch")) {
                // Turning the switch off does not draw the closed view here; in experience mode it
                // only cancels a pending simulated finish.
                if (value instanceof Integer && (int) value == 0) {
                    // 体验模式下，关闭开关，清除消息队列
                    if (mIsExperienceMode) {
                        washerHandler.removeMessages(0);
                    }
                } else {
                    // Any value other than Integer 0 counts as on. If no program is known yet,
                    // program 2 is chosen, so applyPowerState shows its 00:38 preset and 40
                    // degrees.
                    if (program == 0) {
                        program = 2;
                    }
                    applyPowerState(1);
                }
            }

            if (TextUtils.equals(sid, "washer")) {
                // A program change immediately redraws the preset time and temperature through
                // updateProgram.
                if (TextUtils.equals(cid, "program") && value instanceof Integer) {
                    updateProgram((Integer) value);
                }
            }
        }
    }

    /**
     * 刷新设备数据
     *
     * @param serviceId 参数发送变化的服务ID
     * @param baseServiceTypeEntity 刷新的服务实体
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        // Reports with an empty service id or a null entity are logged and ignored.
        if (TextUtils.isEmpty(serviceId) || baseServiceTypeEntity == null) {
            LogUtil4.w(true,
                TAG, "serviceId isEmpty! or baseServiceTypeEntity == null! return!");
            return;
        }
        if (TextUtils.equals(serviceId, "switch")) {
            handlePowerSwitch(baseServiceTypeEntity);
        } else if (TextUtils.equals(serviceId, "washer")) {
            // Washer reports are ignored while power is off, so they cannot repaint the closed
            // view with washing state.
            if (powerState != 0) {
                handleWasherEntity(baseServiceTypeEntity);
            }
        } else if (TextUtils.equals(serviceId, "faultDetection")) {
            if (baseServiceTypeEntity instanceof FaultDetectionEntity) {
                FaultDetectionEntity faultDetectionEntity = (FaultDetectionEntity) baseServiceTypeEntity;
                // The fault entity is cached whatever the power state, because applyStatus reads
                // it from the map to decide on fault status.
                getDeviceEntityMap().put("faultDetection", faultDetectionEntity);
                // A non-zero fault code while powered re-runs the current status. applyStatus then
                // turns status 1 or 3 into 4.
                if (faultDetectionEntity.getCode() != 0 && powerState != 0) {
                    applyStatus(status);
                }
            }
        } else {
            LogUtil4.w(true, TAG, "refreshDeviceProperty other");
        }
    }

    /**
     * 需要创建标题的才需要重写该方法进行处理
     *
     * @return 自定义标题
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    @Override
    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities() {
        // 故障信息map
        ArrayMap<Integer, String> faultCodeMap = new ArrayMap<>();
        // Collects fault code texts from every "faultDetection" service in the profile. The
        // default profile built by createDefaultProfile has no such service, so in that case the
        // map stays empty.
        if (mProfileConfig != null && mProfileConfig.getServices() != null
            && !mProfileConfig.getServices().isEmpty()) {
            for (ServiceInfo serviceInfo : mProfileConfig.getServices()) {
                if (serviceInfo != null && TextUtils.equals(serviceInfo.getServiceId(), "faultDetection")) {
                    List<CharacteristicInfo> characteristicInfos = serviceInfo.getCharacteristics();
                    if (characteristicInfos != null && !characteristicInfos.isEmpty()) {
                        for (CharacteristicInfo characteristicInfo : characteristicInfos) {
                            fillEnumMap(characteristicInfo, faultCodeMap);
                        }
                    }
                }
            }
        }

        List<DeviceDetectionTextSwitcherEntity> switcherEntities = new ArrayList<>(1);
        // A single switcher entity is returned, even when the fault code map is empty.
        DeviceDetectionTextSwitcherEntity switcherEntity = new DeviceDetectionTextSwitcherEntity(2,
            R.drawable.icon_worning, faultCodeMap);

        switcherEntities.add(switcherEntity);
        return switcherEntities;
    }

    public final void fillEnumMap(CharacteristicInfo characteristicInfo, ArrayMap<Integer, String> enumMap) {
        // Only the characteristic named "code" contributes. Null enum entries are skipped, and a
        // repeated enum value overwrites the text of the earlier one.
        if (characteristicInfo != null
            && TextUtils.equals(characteristicInfo.getCharacteristicName(), "code")) {
            List<EnumInfo> enumInfos = characteristicInfo.getEnumList();
            if (enumInfos != null && !enumInfos.isEmpty()) {
                for (EnumInfo enumInfo : enumInfos) {
                    if (enumInfo == null) {
                        continue;
                    }
                    // The text is chosen per entry by the current locale: the Chinese description
                    // when the locale is Chinese, otherwise the English one.
                    enumMap.put(enumInfo.getEnumValue(),
                        LocaleUtil4.isChinese()
                            ? enumInfo.getChineseDesc() : enumInfo.getEnglishDesc());
                }
            }
        }
    }

    /**
     * 创建洗衣机完成状态的提示弹框
     */
    public final void showFinishDialog(String message) {
        // Each call replaces finishDialog with a new dialog carrying the given message. It does
        // not show the dialog; callers do that.
        finishDialog = new MakeFinishDialog.Builder(this)
            .setMessage(message)
            .setIconResId(R.drawable.icon_finsh1)
            .setListener(new FinishDialogListener())
            .build();
        // Places the dialog at the bottom of the window.
        finishDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 消息处理句柄
     * <p>
     * 体验模式下模拟洗涤完成
     *
     */
    public static class WasherHandler extends WeakHandler2<DeviceWasherActivity> {
        public WasherHandler(DeviceWasherActivity microwaveOvenActivity) {
            super(microwaveOvenActivity);
        }

        @Override
        public void handleMessage(DeviceWasherActivity microwaveOvenActivity, Message msg) {
            // Only message 0 is handled, which is the one onStartClicked posts with a 2000 ms
            // delay.
            if (msg == null || msg.what != 0) {
                return;
            }

            // The activity may be gone, or its entity map absent, by the time the delayed message
            // runs; in that case nothing happens.
            if (microwaveOvenActivity == null || microwaveOvenActivity.getDeviceEntityMap() == null) {
                return;
            }
            DeviceWasherActivity.getTag();
            BaseServiceTypeEntity baseServiceTypeEntity = microwaveOvenActivity.getDeviceEntityMap().get("washer");
            if (!(baseServiceTypeEntity instanceof WasherEntity)) {
                return;
            }
            WasherEntity washerEntity = (WasherEntity) baseServiceTypeEntity;
            // Simulates completion by putting the washer back to status 1. It syncs the activity
            // field, stores the entity and redraws the standby view.
            washerEntity.setStatus(1);
            DeviceWasherActivity.updateStatus(microwaveOvenActivity, washerEntity.getStatus());
            microwaveOvenActivity.getDeviceEntityMap().put("washer", washerEntity);
            DeviceWasherActivity.refreshStandbyUi(microwaveOvenActivity);

            // The dialog is rebuilt with the finish text first, then shown only if it is not
            // already on screen.
            DeviceWasherActivity.showFinishTip(microwaveOvenActivity,
                microwaveOvenActivity.getResources().getString(R.string.washer_finish_tip));
            if (DeviceWasherActivity.getFinishDialog(microwaveOvenActivity) != null &&
                !DeviceWasherActivity.getFinishDialog(microwaveOvenActivity).isShowing()) {
                DeviceWasherActivity.getFinishDialog(microwaveOvenActivity).show();
            }
        }
    }

    /**
     * 完成弹框监听
     */
    public static class FinishDialogListener implements MakeFinishDialog.OnButtonClickListener {
        @Override
        public void onButtonClick(Dialog dialog, View clickedView) {
            // Every button in the finish dialog simply closes it.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 更新数据+上报命令
     *
     * @param sId 服务id
     * @param requestEntity 属性实体
     * @param requestMap 属性map
     */
    public final void updateAndSend(String sId , BaseServiceTypeEntity requestEntity , Map<String, Object> requestMap) {
        // Applies the change locally before reporting it. For "washer" this goes through
        // handleWasherEntity, which only acts while powerState is non-zero.
        updateServiceEntity(sId, requestEntity);
        // 真实用户模式，上报设备数据
        if (!mIsExperienceMode) {
            reportCommand(sId, requestMap);
        }
    }
    public final void updateStatusTitle(int status) {
        // Statuses outside 1 to 9, such as 0, leave both the status text and the title unchanged.
        if (status > 0 && status <= STATUS_STRINGS.length) {
            statusTextView.setText(STATUS_STRINGS[status - 1]);
            setTitleStatus(getString(STATUS_STRINGS[status - 1]));
        }
    }

    public final void applyPowerState(int powerState) {
        // Only the value 1 means on; every other value draws the closed view. A status of 0 is
        // promoted to 1 so that the title lookup has a valid index.
        if (powerState == 1) {
            if (status == 0) {
                status = 1;
            }

            // The view is chosen first, then the cached program, temperature, time and child lock
            // are replayed on top of it. This order lets updateProgram replace the "--:--"
            // placeholder set by showStandbyUi.
            applyStatus(status);
            updateProgramTitle(program);
            updateTemperature(temperature);
            updateRemainTime(remainHour, remainMinute);
            updateChildLock(childLock);
        } else {
            showClosedUi();
        }
    }

    public final void updateProgramTitle(int program) {
        if (programButton != null) {
            programButton.bindValue(program);
        }

        // Redraws the preset time and temperature before the title is chosen.
        updateProgram(program);

        // Statuses 1 to 3 use the bare status text. Statuses 4 to 9 are prefixed with the program
        // name; for example, program 2 with status 7 gives
        // "<washer_wash_mode[1]>/<STATUS_STRINGS[6]>". A program outside the array falls back to
        // the bare status.
        if (status == 1 || status == 2 || status == 3) {
            setTitleStatus(getString(STATUS_STRINGS[status - 1]));
        } else if (status > 0 && status <= STATUS_STRINGS.length) {
            String[] programStrings = getResources().getStringArray(R.array.washer_wash_mode);
            if (program > 0 && program <= programStrings.length) {
                setTitleStatus(new StringBuilder(programStrings[program - 1])
                    .append("/")
                    .append(getString(STATUS_STRINGS[status - 1]))
                    .toString());
            } else {
                setTitleStatus(getString(STATUS_STRINGS[status - 1]));
            }
        } else {
            // Status 0 or any out-of-range status shows the first entry of STATUS_STRINGS.
            setTitleStatus(getString(STATUS_STRINGS[0]));
        }
    }

    public final void applyStatus(int status) {
        // The parameter shadows the field. Branches that switch to fault status set both, so the
        // field and the title agree.
        switch (status) {
            case 1:
            case 3:
                showStandbyUi();
                // Status 3 also locks the program picker, which showStandbyUi has just enabled.
                if (status == 3 && programButton != null) {
                    programButton.setEnabled(false);
                }

                // 获取故障码状态
                FaultDetectionEntity faultDetectionEntity = null;
                if (getDeviceEntityMap().get("faultDetection") instanceof FaultDetectionEntity) {
                    faultDetectionEntity = (FaultDetectionEntity)getDeviceEntityMap().get("faultDetection");
                }

                // A stored non-zero fault code turns status 1 or 3 into 4. The view stays the
                // standby one, but the title shows the fault text.
                if (faultDetectionEntity != null && faultDetectionEntity.getCode() != 0) {
                    this.status = 4;
                    status = 4;
                }

                updateStatusTitle(status);
                break;
            case 2:
                showStandbyUi();
                // Status 2 shows the standby view plus the finish dialog; this relies on initView
                // having built finishDialog.
                if (!finishDialog.isShowing()) {
                    finishDialog.show();
                }

                updateStatusTitle(status);
                break;
            case 4:
                // Fault status changes only the title and keeps whatever view was already showing.
                this.status = 4;
                status = 4;
                updateStatusTitle(status);
                break;
            default:
                // Statuses 0 and 5 and above draw the washing view. For 0 the title is left
                // unchanged, because updateStatusTitle ignores it.
                showWashingUi();
                updateStatusTitle(status);
                break;
        }
    }

    /**
     * 设备上下电处理
     *
     * @param baseServiceTypeEntity 上下电实体
     */
    public final void handlePowerSwitch(BaseServiceTypeEntity baseServiceTypeEntity) {
        // Only a BinarySwitchEntity is handled. Its on state becomes powerState and immediately
        // drives applyPowerState.
        if (baseServiceTypeEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity newBinarySwitchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
            newBinarySwitchEntity.getPowerSwitchOnState();
            powerState = newBinarySwitchEntity.getPowerSwitchOnState();
            applyPowerState(powerState);
        }
    }

    /**
     * 获取Entity
     *
     * @param sid 服务ID
     * @return 服务实体
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String sid) {
        // Supplies a new, empty entity for each service id this screen understands. Any other id,
        // or an empty one, yields null.
        if (TextUtils.isEmpty(sid)) {
            return null;
        }
        BaseServiceTypeEntity baseServiceTypeEntityImpl = null;
        switch (sid) {
            case "switch":
                baseServiceTypeEntityImpl = new BinarySwitchEntity();
                break;
            case "faultDetection":
                baseServiceTypeEntityImpl = new FaultDetectionEntity();
                break;
            case "washer":
                baseServiceTypeEntityImpl = new WasherEntity();
                break;
            case "timer":
                baseServiceTypeEntityImpl = new TimerEntity();
                break;
            default:
                break;
        }

        return baseServiceTypeEntityImpl;
    }

    /**
     * 设备携带参数信息处理
     *
     * @param baseServiceTypeEntity 设备实体
     */
    public final void handleWasherEntity(BaseServiceTypeEntity baseServiceTypeEntity) {
        // Normalizes a washer report before using it: status 0 becomes 1 and program 0 becomes 1,
        // and either change counts as needing a refresh.
        if (baseServiceTypeEntity instanceof WasherEntity) {
            WasherEntity newWasherEntity = (WasherEntity)baseServiceTypeEntity;
            newWasherEntity.getCommand();
            newWasherEntity.getProgram();
            newWasherEntity.getStatus();
            newWasherEntity.getChildLock();
            boolean needRefresh = false;
            if (newWasherEntity.getStatus() == 0) {
                newWasherEntity.setStatus(1);
                needRefresh = true;
            }

            // A status different from the cached field also forces a refresh, and it updates the
            // field before applyStatus runs.
            if (status != newWasherEntity.getStatus()) {
                status = newWasherEntity.getStatus();
                needRefresh = true;
            }

            if (newWasherEntity.getProgram() == 0) {
                newWasherEntity.setProgram(1);
                needRefresh = true;
            }

            program = newWasherEntity.getProgram();

            // The entity map is rewritten only when something was normalized or the status
            // changed.
            if (needRefresh) {
                getDeviceEntityMap().put("washer", newWasherEntity);
            }

            // The view is redrawn only when powerState is exactly 1, and applyStatus only on a
            // refresh. Program, time, temperature and child lock are pushed on every report.
            if (powerState == 1) {
                if (needRefresh) {
                    applyStatus(newWasherEntity.getStatus());
                }

                updateProgramTitle(program);
                updateRemainTime(newWasherEntity.getRemainTimeHour(), newWasherEntity.getRemainTimeMinute());
                updateTemperature(newWasherEntity.getTemperature());
                updateChildLock(newWasherEntity.getChildLock());
            }
        }
    }

    public final void updateChildLock(int childLock) {
        // The child lock state is applied only outside statuses 1, 3 and 4. In those statuses the
        // standby view has already disabled and cleared the button.
        if (status != 1 && status != 3 && status != 4) {
            this.childLock = childLock;
            childLockButton.setSelected(childLock == 1);
            startImageView.setAlpha(childLockButton.isSelected() ? 0.2f : 1f);
            startImageView.setClickable(!childLockButton.isSelected());
            // The background tracks the value given here, not the button's selected state.
            childLockButton.setBackground(childLock == 1 ? R.drawable.button_bg_light_with_select : R.drawable.button_bg_light_with_unselect);
        }
    }

    public final void updateTemperature(int temperature) {
        // Temperature reports are ignored in statuses 1 and 2, which keeps the program preset. A
        // value equal to the cached one is not rebound.
        if (status != 2 && status != 1 && this.temperature != temperature) {
            setTemperatureValue(temperature);
        }
    }

    public final void showStandbyUi() {
        // Status 3 uses the image_washer_close drawable; standby and other statuses use the empty
        // variant.
        if (status == 3) {
            ImageDisplayUtils.setPlaceholderImage(bgImageView, R.drawable.image_washer_close);
        } else {
            ImageDisplayUtils.setPlaceholderImage(bgImageView, R.drawable.image_washer_close_empty);
        }

        washerRootLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_washer_bg_on));

        setTitleBgColor(ContextCompat.getColor(this, R.color.washer_on_title_bg_color));
        setStatusBar(ContextCompat.getColor(this, R.color.washer_on_title_bg_color), false);
        bgImageView.setClickable(true);

        progressTextView.setEnabled(true);
        progressTextView.setVisibility(View.VISIBLE);
        timerTextView.setVisibility(View.VISIBLE);
        timerTextView.setTextSize(50f);
        // The "--:--" placeholder remains until updateProgram writes a preset time.
        timerTextView.setText("--:--");
        timerTextView.setAlpha(1f);
        statusTextView.setAlpha(0.7f);
        bgImageView.setAlpha(1f);
        progressTextView.setAlpha(0.5f);
        startImageView.setVisibility(View.VISIBLE);
        startImageView.setEnabled(true);
        startImageView.setClickable(true);
        startImageView.setAlpha(1f);
        startImageView.setSelected(false);

        statusTextView.setText(R.string.washer_status_standby);
        statusTextView.setVisibility(View.VISIBLE);
        statusTextView.setAlpha(0.7f);

        if (switchButton != null) {
            switchButton.bindValue(1);
        }
        if (programButton != null) {
            programButton.setEnabled(true);
        }

        // In standby the child lock is cleared and disabled; only the washing view enables it
        // again.
        childLockButton.setEnabled(false);
        childLockButton.setSelected(false);

        topStatusButton.setTitleAlpha(0.7f);
        topStatusButton.setValueTextAlpha(1f);
        topStatusButton.setUnitTextAlpha(1f);
    }

    /**
     * Draws the powered-off state: the start control is hidden, the device image is dimmed and not
     * tappable, and the title reads closed.
     */
    public final void showClosedUi() {
        ImageDisplayUtils.setPlaceholderImage(bgImageView, R.drawable.image_washer_close_empty);
        setTitleBgColor(ContextCompat.getColor(this, R.color.washer_off_title_bg_color));
        setStatusBar(ContextCompat.getColor(this, R.color.washer_off_title_bg_color), false);

        washerRootLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_device_control_bg_off));

        bgImageView.setAlpha(0.4f);
        bgImageView.setClickable(false);
        progressTextView.setEnabled(false);
        progressTextView.setVisibility(View.GONE);
        timerTextView.setVisibility(View.VISIBLE);
        timerTextView.setTextSize(42f);
        timerTextView.setText(R.string.washer_status_closed);
        timerTextView.setAlpha(0.7f);
        startImageView.setVisibility(View.GONE);
        startImageView.setEnabled(false);
        startImageView.setAlpha(0.3f);
        startImageView.setClickable(false);
        statusTextView.setAlpha(0.7f);
        progressTextView.setAlpha(0.3f);

        statusTextView.setText(R.string.washer_status_closed);
        statusTextView.setVisibility(View.INVISIBLE);
        setTitleStatus(getString(R.string.washer_status_closed));

        // The switch stays enabled and bound to 0, so the user can turn the device back on from
        // this view.
        if (switchButton != null) {
            switchButton.bindValue(0);
            switchButton.setEnabled(true);
        }
        if (programButton != null) {
            programButton.setEnabled(false);
        }

        childLockButton.setEnabled(false);
        childLockButton.setSelected(false);

        topStatusButton.setTitleAlpha(0.3f);
        topStatusButton.setValueTextAlpha(0.3f);
        topStatusButton.setUnitTextAlpha(0.3f);
    }

    public final void showWashingUi() {
        // Status 3 uses the image_washer_close drawable here as well; other statuses use
        // image_washer.
        if (status == 3) {
            ImageDisplayUtils.setPlaceholderImage(bgImageView, R.drawable.image_washer_close);
        } else {
            ImageDisplayUtils.setPlaceholderImage(bgImageView, R.drawable.image_washer);
        }

        washerRootLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_washer_bg_on));

        setTitleBgColor(ContextCompat.getColor(this, R.color.washer_on_title_bg_color));
        setStatusBar(ContextCompat.getColor(this, R.color.washer_on_title_bg_color), false);
        bgImageView.setClickable(false);
        progressTextView.setEnabled(true);
        timerTextView.setVisibility(View.VISIBLE);

        timerTextView.setAlpha(1f);
        statusTextView.setAlpha(0.7f);
        bgImageView.setAlpha(1f);
        progressTextView.setAlpha(0.5f);
        startImageView.setVisibility(View.VISIBLE);
        startImageView.setEnabled(true);
        // The start image is marked selected while washing, so it draws differently from the
        // standby view.
        startImageView.setSelected(true);
        startImageView.setClickable(true);
        startImageView.setAlpha(1f);

        statusTextView.setAlpha(0.7f);
        statusTextView.setText(R.string.washer_washing);

        if (switchButton != null) {
            switchButton.bindValue(1);
        }
        // The program cannot be changed while washing, but the child lock becomes usable.
        if (programButton != null) {
            programButton.setEnabled(false);
        }

        childLockButton.setEnabled(true);

        topStatusButton.setTitleAlpha(0.7f);
        topStatusButton.setValueTextAlpha(1f);
        topStatusButton.setUnitTextAlpha(1f);
    }

    public final void updateRemainTime(int remainHour, int remainMinute) {
        // The remaining time is ignored in statuses 1 and 2. For example, standby with program 2
        // keeps showing the 00:38 preset.
        if (status != 2 && status != 1) {
            this.remainHour = remainHour;
            this.remainMinute = remainMinute;
            showTimeText(remainHour, remainMinute);
        }
    }

    public final void updateProgram(int program) {
        // Maps each program to a preset time and temperature: 1→00:18 at 20, 2→00:38 at 40,
        // 3→00:06 with no temperature, 4→00:40 at 90 and 5→00:58 at 60. Any other program leaves
        // the time text unchanged and the temperature at 0.
        int temperature = 0;
        switch (program) {
            case 1:
                showTimeText(0, 18);
                temperature = 20;
                break;
            case 2:
                showTimeText(0, 38);
                temperature = 40;
                break;
            case 3:
                showTimeText(0, 6);
                // Program 3 shows a default placeholder with no unit in the top button instead of
                // a number.
                topStatusButton.setValue(getString(R.string.defaultvalue));
                topStatusButton.setUnit("");
                break;
            case 4:
                showTimeText(0, 40);
                temperature = 90;
                break;
            case 5:
                showTimeText(0, 58);
                temperature = 60;
                break;
            default:
                break;
        }

        BaseServiceTypeEntity baseServiceTypeEntity = getDeviceEntityMap().get("washer");
        // Without a cached WasherEntity the method stops after the time text, so neither the
        // temperature field nor the top button changes.
        if (!(baseServiceTypeEntity instanceof WasherEntity)) {
            return;
        }

        WasherEntity newWasherEntity = (WasherEntity)baseServiceTypeEntity;
        // The preset temperature, including 0, is written into the cached entity.
        newWasherEntity.setTemperature(temperature);
        getDeviceEntityMap().put("washer", newWasherEntity);

        // A preset of 0 only clears the cached field; the top button keeps its previous value, or
        // the program 3 placeholder.
        if (temperature != 0) {
            setTemperatureValue(temperature);
        } else {
            this.temperature = 0;
        }
    }

    public final void setTemperatureValue(int temperature) {
        // Keeps the field and the top button in step; updateTemperature compares against this
        // field.
        this.temperature = temperature;
        topStatusButton.bindValue(temperature);
    }

    public final void showTimeText(int hour, int minute) {
        // Formats hours and minutes as zero-padded two-digit fields in an English locale, so the
        // digits are ASCII. For example, (0, 6) gives "00:06".
        String time = String.format(Locale.ENGLISH,"%02d:%02d", hour, minute);
        timerTextView.setText(time);
    }

    public final void onStartClicked() {
        Map<String, Object> requestMap = new HashMap<>(2);
        // Decisions use the status in the cached entity, not the status field.
        BaseServiceTypeEntity baseServiceTypeEntity = getDeviceEntityMap().get("washer");
        if (!(baseServiceTypeEntity instanceof WasherEntity)) {
            return;
        }

        WasherEntity newWasherEntity = (WasherEntity)baseServiceTypeEntity;
        int status = newWasherEntity.getStatus();

        // 待机、暂停状态时设置命令为启动，状态为洗涤
        if (status == 1 || status == 3) {
            // From status 1 or 3 the command is 1 and the status becomes 7, so the update turns
            // into the washing view.
            newWasherEntity.setCommand(1);
            newWasherEntity.setStatus(7);

            if (mIsExperienceMode) {
                // Experience mode uses status 5 instead. It replaces any pending simulated finish
                // with a new one due 2000 ms later, so only one is ever queued.
                newWasherEntity.setStatus(5);

                washerHandler.removeMessages(0);
                washerHandler.sendEmptyMessageDelayed(0, 2000);
            }

            // A start sends both the command and the current program, while a pause further down
            // sends only the command.
            requestMap.put("command", newWasherEntity.getCommand());
            requestMap.put("program", newWasherEntity.getProgram());
            updateAndSend("washer", newWasherEntity, requestMap);
        } else if (status == 2) {
            // 完成状态不处理
        } else if (status == 4) {
            // Fault status is logged and sends nothing.
            LogUtil4.w(true, TAG, "WASH_PROGRESS_STATUS_FAULT");
        } else {
            // 设置命令为暂停
            newWasherEntity.setCommand(0);

            // Any other status, including 0 and the running statuses, sends command 0. Experience
            // mode also drops straight back to status 1 and cancels the simulated finish.
            if (mIsExperienceMode) {
                newWasherEntity.setStatus(1);
                if (washerHandler != null) {
                    washerHandler.removeMessages(0);
                }
            }

            requestMap.put("command", newWasherEntity.getCommand());
            updateAndSend("washer", newWasherEntity, requestMap);
        }
    }

    /**
     * 控制界面初始化函数
     * <p>
     * 包括初始化数据/初始化监听
     */
    @Override
    public void init() {
        // Data setup runs before the listeners are attached; both use views and fields filled by
        // initView.
        initData();
        initListener();
    }

    /**
     * 初始化内容视图
     */

    @Override
    public View initContentView() {
        if (contentView18 == null) {
            // The view is inflated once, with the application context and no parent, and is shared
            // with initView, which inflates it the same way if it is still null.
            contentView18 = LayoutInflater.from(AppGlobals.getAppContext())
                .inflate(R.layout.activity_hw_other_devices_washer, null);
        }

        return contentView18;
    }

    /**
     * 显示控制按钮视图初始化函数
     */
    @Override
    public void initView() {
        if (contentView18 == null) {
            contentView18 = LayoutInflater.from(AppGlobals.getAppContext())
                .inflate(R.layout.activity_hw_other_devices_washer, null);
        }

        // 设备底图初始化
        bgImageView = contentView18.findViewById(R.id.hw_other_devices_washer_bg_iv);

        // The device image starts as the empty closed placeholder until the first power state
        // arrives.
        ImageDisplayUtils.setPlaceholderImage(bgImageView, R.drawable.image_washer_close_empty);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The image is sized to 75% of the display width; for example, 1080 px gives 810 px.
        bgImageView.getLayoutParams().width =
            (int) ((float) displayMetrics.widthPixels * 0.75f);
        bgImageView.requestLayout();

        // 设备状态视图
        progressTextView = contentView18.findViewById(R.id.hw_other_devices_washer_progress_tv);

        // 设备定时器视图
        timerTextView = contentView18.findViewById(R.id.hw_other_devices_washer_timer_tv);

        // 设备启动按钮
        startImageView = contentView18.findViewById(R.id.hw_other_devices_washer_start_iv);

        statusTextView = contentView18.findViewById(R.id.washer_status);

        // Bottom区域初始化
        bottomControlGroup =
            contentView18.findViewById(R.id.hw_other_devices_washer_dctb);
        // The bottom group shows three columns without boundary lines, while the top group below
        // uses two columns with boundary lines.
        bottomControlGroup.setColumn(3);
        bottomControlGroup.setBoundaryLineVisible(false);
        bottomControlGroup.setAlignLeft(false);

        // top区域初始化
        topControlGroup =
            contentView18.findViewById(R.id.device_control_washer_top_container);
        topControlGroup.setColumn(2);
        topControlGroup.setBoundaryLineVisible(true);
        topControlGroup.setAlignLeft(false);

        // 洗衣机视图
        washerRootLayout = contentView18.findViewById(R.id.device_washer_view);
        // 查询设备Profile文件
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            productId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        // 如果获取到了设备Profile文件则处理，未获取到则使用默认配置
        if (productId != null) {
            // A product id leads to a profile lookup; when that yields null, or no product id is
            // known, the built-in default profile is used.
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        }

        if (mProfileConfig == null) {
            mProfileConfig = createDefaultProfile();
        }
        // 设备控制条初始化
        controlButtons = new WasherButtonFactory().createButtons(this, mProfileConfig);
        // 控制条视图添加
        addControlButtons();
        // 如果按钮没有创建，这里需要创建默认按钮
        // create child lock button
        if (childLockButton == null) {
            // These fallback buttons are not added to either view group. They keep the unguarded
            // calls in the update and view methods from hitting null.
            childLockButton
                = new DeviceBottomControlButton(this, "washer",
                new CharacteristicInfo());
        }
        if (topStatusButton == null) {
            topStatusButton
                = new DeviceTopControlButton(this, "washer",
                new CharacteristicInfo());
        }

        // The finish dialog is built up front so that applyStatus case 2 can show it.
        showFinishDialog(getResources().getString(R.string.washer_finish_tip));

        setTitleStyle(2);
        setTitleBgColor(
            ContextCompat.getColor(this, R.color.washer_title_bg_default_color));
        setStatusBar(ContextCompat.getColor(this, R.color.washer_title_bg_default_color), false);
    }

    /**
     * 释放资源,需要释放的资源在子类实现
     */
    @Override
    public void releaseResources() {
        // Removes the pending simulated finish, so it cannot fire once resources are released.
        if (washerHandler != null) {
            washerHandler.removeMessages(0);
        }
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every exit path, including early returns, reports the view to ViewClickInstrumentation
        // exactly once.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // Taps arriving while Throttle reports throttling are dropped.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // 非体验模式下 getPresenterMode() 返回 -1 时不处理点击事件
        if (!mIsExperienceMode && getPresenterMode() == -1) {
            // Outside experience mode, taps are ignored while getPresenterMode() returns -1.
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (view.getId() == R.id.hw_other_devices_washer_start_iv) {
            // The start image toggles between start and pause according to the cached washer
            // status.
            onStartClicked();
        } else if (view.getId() == R.id.hw_other_devices_washer_bg_iv) {
            // 体验模式下点击设备图片切换回待机状态
            if (mIsExperienceMode) {
                // In experience mode, tapping the device image resets the washer to status 1 and
                // the standby view without sending any command.
                BaseServiceTypeEntity serviceEntity = getDeviceEntityMap().get("washer");

                if (serviceEntity instanceof WasherEntity) {
                    WasherEntity washerEntity = (WasherEntity) serviceEntity;
                    washerEntity.setStatus(1);
                    status = 1;
                    getDeviceEntityMap().put("washer", washerEntity);

                    showStandbyUi();
                }
            }
        } else {
            LogUtil4.w(true, TAG, "onClick() other view");
        }

        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 创建默认profie数据
     */
    private DeviceProfileConfig createDefaultProfile() {
        // 添加默认profile信息
        DeviceProfileConfig profileConfig = new DeviceProfileConfig();
        // Holds two services: "switch", with an "on" characteristic, and "washer", with four
        // characteristics.
        List<ServiceInfo> services = new ArrayList<>(2);
        profileConfig.setServices(services);

        // 创建默认的Switch服务
        ServiceInfo switchService = new ServiceInfo();
        switchService.setServiceId("switch");
        List<CharacteristicInfo> switchCharacteristics = new ArrayList<>(1);
        switchService.setCharacteristics(switchCharacteristics);

        CharacteristicInfo onCharacteristic = new CharacteristicInfo();
        onCharacteristic.setCharacteristicName("on");
        switchCharacteristics.add(onCharacteristic);

        services.add(switchService);

        // 创建默认的洗衣机服务
        ServiceInfo washerService = new ServiceInfo();
        washerService.setServiceId("washer");
        services.add(washerService);
        List<CharacteristicInfo> washerCharacteristics = new ArrayList<>(4);
        washerService.setCharacteristics(washerCharacteristics);

        CharacteristicInfo programCharacteristic = new CharacteristicInfo();
        washerCharacteristics.add(programCharacteristic);

        CharacteristicInfo childLockCharacteristic = new CharacteristicInfo();
        washerCharacteristics.add(childLockCharacteristic);

        // The third washer characteristic is added without a name.
        washerCharacteristics.add(new CharacteristicInfo());

        CharacteristicInfo temperatureCharacteristic = new CharacteristicInfo();
        washerCharacteristics.add(temperatureCharacteristic);

        // Program enum values 1 to 5 match the presets in updateProgram; they carry no
        // descriptions.
        programCharacteristic.setCharacteristicName("program");
        List<EnumInfo> programEnums = new ArrayList<>(5);
        programCharacteristic.setEnumList(programEnums);
        EnumInfo programEnum1 = new EnumInfo();
        programEnum1.setEnumValue(1);
        programEnums.add(programEnum1);
        EnumInfo programEnum2 = new EnumInfo();
        programEnum2.setEnumValue(2);
        programEnums.add(programEnum2);
        EnumInfo programEnum3 = new EnumInfo();
        programEnum3.setEnumValue(3);
        programEnums.add(programEnum3);
        EnumInfo programEnum4 = new EnumInfo();
        programEnum4.setEnumValue(4);
        programEnums.add(programEnum4);
        EnumInfo programEnum5 = new EnumInfo();
        programEnum5.setEnumValue(5);
        programEnums.add(programEnum5);

        childLockCharacteristic.setCharacteristicName("childLock");

        temperatureCharacteristic.setCharacteristicName("temperature");
        temperatureCharacteristic.setMethod("R");

        return profileConfig;
    }

    private void addControlButtons() {
        // A null or empty list assigns no fields, leaving initView's fallback buttons to cover the
        // child lock and top status.
        if (controlButtons == null || controlButtons.isEmpty()) {
            return;
        }

        for (BaseControlButton baseControlButton : controlButtons) {
            if (baseControlButton != null) {
                addControlButton(baseControlButton);
            }
        }
    }

    private void addControlButton(BaseControlButton baseControlButton) {
        // Types map as 1 switch, 2 program, 3 child lock, 4 option, 5 top status and 6 top option,
        // with 1 to 4 going to the bottom group and 5 and 6 to the top. A repeated type overwrites
        // the field but adds both views. Types 3 and 5 are skipped unless the button has the
        // expected subclass.
        switch (baseControlButton.getType()) {
            case 1:
                switchButton = baseControlButton;
                bottomControlGroup.addView(baseControlButton);
                break;
            case 2:
                programButton = baseControlButton;
                bottomControlGroup.addView(baseControlButton);
                break;
            case 3:
                if (baseControlButton instanceof DeviceBottomControlButton) {
                    childLockButton = (DeviceBottomControlButton) baseControlButton;
                    bottomControlGroup.addView(childLockButton);
                }
                break;
            case 4:
                optionButton = baseControlButton;
                bottomControlGroup.addView(optionButton);
                break;
            case 5:
                if (baseControlButton instanceof DeviceTopControlButton) {
                    topStatusButton = (DeviceTopControlButton) baseControlButton;
                    topControlGroup.addView(topStatusButton);
                }
                break;
            case 6:
                topOptionButton = baseControlButton;
                topControlGroup.addView(topOptionButton);
                break;
            default:
                break;
        }

        // Every button gets this activity as its callback, including unknown types and the type-3
        // or type-5 buttons skipped above.
        baseControlButton.setButtonClickCallback(this);
    }
}
