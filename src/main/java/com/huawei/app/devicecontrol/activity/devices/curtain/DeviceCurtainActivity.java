/*
 * Drives a curtain control screen made of a curtain picture, a seek bar for the target percent and
 * a three-button toolbar. In normal mode, button presses and seek-bar releases become property
 * maps passed to reportPropertyChange, and incoming "current" service updates redraw the picture
 * and the seek bar. In experience mode, a CurtainHandler animates the curtain locally: each open
 * or close message moves the picture one step after a one-second delay and queues the next step,
 * until a bound is passed or a stop message clears autoMove. The activity and the handler share
 * position and autoMove, and mHandler is created only in experience mode, which is the only mode
 * that reaches sendAction.
 */
package com.huawei.app.devicecontrol.activity.devices.curtain;

import android.content.res.TypedArray;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.DeviceTimerHelper;
import cafebabe.ImageDisplayUtils;
import cafebabe.LogUtil;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.app.devicecontrol.view.device.DeviceControlToolBar;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceCurtainActivity extends BaseDeviceActivity
        implements DeviceControlToolBar.ItemClickListener, SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "DeviceCurtainActivity";

    /**
     * These action codes double as Message.what values that CurtainHandler switches on.
     */
    private static final int OPERATE_OPEN = 1;
    private static final int OPERATE_CLOSE = 2;
    private static final int OPERATE_STOP = 3;

    public View contentView;

    public ImageView curtainBgView;

    public SeekBar seekBar;

    public DeviceControlToolBar toolBar;

    /**
     * Current picture step; it can briefly reach -1 or 11 at the ends of an animation, and
     * updateCurtainShow ignores such indices.
     */
    public int position = 0;

    /**
     * Set by the experience-mode open and close buttons; while false, queued open and close
     * messages do nothing.
     */
    public boolean autoMove = false;

    public CharacteristicsEntity curtainEntity;

    /**
     * Stays null outside experience mode.
     */
    public CurtainHandler mHandler;

    @Override
    public void init() {
        initData();
    }

    @Override
    public View initContentView() {
        // Keeps the inflated layout so that this method and initView work on the same view tree.
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_hw_other_devices_curtain_emui, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_hw_other_devices_curtain_emui, null, false);
        }
        curtainBgView = (ImageView) contentView.findViewById(R.id.hw_otherdevice_curtain_bg);
        seekBar = (SeekBar) contentView.findViewById(R.id.hw_olddevice_curtain_progressbar);
        toolBar = (DeviceControlToolBar) contentView.findViewById(R.id.hw_device_curtain_control_tb);
        seekBar.setOnSeekBarChangeListener(this);
        setToolBar();
        // Starts with the picture for step 0.
        updateCurtainShow(0);
    }

    private void initData() {
        // In normal mode, the screen is prepared only when the device reports "online"; an offline
        // device gets no setup here.
        if (!mIsExperienceMode) {
            if ("online".equalsIgnoreCase(mDeviceOnlineStatus)) {
                mRootView.setBackgroundColor(ContextCompat.getColor(this, R.color.curtain_title_background));
                initOnlineViews();
            }
        } else {
            // experience mode animates the curtain locally
            mHandler = new CurtainHandler(this);
        }
    }

    public final void initOnlineViews() {
        // Hides and then shows the loading view, so the screen waits in the loading state for
        // device data.
        hideLoadingView();
        showLoadingView();
    }

    public final void setToolBar() {
        final DeviceControlToolBar.ButtonSpec odb = new DeviceControlToolBar.ButtonSpec();
        odb.setId(R.id.curtainl);
        odb.setIconId(R.drawable.device_curtain_to_left);
        odb.setName(getString(R.string.device_curtain_open_emui));
        final DeviceControlToolBar.ButtonSpec pdb = new DeviceControlToolBar.ButtonSpec();
        pdb.setId(R.id.curtainp);
        pdb.setIconId(R.drawable.device_curtain_to_pause);
        pdb.setName(getString(R.string.device_curtain_pause_emui));
        final DeviceControlToolBar.ButtonSpec cdb = new DeviceControlToolBar.ButtonSpec();
        cdb.setId(R.id.curtainr);
        cdb.setIconId(R.drawable.device_curtain_to_right);
        cdb.setName(getString(R.string.device_curtain_close_emui));

        // Buttons are added in close, pause, open order; onButtonClick matches them by id, not by
        // position.
        final List<DeviceControlToolBar.ButtonFactory> buttonList = new ArrayList<>(3);
        buttonList.add(cdb);
        buttonList.add(pdb);
        buttonList.add(odb);
        toolBar.addButtons(buttonList);
        toolBar.setOnItemClickListener(this);
    }

    @Override
    public void releaseResources() {
        LogUtil.warnWithFile(true, TAG, "release()");
    }

    @Override
    public void onEntityChanged() {
        LogUtil.warnWithFile(true, TAG, "modifyFinish()");
    }

    @Override
    public void onProgressChanged(SeekBar curtainSeekBar, int progress, boolean fromUser) {
        LogUtil.warnWithFile(true, TAG, "onProgressChanged");
    }

    @Override
    public void onStartTrackingTouch(SeekBar curtainSeekBar) {
        // A manual drag stops the local animation, because pending step messages check this flag.
        autoMove = false;
    }

    @Override
    @HAInstrumented
    public void onStopTrackingTouch(SeekBar curtainSeekBar) {
        // A null bar still reports the click event before returning.
        if (curtainSeekBar == null) {
            ViewClickInstrumentation.clickOnView(curtainSeekBar);
            return;
        }
        // Converts the bar's percent into a step; for example, progress 47 gives (47-6)/10+1 = 5.
        final int result = convertPercentToPosition(curtainSeekBar.getProgress());
        LogUtil.warnWithFile(true, TAG, "seekBar getProgress = ", curtainSeekBar.getProgress());
        if (mIsExperienceMode) {
            // Sets the shared bar to the released value and shows the matching picture, with no
            // device command in experience mode.
            seekBar.setProgress(curtainSeekBar.getProgress());
            updateCurtainShow(result);
            position = result;
        } else {
            sendPositionCommand(result);
        }
        ViewClickInstrumentation.clickOnView(curtainSeekBar);
    }

    @Override
    public void onButtonClick(DeviceControlButton deviewControlButton, int key, Object obj) {
        if (deviewControlButton == null) {
            return;
        }
        // In normal mode, open sends step 10 (100 percent), close sends step 0, and pause sends
        // -1, which means stop.
        if (deviewControlButton.getUserId() == R.id.curtainl) {
            if (mIsExperienceMode) {
                autoMove = true;
                sendAction(OPERATE_OPEN);
                LogUtil.warnWithFile(true, TAG, "action open");
            } else {
                sendPositionCommand(10);
                LogUtil.warnWithFile(true, TAG, "modify action open");
            }
        } else if (deviewControlButton.getUserId() == R.id.curtainp) {
            if (mIsExperienceMode) {
                sendAction(OPERATE_STOP);
                LogUtil.warnWithFile(true, TAG, "action pause");
            } else {
                sendPositionCommand(-1);
                LogUtil.warnWithFile(true, TAG, "modify action pause");
            }
        } else if (deviewControlButton.getUserId() == R.id.curtainr) {
            if (mIsExperienceMode) {
                autoMove = true;
                sendAction(OPERATE_CLOSE);
                LogUtil.warnWithFile(true, TAG, "action close");
            } else {
                sendPositionCommand(0);
                LogUtil.warnWithFile(true, TAG, "modify action close");
            }
        } else {
            LogUtil.warnWithFile(true, TAG, "other view id");
        }
    }

    /**
     * Sends a target position (0..10) to the device; -1 stops the curtain.
     */
    public final void sendPositionCommand(int position) {
        LogUtil.warnWithFile(true, TAG, " modify curtain params position = ", position);
        Map<String, Integer> modifyMap = new HashMap<>(2);
        // Pause sends only operationMode 3. Any other step sends operationMode 9 with
        // targetPercent = step*10, so step 5 becomes 50.
        if (position == -1) {
            modifyMap.put("operationMode", 3);
        } else {
            putTargetPercent(modifyMap, position * 10);
        }
        reportPropertyChange(modifyMap);
    }

    public final void putTargetPercent(Map<String, Integer> map, int value) {
        map.put("operationMode", 9);
        map.put("targetPercent", value);
    }

    public final void sendAction(int action) {
        // Stop is delivered at once and only clears autoMove. Open and close first drop every
        // queued message, so just one step chain runs, then they schedule the next step one second
        // later.
        if (action == OPERATE_STOP) {
            Message stopMsg = mHandler.obtainMessage();
            stopMsg.what = action;
            mHandler.sendMessage(stopMsg);
        } else {
            mHandler.removeCallbacksAndMessages(null);
            Message message = mHandler.obtainMessage();
            message.what = action;
            mHandler.sendMessageDelayed(message, 1000L);
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Only the service id that DeviceTimerHelper returns for "current" gets a fresh entity;
        // other ids get null.
        if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "current"), serviceId)) {
            return new CharacteristicsEntity();
        }
        return null;
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceTypeEntity) {
        // Updates for any other service id are logged and dropped.
        if (TextUtils.isEmpty(serviceId)
                || !TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "current"))) {
            LogUtil.warnWithFile(true, TAG, "serviceId = null or serviceId != current");
            return;
        }
        if (serviceTypeEntity instanceof CharacteristicsEntity) {
            CharacteristicsEntity entityTemp = (CharacteristicsEntity) serviceTypeEntity;
            int curPos = entityTemp.getCurrentPercent();
            if (curtainEntity == null) {
                curtainEntity = new CharacteristicsEntity();
            }
            // The picture follows currentPercent while the seek bar follows targetPercent; for
            // example, current 35 shows step 3 even if the target is 80.
            updateCurtainShow(convertPercentToPosition(curPos));
            curtainEntity.setCurrentPercent(curPos);
            int targetPos = entityTemp.getTargetPercent();
            curtainEntity.setTargetPercent(targetPos);
            seekBar.setProgress(targetPos);
        }
    }

    /**
     * Maps a percentage to one of the curtain picture steps.
     */
    public final int convertPercentToPosition(int percent) {
        // Rounds to the nearest ten and rounds 5 down: 0 to 5 give 0, 6 to 15 give 1, 16 to 25
        // give 2, and 96 to 100 give 10.
        if (percent > 5) {
            return (percent - 6) / 10 + 1;
        } else {
            return 0;
        }
    }

    /**
     * Stores the step even when no picture exists for it, so the step counters keep counting past
     * the ends.
     */
    public final void updateCurtainShow(int newPosition) {
        this.position = newPosition;
        LogUtil.warnWithFile(true, TAG, "setCurtainShow position = ", newPosition);
        // The resource ids are copied out first, because the TypedArray must be recycled before it
        // is used further.
        TypedArray backgrounds = getResources().obtainTypedArray(R.array.curtain_show_background_image_array);
        int len = backgrounds.length();
        if (len < 0) {
            backgrounds.recycle();
            return;
        }
        int[] showPicture = new int[len];
        for (int i = 0; i < len; i++) {
            showPicture[i] = backgrounds.getResourceId(i, 0);
        }
        backgrounds.recycle();
        // Out-of-range steps, such as -1 or 11 at the ends of an animation, leave the current
        // picture unchanged.
        if (newPosition >= 0 && newPosition < len) {
            ImageDisplayUtils.setImageWithSize(curtainBgView, showPicture[newPosition], 16);
        }
    }

    /**
     * These static helpers give CurtainHandler access to the activity's state through the
     * reference that the handler passes in.
     */
    public static boolean isAutoMoving(DeviceCurtainActivity ref) {
        return ref.autoMove;
    }

    public static boolean setAutoMoving(DeviceCurtainActivity ref, boolean autoMoving) {
        ref.autoMove = autoMoving;
        return autoMoving;
    }

    public static void continueOpening(DeviceCurtainActivity ref) {
        incrementPosition(ref);
    }

    public static void continueClosing(DeviceCurtainActivity ref) {
        decrementPosition(ref);
    }

    /**
     * Steps down and keeps closing; once position drops below 0 (for example, from 0 to -1), it
     * sends stop, which ends the animation.
     */
    public static void decrementPosition(DeviceCurtainActivity ref) {
        ref.updateCurtainShow(--ref.position);
        if (ref.position < 0) {
            ref.sendAction(OPERATE_STOP);
        } else {
            ref.sendAction(OPERATE_CLOSE);
        }
    }

    /**
     * Steps up and keeps opening; once position passes 10, it sends stop and leaves position at
     * 11.
     */
    public static void incrementPosition(DeviceCurtainActivity ref) {
        ref.updateCurtainShow(++ref.position);
        if (ref.position > 10) {
            ref.sendAction(OPERATE_STOP);
        } else {
            ref.sendAction(OPERATE_OPEN);
        }
    }

    /**
     * Receives the action codes from sendAction and applies them to the activity that it is given.
     */
    public static class CurtainHandler extends WeakHandler2<DeviceCurtainActivity> {
        public CurtainHandler(DeviceCurtainActivity ref) {
            super(ref);
        }

        @Override
        public void handleMessage(DeviceCurtainActivity ref, Message msg) {
            // Nothing happens if no activity or message is given.
            if (ref == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case OPERATE_OPEN:
                    // Open and close steps go ahead only while autoMove is set, so a stop or a
                    // manual drag ends the chain at its next message.
                    if (isAutoMoving(ref)) {
                        continueOpening(ref);
                    }
                    break;
                case OPERATE_CLOSE:
                    if (isAutoMoving(ref)) {
                        continueClosing(ref);
                    }
                    break;
                case OPERATE_STOP:
                    setAutoMoving(ref, false);
                    break;
                default:
                    break;
            }
        }
    }
}
