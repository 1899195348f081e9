/*
 * Drives the screen that edits one device timer: it holds the timer's start and end times, repeat
 * bitmask and pending action, shows two hour-minute pickers and a repeat dialog, and sends create,
 * update or delete requests through DeviceTimerHelper. The constructor binds the host, reads the
 * product id and builds the dialogs; setTimerInfo must then precede setTimerParamInfo, which loads
 * the timer's values or defaults. Picker scrolling changes working fields, OK copies them into the
 * saved fields and the host, and Cancel restores them. Request callbacks post messages to a
 * handler, which acts on the result code and the pending action and may finish the activity with
 * result 3 and the timer as an extra.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.app.devicecontrol.dialog.DeviceHourMinuteDialogNew;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 设备定时解析类
 * 设置设备开的时间和关的时间
 */
public class DeviceTimerPresenter implements TimerControl {
    private static final String TAG = "ufc";

    // 常量数据
    private static final int MSG_UPDATE_TIMER_RESULT = 1001;

    /**
     * Only TimerSaveCallback posts this and the error message; on success the parsed TimerEntity
     * travels in the message's obj field.
     */
    private static final int MSG_RESULT_SUCCESS = 1002;

    private static final int MSG_RESULT_ERROR = 1003;

    public AiLifeDeviceEntity mDeviceEntity;

    /**
     * Set once in bindHost. When true, the preset repeat list has no 0 entry, default repeat bits
     * differ, no service id is sent, and DeviceTimerHelper gets this flag or its inverse.
     */
    private boolean mIsNewTimer;

    /**
     * Timer being edited; when it or its id is null, submitTimer creates a new timer instead of
     * updating this one.
     */
    private DeviceTimeDelayValueEntity mTimerInfo;

    private String mProductId;

    private TimerSettingView mHost;

    private Context mContext;

    /**
     * Repeat bitmask sent with the timer. Bit k matches row k of the custom list and entry k of
     * device_timer_custom_repeat_list; reset treats -1 as no repeat chosen and opens the repeat
     * dialog.
     */
    private int mRepeatWeek;

    private View mCustomRepeatView;

    /**
     * Row of the preset list re-checked each time stop() reopens the repeat dialog.
     */
    private int mRepeatIndex;

    private TimingRepeatAdapter2 mRepeatAdapter;

    private Dialog mRepeatDialog;

    private DeviceHourMinuteDialogNew.Builder mOpenTimeBuilder;

    private DeviceHourMinuteDialogNew.Builder mCloseTimeBuilder;

    /**
     * Working start time written by the open picker while it scrolls; -1 until loadTimerValues
     * runs.
     */
    private int mStartHour = -1;

    private int mStartMinute = -1;

    private int mEndHour = -1;

    private int mEndMinute = -1;

    /**
     * Saved times hold the last confirmed picker values, so Cancel can put the working fields
     * back.
     */
    private int mSavedEndHour = -1;

    private int mSavedEndMinute = -1;

    private int mSavedStartHour = -1;

    private int mSavedStartMinute = -1;

    /**
     * Pending request: 1 add, 2 update, 3 delete, -1 none. Set before the request and read by
     * onResultCode, after which the handler puts it back to -1.
     */
    private int mAction = -1;

    private TimeTaskSwitchParam mTimeTaskSwitchParam;

    /**
     * Scratch bitmask for the custom list; it reaches mRepeatWeek only when the custom finish
     * button is pressed with at least one bit set.
     */
    private int mCustomRepeatBits;

    private ResultCallback14 mSwitchCallback;

    private ResultCallback14 mModifyCallback;

    /**
     * Created last in initViews; callbacks check it for null before posting.
     */
    private Handler mHandler;

    /**
     * Taken when a request is sent; TimerSaveCallback subtracts it from the current time for the
     * elapsed-time report.
     */
    private long mRequestStartTime;

    private FrameLayout mRepeatContainer;

    private ViewGroup mDefaultRepeatView;

    private TextView mRepeatTitle;

    private ListView mDefaultRepeatList;

    private ListView mCustomRepeatList;

    private DeviceHourMinuteDialogNew mOpenTimeDialog;

    private DeviceHourMinuteDialogNew mCloseTimeDialog;

    private ResultCallback14 mAddCallback;

    public DeviceTimerPresenter(TimerSettingView host, AiLifeDeviceEntity deviceEntity) {
        // bindHost runs first because initViews needs mContext and mIsNewTimer to build the repeat
        // lists and dialogs.
        bindHost(host, deviceEntity);
        initViews();
    }

    private void buildCloseTimeDialog() {
        mCloseTimeBuilder = new DeviceHourMinuteDialogNew.Builder(mHost.getActivity());
        // The product id must already be set here; the three special products get a left-aligned
        // title and a different title string.
        if (isSpecialDevice()) {
            mCloseTimeBuilder.setTitleOnLeft(true);
            mCloseTimeBuilder.setDialogTheme(R.string.set_close_time);
        } else {
            mCloseTimeBuilder.setDialogTheme(R.string.hw_common_device_timing_close_timing_text);
        }

        mCloseTimeBuilder.setOnDialogListener(new BaseDeviceDialog.DialogButtonListener() {
            @Override
            public void onCancelClick(Dialog dialog, View whichButton) {
                restoreEndTime();
            }

            @Override
            public void onOkClick(Dialog dialog, View whichButton) {
                // OK commits the scrolled end time and shows it in the host; Cancel throws it
                // away.
                applyEndTime();
            }
        }).setOnValueSelectedListener(new DeviceHourMinuteDialogNew.ValueSelectedListener() {
            @Override
            public void onValueSelected(int hour, int min) {
                // Called on every scroll, so these fields can hold values the user later cancels.
                mEndHour = hour;
                mEndMinute = min;
            }
        });

        // The dialog is built once and reused; pause() sets its time before each show.
        mCloseTimeDialog = mCloseTimeBuilder.buildDialog();
    }

    private void buildOpenTimeDialog() {
        mOpenTimeBuilder = new DeviceHourMinuteDialogNew.Builder(mHost.getActivity());

        if (isSpecialDevice()) {
            mOpenTimeBuilder.setTitleOnLeft(true);
            mOpenTimeBuilder.setDialogTheme(R.string.set_open_time);
        } else {
            mOpenTimeBuilder.setDialogTheme(R.string.hw_common_device_timing_open_timing_text);
        }

        mOpenTimeBuilder.setOnDialogListener(new BaseDeviceDialog.DialogButtonListener() {
            @Override
            public void onCancelClick(Dialog dialog, View whichButton) {
                revertStartTime();
            }

            @Override
            public void onOkClick(Dialog dialog, View whichButton) {
                applyStartTime();
            }
        }).setOnValueSelectedListener(new DeviceHourMinuteDialogNew.ValueSelectedListener() {
            @Override
            public void onValueSelected(int hour, int min) {
                mStartHour = hour;
                mStartMinute = min;
            }
        });
        // Built once and reused; start() sets the selected time before each show.
        mOpenTimeDialog = mOpenTimeBuilder.buildDialog();
    }

    // 关闭重复弹窗
    public void dismissRepeatDialog() {
        // Dismissing can throw when the dialog's window is no longer attached; both cases are
        // logged and the failure ignored.
        try {
            mRepeatDialog.dismiss();
        } catch (IllegalArgumentException illegalArgument) {
            LogUtil.e(true, TAG, "mRepeatDialog dismiss IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            LogUtil.e(true, TAG, "WindowManager is BadTokenException");
        }
    }

    // 取消预设关闭弹窗
    private void restoreEndTime() {
        // Rolls the working end time back to the last confirmed value, e.g. saved 22:00 restores
        // 22:00 after the user scrolled to 23:15.
        mEndHour = mSavedEndHour;
        mEndMinute = mSavedEndMinute;
        if (mCloseTimeDialog != null && mCloseTimeDialog.isShowing()) {
            mCloseTimeDialog.dismiss();
        }
    }

    private void applyEndTime() {
        // Confirms the working end time so later cancels restore to it, then pushes it to the
        // host.
        mSavedEndHour = mEndHour;
        mSavedEndMinute = mEndMinute;
        if (mCloseTimeDialog != null && mCloseTimeDialog.isShowing()) {
            mCloseTimeDialog.dismiss();
        }
        mHost.setTime(mEndHour, mEndMinute);
    }

    private String getServiceId() {
        String serviceId;
        // Special products take the service id from the host; all others use the fixed "switch"
        // id.
        if (isSpecialDevice()) {
            serviceId = mHost.getSonoffSwitchSid();
        } else {
            serviceId = "switch";
        }
        return serviceId;
    }

    private int repeatIndexOf(Integer repeatWeek) {
        int index = 0;
        // A new-style timer's list has no 0 entry, so week 0 maps to row 0; a null week also gives
        // row 0, and any other value is looked up by id in the adapter.
        if (mIsNewTimer && repeatWeek != null && repeatWeek.intValue() == 0) {
            index = 0;
        } else {
            index = repeatWeek == null ? index : mRepeatAdapter.indexOfItemId(repeatWeek.intValue());
        }
        return index;
    }

    private TimeDelayParamEntity buildTimeParam(int[] ids, String para, String serviceId) {
        String start = null;
        String end = null;

        // ids holds start hour, start minute, end hour, end minute; -1 in a pair means that time
        // is off and its field stays null.
        if (ids.length >= 2) {
            if (ids[0] != -1 && ids[1] != -1) {
                int[] ints = DateTimeFormatter2.localToUtcHourMinute(ids[0], ids[1]);
                // Converts the local time to UTC and formats it as hhmm00Z; for example a
                // converted 9:05 becomes "090500Z".
                start = String.format(Locale.ENGLISH, "%02d", ints[0]) + String.format(Locale.ENGLISH, "%02d", ints[1]) + String.format(Locale.ENGLISH, "%02d", 0) + "Z";
            }

            if (ids[2] != -1 && ids[3] != -1) {
                int[] ints = DateTimeFormatter2.localToUtcHourMinute(ids[2], ids[3]);
                end = String.format(Locale.ENGLISH, "%02d", ints[0]) + String.format(Locale.ENGLISH, "%02d", ints[1]) + String.format(Locale.ENGLISH, "%02d", 0) + "Z";
            }
        }

        TimeDelayParamEntity entity = new TimeDelayParamEntity();
        // The entity's isNew flag is the inverse of mIsNewTimer, and new-style timers send no
        // service id.
        entity.setIsNew(!mIsNewTimer);
        entity.setServiceId(mIsNewTimer ? null : serviceId);
        entity.setWeek(mRepeatWeek);
        entity.setStart(start);
        entity.setEnd(end);
        entity.setPara(para);

        return entity;
    }

    private String describeRepeatBits(int repeatWeek) {
        if (this.mContext == null) {
            return "";
        }
        // Walks the binary digits from the lowest bit upward and maps bit k to strings[k]. For 5,
        // binary "101" gives entries 0 and 2, joined by a space. More bits than entries yields an
        // empty string, and 0 yields an empty string.
        String sBinary = Integer.toBinaryString(repeatWeek);
        int length = sBinary.length();
        String[] strings = mContext.getResources().getStringArray(R.array.device_timer_custom_repeat_list);
        if (length > strings.length) {
            return "";
        }
        int count = length;
        StringBuffer result = new StringBuffer(10);
        for (int i = length - 1; i >= 0; i--) {
            if (sBinary.charAt(i) == '1') {
                result.append(strings[count - 1 - i]);
                result.append(" ");
            }
        }
        String str = result.toString();
        if (TextUtils.isEmpty(str)) {
            return str;
        } else {
            // Drops the trailing space appended after the last name.
            return str.substring(0, str.length() - 1);
        }
    }

    private void returnCurrentTimer() {
        Intent intent = new Intent();
        // Reports the timer as it stood before this screen's changes, under result code 3.
        intent.putExtra("transfer_device_timer_info", mTimerInfo);
        mHost.getActivity().setResult(3, intent);
    }

    @Override
    public void setTimerInfo(DeviceTimeDelayValueEntity entity) {
        // Only stores the timer; setTimerParamInfo must be called after this, because it loads
        // values from mTimerInfo.
        mTimerInfo = entity;
    }

    @Override
    public void setTimerParamInfo(TimeTaskSwitchParam paramInfo) {
        mTimeTaskSwitchParam = paramInfo;
        // Loading happens here, so the parameter and the timer are both in place before the views
        // are filled.
        loadTimerValues();
    }

    private void loadTimerValues() {
        if (mTimerInfo != null) {
            // An existing timer supplies its start and week; without one, defaults are used.
            applyTimerValues(mTimerInfo.getStart(), mTimerInfo.getWeek());
        } else {
            setDefaultTime();
        }
    }

    @Override
    public void start() {
        // Opens the start-time picker preset to the host's current start time, or 00:00 when the
        // host returns fewer than two values.
        if (mHost == null) {
            return;
        }
        int[] startTimeValues = mHost.getStartTimeValues();
        int hour = 0;
        int minute = 0;
        if (startTimeValues != null && startTimeValues.length >= 2) {
            hour = startTimeValues[0];
            minute = startTimeValues[1];
        }

        mOpenTimeBuilder.setSelectedTime(hour, minute);
        mOpenTimeDialog.show();
    }

    @Override
    public void stop() {
        // Always reopens on the preset list, even if the custom list was showing when the dialog
        // last closed.
        mRepeatContainer.removeAllViews();
        mRepeatContainer.addView(mDefaultRepeatView);

        mRepeatTitle.setText(R.string.hw_common_device_timing_timing_repeat_text);
        mDefaultRepeatList.setItemChecked(mRepeatIndex, true);
        try {
            // Showing can throw when the activity's window is gone; the failure is logged and
            // ignored.
            mRepeatDialog.show();

        } catch (IllegalArgumentException illegalArgument) {
            LogUtil.e(true, TAG, "mRepeatDialog show IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            LogUtil.e(true, TAG, "WindowManager is BadTokenException");
        }
    }

    @Override
    public void setSwitch(boolean isNeedFull, boolean isChildLock) {
        // Both pickers and the repeat dialog are resized for foldable or tablet layouts; initViews
        // calls this once their dialogs exist.
        mOpenTimeDialog.adjustWindowSize(isNeedFull, isChildLock);
        mCloseTimeDialog.adjustWindowSize(isNeedFull, isChildLock);
        // On a tablet outside child-lock mode, WindowStyleHelper positions the repeat dialog;
        // otherwise the gravity and width are set here.
        if (AppGlobals.isTabletDevice() && !isChildLock) {
            new WindowStyleHelper().setDialogPosition(mContext, mRepeatDialog);
        } else {
            int download = 0;
            Window window = mRepeatDialog.getWindow();
            if (window == null) {
                return;
            }
            // download is 1 in full or child-lock mode, which gives gravity 17 and a width of four
            // item columns plus 36 dp; otherwise gravity 81 and width -1, the platform's
            // match-parent value.
            download = isNeedFull || isChildLock ? 1 : 0;
            window.setGravity(download != 0 ? 17 : 81);
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                int screenWidth = download != 0 ? DensityUtils2.dipToPx(mHost.getActivity(), DensityUtils2.getItemWidth(mHost.getActivity(), 12, 12, 8) * 4 + 36) : -1;
                params.width = screenWidth;
                window.setAttributes(params);
            }
        }
    }

    public void returnTimerResult(TimerEntity entity) {
        // Returns the timer read back from the device after a save, under the same result code 3
        // and extra key as returnCurrentTimer.
        Intent intent = new Intent();
        intent.putExtra("transfer_device_timer_info", entity);
        mHost.getActivity().setResult(3, intent);
    }

    private void applyTimerValues(String start, Integer week) {
        // A null week selects row 0 and stores 127 for new-style timers or 0 otherwise.
        if (week != null) {
            refreshRepeatSelection(week);
            mRepeatWeek = week.intValue();
        } else {
            refreshRepeatSelection(0);
            mRepeatWeek = mIsNewTimer ? 127 : 0;
        }
        // Row 4 is the custom entry in the preset list without the 0 entry removed; the custom
        // scratch bits and checked rows are then seeded from the week.
        if (repeatIndexOf(week) == 4) {
            mCustomRepeatBits = mRepeatWeek;
            checkCustomItems(week);
        }
        // A timer with no start switches the host's start item off; values are still parsed below
        // with 00:00 as fallback.
        if (start == null) {
            mHost.setStartTimeItemState(false);
        }
        if (mTimerInfo == null) {
            return;
        }
        if (mTimerInfo.getEnd() == null) {
            mHost.setEndTimeItemState(false);
        }

        // Anything but exactly two parsed numbers falls back to 00:00; saved copies are taken so a
        // first Cancel restores these values.
        int[] ids = DateTimeFormatter2.parseHourMinuteToLocal(start);
        if (ids.length == 2) {
            mStartHour = ids[0];
            mStartMinute = ids[1];
        } else {
            mStartHour = 0;
            mStartMinute = 0;
        }
        mSavedStartHour = mStartHour;
        mSavedStartMinute = mStartMinute;
        ids = DateTimeFormatter2.parseHourMinuteToLocal(mTimerInfo.getEnd());
        if (ids.length == 2) {
            mEndHour = ids[0];
            mEndMinute = ids[1];
        } else {
            mEndHour = 0;
            mEndMinute = 0;
        }
        mSavedEndHour = mEndHour;
        mSavedEndMinute = mEndMinute;
        // Pushes the loaded times and the timer's para to the host in one step.
        applyTimerPara(mTimerInfo.getPara());
    }

    @Override
    public void pause() {
        if (mHost == null) {
            return;
        }

        // Opens the end-time picker preset to the host's current end time, or 00:00 when it
        // returns fewer than two values.
        int[] endTimeValues = mHost.getEndTimeValues();
        int hour = 0;
        int minute = 0;
        if (endTimeValues != null && endTimeValues.length >= 2) {
            hour = endTimeValues[0];
            minute = endTimeValues[1];
        }
        mCloseTimeBuilder.setSelectedTime(hour, minute);
        mCloseTimeDialog.show();
    }

    @Override
    public void resume() {
        // Only acts on an existing timer with an id, and not when the host reports
        // isEndTimeEnabled.
        if (mHost == null || mHost.isEndTimeEnabled() || mTimerInfo == null
                || mTimerInfo.getId() == null) {
            return;
        }
        mHost.setRepeatMode(3);
        // Marks the pending request as a delete, so a 0 result finishes the screen with the old
        // timer.
        mAction = 3;
        int[] timerIds = new int[] {mTimerInfo.getId()};
        if (mIsNewTimer) {
            // The second argument is the inverse of mIsNewTimer; TimerSwitchCallback posts the
            // result.
            DeviceTimerHelper.deleteDeviceTimer(mDeviceEntity, false, timerIds, mSwitchCallback);
        } else {
            DeviceTimerHelper.deleteDeviceTimer(mDeviceEntity, true, timerIds, mSwitchCallback);
        }
        mRequestStartTime = System.currentTimeMillis();
    }

    @Override
    public void reset() {
        // Submits the edited timer. It stops when the host reports isEndTimeEnabled, when neither
        // time is on, or when no repeat is chosen.
        if (mHost == null || mHost.isEndTimeEnabled()) {
            return;
        }

        if (!(mHost.isStartTimeEnabled() || mHost.isChecked())) {
            mHost.showError();
            return;
        }

        if (mRepeatWeek == -1) {
            mHost.showRepeatDialog();
            return;
        }

        // Times that are switched off are sent as -1 so buildTimeParam leaves them null.
        int startHours = -1;
        int startMins = -1;
        if (mHost.isStartTimeEnabled()) {
            startHours = mStartHour;
            startMins = mStartMinute;
        }
        int endHours = -1;
        int endMins = -1;
        if (mHost.isChecked()) {
            endHours = mEndHour;
            endMins = mEndMinute;
        }
        // Equal start and end times are rejected only when both are on; for example 08:30 to 08:30
        // shows a toast, while 08:30 with no end goes through.
        if (startHours == endHours && startMins == endMins && startHours != -1) {
            ToastUtil.showShortToastById(mContext, R.string.device_timing_error_time_info_1);
            return;
        }
        int[] ids = new int[] {startHours, startMins, endHours, endMins};
        submitTimer(ids);
        mRequestStartTime = System.currentTimeMillis();
    }

    // 日期设置默认值
    private void setDefaultTime() {
        refreshRepeatSelection(0);

        // New-style timers default to bits 0 to 4 (31), which is row 0 of their list, so the shown
        // text matches; others default to 0.
        mRepeatWeek = mIsNewTimer ? 31 : 0;

        mStartHour = 0;
        mStartMinute = 0;
        mEndHour = 0;
        mEndMinute = 0;
        // Special products default to the current time and one hour later, wrapping past midnight:
        // 23:40 gives an end of 00:40.
        if (isSpecialDevice()) {
            Calendar calendar = Calendar.getInstance();
            mStartHour = calendar.get(Calendar.HOUR_OF_DAY);
            mEndHour = (mStartHour + 1) % 24;
            mStartMinute = calendar.get(Calendar.MINUTE);
            mEndMinute = mStartMinute;
        }

        // Defaults become the saved values so a picker Cancel restores them.
        mSavedStartHour = mStartHour;
        mSavedStartMinute = mStartMinute;
        mSavedEndHour = mEndHour;
        mSavedEndMinute = mEndMinute;
        mHost.onTimeSelected(mSavedStartHour, mSavedStartMinute);
        mHost.setTime(mSavedEndHour, mSavedEndMinute);
    }

    // 是否用来专门处理特定设备
    private boolean isSpecialDevice() {
        // Matches three fixed product ids; the result picks picker titles, the service id and the
        // default times.
        boolean isSpecial = TextUtils.equals(mProductId, "113G")
                || TextUtils.equals(mProductId, "123R") || TextUtils.equals(mProductId, "123S");
        return isSpecial;
    }

    private void onResultCode(int resultCode) {
        // Every branch but the 0 branch for add or update dismisses the loading dialog here; that
        // branch keeps it while the saved timer is read back.
        if (resultCode == -41) {
            mHost.dismissLoadingDialog();
            mHost.resetTimer();
        } else if (resultCode == -42) {
            mHost.dismissLoadingDialog();
            mHost.showLoading();
        } else if (resultCode == -3) {
            mHost.dismissLoadingDialog();
            mHost.showTimePicker();
        } else if (resultCode == 0) {
            if (mAction == 1 || mAction == 2) {
                // After an add or update, the timer is read back; TimerSaveCallback then posts
                // success or error and the activity finishes from the handler.
                DeviceTimerHelper.getDeviceTimerInfo(mDeviceEntity, mIsNewTimer, mModifyCallback);
            } else if (mAction == 3) {
                mHost.dismissLoadingDialog();
                // After a delete, the old timer is returned and the screen closes.
                returnCurrentTimer();
                mHost.getActivity().finish();
            } else {
                LogUtil.w(true, TAG, "Unknown action type");
            }
        } else if (resultCode == -2) {
            mHost.dismissLoadingDialog();
            mHost.refreshView();
        } else {
            // Other codes are handled by the pending action: add finishes the view, update saves
            // through the host, delete hides loading.
            mHost.dismissLoadingDialog();
            if (mAction == 1) {
                mHost.finishView();
            } else if (mAction == 2) {
                mHost.saveTimer();
            } else if (mAction == 3) {
                mHost.hideLoading();
            } else {
                LogUtil.w(true, TAG, "unknown mAction type");
            }
        }
    }

    private void addTimer(int[] ids, String para) {
        // New-style timers send no service id; otherwise the parameter's service id wins when
        // present, else getServiceId.
        String serviceId =
                mIsNewTimer ? null
                        : mTimeTaskSwitchParam != null
                                && !TextUtils.isEmpty(mTimeTaskSwitchParam.getServiceId())
                                        ? mTimeTaskSwitchParam.getServiceId()
                                        : getServiceId();

        TimeDelayParamEntity entity = buildTimeParam(ids, para, serviceId);

        DeviceTimerHelper.createDeviceTimer(mDeviceEntity, entity, this.mAddCallback);
    }

    private void checkCustomItems(Integer item) {
        if (item == null) {
            return;
        }
        // Maps bit k to custom row k: 5 is "101", so rows 0 and 2 are checked. A null value
        // changes nothing.
        String repeatString = Integer.toBinaryString(item.intValue());
        int len = repeatString.length() - 1;
        for (int index = len; index >= 0; index--) {
            if (repeatString.charAt(index) == '1') {
                mCustomRepeatList.setItemChecked(len - index, true);
            }
        }
    }

    private void updateTimer(int[] ids, String para) {
        // Updates send a service id even for new-style timers, though buildTimeParam clears it
        // again when mIsNewTimer is true.
        TimeTaskSwitchParam param = this.mTimeTaskSwitchParam;
        String serviceId;
        if (param != null && !TextUtils.isEmpty(mTimeTaskSwitchParam.getServiceId())) {
            serviceId = mTimeTaskSwitchParam.getServiceId();
        } else {
            serviceId = getServiceId();
        }
        TimeDelayParamEntity entity = buildTimeParam(ids, para, serviceId);
        // The timer id is not null here, because submitTimer only calls this when mTimerInfo and
        // its id are both set.
        DeviceTimerHelper.updateDeviceTimer(mDeviceEntity, entity, mTimerInfo.getId(),
                mAddCallback);
    }

    // 提交定时结果并解析
    private void submitTimer(int[] ids) {
        String para;
        if (mTimeTaskSwitchParam == null) {
            // Without a parameter service id, para is the host's para time, with "0" sent as "on";
            // with one, the parameter's own param is sent.
            para = TextUtils.equals(mHost.getParaTime(), "0") ? "on" : mHost.getParaTime();
        } else if (TextUtils.isEmpty(mTimeTaskSwitchParam.getServiceId())) {
            para = TextUtils.equals(mHost.getParaTime(), "0") ? "on" : mHost.getParaTime();
        } else {
            para = mTimeTaskSwitchParam.getParam();
        }

        // 为空走添加接口 不为空走修改接口
        if (mTimerInfo == null || mTimerInfo.getId() == null) {
            // The action code set here lets onResultCode tell an add from an update when the
            // delayed result arrives.
            mAction = 1;
            mHost.setRepeatMode(1);
            addTimer(ids, para);
        } else {
            mAction = 2;
            mHost.setRepeatMode(2);
            updateTimer(ids, para);
        }
    }

    private void applyTimerPara(String sPara) {
        // Shows the current working start and end times and the timer's para in the host.
        mHost.onTimeSelected(mStartHour, mStartMinute);
        mHost.setTime(mEndHour, mEndMinute);
        mHost.setTimerPara(sPara);
    }

    private void showCustomRepeatDialog(View view, TimingRepeatAdapter adapter) {
        // Both lists live in the one dialog; the item click listeners swap between them.
        this.mCustomRepeatList.setAdapter(adapter);

        mDefaultRepeatList.setOnItemClickListener(new RepeatItemClickListener());

        mCustomRepeatList.setOnItemClickListener(new CustomRepeatItemClickListener());
        mRepeatDialog = new Dialog(mHost.getActivity(), R.style.Timer_Dialog_Style);
        mRepeatDialog.setContentView(view);
        // The dialog cannot be cancelled by touch or back, so it closes only through the buttons,
        // the preset list or BackKeyListener.
        mRepeatDialog.setCanceledOnTouchOutside(false);
        mRepeatDialog.setCancelable(false);
    }

    private void refreshRepeatSelection(Integer item) {
        mRepeatIndex = repeatIndexOf(item);
        // A real preset shows its label; the custom entry (-1) or a missing id shows the names of
        // the set bits.
        Integer repeatItem = mRepeatAdapter.getItemIdAt(mRepeatIndex);
        if (repeatItem != null && repeatItem.intValue() != -1) {
            mHost.setRepeatText(mRepeatAdapter.getItem(mRepeatIndex));
        } else {
            mHost.setRepeatText(describeRepeatBits(item.intValue()));
        }
        mDefaultRepeatList.setItemChecked(mRepeatIndex, true);
    }

    /**
     * 时间设备还原处理
     */
    private void revertStartTime() {
        // Restores the last confirmed start time and closes the picker.
        mStartHour = mSavedStartHour;
        mStartMinute = mSavedStartMinute;

        if (mOpenTimeDialog != null && mOpenTimeDialog.isShowing()) {
            mOpenTimeDialog.dismiss();
        }
    }

    /**
     * 设置开始时的时分数值
     */
    private void applyStartTime() {
        // Confirms the working start time so later cancels restore to it, then pushes it to the
        // host.
        mSavedStartHour = mStartHour;
        mSavedStartMinute = mStartMinute;
        if (mOpenTimeDialog != null && mOpenTimeDialog.isShowing()) {
            mOpenTimeDialog.dismiss();
        }
        mHost.onTimeSelected(mStartHour, mStartMinute);
    }

    private void bindHost(TimerSettingView host, AiLifeDeviceEntity deviceEntity) {
        mHost = host;
        mContext = host.getActivity();
        mDeviceEntity = deviceEntity;
        // The flag is computed here, before initViews, because the repeat lists and dialog depend
        // on it.
        mIsNewTimer = DeviceRuleUtil.hasMatchingService(deviceEntity);
    }

    // 初始化相关控件
    private void initViews() {
        // The product id is read before the pickers are built, so isSpecialDevice sees it while
        // they are built.
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            mProductId = mDeviceEntity.getDeviceInfo().getProductId();
        }
        // The repeat dialog must exist before setSwitch below, and the pickers must exist before
        // it resizes them.
        inflateRepeatViews();
        buildOpenTimeDialog();
        buildCloseTimeDialog();
        setSwitch(DeviceTypeUtil.isFoldScreen() && DensityUtils2.isFoldExpanded(mContext),
                AppGlobals.isTabletDevice() && !DensityUtils2.isPadLandscape(mContext));

        // Callbacks and the handler are created last; requests that use them are only sent after
        // construction.
        mAddCallback = new DelayedResultCallback(this);
        mSwitchCallback = new TimerSwitchCallback(this);
        mModifyCallback = new TimerSaveCallback(this);
        mHandler = new TimerMessageHandler(this);
    }

    private void inflateRepeatViews() {
        if (mContext == null) {
            return;
        }
        List<String> repeatText = new ArrayList<>(Arrays.asList(mContext.getResources()
                .getStringArray(R.array.hw_common_device_open_timing_repeat_text_new)));
        // New-style timers drop the first label to match fillRepeatChoices, which then skips 0;
        // labels and ids stay aligned by index.
        if (mIsNewTimer && repeatText.size() > 0) {
            repeatText.remove(0);
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_timing_repeat_view, null);
        this.mRepeatContainer = contentView.findViewById(R.id.device_timer_repeat_view_container);
        this.mRepeatTitle = contentView.findViewById(R.id.device_timer_repeat_view_title);
        View defaultRepeatView = LayoutInflater.from(mContext).inflate(R.layout.layout_device_timer_repeat_listview, null);
        if (! (defaultRepeatView instanceof ViewGroup)) {
            return;
        }
        this.mDefaultRepeatView = (ViewGroup) defaultRepeatView;
        this.mDefaultRepeatList = mDefaultRepeatView.findViewById(R.id.device_timer_config_repeat_default_list);
        TextView cancelView = mDefaultRepeatView.findViewById(R.id.device_timer_config_repeat_default_cancel_button);
        cancelView.setOnClickListener(new CancelRepeatListener());
        this.mCustomRepeatView = LayoutInflater.from(mContext).inflate(R.layout.layout_device_timer_repeat_custom_listview, null);
        this.mCustomRepeatList = mCustomRepeatView.findViewById(R.id.device_timer_custom_repeat_listview);
        TextView finishText = mCustomRepeatView.findViewById(R.id.device_timer_custom_repeat_finish_btn);
        TextView cancelText = mCustomRepeatView.findViewById(R.id.device_timer_custom_repeat_cancel_btn);
        finishText.setOnClickListener(new ConfirmRepeatListener());
        cancelText.setOnClickListener(new CancelCustomRepeatListener());
        ArrayList<Integer> repeatIds = new ArrayList<>(10);
        fillRepeatChoices(repeatIds);
        // The preset adapter pairs each label with its repeat bitmask id; -1 marks the custom
        // entry.
        mRepeatAdapter = new TimingRepeatAdapter2(repeatText, repeatIds);
        mDefaultRepeatList.setAdapter(mRepeatAdapter);
        String[] customRepeat = mContext.getResources().getStringArray(R.array.device_timer_custom_repeat);
        showCustomRepeatDialog(contentView, new TimingRepeatAdapter(Arrays.asList(customRepeat)));
        // Bottom placement and full width set here may be changed again by setSwitch.
        Window window = mRepeatDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.width = -1;
                window.setAttributes(params);
            }
        }
        mRepeatDialog.setOnKeyListener(new BackKeyListener());
    }

    private void fillRepeatChoices(List<Integer> data) {
        // Only old-style timers offer 0; the rest are 31 (bits 0 to 4), 96 (bits 5 and 6), 127
        // (all seven bits) and -1 for the custom entry.
        if (!mIsNewTimer) {
            data.add(0);
        }
        data.add(31);
        data.add(96);
        data.add(127);
        data.add(-1);
    }

    /**
     * Handles add and update results: it waits 1000 ms on the main looper, then posts the code to
     * the presenter's handler.
     */
    private static class DelayedResultCallback extends BasePresenter3<DeviceTimerPresenter> {
        public DelayedResultCallback(DeviceTimerPresenter cls) {
            super(cls);
        }

        @Override
        public void handleResult(DeviceTimerPresenter host, int resultCode, String resultMessage,
                Object resultData) {
            // 延迟1000ms后处理结果
            new Handler(Looper.getMainLooper()).postDelayed(() -> postResult(host, resultCode),
                    1000L);
        }

        private static void postResult(DeviceTimerPresenter host, int resultCode) {
            // The presenter or its handler may be gone by the time the delay ends; then the result
            // is dropped.
            if (host == null) {
                return;
            }
            Handler handler = host.mHandler;
            if (handler == null) {
                return;
            }
            Message msg = handler.obtainMessage(MSG_UPDATE_TIMER_RESULT);
            msg.arg1 = resultCode;
            msg.sendToTarget();
        }
    }

    /**
     * Handles delete results: the code reaches the handler after 1000 ms, and on success the
     * stored timer id is also removed at once.
     */
    private class TimerSwitchCallback extends BasePresenter3<DeviceTimerPresenter> {
        public TimerSwitchCallback(DeviceTimerPresenter cls) {
            super(cls);
        }

        @Override
        public void handleResult(DeviceTimerPresenter host, int resultCode, String resultMsg,
                Object resultData) {
            if (host != null) {
                Handler handler = host.mHandler;
                if (handler != null) {
                    Message msg = handler.obtainMessage(MSG_UPDATE_TIMER_RESULT);
                    msg.arg1 = resultCode;
                    handler.sendMessageDelayed(msg, 1000L);
                }
            }
            // Cleanup of the stored id runs only for code 0 and when both the timer and the device
            // are known.
            if (resultCode != 0 || mTimerInfo == null || mDeviceEntity == null) {
                return;
            }
            TimerDataManager.deleteTimerId(mContext, mDeviceEntity.getDeviceId(), "timerID",
                    mTimerInfo.getId());
        }
    }

    /**
     * Handles the read-back after a save, turning it into a success or error message and a timing
     * report for the device.
     */
    private class TimerSaveCallback extends BasePresenter3<DeviceTimerPresenter> {
        private DeviceTimerPresenter mTimerPresenter;

        private int timeStamp;

        private String result;

        public TimerSaveCallback(DeviceTimerPresenter cls) {
            super(cls);
            mTimerPresenter = cls;
        }

        @Override
        public void handleResult(DeviceTimerPresenter host, int resultCode, String resultMsg,
                Object resultObj) {
            // Elapsed time since the request started, narrowed to int for the report.
            timeStamp = TypeConverter
                    .longToInt(System.currentTimeMillis() - mRequestStartTime);
            if (host == null) {
                return;
            }
            if (resultCode == 0) {
                // Only a String payload that parses into a TimerEntity counts as success and
                // carries the entity to the handler. Any other payload or a non-zero code posts
                // MSG_RESULT_ERROR instead.
                if (resultObj instanceof String) {
                    BaseServiceTypeEntity entity =
                            new TimerEntity().parseJsonData((String) resultObj);
                    if (entity instanceof TimerEntity) {
                        Message msg =
                                host.mHandler
                                        .obtainMessage(MSG_RESULT_SUCCESS);
                        msg.obj = (TimerEntity) entity;
                        msg.sendToTarget();
                        result = "SUCCESS";
                    } else {
                        host.mHandler.obtainMessage(MSG_RESULT_ERROR).sendToTarget();
                        result = "OTHTER";
                    }
                } else {
                    host.mHandler.obtainMessage(MSG_RESULT_ERROR).sendToTarget();
                    result = "OTHTER";
                }
            } else {
                host.mHandler.obtainMessage(MSG_RESULT_ERROR).sendToTarget();
                result = "OTHTER";
            }
            // The report uses "result" as set by this call.
            if (mTimerPresenter != null && mTimerPresenter.mDeviceEntity != null) {
                final String type = "set_timer";
                BiReportEventUtil.reportMgtDeviceResult(
                        BiReportEventUtil.buildReportParams(type,
                                result, null, null, timeStamp),
                        mTimerPresenter.mDeviceEntity);
            }
        }
    }

    /**
     * Runs on the handler's thread and ignores messages when the presenter is null.
     */
    private static class TimerMessageHandler extends WeakHandler2<DeviceTimerPresenter> {
        public TimerMessageHandler(DeviceTimerPresenter cls) {
            super(cls);
        }

        @Override
        public void handleMessage(DeviceTimerPresenter presenter, Message message) {
            if (presenter != null) {
                if (message == null) {
                    return;
                }

                int msgWhat = message.what;
                if (msgWhat == MSG_UPDATE_TIMER_RESULT) {
                    int resultCode = message.arg1;
                    // onResultCode reads mAction first, so the action is cleared only after it has
                    // been used.
                    presenter.onResultCode(resultCode);
                    presenter.mAction = -1;
                } else if (msgWhat == MSG_RESULT_SUCCESS) {
                    presenter.mHost.dismissLoadingDialog();
                    Object msg = message.obj;
                    if (msg instanceof TimerEntity) {
                        presenter.returnTimerResult((TimerEntity) msg);
                        // Success returns the read-back timer and closes the screen; error saves
                        // through the host and closes it too.
                        presenter.mHost.getActivity().finish();
                    }
                } else if (msgWhat == MSG_RESULT_ERROR) {
                    presenter.mHost.dismissLoadingDialog();
                    presenter.mHost.saveTimer();
                    presenter.mHost.getActivity().finish();
                } else {
                    LogUtil.w(true, TAG, "messageWhat is error");
                }
            }
        }
    }

    private class CancelRepeatListener implements View.OnClickListener {
        public CancelRepeatListener() {
        }

        @Override
        @HAInstrumented
        public void onClick(View paramView) {
            dismissRepeatDialog();
            ViewClickInstrumentation.clickOnView(paramView);
        }
    }

    private class ConfirmRepeatListener implements View.OnClickListener {
        public ConfirmRepeatListener() {
        }

        @Override
        @HAInstrumented
        public void onClick(View paramView) {
            // With no bit set, a toast is shown and the dialog stays open.
            if (mCustomRepeatBits == 0) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_timer_no_choose_repeat);
            } else {
                // Commits the scratch bits and marks row 4 as the selected preset row for the next
                // reopen.
                mRepeatWeek = mCustomRepeatBits;
                mHost.setRepeatText(describeRepeatBits(mRepeatWeek));
                mRepeatIndex = 4;
                dismissRepeatDialog();
            }
            ViewClickInstrumentation.clickOnView(paramView);
        }
    }

    private class CancelCustomRepeatListener implements View.OnClickListener {
        public CancelCustomRepeatListener() {
        }

        @Override
        @HAInstrumented
        public void onClick(View paramView) {
            dismissRepeatDialog();
            ViewClickInstrumentation.clickOnView(paramView);
        }
    }

    private class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent paramKeyEvent) {
            // Acts only on key-up, so a single press is handled once.
            if (KeyEvent.KEYCODE_BACK == keyCode && paramKeyEvent != null && paramKeyEvent.getAction() == KeyEvent.ACTION_UP) {
                // From the custom list, back returns to the preset list and restores the committed
                // selection, discarding unconfirmed bits.
                if (mRepeatContainer.indexOfChild(mCustomRepeatView) != -1) {
                    mRepeatContainer.removeAllViews();
                    mRepeatContainer.addView(mDefaultRepeatView);
                    mRepeatTitle.setText(R.string.hw_common_device_timing_timing_repeat_text);
                    refreshRepeatSelection(mRepeatWeek);
                    return true;
                }
                // From the preset list, back closes the dialog but returns false, leaving the key
                // unconsumed.
                dismissRepeatDialog();
            }
            return false;
        }
    }

    private class RepeatItemClickListener implements AdapterView.OnItemClickListener {
        public RepeatItemClickListener() {
        }

        @HAInstrumented
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long id) {
            Integer repeatItem = mRepeatAdapter.getItemIdAt(itemIndex);
            // The custom entry switches the dialog to the custom list, pre-checks rows from the
            // current bits and seeds the scratch bits, e.g. 96 checks rows 5 and 6.
            if (repeatItem == null || repeatItem.intValue() == -1) {
                mRepeatContainer.removeAllViews();
                mRepeatContainer.addView(mCustomRepeatView);
                mRepeatTitle.setText(mRepeatAdapter.getItem(itemIndex));
                mCustomRepeatList.clearChoices();
                checkCustomItems(mRepeatWeek);
                mCustomRepeatBits = mRepeatWeek;
            } else {
                // A preset commits its bitmask at once, updates the text and closes the dialog.
                mRepeatWeek = repeatItem.intValue();
                mDefaultRepeatList.setItemChecked(itemIndex, true);
                mRepeatIndex = itemIndex;
                mHost.setRepeatText(mRepeatAdapter.getItem(itemIndex));
                dismissRepeatDialog();
                Integer.toBinaryString(mRepeatWeek);
            }
            ViewClickInstrumentation.clickOnListView(adapterView, view, itemIndex);
        }
    }

    private class CustomRepeatItemClickListener implements AdapterView.OnItemClickListener {
        public CustomRepeatItemClickListener() {
        }

        @HAInstrumented
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long id) {
            // Row k toggles bit k: checking row 2 sets bit value 4, unchecking clears it, in step
            // with checkCustomItems.
            if (mCustomRepeatList.isItemChecked(itemIndex)) {
                mCustomRepeatBits |= 1 << itemIndex;
            } else {
                mCustomRepeatBits &= ~(1 << itemIndex);
            }
            Integer.toBinaryString(mCustomRepeatBits);
            ViewClickInstrumentation.clickOnListView(adapterView, view, itemIndex);
        }
    }
}
