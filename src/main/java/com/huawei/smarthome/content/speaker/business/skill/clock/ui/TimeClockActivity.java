/*
 * Screen for creating or editing one speaker alarm. It reads the alarm from the intent bundle, or
 * builds defaults when the bundle is missing or marks an add, and lets the user pick the time, a
 * single date or a weekly repeat, the ringing duration, the spoken reminder text, the weather and
 * traffic switches and, when music alarms are supported, a ringtone. Every dialog, picker and
 * listener writes its choice into member fields, and getCommonInfo turns those fields into the
 * request map. initDataView must run resource loading, initData, initView and initSomeEvent in
 * that order: the repeat text needs the loaded name arrays, and the ringtone update needs the
 * views to exist. Submitting sends a POST for a new alarm or a PUT for an existing one, reports a
 * BI event, and then either notifies the JS side and finishes or shows an error toast.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.DeviceUtil;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.AudioMetaInfoBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.MusicAlarmEntity;
import com.huawei.smarthome.content.speaker.business.skill.clock.enums.MusicAlarmTagType;
import com.huawei.smarthome.content.speaker.business.skill.clock.ui.fragment.DateDialogFragment;
import com.huawei.smarthome.content.speaker.business.skill.clock.utils.AlarmInfoLiveData;
import com.huawei.smarthome.content.speaker.business.skill.clock.utils.LengthInputFilter;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.Callback;
import com.huawei.smarthome.content.speaker.business.skill.manager.AlarmManager;
import com.huawei.smarthome.content.speaker.common.bean.LoginResult;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.common.widget.timer.view.PlayTimeHourMinFragment;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerDeviceIdManager;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.uikit.hwtimepicker.widget.HwTimePicker;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

/**
 * 闹钟界面
 */
public class TimeClockActivity extends BaseFragmentActivity implements Observer<MusicAlarmEntity>,
    HwTimePicker.OnTimeChangedListener {
    private static final String TAG = "TimeClockActivity";

    /**
     * 起始index为0
     */
    private static final int POSITION_MIN_INDEX = 0;

    /**
     * 智能闹钟语音播报功能最大长度50
     */
    private static final int REMINDER_MAX_LEN_LIMIT = 50;

    /**
     * 智能闹钟语音播报功能最大长度50
     */
    private static final String REMINDER_WORDS_COUNT = "/50";

    /**
     * 输入文字不合法显示间隔3s
     */
    private static final long REMIND_INPUT_ILLEGAL_DURATION = 3 * 1000;

    /**
     * 不展示
     */
    private static final int STATUS_UNKNOWN = -1;

    /**
     * 静态仓标识，0:不开启
     */
    private static final int STATUS_NOT_CHECKED = 0;

    /**
     * 静态仓标识，1:开启
     */
    private static final int STATUS_CHECKED = 1;

    /**
     * 每次使用唯一标识id
     */
    private String mAlarmId;

    /**
     * 重复标识(具体看Type值)
     */
    private int mAlarmRepeat;

    /**
     * 闹钟时间
     */
    private String mAlarmTime;

    /**
     * Alarm type sent with every request; ALARM_TYPE for new alarms, otherwise copied unchanged
     * from the bundle.
     */
    private String mAlarmType;

    /**
     * Ringtone kind: "default" for new alarms, read from the bundle when editing, and replaced by
     * onChanged when the ringtone page posts a choice. It is sent only when music alarms are
     * supported.
     */
    private String mAlarmSubtype;
    /**
     * Subtype written into the BI copy of the request by handleBiReportData in place of
     * mAlarmSubtype. Only onChanged and handleSelectedMusicView set it, so it stays null until a
     * ringtone update arrives.
     */
    private String mBiAlarmSubtype;

    /**
     * Ringtone metadata as a JSON string of AudioMetaInfoBean. getRunnable parses it and onChanged
     * rebuilds it, and it is sent as "audioMetaInfo" when music alarms are supported.
     */
    private String mAudioMetaInfo;

    /**
     * Passed through from the bundle into the request unchanged; it stays null for new alarms.
     */
    private String mAlarmUrl;

    /**
     * 音箱deviceId
     */
    private String mDeviceId;

    /**
     * Product id taken from SpeakerDeviceIdManager or the current speaker entity; mProductType is
     * derived from it through getProductType.
     */
    private String mProdId;

    private String mProductType;

    /**
     * 循环次数
     */
    private int mLoopCount;

    /**
     * 闹钟开启状态，1开启，0关闭
     */
    private int mStatus;

    /**
     * Weather flag: 1 when the weather switch is on, 0 otherwise. It is kept in step with the
     * switch by mCheckedListener.
     */
    private int mWeather;

    /**
     * Traffic flag, using the same 0/1 rule as mWeather, driven by the road switch.
     */
    private int mTraffic;

    /**
     * Hour in 0..23, from the time picker or the hour/minute fragment. It is used both for the
     * commit string and for the generated reminder text.
     */
    private int mHour;

    private int mMinute;

    private int mYear;

    /**
     * Zero-based month as returned by Calendar.MONTH. Every display or commit string adds
     * SYSTEM_MONTH_MAKE_UP, so index 0 is written as "01".
     */
    private int mMonth;

    private int mDay;

    /**
     * 是否为添加闹钟
     */
    private boolean mIsAddAlarm;

    /**常见循环数组*/
    private final static int[] REPEAT_VALUES = new int[]{0, 62, 128, 127};

    /**时长*/
    private final static int[] DURATION_ITEMS = new int[]{1, 3, 5, 10};

    /**
     * 版本适配标志
     */
    private boolean mIsHwTheme = false;

    private TextView mRepeatTextView;

    private TextView mRingtoneTextView;

    private TextView mDurationText;

    private HwSwitch mSwitchReminder;

    private HwSwitch mWeatherSwitchButton;

    private HwSwitch mRoadSwitchButton;

    /**
     * Duration dialog kept so that its item callback can dismiss it after a tap.
     */
    private CustomDialog mDurationDialog;

    private RelativeLayout mClockDurationLayout;

    private RelativeLayout mClockRingtoneLayout;

    /**
     * Text shown in the repeat row: a date, a preset repeat name, or comma-joined day names.
     */
    private String mRepeatStr = "";

    /**
     * Index of the selected repeat option in mRepeatNames: 0 is a single date, 1 to 3 match
     * REPEAT_VALUES, and ARRAY_FIFTH means custom days.
     */
    private int mCurrentRepeat;

    /**
     * Reminder label. initReminderEditListener keeps it equal to the edit field text. isChanged
     * returns false early while it is null.
     */
    private String mLabelStr;

    /**
     * Ringing duration in minutes, sent as "ringingDuration". It defaults to 10 and is overwritten
     * by the bundle value when editing.
     */
    private int mCurrentDuration = 10;

    /**
     * Index into DURATION_ITEMS for the duration dialog; it stays 0 unless
     * findCurrentSelectDuration or the dialog changes it.
     */
    private int mCurrentSelectDuration = 0;

    /**
     * Reminder switch state: STATUS_CHECKED, STATUS_NOT_CHECKED or STATUS_UNKNOWN. The unknown
     * value is shown as checked and is turned into checked by getCommonInfo before sending.
     */
    private int mReminderChecked = 1;

    /**
     * Callback for the day-of-week multi-select dialog. Only the SparseBooleanArray confirm does
     * any work; the single-index confirm and cancel are empty.
     */
    private CustomDialog.SelectDialogCallback mDayOfWeekCallback = new CustomDialog.SelectDialogCallback() {
        @Override
        public void confirm(int position) {
            /**
             * 多选对话框选择
             */
        }

        @Override
        public void confirm(SparseBooleanArray checkedItems) {
            // getDayOfWeekStr also updates mAlarmRepeat and mCurrentRepeat as a side effect, so
            // the label and the bitmask change together.
            mRepeatStr = getDayOfWeekStr(checkedItems);
            if (mRepeatTextView != null) {
                mRepeatTextView.setText(mRepeatStr);
            }
        }

        @Override
        public void cancel() {
            /**
             * 多选对话框取消
             */
        }
    };

    private RelativeLayout mClockReminderLayout;

    private RelativeLayout mClockRepeatLayout;

    private TextView mReminderWordsCount;

    /**
     * Checked day positions keyed 0..6, aligned with mDayOfWeekNames and DAY_OF_WEEK_VALUES. It is
     * seeded by handleOtherRepeat or initDayOfWeekDate and passed to the multi-select dialog.
     */
    private SparseBooleanArray mCheckedItemPositions;

    /**
     * Wheel time picker from the layout; its container is shown only when isHwTheme finds the
     * theme resource.
     */
    private com.huawei.uikit.phone.hwtimepicker.widget.HwTimePicker mTimePicker;

    private PlayTimeHourMinFragment mTimeHourMinFragment;

    private LinearLayout mTimePickerLinearLayout;

    /**
     * Read from the bundle. It controls whether the ringtone row is shown, whether music fields go
     * into the request, and whether the LiveData observer and background runnable are set up.
     */
    private boolean mIsSupportMusicAlarm = false;

    /**
     * True only when the device's "speakerAlarm" service data contains a "duration" key; it
     * controls the duration row.
     */
    private boolean mIsSupportDuration = false;

    /**
     * Plural labels for DURATION_ITEMS, built lazily the first time the duration dialog opens and
     * then reused.
     */
    private String[] mDurationTextItems;

    private EditText mReminderEdit;

    private DeviceInfoEntity mDeviceEntity;

    /**
     * The single repeat, day-of-week or confirmation dialog currently tracked; each switch method
     * dismisses the previous one first, so at most one is tracked at a time.
     */
    private Dialog mDialog;

    /**
     * Loading dialog created lazily and reused for every submit.
     */
    private Dialog mLoadingDialog;

    /**
     * Repeat option labels loaded in initDataView. The indexes are fixed: 0 is the date option, 1
     * to 3 the presets, 4 the custom days.
     */
    private String[] mRepeatNames;

    private String mLayoutTitleStr;

    private Button mDeleteBtn;

    private String[] mDayOfWeekNames;

    private static final int STANDARD_TIME_STRING_LENGTH = 19;

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String EMPTY_STR = "";

    private static final String RESOURCE_NAME = "androidhwext:style/Theme.Emui.NoTitleBar";

    /**
     * Repeat bitmask for Monday to Friday: 2+4+8+16+32 = 62.
     */
    private static final int TYPE_MON_TO_FRI = 62;

    /**
     * Repeat bitmask for all seven days: 1+2+4+8+16+32+64 = 127.
     */
    private static final int TYPE_EVERYDAY = 127;

    /**
     * Workday code. It lies outside the 0..127 day-bit range and is matched as a whole value.
     */
    private static final int TYPE_WORKDAY = 128;

    private static final String INTENT_SIGN = "data";

    /**
     * Loop count for new alarms, and the fallback when the bundle has none.
     */
    private static final int DEFAULT_LOOP_COUNT = 3;

    private static final String ALARM_TYPE = "ALARM";

    /**
     * 控制显示每常见周期展示位置
     */
    private static final int CHECKED_ITEM_COUNT = 7;

    private static final int ARRAY_SECOND = 1;

    private static final int ARRAY_THIRD = 2;

    private static final int ARRAY_FOURTH = 3;

    private static final int ARRAY_FIFTH = 4;

    /**
     * 对应闹钟的类型位
     * 周日到周六依次对应0到6
     */
    private static final int[] DAY_OF_WEEK_VALUES = new int[]{1, 2, 4, 8, 16, 32, 64};

    /**
     * Initial StringBuilder capacity for the display date; the builder grows if the text is
     * longer.
     */
    private static final int DATE_STRING_LENGTH = 12;

    private static final String SEPARATOR = "-";

    private static final String SMALL_MONTH_PREFIX = "0";

    private static final int SYSTEM_MONTH_MAKE_UP = 1;

    /**
     * Months above this value already have two digits, so getDisplayDateString pads only months 1
     * to 9.
     */
    private static final int SEPTEMBER = 9;

    private static final int TYPE_MONDAY = 2;

    private static final int TYPE_TUESDAY = 4;

    private static final int TYPE_WEDNESDAY = 8;

    private static final int TYPE_THURSDAY = 16;

    private static final int TYPE_FRIDAY = 32;

    private static final int TYPE_SATURDAY = 64;

    private static final int CHECKED_ITEM_VIEW_FIRST = 0;

    private static final int CHECKED_ITEM_VIEW_SECOND = 1;

    private static final int CHECKED_ITEM_VIEW_THIRD = 2;

    private static final int CHECKED_ITEM_VIEW_FOURTH = 3;

    private static final int CHECKED_ITEM_VIEW_FIFTH = 4;

    private static final int CHECKED_ITEM_VIEW_SIXTH = 5;

    private static final int CHECKED_ITEM_VIEW_SEVENTH = 6;

    private static final int REQUEST_HEADER_LENGTH = 1;

    private static final String ALARM_CLOCK_JS = "alarm_clock_update";

    private static final String DELETE_ALARM = "delete_alarm_update";

    private static final String DATA = "data";

    private static final int SUCCESS_CODE = 200;

    private static final int DATA_DEFAULT_VALUE = 0;

    private static final String ALARM_UID = "uid";

    private static final String URL_SEPARATOR = "/";

    private static final int DURATION_DEFAULT_MINUTES = 10;

    private static final int TWO_DIGITS_MIN = 10;

    private static final int SUBSTRING_INIT_INDEX = 0;

    /**
     * 数组允许取值最小长度
     */
    private static final int CHOICE_MIN_LENGTH = 0;

    /**
     * 单次取值的数组大小
     */
    private static final int SIZE_LIMIT = 1;

    /**
     * Time of the last invalid-input toast, used to show it at most once every
     * REMIND_INPUT_ILLEGAL_DURATION.
     */
    private long mLastRemindTime = 0L;

    /**
     * Becomes true once the edit text differs from the last generated reminder. After that, time
     * changes keep the user's text instead of regenerating it.
     */
    private boolean mIsUserInputRemind = false;

    /**
     * Last reminder text generated from the time. It is set before setText so the TextWatcher can
     * tell generated text from typed text.
     */
    private String mLastSetRemind = EMPTY_STR;

    /**
     * Kept so destroySomeEvent can cancel the same runnable that initSomeEvent submitted.
     */
    private Runnable mAlarmInfoRunnable;

    /**
     * Prefers the device id from SpeakerDeviceIdManager; when that is empty it falls back to the
     * entity's Xin device id, and to an empty string when the entity is null.
     */
    private String getDeviceId(DeviceInfoEntity deviceInfoEntity) {
        String deviceId = SpeakerDeviceIdManager.getInstance().getXinDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            Log.info(TAG, "getDeviceId select deviceId");
        } else {
            deviceId = (deviceInfoEntity != null) ? deviceInfoEntity.getXinDevId() : EMPTY_STR;
            Log.warn(TAG, "getDeviceId default aar currentSpeaker deviceId");
        }
        return deviceId;
    }

    /**
     * Same fallback order as getDeviceId: the manager value first, then the entity, then an empty
     * string.
     */
    private String getProdId(DeviceInfoEntity deviceInfoEntity) {
        String prodId = SpeakerDeviceIdManager.getInstance().getProdId();
        if (!TextUtils.isEmpty(prodId)) {
            Log.info(TAG, "getProdId select prodId");
        } else {
            prodId = (deviceInfoEntity != null) ? deviceInfoEntity.getProdId() : EMPTY_STR;
            Log.warn(TAG, "getProdId default aar currentSpeaker prodId");
        }
        return prodId;
    }

    /**
     * Maps a product id to a type code: empty gives "1", "001T" gives "1", "003R" gives "2",
     * "005E" gives "3", and any other value is returned unchanged.
     */
    private String getProductType(String productType) {
        if (TextUtils.isEmpty(productType)) {
            return "1";
        }
        String type;
        if ("001T".equals(productType)) {
            type = "1";
        } else if ("003R".equals(productType)) {
            type = "2";
        } else if ("005E".equals(productType)) {
            type = "3";
        } else {
            type = productType;
        }
        return type;
    }

    @Override
    public View initContentView() {
        // Returns null when the base class has no inflater, so this screen gets no content view in
        // that case.
        if (mInflater == null) {
            Log.warn(TAG, "initContentView mInflater null");
            return null;
        }
        return mInflater.inflate(R.layout.clock_layout, null);
    }

    @Override
    public void initDataView() {
        // The name arrays must be loaded before initData, because getRepeatDetail reads
        // mRepeatNames through recordCurrentRepeat.
        Resources resources = getAppContext().getResources();
        if (resources != null) {
            mRepeatNames = resources.getStringArray(R.array.list_repeat_name);
            mDayOfWeekNames = resources.getStringArray(R.array.list_day_of_week_name);
            mIsHwTheme = isHwTheme();
        }
        // Data first, then views, then events: initView reads the fields set here, and the
        // runnable started by initSomeEvent leads to onChanged, which writes to mRingtoneTextView.
        initData();
        initView();
        initSomeEvent();
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // A null view is still passed to the click instrumentation before returning.
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            int id = view.getId();
            if (id == R.id.img_title_back) {
                // Back with unsaved changes opens the save prompt instead of closing the screen.
                if (isChanged()) {
                    // 提示用户保存
                    switchNormalDialog(false);
                } else {
                    finish();
                }
            } else if (id == R.id.clock_img_ok) {
                submitAlarmInfo();
            } else if (id == R.id.clock_repeat_layout) {
                // 重复选择
                switchRepeatDialog(getSwitchRepeatCallback());
            } else if (id == R.id.clock_ringtone_layout) {
                toClockRingtoneActivity();
            } else if (id == R.id.clock_duration_layout) {
                showDurationDialog();
            } else {
                Log.info(TAG, "unHandle view click");
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    /**
     * 跳转到ClockRingtoneActivity
     */
    private void toClockRingtoneActivity() {
        // The ringtone page gets only the device id. The chosen ringtone comes back through
        // AlarmInfoLiveData and onChanged, not through an activity result.
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", mDeviceId);
        Intent intent = new Intent(this, ClockRingtoneActivity.class);
        intent.putExtra(DATA, bundle);
        ActivityUtil.startActivity(this, intent);
    }

    /**
     * Builds "MM-d", with the year and a dash in front when mYear is not the current year. For
     * example, month index 2 and day 5 in the current year give "03-5"; the day is never padded.
     */
    private String getDisplayDateString() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        int curYear = now.get(Calendar.YEAR);
        StringBuilder builder = new StringBuilder(DATE_STRING_LENGTH);
        int showYear = mYear;
        if (showYear != curYear) {
            builder.append(showYear);
            builder.append(SEPARATOR);
        }
        int showMonth = mMonth + SYSTEM_MONTH_MAKE_UP;
        // showMonth is one-based here, so only 1 to 9 get a leading zero.
        if (showMonth > SEPTEMBER) {
            builder.append(showMonth);
        } else {
            builder.append(SMALL_MONTH_PREFIX + showMonth);
        }
        return builder.append(SEPARATOR).append(mDay).toString();
    }

    private boolean isHwTheme() {
        // getIdentifier returns 0 when no resource with that name exists, so true means the named
        // theme style resolves on this device.
        int theme = getResources().getIdentifier(RESOURCE_NAME, null, null);
        return theme != 0;
    }

    @NonNull
    private CustomDialog.SelectDialogCallback getSwitchRepeatCallback() {
        // Handles a single choice in the repeat list: index 0 opens the date picker, ARRAY_FIFTH
        // opens the day-of-week dialog, and any other valid index applies a preset repeat
        // directly.
        return new CustomDialog.SelectDialogCallback() {
            @Override
            public void confirm(SparseBooleanArray which) {
            }

            @Override
            public void confirm(int which) {
                // Rejects indexes outside mRepeatNames, so a bad position changes nothing.
                if (which < 0 || which >= mRepeatNames.length) {
                    return;
                }
                // The date and custom-day choices are finished later in their own dialogs, so
                // mRepeatStr is still the old value when it is written back below.
                if (which == ARRAY_FIFTH) {
                    switchDayOfWeekDialog(mDayOfWeekCallback);
                } else if (which == 0) {
                    showDatePickerDialog();
                } else {
                    // Presets take their bitmask from REPEAT_VALUES at the same index, for example
                    // index 1 gives 62 (Monday to Friday).
                    dismissDialog();
                    mRepeatStr = mRepeatNames[which];
                    mAlarmRepeat = REPEAT_VALUES[which];
                    mCurrentRepeat = which;
                }
                if (mRepeatTextView != null) {
                    mRepeatTextView.setText(mRepeatStr);
                }
            }

            @Override
            public void cancel() {
            }
        };
    }

    private void submitAlarmInfo() {
        // A connected type of -1 means no connection, so nothing is validated or sent.
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showLongToast(this, R.string.network_unavailable);
            return;
        }
        // 输入校验
        if (mSwitchReminder.isChecked()) {
            if (TextUtils.isEmpty(mReminderEdit.getText().toString())) {
                showToast(getAppContext().getString(R.string.clock_submit_reminder_tips));
                return;
            }
            if (!Util.isChineseEnglishOrNum(mReminderEdit.getText().toString())) {
                showToast(getAppContext().getString(R.string.clock_tips_txt_error));
                return;
            }
        }
        // Buttons stay disabled while the request runs. The failure paths enable them again, and
        // success finishes the activity.
        setButtonClickable(false);
        showLoadingDialog();
        Map<String, Object> deviceInfoMap = new HashMap<>(1);
        deviceInfoMap.put("deviceId", mDeviceId);
        Map<String, Object> commonInfo = getCommonInfo();
        // mIsAddAlarm picks a POST to the base URL or a PUT to the base URL plus the alarm id.
        if (mIsAddAlarm) {
            addAlarm(deviceInfoMap, commonInfo);
        } else {
            editAlarm(deviceInfoMap, commonInfo);
        }
    }

    /**
     * Finds mCurrentDuration in DURATION_ITEMS. For example, 10 gives index 3, while 7 matches
     * nothing and the previous index stays.
     */
    private void findCurrentSelectDuration() {
        // 未找到匹配的时长时保持原选中项
        for (int index = 0; index < DURATION_ITEMS.length; index++) {
            if (mCurrentDuration == DURATION_ITEMS[index]) {
                mCurrentSelectDuration = index;
                break;
            }
        }
    }

    private void showDurationDialog() {
        Context context = getAppContext();
        // Labels come from the plural resource with the minute count used both as quantity and as
        // format argument, for example 3 gives the label for "3 minutes".
        if (mDurationTextItems == null) {
            mDurationTextItems = new String[DURATION_ITEMS.length];
            for (int i = 0; i < mDurationTextItems.length; i++) {
                mDurationTextItems[i] = context.getResources().getQuantityString(R.plurals.clock_duration_minutes,
                    DURATION_ITEMS[i], DURATION_ITEMS[i]);
            }
        }
        // Not cancelable by touch; it opens on mCurrentSelectDuration so the current value is
        // pre-selected.
        CustomDialog customDialog = new CustomDialog.Builder(this).setStyle(CustomDialog.Style.ITEMS)
            .setTitle(context.getString(R.string.clock_duration))
            .setCancelable(false)
            .setItems(mDurationTextItems)
            .setCurrentItem(mCurrentSelectDuration)
            .setCallback(new CustomDialog.SelectDialogCallback() {
                @Override
                public void cancel() {
                }

                @Override
                public void confirm(int which) {
                    // A tap on an item applies it at once and dismisses the dialog through
                    // mDurationDialog.
                    mCurrentSelectDuration = which;
                    mCurrentDuration = DURATION_ITEMS[mCurrentSelectDuration];
                    mDurationText.setText(mDurationTextItems[mCurrentSelectDuration]);
                    mDurationDialog.dismiss();
                }

                @Override
                public void confirm(SparseBooleanArray sparseBooleanArray) {
                }
            })
            .setNegativeButton(context.getString(R.string.button_cancel), new DefaultDialogNegativeOnClickListener())
            .setPositiveButton(context.getString(R.string.clock_ok), (dialog, which) -> {
                // The positive button re-applies whatever index is currently stored in
                // mCurrentSelectDuration.
                mCurrentDuration = DURATION_ITEMS[mCurrentSelectDuration];
                mDurationText.setText(mDurationTextItems[mCurrentSelectDuration]);
            })
            .create();

        // Stored before show so the item callback above can dismiss this instance.
        mDurationDialog = customDialog;
        Window toFlags = customDialog.getWindow();
        DensityUtils.setDialogAttributes(toFlags, this);
        mDurationDialog.show();
    }

    /**
     * Builds "yyyy-MM-dd HH:mm:00" with every part after the year padded to two digits. For
     * example, month index 0, day 5, hour 7 and minute 3 give "...-01-05 07:03:00". The format
     * matches PATTERN, so initDateTime can parse it back.
     */
    private String getCommitTimeStr() {
        int month = mMonth + SYSTEM_MONTH_MAKE_UP;
        StringBuilder builder = new StringBuilder(STANDARD_TIME_STRING_LENGTH)
            .append(mYear)
            .append(SEPARATOR)
            .append(month < TWO_DIGITS_MIN ? SMALL_MONTH_PREFIX + month : Integer.toString(month))
            .append(SEPARATOR)
            .append(mDay < TWO_DIGITS_MIN ? SMALL_MONTH_PREFIX + mDay : Integer.toString(mDay))
            .append(" ")
            .append(mHour < TWO_DIGITS_MIN ? SMALL_MONTH_PREFIX + mHour : Integer.toString(mHour))
            .append(":")
            .append(mMinute < TWO_DIGITS_MIN ? SMALL_MONTH_PREFIX + mMinute : Integer.toString(mMinute))
            .append(":")
            .append("00");
        return builder.toString();
    }

    /**
     * Short "MM-d" date used as the repeat text of a new alarm: only the month is padded, so month
     * index 8 and day 3 give "09-3".
     */
    private String getDateFormatStr() {
        int month = mMonth + SYSTEM_MONTH_MAKE_UP;
        Log.info(TAG, "getDateFormatStr currentMonth: ", month);
        if (month < TWO_DIGITS_MIN) {
            return SMALL_MONTH_PREFIX + month + SEPARATOR + mDay;
        }
        return month + SEPARATOR + mDay;
    }

    /**
     * Called on setup and on every time change. For the unknown and checked states it shows the
     * switch on and refills the edit field; for the unchecked state it only turns the switch off.
     */
    private void handleReminderStatus() {
        if (mReminderChecked == STATUS_UNKNOWN || mReminderChecked == STATUS_CHECKED) {
            mSwitchReminder.setChecked(true);
            if (mReminderChecked == STATUS_CHECKED) {
                // Once the user has typed, the stored label is restored and the cursor moved to
                // its end instead of overwriting it with generated text.
                if (mIsUserInputRemind) {
                    mReminderEdit.setText(mLabelStr);
                    int reminderLen = !TextUtils.isEmpty(mLabelStr) ? mLabelStr.length()
                        : POSITION_MIN_INDEX;
                    mReminderEdit.setSelection(reminderLen);
                } else {
                    // Generated text is built from the hour, the minute and fixed text fragments.
                    // mLastSetRemind is stored before setText so the TextWatcher does not count
                    // this change as user input.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(mHour).append("\u70b9").append(mMinute)
                        .append("\u5206\u7684\u95f9\u949f\u5230\u4e86");
                    mLastSetRemind = stringBuilder.toString();
                    mReminderEdit.setText(mLastSetRemind);
                }
            } else {
                // Unknown state, reached when an edited alarm has no stored switch value: the text
                // is rebuilt from the time and, when present, the existing label inserted between
                // fixed fragments.
                if (TextUtils.isEmpty(mLabelStr)) {
                    String remindStr =
                        String.valueOf(mHour) + "\u70b9" + String.valueOf(mMinute)
                            + "\u5206\u7684\u95f9\u949f\u5230\u4e86";
                    mReminderEdit.setText(remindStr);
                } else {
                    String remindStr =
                        String.valueOf(mHour) + "\u70b9" + String.valueOf(mMinute)
                            + "\u5206\u7684\u95f9\u949f\u5230\u4e86\u8be5" + mLabelStr + "\u4e86";
                    mReminderEdit.setText(remindStr);
                }
            }
            // Counter is text length plus "/50", for example 12 characters give "12/50".
            mReminderWordsCount.setText(mReminderEdit.getText().length() + REMINDER_WORDS_COUNT);
        } else {
            mSwitchReminder.setChecked(false);
        }
        handleReminderEditLayoutVisible();
    }

    /**
     * Unknown is treated as on, matching handleReminderStatus and getCommonInfo.
     */
    private void handleReminderEditLayoutVisible() {
        // 闹钟语音播报选中时，显示EditText和语音播报字数，否则隐藏这两个View
        if (mReminderChecked == STATUS_CHECKED || mReminderChecked == STATUS_UNKNOWN) {
            mReminderEdit.setVisibility(View.VISIBLE);
            mReminderWordsCount.setVisibility(View.VISIBLE);
        } else {
            mReminderEdit.setVisibility(View.GONE);
            mReminderWordsCount.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the request body from the current fields. Music fields, including the stored
     * "last_id" as uid, are added only when music alarms are supported.
     */
    private Map<String, Object> getCommonInfo() {
        String commitTime = getCommitTimeStr();
        Log.info(TAG, " getCommonInfo=", commitTime);
        Map<String, Object> commonInfo = new HashMap<>();
        if (mIsSupportMusicAlarm) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            commonInfo.put("alarmSubType", mAlarmSubtype);
            commonInfo.put("audioMetaInfo", mAudioMetaInfo);
            commonInfo.put(ALARM_UID, userId);
        }
        commonInfo.put("deviceId", mDeviceId);
        commonInfo.put("alarmType", mAlarmType);
        commonInfo.put("alarmTime", commitTime);
        commonInfo.put("alarmRepeat", mAlarmRepeat);
        commonInfo.put("ringingDuration", mCurrentDuration);
        // Changes the field itself, not just the map, so after the first submit the screen treats
        // the reminder as explicitly on.
        if (mReminderChecked == STATUS_UNKNOWN) {
            mReminderChecked = STATUS_CHECKED;
        }
        commonInfo.put("labelSwitch", mReminderChecked);
        // The label is sent only when the reminder is on and the field is non-empty; otherwise the
        // key is absent.
        if (mReminderChecked == STATUS_CHECKED && !TextUtils.isEmpty(mReminderEdit.getText().toString())) {
            commonInfo.put("alarmLabel", mReminderEdit.getText().toString());
        }
        commonInfo.put("loopCount", mLoopCount);
        commonInfo.put("alarmUrl", mAlarmUrl);
        commonInfo.put("weather", mWeather);
        commonInfo.put("traffic", mTraffic);
        return commonInfo;
    }

    /**
     * Work run on the content thread pool. It fills the shared AlarmInfoLiveData entity with this
     * alarm's subtype and ringtone and posts it, and the observer registered in initData then
     * updates the ringtone row through onChanged.
     */
    private Runnable getRunnable() {
        return () -> {
            MusicAlarmEntity musicAlarmEntity = AlarmInfoLiveData.getInstance().getMusicAlarmEntity();
            // An empty or unparsable metadata string yields a bean with only a default ring name,
            // so the ringtone row still gets a label.
            AudioMetaInfoBean audioMetaInfoBean = FastJsonUtils.parseObject(mAudioMetaInfo, AudioMetaInfoBean.class);
            if (audioMetaInfoBean == null) {
                audioMetaInfoBean = new AudioMetaInfoBean();
                audioMetaInfoBean.setRingName("Creek(\u9ed8\u8ba4)");
                Log.warn(TAG, "getRunnable audioMetaInfoBean null and default ring");
            }
            musicAlarmEntity.setAlarmSubType(mAlarmSubtype);
            musicAlarmEntity.setAlarmInfoBean(audioMetaInfoBean);
            musicAlarmEntity.setCurrentActivityTag(TAG);
            // Tagging the entity with TAG tells other listeners of the shared LiveData which
            // screen set it.
            AlarmInfoLiveData.getInstance().setMusicAlarmValue(musicAlarmEntity);
        };
    }

    /**
     * Null picker is ignored. Otherwise the hour and minute are copied from the picker and the
     * reminder text is rebuilt for the new time.
     */
    @Override
    public void onTimeChanged(HwTimePicker picker, GregorianCalendar calendar, String timeStr) {
        if (picker == null) {
            Log.warn(TAG, "selectTime warn");
            return;
        }
        mMinute = picker.getMinute();
        mHour = picker.getHour();
        handleReminderStatus();
    }

    /**
     * Skipped while finishing or when nothing is showing; mDialog is kept, not cleared.
     */
    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
            Log.info(TAG, "dismissDialog dismiss");
            mDialog.dismiss();
        }
    }

    /**
     * Compares the current fields with the intent bundle to decide whether leaving should prompt.
     * Any difference in weather, traffic, repeat, reminder switch, duration or label counts, and
     * finally the commit time is compared with mAlarmTime.
     */
    private boolean isChanged() {
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            bundle = safeIntent.getBundleExtra(INTENT_SIGN);
        }
        // A null label means edit mode with no "alarmLabel" in the bundle; this returns false
        // before any other field is checked.
        if (mLabelStr == null) {
            return false;
        }
        if (bundle != null) {
            if (mWeather != bundle.getInt("weather", DATA_DEFAULT_VALUE)
                || mTraffic != bundle.getInt("traffic", DATA_DEFAULT_VALUE)
                || mAlarmRepeat != bundle.getInt("alarmRepeat", DATA_DEFAULT_VALUE)) {
                return true;
            }
            // The default for "labelSwitch" follows handleIntentData: 1 for adds, STATUS_UNKNOWN
            // for edits.
            int defValue = mIsAddAlarm ? 1 : STATUS_UNKNOWN;
            if (mReminderChecked != bundle.getInt("labelSwitch", defValue)) {
                return true;
            }
            if (mCurrentDuration != bundle.getInt("ringingDuration", DURATION_DEFAULT_MINUTES)) {
                return true;
            }
            // For adds, any non-empty label counts as a change; for edits, the label must differ
            // from the one in the bundle.
            boolean isEditInputYes = mIsAddAlarm && !TextUtils.isEmpty(mLabelStr);
            boolean isEditLabel = !mIsAddAlarm && !mLabelStr.equals(bundle.getString("alarmLabel"));
            if (isEditInputYes || isEditLabel) {
                return true;
            }
        }
        // mAlarmTime is the baseline set in initDateTime. For adds it is the opening time rounded
        // to the minute, so moving the picker makes the strings differ.
        if (mAlarmTime == null) {
            return false;
        } else {
            return !mAlarmTime.equals(getCommitTimeStr());
        }
    }

    /**
     * New alarms send mStatus (1 from handleIntentData). The trailing 1 is the operation code
     * written to the BI event.
     */
    private void addAlarm(Map<String, Object> deviceInfoMap, Map<String, Object> commonInfo) {
        Log.info(TAG, "addAlarm=", mStatus);
        commonInfo.put("status", mStatus);
        sendAlarmAndBi(commonInfo, deviceInfoMap, DomainManagerUtils.getInstance().getDomain(
            DomainKeyEnum.ALARM_BASE_URL.name()), "POST", 1);
    }

    /**
     * Edits always send status 1 and the alarm id, in the body and in the URL path; the BI
     * operation code is 3.
     */
    private void editAlarm(Map<String, Object> deviceInfoMap, Map<String, Object> commonInfo) {
        Log.info(TAG, "editAlarm");
        commonInfo.put("status", 1);
        commonInfo.put("alarmId", mAlarmId);
        sendAlarmAndBi(commonInfo, deviceInfoMap,
            DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.ALARM_BASE_URL.name()) + URL_SEPARATOR
                + mAlarmId, "PUT", 3);
    }

    /**
     * Sends the request with the given URL and method. In the response callback it closes the
     * loader, builds the BI JSON, then handles failure or passes the body to handleClockResult.
     */
    private void sendAlarmAndBi(Map<String, Object> commonInfo, Map<String, Object> deviceInfoMap, String url,
        String method, int operation) {
        try {
            Log.info(TAG, "sendAlarmAndBi into");
            Map<String, String> config = new HashMap<>(2);
            config.put("url", url);
            config.put("method", method);
            ContentSpeakerCloudHttp.sendToSpeakerCloud(deviceInfoMap, commonInfo, new HashMap<>(),
                config, (statusCode, errorMsg, responseBody) -> {
                Log.info(TAG, "sendAlarmAndBi=", statusCode);
                dismissLoadingDialog();
                long alarmTime = System.currentTimeMillis();
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    // handleBiReportData changes commonInfo itself, so the copy placed under
                    // "key_alarm" has no uid, a boolean label flag and the BI subtype.
                    handleBiReportData(commonInfo);
                    jsonObject.put("key_starttimestr", String.valueOf(alarmTime));
                    jsonObject.put("key_alarm", new org.json.JSONObject(commonInfo));
                    jsonObject.put("key_alarm_operation", operation);
                } catch (org.json.JSONException error) {
                    Log.error(TAG, "sendAlarmAndBi json err");
                }
                // A non-200 status or a null body shows the failure toast and enables the buttons
                // again; no BI event is reported on this path.
                if (responseBody == null || statusCode != SUCCESS_CODE) {
                    dealResponseNull();
                    return;
                }
                Log.info(TAG, "get add/edit alarm clock response");
                // Skipped when the activity is already finishing, so no toast or finish runs on a
                // closing screen.
                if (!isFinishing()) {
                    handleClockResult(alarmTime, jsonObject, responseBody.toString());
                }
            });
        } catch (IllegalArgumentException illegalArgumentException) {
            dismissLoadingDialog();
            setButtonClickable(true);
            Log.error(TAG, "send failed");
        }
    }

    /**
     * Toast and button reset are posted to the UI thread with runOnUiThread.
     */
    private void dealResponseNull() {
        Log.warn(TAG, "objectResponse is null");
        runOnUiThread(() -> {
            showToast(getAppContext().getString(R.string.clock_add_edit_fail_toast));
            setButtonClickable(true);
        });
    }

    private void showToast(String toastStr) {
        ToastUtil.showToast(toastStr);
    }

    /**
     * Opens the multi-select day dialog seeded with mCheckedItemPositions, so a custom selection
     * made earlier is shown again.
     */
    private void switchDayOfWeekDialog(CustomDialog.SelectDialogCallback selectDialogCallback) {
        dismissDialog();
        // Selections are reset unless the current repeat is already custom days.
        if (mCurrentRepeat != ARRAY_FIFTH) {
            initDayOfWeekDate();
        }
        Context context = getAppContext();
        CustomDialog customDialog = new CustomDialog.Builder(this)
            .setStyle(CustomDialog.Style.MULTI)
            .setTitle(context.getString(R.string.clock_repeat_string))
            .setItems(mDayOfWeekNames)
            .setCancelable(false)
            .setCallback(selectDialogCallback)
            .setSparseBooleanArray(mCheckedItemPositions)
            .setNegativeButton(context.getString(R.string.button_cancel),
                new DefaultDialogNegativeOnClickListener())
            .setPositiveButton(context.getString(R.string.base_dialog_right_button),
                new DefaultDialogNegativeOnClickListener())
            .create();

        mDialog = customDialog;
        Window toFlags = customDialog.getWindow();
        DensityUtils.setDialogAttributes(toFlags, this);
        mDialog.show();
    }

    /**
     * Single-choice repeat dialog opened on mCurrentRepeat; its callback is built by
     * getSwitchRepeatCallback.
     */
    private void switchRepeatDialog(CustomDialog.SelectDialogCallback selectDialogCallback) {
        dismissDialog();
        Context context = getAppContext();
        CustomDialog customDialog = new CustomDialog.Builder(this)
            .setStyle(CustomDialog.Style.ITEMS)
            .setTitle(context.getString(R.string.clock_repeat_string))
            .setItems(mRepeatNames)
            .setCancelable(false)
            .setCallback(selectDialogCallback)
            .setCurrentItem(mCurrentRepeat)
            .setNegativeButton(context.getString(R.string.button_cancel),
                new DefaultDialogNegativeOnClickListener())
            .create();

        mDialog = customDialog;
        Window toFlags = customDialog.getWindow();
        DensityUtils.setDialogAttributes(toFlags, this);
        mDialog.show();
    }

    /**
     * One dialog builder serves two cases. For delete it shows a message with the delete action;
     * otherwise it asks whether to save before leaving, with different texts, button color and
     * gravity.
     */
    private void switchNormalDialog(boolean isDeleteAlarm) {
        Log.info(TAG, "switchNormalDialog isDeleteAlarm: ", isDeleteAlarm);
        dismissDialog();
        Context context = getAppContext();
        CustomDialog.Builder builder = new CustomDialog.Builder(this).setStyle(CustomDialog.Style.NORMAL)
            .setTitle(isDeleteAlarm ? EMPTY_STR : context.getString(R.string.clock_cancel_tips_title_string))
            .setMessage(isDeleteAlarm ? context.getString(R.string.clock_delete_message) : EMPTY_STR)
            .setRightBtnColor(isDeleteAlarm ? R.color.text_price : R.color.emui_functional_blue)
            .setMessageGravity(isDeleteAlarm ? Gravity.CENTER_HORIZONTAL : Gravity.START)
            .setCancelable(true);
        String negativeText = isDeleteAlarm ? context.getString(R.string.button_cancel)
            : context.getString(R.string.clock_cancel_tips_negative_string);
        String positiveText = isDeleteAlarm ? context.getString(R.string.clock_delete_action)
            : context.getString(R.string.clock_cancel_tips_positive_string);
        // In the save prompt the negative button leaves without saving; in the delete dialog it
        // only closes.
        CustomDialog customDialog = builder.setNegativeButton(negativeText, (dialog, which) -> {
            dialog.dismiss();
            if (!isDeleteAlarm) {
                finish();
            }
        }).setPositiveButton(positiveText, (dialog, which) -> {
            if (isDeleteAlarm) {
                handleDeleteAlarm();
            } else {
                submitAlarmInfo();
            }
            dialog.dismiss();
        }).create();
        mDialog = customDialog;
        Window toFlags = mDialog.getWindow();
        DensityUtils.setDialogAttributes(toFlags, this);
        mDialog.show();
    }

    /**
     * Deletion succeeds only when the response string is exactly "AS20000": the JS side is
     * notified and the screen finishes. Any other response or a failure shows the same
     * delete-failure toast.
     */
    private void handleDeleteAlarm() {
        AlarmManager.getInstance().deleteAlarm(mDeviceId, mAlarmId, new Callback<String>() {
            @Override
            public void onFail(Throwable throwable) {
                Log.warn(TAG, "initDeleteAlarmView occur err");
                ToastUtil.showShortToast(TimeClockActivity.this,
                    getAppContext().getString(R.string.clock_delete_tip));
            }

            @Override
            public void onSuccess(String response) {
                if (TextUtils.equals("AS20000", response)) {
                    ModuleCallJs.getInstance().push(DELETE_ALARM, response);
                    finish();
                    return;
                }
                Log.warn(TAG, "initDeleteAlarmView is empty, no result");
                ToastUtil.showShortToast(TimeClockActivity.this,
                    getAppContext().getString(R.string.clock_delete_tip));
            }
        });
    }

    /**
     * Shared failure path: generic add/edit failure toast and buttons enabled again.
     */
    private void showJsonException() {
        showToast(getAppContext().getString(R.string.clock_add_edit_fail_toast));
        setButtonClickable(true);
    }

    /**
     * Only dismisses and reports the dialog click. switchDayOfWeekDialog also uses it as the
     * positive button, so chosen days reach this activity only through the SelectDialogCallback
     * given to the builder.
     */
    public static class DefaultDialogNegativeOnClickListener implements DialogInterface.OnClickListener {
        private DefaultDialogNegativeOnClickListener() {
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Map.remove(key, value) and Map.replace(key, old, new) are default methods added in API 24,
     * hence the target annotation. Each call acts only when the key is present.
     */
    @TargetApi(24)
    private void handleBiReportData(Map<String, Object> commonInfo) {
        if (commonInfo.containsKey(ALARM_UID)) {
            // The uid is dropped from the map before the BI copy is made.
            boolean isRemove = commonInfo.remove(ALARM_UID, commonInfo.get(ALARM_UID));
            Log.info(TAG, "handleBiReportData isRemove=", isRemove);
        }
        if (commonInfo.containsKey("alarmLabel")) {
            // The label text is replaced by a boolean that is true when mLabelStr is non-empty.
            boolean isReplace = commonInfo.replace("alarmLabel", commonInfo.get("alarmLabel"),
                !TextUtils.isEmpty(mLabelStr));
            Log.info(TAG, "handleBiReportData isReplace=", isReplace);
        }
        if (commonInfo.containsKey("alarmSubType")) {
            boolean isAdd = commonInfo.replace("alarmSubType", commonInfo.get("alarmSubType"), mBiAlarmSubtype);
            Log.info(TAG, "handleBiReportData isAdd=", isAdd);
        }
    }

    /**
     * Adds end time and duration to the BI JSON, reads "code" from the response, acts on it, and
     * then reports the event. startTime is taken when the response callback begins, so
     * key_duration measures from that point.
     */
    private void handleClockResult(long startTime, org.json.JSONObject jsonObject, String response) {
        Log.info(TAG, "handleClockResult");
        dismissLoadingDialog();
        if (response == null) {
            Log.warn(TAG, "fail to send alarm clock");
            showJsonException();
            return;
        }
        try {
            long endTimeStr = System.currentTimeMillis();
            jsonObject.put("key_endtimestr", String.valueOf(endTimeStr));
            jsonObject.put("key_duration", String.valueOf(endTimeStr - startTime));
            // If the response cannot be turned into a JSON object, the method returns with no
            // toast and no BI report.
            org.json.JSONObject responseJson = Util.objToJsonObj(response);
            if (responseJson == null) {
                return;
            }
            String responseStatus = responseJson.getString("code");
            jsonObject.put("key_operation_result", TextUtils.equals(responseStatus, "AS20000") ? 1 : 0);
            // Maps the response code to an action index: "AS20000" gives 0 (success), "AS40001"
            // gives 1, "AS40003" gives 2, "AS40005" gives 3, and anything else stays -1 and takes
            // the generic failure path.
            int switchText = -1;
            switch (responseStatus) {
                case "AS20000":
                    switchText = 0;
                    break;
                case "AS40001":
                    switchText = 1;
                    break;
                case "AS40003":
                    switchText = 2;
                    break;
                case "AS40005":
                    switchText = 3;
                    break;
                default:
            }
            // Only index 0 finishes the screen. Every other case shows a toast and enables the
            // buttons again so the user can adjust and resubmit.
            switch (switchText) {
                case 0:
                    ModuleCallJs.getInstance().push(ALARM_CLOCK_JS, new LoginResult("success"));
                    finish();
                    break;
                case 1:
                    showToast(getAppContext().getString(R.string.clock_add_too_more_toast));
                    setButtonClickable(true);
                    break;
                case 2:
                    // The number 2038 is passed as the argument of the format string.
                    // IllegalFormatException from either format call is caught below.
                    showToast(String.format(Locale.ENGLISH,
                        getAppContext().getString(R.string.clock_add_too_long_toast), 2038));
                    setButtonClickable(true);
                    break;
                case 3:
                    showToast(String.format(Locale.ENGLISH,
                        getAppContext().getString(R.string.clock_tips_include_sensitive)));
                    setButtonClickable(true);
                    break;
                default:
                    showJsonException();
                    break;
            }
            // Reported for every result code, including the failure cases.
            BiReportUtil.baseReportEvent(jsonObject, "event_skill_alarm_setting");
        } catch (JSONException | IllegalFormatException exception) {
            Log.error(TAG, "data parse fail");
            showJsonException();
        }
    }

    /**
     * Observer for the shared ringtone LiveData. It updates the subtype, the BI subtype and the
     * ringtone row text, then stores the bean back as mAudioMetaInfo for the next request.
     */
    @Override
    public void onChanged(MusicAlarmEntity musicAlarmEntity) {
        if (musicAlarmEntity == null) {
            Log.warn(TAG, "onChanged musicAlarmEntity is null");
            return;
        }
        mAlarmSubtype = musicAlarmEntity.getAlarmSubType();
        Log.info(TAG, "onChanged mAlarmSubtype ", mAlarmSubtype);
        AudioMetaInfoBean audioMetaInfoBean = musicAlarmEntity.getAlarmInfoBean();
        if (audioMetaInfoBean == null) {
            Log.warn(TAG, "onChanged alarmInfoBean null");
            return;
        }
        String musicName = audioMetaInfoBean.getMusicName();
        String musicStatus = audioMetaInfoBean.getMusicStatus();
        String tag = audioMetaInfoBean.getTag();
        String ringName = audioMetaInfoBean.getRingName();
        Log.info(TAG, "onChanged musicName=", musicName, " tag= ", tag, " ringName= ", ringName, " status=",
            musicStatus);
        // A "music" subtype with an empty music name falls through to the tag-based handling used
        // for "kidMusic". A null subtype takes the default branch.
        switch (mAlarmSubtype == null ? EMPTY_STR : mAlarmSubtype) {
            case "default":
                mBiAlarmSubtype = "default";
                mRingtoneTextView.setText(ringName);
                break;
            case "music":
                if (!TextUtils.isEmpty(musicName)) {
                    mBiAlarmSubtype = "music";
                    mRingtoneTextView.setText(musicName);
                    break;
                }
            case "kidMusic":
                handleSelectedMusicView(tag);
                break;
            default:
                Log.warn(TAG, "onChanged other value");
                break;
        }
        // Reached for every subtype, including unknown ones, as long as the bean is non-null.
        mAudioMetaInfo = FastJsonUtils.toJSONString(audioMetaInfoBean);
    }

    /**
     * Every MusicAlarmTagType whose tag matches sets the BI subtype and the row text; when several
     * match, the last one in enum order wins.
     */
    private void handleSelectedMusicView(String tag) {
        for (MusicAlarmTagType value : MusicAlarmTagType.values()) {
            if (value == null) {
                Log.warn(TAG, "handleSelectedMusicView value null");
                continue;
            }
            if (TextUtils.equals(tag, value.getTag())) {
                mBiAlarmSubtype = value.getType();
                mRingtoneTextView.setText(getAppContext().getString(value.getResId()));
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The bundle under INTENT_SIGN holds the alarm being edited, or only the add and
        // music-support flags.
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            SafeIntent primitiveIntent = new SafeIntent(intent);
            bundle = primitiveIntent.getBundleExtra(INTENT_SIGN);
        }
        // This must come first: the observer registration, the date parsing, the repeat decoding
        // and the duration check all read fields it sets.
        handleIntentData(bundle);
        Log.info(TAG, "initData mIsSupport=", mIsSupportMusicAlarm);
        // The observer is bound to this activity's lifecycle, and destroySomeEvent also removes it
        // explicitly.
        if (mIsSupportMusicAlarm) {
            AlarmInfoLiveData.getInstance().observe(this, this);
        }
        Log.info(TAG, "initData type=", mProductType);
        // Date and time must be set before getRepeatDetail, which formats mYear, mMonth and mDay
        // for single-date alarms.
        initDateTime();
        getRepeatDetail();
        checkSupportDuration();
    }

    /**
     * When the duration key is missing, the row stays hidden and mCurrentSelectDuration keeps its
     * default of 0.
     */
    private void checkSupportDuration() {
        JSONObject alarmService = DeviceUtil.getServiceData(mDeviceEntity, "speakerAlarm");
        if (alarmService != null) {
            mIsSupportDuration = alarmService.containsKey("duration");
            if (mIsSupportDuration) {
                findCurrentSelectDuration();
            }
        }
    }

    /**
     * Sets all alarm fields either to new-alarm defaults or from the bundle. mDeviceEntity is
     * resolved in both branches and is later used for duration support and role checks.
     */
    private void handleIntentData(Bundle bundle) {
        if (bundle != null) {
            mIsAddAlarm = bundle.getBoolean("isAdd", false);
            mIsSupportMusicAlarm = bundle.getBoolean("isSupportMusicAlarm", false);
        }
        // A missing bundle is handled like an add, so the screen can still create an alarm for the
        // current speaker.
        if (mIsAddAlarm || bundle == null) {
            mLabelStr = EMPTY_STR;
            mRepeatStr = getAppContext().getString(R.string.clock_add_default_repeat_string);
            mCurrentRepeat = 0;
            mWeather = 0;
            mTraffic = 0;
            mAlarmType = ALARM_TYPE;
            mAlarmRepeat = 0;
            mDeviceEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
            mDeviceId = getDeviceId(mDeviceEntity);
            mProdId = getProdId(mDeviceEntity);
            mProductType = getProductType(mProdId);
            mLoopCount = DEFAULT_LOOP_COUNT;
            mStatus = 1;
            mAlarmSubtype = "default";
            mAudioMetaInfo = EMPTY_STR;
            mLayoutTitleStr = getAppContext().getString(R.string.time_clock_title_add);
        } else {
            // Values missing from the bundle fall back to the same defaults as a new alarm, except
            // "labelSwitch", which defaults to STATUS_UNKNOWN, and the string fields, which become
            // null.
            mAlarmTime = bundle.getString("alarmTime");
            mWeather = bundle.getInt("weather", 0);
            mAlarmType = bundle.getString("alarmType");
            mAlarmId = bundle.getString("alarmId");
            mAlarmRepeat = bundle.getInt("alarmRepeat", 0);
            mDeviceId = bundle.getString("deviceId");
            mLoopCount = bundle.getInt("loopCount", DEFAULT_LOOP_COUNT);
            mStatus = bundle.getInt("status", 1);
            mTraffic = bundle.getInt("traffic", 0);
            mAlarmUrl = bundle.getString("alarmUrl");
            mLabelStr = bundle.getString("alarmLabel");
            mAlarmSubtype = bundle.getString("alarmSubType");
            mAudioMetaInfo = bundle.getString("audioMetaInfo");
            mLayoutTitleStr = getAppContext().getString(R.string.time_clock_title_edit);
            mCurrentDuration = bundle.getInt("ringingDuration", DURATION_DEFAULT_MINUTES);
            mReminderChecked = bundle.getInt("labelSwitch", STATUS_UNKNOWN);
            // The entity is looked up by the bundle's device id, unlike the add path, which uses
            // the current speaker.
            mDeviceEntity = DeviceListSingleton.getInstance().getDeviceByXinDevId(mDeviceId);
        }
    }

    /**
     * 初始化监听事件
     */
    private void initSomeEvent() {
        // Started only after the views exist, so the ringtone update it posts can reach
        // mRingtoneTextView through onChanged.
        Log.info(TAG, "initSomeEvent start");
        if (mIsSupportMusicAlarm) {
            mAlarmInfoRunnable = getRunnable();
            ThreadPoolUtilsForContent.execute(mAlarmInfoRunnable);
        }
    }

    /**
     * 页面销毁可能发生的事件
     */
    private void destroySomeEvent() {
        // Cancels the pending runnable and removes observers only when they were set up, that is,
        // when music alarms are supported.
        if (mIsSupportMusicAlarm) {
            ThreadPoolUtilsForContent.cancel(mAlarmInfoRunnable);
            AlarmInfoLiveData.getInstance().removeObservers(this);
        }
        Log.info(TAG, "destroySomeEvent start");
    }

    /**
     * Turns mAlarmRepeat into mCurrentRepeat and mRepeatStr: 0 is a single date, 62, 128 and 127
     * are presets 1 to 3, and any other value is decoded as custom days.
     */
    private void getRepeatDetail() {
        if (mAlarmRepeat == 0) {
            mCurrentRepeat = 0;
            // Existing alarms show the year when it is not the current one; new alarms use the
            // short month-day form.
            if (!mIsAddAlarm) {
                mRepeatStr = getDisplayDateString();
            } else {
                mRepeatStr = getDateFormatStr();
            }
        } else {
            if (mAlarmRepeat == TYPE_MON_TO_FRI) {
                recordCurrentRepeat(ARRAY_SECOND, ARRAY_SECOND);
            } else if (mAlarmRepeat == TYPE_WORKDAY) {
                recordCurrentRepeat(ARRAY_THIRD, ARRAY_THIRD);
            } else if (mAlarmRepeat == TYPE_EVERYDAY) {
                recordCurrentRepeat(ARRAY_FOURTH, ARRAY_FOURTH);
            } else {
                // Custom repeat: the index is recorded first, then handleOtherRepeat replaces
                // mRepeatStr with the day names.
                recordCurrentRepeat(ARRAY_FIFTH, ARRAY_FIFTH);
                handleOtherRepeat();
            }
        }
    }

    /**
     * Decodes the day bits into positions 0..6 from Saturday down to Monday, subtracting each
     * found bit. For example, 21 = 1+4+16 sets position 0 (odd), then position 4 (16 found, 5
     * left), then position 2 (4 found, 1 left).
     */
    private void handleOtherRepeat() {
        int number = mAlarmRepeat;
        mCheckedItemPositions = new SparseBooleanArray(CHECKED_ITEM_COUNT);
        // The lowest bit is tested by parity and left in number. The later tests are range checks,
        // so the leftover 1 never matches a higher day alone.
        if (number % 2 != 0) {
            mCheckedItemPositions.put(CHECKED_ITEM_VIEW_FIRST, true);
        }
        // The upper bound 127 keeps the all-days and workday codes out of this path.
        if (number < TYPE_EVERYDAY && number >= TYPE_SATURDAY) {
            mCheckedItemPositions.put(CHECKED_ITEM_VIEW_SEVENTH, true);
            number -= TYPE_SATURDAY;
        }
        if (number < TYPE_SATURDAY && number >= TYPE_FRIDAY) {
            mCheckedItemPositions.put(CHECKED_ITEM_VIEW_SIXTH, true);
            number -= TYPE_FRIDAY;
        }
        if (number < TYPE_FRIDAY && number >= TYPE_THURSDAY) {
            mCheckedItemPositions.put(CHECKED_ITEM_VIEW_FIFTH, true);
            number -= TYPE_THURSDAY;
        }
        if (number < TYPE_THURSDAY && number >= TYPE_WEDNESDAY) {
            mCheckedItemPositions.put(CHECKED_ITEM_VIEW_FOURTH, true);
            number -= TYPE_WEDNESDAY;
        }
        if (number < TYPE_WEDNESDAY && number >= TYPE_TUESDAY) {
            mCheckedItemPositions.put(CHECKED_ITEM_VIEW_THIRD, true);
            number -= TYPE_TUESDAY;
        }
        // Reached with number 2 or 3, meaning the Monday bit is set.
        if (number < TYPE_TUESDAY && number >= TYPE_MONDAY) {
            mCheckedItemPositions.put(CHECKED_ITEM_VIEW_SECOND, true);
        }
        mRepeatStr = getDayOfWeekStr(mCheckedItemPositions);
    }

    /**
     * 记录当前的重复项和重复状态
     */
    private void recordCurrentRepeat(int currentRepeat, int index) {
        // The index is bounds-checked, so before mRepeatNames is loaded only mCurrentRepeat
        // changes.
        mCurrentRepeat = currentRepeat;
        if (index >= 0 && mRepeatNames != null && index < mRepeatNames.length) {
            mRepeatStr = mRepeatNames[index];
        }
    }

    /**
     * Sets the row labels from the application context strings. mDeleteBtn must already be found,
     * which initNeedChangedView does earlier in initView.
     */
    private void initLocaleText() {
        Context context = getAppContext();
        TextView view = findViewById(R.id.tv_repeat);
        view.setText(context.getString(R.string.clock_repeat_string));
        view = findViewById(R.id.tv_ringtone);
        view.setText(context.getString(R.string.clock_ringtone_string));
        view = findViewById(R.id.tv_duration_flag);
        view.setText(context.getString(R.string.clock_duration));
        view = findViewById(R.id.tv_reminder);
        view.setText(context.getString(R.string.clock_reminder_string));
        view = findViewById(R.id.clock_reminder_text);
        view.setText(context.getString(R.string.clock_reminder_description));
        view = findViewById(R.id.tv_play_after_alarm);
        view.setText(context.getString(R.string.clock_isreport_title_string));
        view = findViewById(R.id.tv_weather);
        view.setText(context.getString(R.string.clock_weather_string));
        view = findViewById(R.id.tv_traffic_information);
        view.setText(context.getString(R.string.clock_traffic_string));
        view = findViewById(R.id.tv_operation_guide);
        view.setText(context.getString(R.string.clock_traffic_content_string));
        mDeleteBtn.setText(context.getString(R.string.clock_delete_str));
    }

    /**
     * The order matters: initOtherView assigns the views that initListener uses, and initListener
     * comes last so the TextWatcher does not see the text that handleReminderStatus sets during
     * setup.
     */
    private void initView() {
        initTitle();
        initNeedChangedView();
        initTipsLayout();
        initOtherView();
        initDatePicker();
        initLocaleText();
        initListener();
    }

    /**
     * 设置点击及开关监听
     */
    private void initListener() {
        // A click on the reminder layout reaches the log-only branch of mClickListener.
        mClockRepeatLayout.setOnClickListener(mClickListener);
        mClockReminderLayout.setOnClickListener(mClickListener);
        mSwitchReminder.setOnCheckedChangeListener(mCheckedListener);
        mWeatherSwitchButton.setOnCheckedChangeListener(mCheckedListener);
        mRoadSwitchButton.setOnCheckedChangeListener(mCheckedListener);
        initReminderEditListener();
    }

    /**
     * Keeps mLabelStr equal to the edit text. It flags user input when the text differs from the
     * last generated reminder, checks characters, and updates the counter as the user types.
     */
    private void initReminderEditListener() {
        mReminderEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Fires for programmatic setText as well. Text equal to mLastSetRemind leaves
                // mIsUserInputRemind unchanged.
                mLabelStr = mReminderEdit.getText().toString();
                if (TextUtils.isEmpty(mLabelStr)) {
                    if (!TextUtils.isEmpty(mLastSetRemind)) {
                        mIsUserInputRemind = true;
                    }
                } else {
                    // The flag is only ever set here, never cleared, so after one edit the
                    // generated text is no longer applied.
                    if (!mLabelStr.equals(mLastSetRemind)) {
                        mIsUserInputRemind = true;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int mIndex, int len, int length) {
                return;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int mIndex, int len, int length) {
                // Only an editable text buffer is checked and counted; other CharSequence types
                // skip both steps.
                if (!(charSequence instanceof SpannableStringBuilder)) {
                    return;
                }
                SpannableStringBuilder editable = (SpannableStringBuilder) charSequence;
                if (editable.length() > 0) {
                    if (!Util.isChineseEnglishOrNum(editable.toString())) {
                        // The invalid-character toast is throttled to once every 3 seconds, so
                        // continued typing does not repeat it.
                        if (System.currentTimeMillis() - mLastRemindTime > REMIND_INPUT_ILLEGAL_DURATION) {
                            showToast(getAppContext().getString(R.string.clock_tips_txt_error));
                            mLastRemindTime = System.currentTimeMillis();
                            Log.warn(TAG, "onTextChanged input invalid ");
                        }
                    }
                }
                // The counter uses the current length even when the text is invalid.
                mReminderWordsCount.setText(editable.length() + REMINDER_WORDS_COUNT);
            }
        });
    }

    /**
     * Mirrors the three switches into mWeather, mTraffic and mReminderChecked as 0 or 1. The
     * reminder switch also toggles the edit field and the counter, but does not regenerate the
     * text.
     */
    private CompoundButton.OnCheckedChangeListener mCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (compoundButton == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            int id = compoundButton.getId();
            if (id == R.id.weather_switch) {
                mWeather = isChecked ? 1 : 0;
            } else if (id == R.id.road_switch) {
                mTraffic = isChecked ? 1 : 0;
            } else if (id == R.id.switch_custom_reminder) {
                // Turning the switch on sets STATUS_CHECKED, so a stored unknown state becomes
                // explicit once the user touches the switch.
                mReminderChecked = isChecked ? 1 : 0;
                handleReminderEditLayoutVisible();
            } else {
                Log.info(TAG, "other view");
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    };

    /**
     * Configured with the hour and minute from initDateTime, one-minute steps, and the system's
     * 12/24-hour setting. Changes come back through onTimeChanged.
     */
    private void initDatePicker() {
        mTimePicker = findViewById(R.id.time_picker);
        mTimePicker.setIsMinuteIntervalFiveMinute(false);
        mTimePicker.setCurrentTime(mHour, mMinute);
        mTimePicker.setIs24HoursSystem(DateFormat.is24HourFormat(this));
        mTimePicker.setSpinnersShown(true);
        mTimePicker.setOnTimeChangedListener(this);
    }

    /**
     * Fallback time selector used when the theme resource is missing; it writes the same fields
     * and refreshes the reminder text like onTimeChanged.
     */
    private void createFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mTimeHourMinFragment = PlayTimeHourMinFragment.newInstance(mHour, mMinute);
        // Uses the same steps as onTimeChanged, so the generated reminder text follows the time in
        // both selector modes.
        mTimeHourMinFragment.setOnTimeChangedListener((view, hour, minute) -> {
            mHour = hour;
            mMinute = minute;
            handleReminderStatus();
        });
        fragmentTransaction.add(R.id.time_fragment, mTimeHourMinFragment);
        fragmentTransaction.commit();
    }

    /**
     * Finds the row views and fills them from the fields set in initData. mReminderEdit and
     * mReminderWordsCount must be assigned before handleReminderStatus runs.
     */
    private void initOtherView() {
        mClockRepeatLayout = findViewById(R.id.clock_repeat_layout);
        mClockReminderLayout = findViewById(R.id.clock_reminder_layout);
        mRingtoneTextView = findViewById(R.id.clock_ringtone_text);
        mRepeatTextView = findViewById(R.id.clock_repeat_text);
        mRepeatTextView.setText(mRepeatStr);
        mDurationText = findViewById(R.id.clock_duration_text);
        mDurationText.setText(getAppContext().getResources()
            .getQuantityString(R.plurals.clock_duration_minutes, mCurrentDuration, mCurrentDuration));
        mSwitchReminder = findViewById(R.id.switch_custom_reminder);
        mReminderEdit = findViewById(R.id.et_clock_reminder);
        // The edit field is limited with LengthInputFilter at REMINDER_MAX_LEN_LIMIT (50),
        // matching the "/50" counter.
        mReminderEdit.setFilters(new InputFilter[]{new LengthInputFilter(this, REMINDER_MAX_LEN_LIMIT)});
        mReminderWordsCount = findViewById(R.id.clock_reminder_words_count);
        // Runs before the TextWatcher exists, so this initial fill does not change mLabelStr or
        // mIsUserInputRemind.
        handleReminderStatus();
        mWeatherSwitchButton = findViewById(R.id.weather_switch);
        mWeatherSwitchButton.setChecked(mWeather == STATUS_CHECKED);
        mRoadSwitchButton = findViewById(R.id.road_switch);
        mRoadSwitchButton.setChecked(mTraffic == STATUS_CHECKED);

        LinearLayout linearLayout = findViewById(R.id.time_picker_linear);
        mTimePickerLinearLayout = linearLayout;

        // The wheel picker's container is shown with the theme resource; otherwise the hour/minute
        // fragment is added instead.
        if (mIsHwTheme) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            createFragment();
        }
    }

    /**
     * Fresh selection with only position 0 stored as false, so the dialog opens with no days
     * checked.
     */
    private void initDayOfWeekDate() {
        mCheckedItemPositions = new SparseBooleanArray(CHECKED_ITEM_COUNT);
        mCheckedItemPositions.put(POSITION_MIN_INDEX, false);
    }

    /**
     * Builds the comma-joined day names for the checked positions and the matching bitmask. All
     * seven days or Monday to Friday map to the preset names, and any other non-empty set becomes
     * custom days. Repeat fields are updated only when a label is returned.
     */
    private String getDayOfWeekStr(SparseBooleanArray checkedItemPositions) {
        int checkedFlag = 0;
        StringBuilder sb = new StringBuilder(EMPTY_STR);
        // With no selection data the current label is kept and no repeat field changes.
        if (checkedItemPositions == null) {
            return mRepeatStr;
        }
        for (int i = POSITION_MIN_INDEX; i < checkedItemPositions.size(); i++) {
            if (checkedItemPositions.valueAt(i)) {
                int value = checkedItemPositions.keyAt(i);
                String checkedItem = null;
                if (mDayOfWeekNames != null && mDayOfWeekNames.length > value) {
                    checkedItem = mDayOfWeekNames[value];
                }
                if (checkedItem != null) {
                    sb.append(checkedItem).append(",");
                }
                // The key must be 0..6, since it indexes DAY_OF_WEEK_VALUES. For example,
                // positions 1 to 5 add 2+4+8+16+32 = 62.
                checkedFlag += DAY_OF_WEEK_VALUES[value];
            }
        }
        // Nothing checked keeps the previous label and bitmask.
        if (checkedFlag == 0) {
            return mRepeatStr;
        } else if (checkedFlag == TYPE_EVERYDAY && mRepeatNames != null && mRepeatNames.length > ARRAY_FOURTH) {
            mAlarmRepeat = checkedFlag;
            mCurrentRepeat = ARRAY_FOURTH;
            return mRepeatNames[ARRAY_FOURTH];
        } else if (checkedFlag == TYPE_MON_TO_FRI && mRepeatNames != null && mRepeatNames.length > ARRAY_SECOND) {
            mAlarmRepeat = checkedFlag;
            mCurrentRepeat = ARRAY_SECOND;
            return mRepeatNames[ARRAY_SECOND];
        } else {
            String alarmClockRepeatStr = sb.toString();
            // A length above 1 means at least one name and its comma were added; the substring
            // drops the trailing comma, so names A and B give "A,B".
            if (alarmClockRepeatStr.length() > ARRAY_SECOND) {
                mCheckedItemPositions = checkedItemPositions;
                mAlarmRepeat = checkedFlag;
                mCurrentRepeat = ARRAY_FIFTH;
                return alarmClockRepeatStr.substring(0, alarmClockRepeatStr.length() - ARRAY_SECOND);
            }
        }
        return mRepeatStr;
    }

    /**
     * Skipped while finishing. The dialog is built once, not cancelable, centered vertically, and
     * reused for every later submit.
     */
    private void showLoadingDialog() {
        Log.info(TAG, "----showLoadingDialog====");
        if (isFinishing()) {
            Log.warn(TAG, "---current Activity is finish");
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.WaitDialogTheme);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.wait_dialog_new);
            Window window = mLoadingDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER_VERTICAL);
            }
            mLoadingDialog.setCancelable(false);
        }
        // A window token problem during show is logged instead of crashing the screen.
        try {
            mLoadingDialog.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException error) {
            Log.error(TAG, "showLoadingDialog error");
        }
    }

    /**
     * Dismissal is skipped while finishing, and token exceptions are logged.
     */
    private void dismissLoadingDialog() {
        if (mLoadingDialog != null && !isFinishing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (IllegalArgumentException | WindowManager.BadTokenException error) {
                Log.error(TAG, "dismissLoadingDialog error");
            }
        }
    }

    /**
     * The ringtone and duration rows get their click listener only when shown. The delete button
     * appears only when editing and opens the delete confirmation.
     */
    private void initNeedChangedView() {
        mClockRingtoneLayout = findViewById(R.id.clock_ringtone_layout);
        mClockDurationLayout = findViewById(R.id.clock_duration_layout);
        mDeleteBtn = findViewById(R.id.bt_delete_layout);
        if (mIsSupportMusicAlarm) {
            mClockRingtoneLayout.setVisibility(View.VISIBLE);
            mClockRingtoneLayout.setOnClickListener(mClickListener);
        } else {
            mClockRingtoneLayout.setVisibility(View.GONE);
        }
        if (mIsSupportDuration) {
            mClockDurationLayout.setVisibility(View.VISIBLE);
            mClockDurationLayout.setOnClickListener(mClickListener);
        } else {
            mClockDurationLayout.setVisibility(View.GONE);
        }
        // A new alarm has no id to delete, so the button is hidden.
        if (mIsAddAlarm) {
            mDeleteBtn.setVisibility(View.GONE);
        } else {
            mDeleteBtn.setVisibility(View.VISIBLE);
            mDeleteBtn.setOnClickListener(view -> switchNormalDialog(true));
        }
    }

    /**
     * The tip and switch layouts are hidden only for a known device whose role is not "owner";
     * with a null entity they stay visible.
     */
    private void initTipsLayout() {
        if (mDeviceEntity != null && !TextUtils.equals(mDeviceEntity.getRole(), "owner")) {
            RelativeLayout layout = findViewById(R.id.layout_clock_tips);
            layout.setVisibility(View.GONE);
            LinearLayout linearLayout = findViewById(R.id.layout_clock_tips_switch);
            linearLayout.setVisibility(View.GONE);
            LinearLayout guideTips = findViewById(R.id.layout_clock_guide_tips);
            guideTips.setVisibility(View.GONE);
        }
    }

    /**
     * The left and right title icons share mClickListener, which routes them by view id to back
     * handling and submit.
     */
    private void initTitle() {
        setLeftDrawable(R.drawable.public_cancel);
        setTitleText(mLayoutTitleStr);
        setRightDrawableVisibility(View.VISIBLE);
        setLeftImageOnClick(mClickListener);
        setRightImageOnClick(mClickListener);
        setButtonClickable(true);
    }

    /**
     * Sets the date and time fields. New alarms, or a stored time shorter than PATTERN's 19
     * characters, use the current time; otherwise the stored string is parsed.
     */
    private void initDateTime() {
        Calendar mCalendar = Calendar.getInstance();
        if (mIsAddAlarm || mAlarmTime == null || mAlarmTime.length() < STANDARD_TIME_STRING_LENGTH) {
            mCalendar.setTimeInMillis(System.currentTimeMillis());
            mYear = mCalendar.get(Calendar.YEAR);
            mMonth = mCalendar.get(Calendar.MONTH);
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            mMinute = mCalendar.get(Calendar.MINUTE);
            // For adds this becomes the baseline that isChanged compares against, rounded to the
            // minute by the "00" seconds.
            mAlarmTime = getCommitTimeStr();
        } else {
            // Parsed with the English locale so digits and separators do not depend on the device
            // language. On a parse error the date and time fields keep their previous values.
            java.text.DateFormat formatter = new SimpleDateFormat(PATTERN, Locale.ENGLISH);
            try {
                mCalendar.setTime(formatter.parse(mAlarmTime));
                mYear = mCalendar.get(Calendar.YEAR);
                mMonth = mCalendar.get(Calendar.MONTH);
                mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
                mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
                mMinute = mCalendar.get(Calendar.MINUTE);
            } catch (ParseException exception) {
                Log.error(TAG, "parse alarmTime error");
            }
        }
        Log.info(TAG, " initDateTime mMonth : %{public}d, mDay : %{public}d", mMonth, mDay);
    }

    /**
     * The background runnable and the observer are released along with any tracked dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroySomeEvent();
        dismissDialog();
    }

    /**
     * System back uses the same unsaved-changes check as the title back icon.
     */
    @Override
    public void onBackPressed() {
        if (isChanged()) {
            switchNormalDialog(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the date picker for a single-date alarm. Choosing a date resets the repeat to one-time
     * (bitmask 0, option 0) and shows the new date.
     */
    private void showDatePickerDialog() {
        dismissDialog();
        // The fragment takes a one-based month, so the stored zero-based index has 1 added here.
        DateDialogFragment fragment = DateDialogFragment.newInstance(mYear, (mMonth + SYSTEM_MONTH_MAKE_UP), mDay);
        fragment.setTitle(getAppContext().getString(R.string.clock_set_data_title_string));
        fragment.setOnDateChangedListener((year, monthOfYear, dayOfMonth) -> {
            mYear = year;
            // The one-based month is converted back to the zero-based index that getCommitTimeStr
            // and getDisplayDateString expect.
            mMonth = monthOfYear - SYSTEM_MONTH_MAKE_UP;
            mDay = dayOfMonth;
            mRepeatStr = getDisplayDateString();
            mAlarmRepeat = REPEAT_VALUES[0];
            mCurrentRepeat = 0;
            mRepeatTextView.setText(mRepeatStr);
        });
        fragment.show(getSupportFragmentManager(), TAG);
    }
}
