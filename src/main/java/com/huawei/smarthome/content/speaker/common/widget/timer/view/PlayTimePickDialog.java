/*
 * Runs as a bottom-anchored, dialog-styled activity where the user picks a stop time, and pushes
 * the result to the React Native side when it closes. onCreate reads the starting hour, minute and
 * title from the "data" bundle of the launching intent. initView then shows the title, adds a
 * PlayTimeHourMinFragment seeded with that time and wires the buttons. The fragment's listener
 * keeps mHour and mMinute in step with the wheels, and the submit button sets mIsButtonSubmit
 * before finishing. onDestroy sends one event carrying that flag and, only when it is true, the
 * picked time.
 */
package com.huawei.smarthome.content.speaker.common.widget.timer.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 时间选择的弹窗
 *
 */
public class PlayTimePickDialog extends FragmentActivity {
    private static final String TAG = PlayTimePickDialog.class.getSimpleName();

    // 默认的停止时间
    private static final String DEFAULT_TIME = "00";

    /**
     * Fallback used when either time string fails to parse.
     */
    private static final int DEFAULT_HOUR_MINUTE = 0;

    // intent标志位
    private static final String INTENT_DATA = "data";

    // 停止标题
    private static final String STOP_TITLE = "stopTitle";

    // 停止小时标志
    private static final String STOP_HOUR = "stopHour";

    // 停止分钟标志
    private static final String STOP_MINUTE = "stopMinute";

    /**
     * Event name under which the result is pushed to React Native.
     */
    private static final String STOP_HOUR_OR_MINUTE = "stopHourOrMinute";

    private static final String STOP_TIME_SUBMIT = "stopTimeSubmit";

    private static final int PADDING_HORIZONTAL_SIZE = 12;

    private static final int PADDING_TOP_SIZE = 0;

    private static final int PADDING_BOTTOM_SIZE = 16;

    // 取消按钮
    private TextView mButtonCancel;

    // 提交按钮
    private TextView mButtonSubmit;

    // 选择的小时
    private int mHour;

    // 选择的分钟
    private int mMinute;

    // time title
    private String mTitle;

    // 设置title
    private TextView mTextTitle;

    /**
     * Read in onDestroy. Only the submit button sets it, so closing by cancel, back or an outside
     * touch reports false.
     */
    private boolean mIsButtonSubmit = false;

    /**
     * create fragment for timer dialog
     */
    private void createFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        PlayTimeHourMinFragment fragment = PlayTimeHourMinFragment.newInstance(mHour, mMinute);
        // Stores every wheel change so that onDestroy sends the latest pick rather than the
        // starting time.
        fragment.setOnTimeChangedListener((view, hour, minute) -> {
            mHour = hour;
            mMinute = minute;
        });
        if (transaction != null) {
            transaction.add(R.id.speaker_time_picker_fragment, fragment);
            transaction.commit();
        }
    }

    private void dataPushToRn(boolean sumbit) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A submitted payload looks like
            // {"stopTimeSubmit":true,"stopHour":"7","stopMinute":"30"}, with the hour and minute
            // sent as unpadded strings; on cancel only the flag is present.
            jsonObject.put(STOP_TIME_SUBMIT, sumbit);
            if (sumbit) {
                jsonObject.put(STOP_HOUR, String.valueOf(mHour));
                jsonObject.put(STOP_MINUTE, String.valueOf(mMinute));
            }
        } catch (JSONException e) {
            // The push still happens after a JSON error, with whatever keys were added before it.
            Log.error(TAG, "json error");
        }

        ModuleCallJs.getInstance().push(STOP_HOUR_OR_MINUTE, jsonObject);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the event goes out only as the activity is torn down.
        dataPushToRn(mIsButtonSubmit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speaker_time_pick_dialog);
        // 初始化数据
        initData();
        // 初始化view
        initView();
    }

    private void initData() {
        Intent intent = this.getIntent();
        Bundle bundle = null;
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            bundle = safeIntent.getBundleExtra(INTENT_DATA);
        }

        if (bundle != null) {
            // Missing keys fall back to "00". If there is no bundle at all, mHour and mMinute keep
            // the int default 0.
            String hourOrMinutes1 = bundle.getString(STOP_HOUR, DEFAULT_TIME);
            String hourOrMinutes2 = bundle.getString(STOP_MINUTE, DEFAULT_TIME);
            mTitle = bundle.getString(STOP_TITLE, "");

            // One try block covers both parses, so a bad minute also resets an hour that parsed:
            // "07" and "x" give 0:00, while "07" and "30" give 7:30. Empty strings skip parsing
            // and leave the field unchanged.
            try {
                if (!TextUtils.isEmpty(hourOrMinutes1)) {
                    mHour = Integer.parseInt(hourOrMinutes1);
                }
                if (!TextUtils.isEmpty(hourOrMinutes2)) {
                    mMinute = Integer.parseInt(hourOrMinutes2);
                }
            } catch (NumberFormatException e) {
                mHour = DEFAULT_HOUR_MINUTE;
                mMinute = DEFAULT_HOUR_MINUTE;
                Log.error(TAG, "initData error");
            }
        }
    }

    private void initView() {
        mButtonCancel = findViewById(R.id.speaker_btn_cancel);
        mButtonSubmit = findViewById(R.id.speaker_btn_ok);
        mTextTitle = findViewById(R.id.speaker_time_title);

        // An empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mTitle)) {
            mTextTitle.setText(mTitle);
        }

        // 创建fragment
        createFragment();

        // 设置外部触发销毁弹框
        this.setFinishOnTouchOutside(true);

        Window win = this.getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // 12 dp on each side and 16 dp below, converted to pixels, set the dialog's gap from
            // the screen edges.
            int windowHorizontal = DensityUtils.dipToPx(PlayTimePickDialog.this, PADDING_HORIZONTAL_SIZE);
            int windowTop = PADDING_TOP_SIZE;
            int windowBottom = DensityUtils.dipToPx(PlayTimePickDialog.this, PADDING_BOTTOM_SIZE);

            // 这里的背景样式是为了设置与边框上下左右的padding
            win.getDecorView().setPadding(windowHorizontal, windowTop, windowHorizontal, windowBottom);
            WindowManager.LayoutParams lp = win.getAttributes();
            win.setAttributes(lp);
        } else {
            Log.warn(TAG, "initView window is null");
        }
        mButtonCancel.setOnClickListener(view -> {
            // Cancel finishes without setting mIsButtonSubmit, so onDestroy reports a result that
            // was not submitted.
            finish();
            ViewClickInstrumentation.clickOnView(view);
        });
        mButtonSubmit.setOnClickListener(view -> {
            // The flag must be set before finish so that onDestroy sees it.
            mIsButtonSubmit = true;
            finish();
            ViewClickInstrumentation.clickOnView(view);
        });
    }
}
