/*
 * Lets the user view and change a doorbell service's chime tone, ring count and volume. initData
 * reads the "bell" service entity to seed the selected tone, the ring-count label and the seek
 * bar. Tapping a row opens a dialog built on first use: a list of three tones, or a wheel of ring
 * counts. Each confirmed choice, and each finished volume drag, is sent as a map through
 * DeviceHistoryUtils.sendDeviceCommand with mHandler as the callback. MessageHandler2 hides the
 * loading dialog, ends any open tone preview, and on a nonzero result shows a toast and puts back
 * the field named in msg.obj from mType, mTempRepeatTimes or mTempVolume.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceHistoryUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.StringArrayItems;
import cafebabe.TestCheckAdapter;
import cafebabe.WeakHandler2;
import cafebabe.WheelScrollListener;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.TestCheckBean;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门铃设置页面
 */
public class DoorRingActivity extends BiBaseActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = DoorRingActivity.class.getSimpleName();

    /**
     * The three tone options; a tone's index in this list is the "seq" value sent to the device,
     * so order matters.
     */
    private final List<TestCheckBean> mList = new ArrayList<>(3);

    /**
     * 声明UI控件名称
     */
    private RelativeLayout mChoiceLayout;
    private TextView mCallsText;
    private RelativeLayout mTimesLayout;
    private TextView mTimesText;
    private SeekBar mVolumeSeekBar;
    private TestCheckAdapter mListAdapter;
    private LoadDialog mLoadDialog;
    private CustomDialog mTimesDialog;
    private CustomDialog mCallDialog;
    private CustomDialog.Builder mTimesBuilder;
    private CustomDialog.Builder mCallBuilder;
    private VerticalWheelView mWheelView;
    /**
     * Receives the result of every command this screen sends.
     */
    private MessageHandler2 mHandler;
    private LinearLayout mLayout;
    private ImageView mImageView;
    private View mTimesView;
    /**
     * Name of the tone tapped in the open dialog; it is reset to null each time the dialog is
     * opened.
     */
    private String mSelectCall;
    /**
     * Tone index read from the device, either in initData or when the tone dialog opens;
     * handleFailure restores the label from it.
     */
    private int mType = 0;
    private int mSelection = 0;
    /**
     * Ring count that handleFailure shows again if a "playTimes" command fails.
     */
    private int mTempRepeatTimes;
    private String[] mData;
    /**
     * Ring count picked on the wheel, already mapped from wheel index to count (index 3 gives 5,
     * any other index gives index + 1).
     */
    private int mSelectTime;
    /**
     * Seek bar progress when the drag started, restored if the "volume" command fails.
     */
    private int mTempVolume;
    /**
     * True while a tone preview is pending; blocks further list taps and greys out the dialog
     * buttons until the handler clears it.
     */
    private boolean mIsChecked = false;
    private WindowStyleHelper mWindowStyleHelper;

    static class MessageHandler2 extends WeakHandler2<DoorRingActivity> {
        MessageHandler2(DoorRingActivity activity) {
            super(activity);
        }

        /**
         * Runs for success and failure alike, so the loading dialog is always hidden before
         * handleFailure decides whether anything else is needed.
         */
        @Override
        public void handleMessage(DoorRingActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            DoorRingActivity activityCalling = activity;
            if (activityCalling.mLoadDialog != null) {
                BaseActivity.showOrHideLoadingDialog(activityCalling.mLoadDialog, false);
            }
            // mLayout is set only in onItemClick, so this branch ends a tone preview and
            // re-enables the buttons, letting the next tap send a new preview.
            if (activityCalling.mLayout != null && activityCalling.mLayout.getVisibility() == View.VISIBLE) {
                activityCalling.mLayout.setVisibility(View.GONE);
                activityCalling.mIsChecked = false;
                activityCalling.updateButtonStates();
            }
            activityCalling.handleFailure(msg);
        }
    }

    @Override
    public String getPageName() {
        return "doorbell";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sizes the ring-count dialog again to match the new screen layout.
        updateDialogLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mWindowStyleHelper = new WindowStyleHelper();
        mWindowStyleHelper.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_ring);
        // initView must run first because initData writes into the views it looks up.
        initView();
        initData();
    }

    private void initRingOptions() {
        // Wheel labels; the mapping in setupTimesWheel and showTimesDialog treats index 3 as five
        // rings.
        mData = getResources().getStringArray(R.array.ring_times_array);
        // The first tone is selected by default; initData changes this when the device reports a
        // seq.
        mList.add(new TestCheckBean(true, getString(R.string.door_ring_first)));
        mList.add(new TestCheckBean(false, getString(R.string.door_ring_second)));
        mList.add(new TestCheckBean(false, getString(R.string.door_ring_third)));
    }

    private void initView() {
        initLoadDialog();
        mHandler = new MessageHandler2(this);
        TextView titleText = findViewById(R.id.title);
        titleText.setText(R.string.door_ring);
        mImageView = findViewById(R.id.back);
        ImageView rightImg = findViewById(R.id.right);
        rightImg.setVisibility(View.GONE);
        mTimesLayout = findViewById(R.id.rl_ring_time);
        mTimesText = findViewById(R.id.tv_ring_times);
        mChoiceLayout = findViewById(R.id.rl_ring_choice);
        mCallsText = findViewById(R.id.tv_ring_calls);
        mVolumeSeekBar = findViewById(R.id.sk_ring);
        bindListeners();
    }

    private void initTimesWheel() {
        mTimesView = LayoutInflater.from(this).inflate(R.layout.bodyweight_user_single_value_dialog_content, null);
        mWheelView = mTimesView.findViewById(R.id.user_sigle_value_wheel);
    }

    private void bindListeners() {
        mImageView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mChoiceLayout.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Reads the device's current seq each time the dialog opens, so taps left
                // unconfirmed last time are dropped; a value that is not an Integer falls back to
                // 0.
                Object seqObj = DeviceHistoryUtils.getServiceData("bell", "seq");
                if (seqObj instanceof Integer) {
                    mType = (int) seqObj;
                } else {
                    mType = 0;
                }
                clearSelection();
                mSelectCall = null;
                // An out-of-range seq leaves no tone marked.
                if (mType >= 0 && mType < mList.size()) {
                    mList.get(mType).setIsSelected(true);
                }
                showCallDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mTimesLayout.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                showTimesDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar == null) {
                    return;
                }
                // Saves the value from before the drag so a failed command can restore it.
                mTempVolume = seekBar.getProgress();
            }

            @HAInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar == null) {
                    ViewClickInstrumentation.clickOnView(seekBar);
                    return;
                }
                // The command goes out only when the finger lifts, not on each progress change.
                sendVolume(seekBar);
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    /**
     * convertProgress(true, …) turns seek bar progress into the device volume; initData uses
     * convertProgress(false, …) for the reverse. playEvent and previewBell are set to 1, the same
     * flags a tone preview sends.
     */
    private void sendVolume(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        Map<String, Object> map = new HashMap<>(3);
        map.put("volume",
            DeviceHistoryUtils.convertProgress(true, progress));
        map.put("playEvent", 1);
        map.put("previewBell", 1);
        // Hidden again by MessageHandler2 when the result arrives.
        mLoadDialog.show();
        DeviceHistoryUtils.sendDeviceCommand("bell", map, mHandler);
    }

    /**
     * Reads buttons from mCallBuilder, so it may only run after showCallDialog has built it. While
     * a preview is pending, the positive button is disabled and the negative one is made
     * unclickable, both in the pressed colour; otherwise both are enabled and use the normal
     * colour.
     */
    private void updateButtonStates() {
        TextView positive = mCallBuilder.getPositiveButton();
        TextView negative = mCallBuilder.getNegativeButton();
        if (mIsChecked) {
            positive.setEnabled(false);
            negative.setClickable(false);
            int color = ContextCompat.getColor(this, R.color.common_ui_button_pressed_text);
            positive.setTextColor(color);
            negative.setTextColor(color);
        } else {
            positive.setEnabled(true);
            negative.setClickable(true);
            int color = ContextCompat.getColor(this, R.color.color_005bba);
            positive.setTextColor(color);
            negative.setTextColor(color);
        }
    }

    private void initLoadDialog() {
        mLoadDialog = new LoadDialog(this);
        mLoadDialog.setMessage(R.string.hw_common_device_modify_location_modifing);
    }

    /**
     * With no "bell" service entity, the list keeps its default selection and the labels and seek
     * bar keep their layout values.
     */
    private void initData() {
        initRingOptions();
        ServiceEntity serviceEntity = DeviceHistoryUtils.getServiceEntity("bell");
        if (serviceEntity == null) {
            return;
        }
        mType = DeviceHistoryUtils.toInt(DeviceHistoryUtils.getEntityDataValue(serviceEntity,
            "seq"));
        for (TestCheckBean checkBean : mList) {
            if (checkBean == null) {
                continue;
            }
            checkBean.setIsSelected(false);
        }
        // A seq outside 0 to 2, for example 4, selects the first tone.
        if (mType >= mList.size() || mType < 0) {
            mType = 0;
        }
        mList.get(mType).setIsSelected(true);
        mCallsText.setText(mList.get(mType).getName());
        int playTimes = DeviceHistoryUtils.toInt(DeviceHistoryUtils.getEntityDataValue(serviceEntity,
            "playTimes"));
        // The device value seeds both the rollback copy and the current choice.
        mTempRepeatTimes = playTimes;
        mSelectTime = playTimes;
        showRingTimes(mSelectTime);
        int progress = DeviceHistoryUtils.convertProgress(false, DeviceHistoryUtils.toInt(
            DeviceHistoryUtils.getEntityDataValue(serviceEntity, "volume")));
        mVolumeSeekBar.setProgress(progress);
    }

    /**
     * The wheel position is set only when the dialog is first built; later openings show where the
     * wheel was last left. Example: playTimes 5 gives item 3, and playTimes 2 gives item 1.
     * buildTimesDialog already shows the dialog, so the isShowing check stops a second show.
     */
    private void showTimesDialog() {
        if (mTimesDialog == null) {
            initTimesWheel();
            setupTimesWheel(mWheelView);
            buildTimesDialog(this.mTimesView);
            int playTimes = DeviceHistoryUtils.toInt(DeviceHistoryUtils.getServiceData(
                "bell",
                "playTimes"));
            mTempRepeatTimes = playTimes;
            if (playTimes == 5) {
                mWheelView.setCurrentItem(3, false);
            } else {
                mWheelView.setCurrentItem(playTimes - 1, false);
            }
        }
        if (!mTimesDialog.isShowing()) {
            mTimesDialog.show();
        }
    }

    private void setupTimesWheel(VerticalWheelView wheelView) {
        wheelView.setCircularScroll(true);
        wheelView.setWheelAdapter(new StringArrayItems(mData));
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(18);
        wheelView.setScaleUnit(getResources().getString(R.string.dialog_times));
        wheelView.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView verticalWheelView, int oldValue, int newValue) {
                // Reverse of the mapping in showTimesDialog: item 3 gives 5 rings, item 0 gives 1.
                if (newValue == 3) {
                    mSelectTime = 5;
                } else {
                    mSelectTime = newValue + 1;
                }
            }
        });
    }

    /**
     * setCancelable(false) means only the two buttons close this dialog.
     */
    private void buildTimesDialog(View timesView) {
        if (mTimesBuilder == null) {
            mTimesBuilder = new CustomDialog.Builder(this).setCancelable(false)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                .setTitleRes(R.string.dialog_title).setCustomView(timesView)
                .setNegativeButtonRes(R.string.cancel,
                    (dialogInterface, which) -> onTimesCancelClicked(dialogInterface, which))
                .setPositiveButtonRes(R.string.host_ok,
                    (dialogInterface, which) -> onTimesConfirmed(dialogInterface, which));
        }
        if (mTimesDialog == null) {
            mTimesDialog = mTimesBuilder.create();
        }
        if (mTimesDialog != null && !mTimesDialog.isShowing()) {
            mTimesDialog.show();
        }
    }

    /**
     * The list and its adapter are created once and share mList, so selection changes reach the
     * rows through notifyDataSetChanged.
     */
    private void showCallDialog() {
        if (mCallBuilder == null) {
            ListView listView = new ListView(this);
            listView.setOnItemClickListener(this);
            listView.setDivider(null);
            mListAdapter = new TestCheckAdapter(this, mList);
            listView.setAdapter(mListAdapter);
            mCallBuilder = new CustomDialog.Builder(this).setCancelable(true)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                .setTitleRes(R.string.ring_call).setCustomView(listView)
                .setNegativeButtonRes(R.string.cancel,
                    (dialogInterface, which) -> onCancelClicked(dialogInterface, which))
                .setPositiveButtonRes(R.string.host_ok,
                    (dialogInterface, which) -> onCallConfirmed(dialogInterface, which));
        }
        if (mCallDialog == null) {
            mCallDialog = mCallBuilder.create();
        }
        if (mCallDialog == null || mCallDialog.isShowing()) {
            return;
        }
        mCallDialog.show();
    }

    private void dismissDialog4(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    private void clearSelection() {
        for (TestCheckBean checkBean : mList) {
            if (checkBean == null) {
                continue;
            }
            checkBean.setIsSelected(false);
        }
    }

    /**
     * Taps are ignored while a preview is pending. A tap shows the row's preview area, keeps it in
     * mLayout for the handler to hide, marks only that tone, and sends its seq with the preview
     * flags, without the loading dialog.
     */
    @HAInstrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int savedPosition = position;
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "onItemClick() view is null");
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        if (!mIsChecked) {
            mLayout = view.findViewById(R.id.ll_pre_view);
            mLayout.setVisibility(View.VISIBLE);
            mIsChecked = true;
            updateButtonStates();
            for (TestCheckBean checkBean : mList) {
                if (checkBean == null) {
                    continue;
                }
                checkBean.setIsSelected(false);
            }
            if (savedPosition >= 0 && savedPosition < mList.size()) {
                mList.get(savedPosition).setIsSelected(true);
                mSelection = savedPosition;
                mSelectCall = mList.get(savedPosition).getName();
            }
            // Redraws the rows so only the new tone is marked.
            mListAdapter.notifyDataSetChanged();
            Map<String, Object> map = new HashMap<>(3);
            map.put("seq", savedPosition);
            map.put("playEvent", 1);
            map.put("previewBell", 1);
            DeviceHistoryUtils.sendDeviceCommand("bell", map, mHandler);
        }
        ViewClickInstrumentation.clickOnListView(parent, view, position);
    }

    @HAInstrumented
    private void onTimesConfirmed(DialogInterface dialogInterface, int which) {
        saveRingTimes(dialogInterface);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Before sending, it stores the device's current playTimes so a failure can restore it; the
     * label shows the new count right away.
     */
    private void saveRingTimes(DialogInterface dialogInterface) {
        dismissDialog4(dialogInterface);
        mTempRepeatTimes = DeviceHistoryUtils.toInt(DeviceHistoryUtils.getServiceData("bell", "playTimes"));
        showRingTimes(mSelectTime);
        Map<String, Object> map = new HashMap<>(1);
        map.put("playTimes", mSelectTime);
        mLoadDialog.show();
        DeviceHistoryUtils.sendDeviceCommand("bell", map, mHandler);
    }

    @HAInstrumented
    private void onTimesCancelClicked(DialogInterface dialogInterface, int which) {
        dismissDialog4(dialogInterface);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    @HAInstrumented
    private void onCallConfirmed(DialogInterface dialogInterface, int which) {
        saveSelectedCall(dialogInterface);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    private void saveSelectedCall(DialogInterface dialogInterface) {
        dismissDialog4(dialogInterface);
        // mSelectCall is null until a tone is tapped in the open dialog, so confirming without a
        // tap sends nothing.
        if (mSelectCall != null) {
            // The label changes before the device confirms; handleFailure reverts it to mType on
            // failure.
            mCallsText.setText(mSelectCall);
            Map<String, Object> map = new HashMap<>(1);
            map.put("seq", mSelection);
            mLoadDialog.show();
            DeviceHistoryUtils.sendDeviceCommand("bell", map, mHandler);
        }
    }

    /**
     * what 0 means success and nothing changes; -3 shows the timeout toast and any other value
     * shows the generic failure toast. msg.obj, when it is a String, names the field to roll back.
     */
    private void handleFailure(Message msg) {
        if (msg.what == 0) {
            return;
        } else if (msg.what == -3) {
            ToastUtil.showShortToastById(R.string.hw_common_device_modify_location_time_out_tip);
        } else {
            ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_modify_name_fail);
        }
        if (msg.obj instanceof String) {
            String key = (String) msg.obj;
            switch (key) {
                case "seq":
                    if (mType >= 0 && mType < mList.size()) {
                        mCallsText.setText(mList.get(mType).getName());
                    }
                    break;
                case "playTimes":
                    showRingTimes(mTempRepeatTimes);
                    break;
                case "volume":
                    mVolumeSeekBar.setProgress(mTempVolume);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the label from a number or from a ring name, depending on isDigitDisplay, then
     * appends the dialog_times suffix; for example, 3 in digit mode gives "3" plus that suffix.
     */
    private void showRingTimes(int ringTimes) {
        String times;
        if (DeviceHistoryUtils.isDigitDisplay()) {
            times = String.valueOf(ringTimes);
        } else {
            times = DeviceHistoryUtils.getRingName(ringTimes);
        }
        StringBuilder stringBuilder = new StringBuilder(times);
        times = getString(R.string.dialog_times);
        stringBuilder.append(times);
        mTimesText.setText(stringBuilder);
    }

    /**
     * Affects only the ring-count dialog and returns early until that dialog exists. On a
     * landscape pad or a spread screen it is centred at 448 dp wide; otherwise it sits at the
     * bottom, full width, with a y offset of 4.
     */
    public void updateDialogLayout() {
        Dialog timesDialog = mTimesDialog;
        Window window = timesDialog != null ? timesDialog.getWindow() : null;
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return;
        }
        if (LayoutSizeUtil.isPadLandscape(this) || LayoutSizeUtil.isScreenSpreaded(this)) {
            window.setGravity(Gravity.CENTER);
            lp.width = LayoutSizeUtil.dpToPxFor(this, 448.0f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            window.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.y = 4;
        }
        window.setAttributes(lp);
    }

    /**
     * Cancel only closes the dialog; tone flags left from taps are reset when the dialog next
     * opens.
     */
    @HAInstrumented
    private static void onCancelClicked(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    @Override
    public void setTranslucentWindows() {
        DeviceHistoryUtils.setStatusBarStyle(this, Color.argb(243, 242, 242, 242), true);
    }
}
