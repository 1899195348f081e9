/*
 * Shows two linked wheels for picking an hour (0–23) and a minute (0–59), each shown as two
 * digits, and reports every change as a full hour-and-minute pair. newInstance stores the starting
 * time in fields. onCreateView inflates the layout and hands both wheels to initWheel, which
 * attaches numeric adapters, selects the starting time and registers change callbacks. Each
 * callback turns the wheel's new position into a value, stores it in mTimeHour or mTimeMinute, and
 * passes both current fields to the listener set through setOnTimeChangedListener.
 */
package com.huawei.smarthome.content.speaker.common.widget.timer.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.widget.timer.adapter.PlayNumericWheelAdapter;

/**
 * time picker fragment
 *
 */
public class PlayTimeHourMinFragment extends Fragment {
    /**
     * Placeholder hour and minute used when the fragment is created without newInstance.
     */
    private static final int DEFAULT_TIME = -1;

    private static final int TIME_MIN = 0;

    private static final int TIME_MAX_HOUR = 23;

    private static final int TIME_MAX_MINUTE = 59;

    // time text size for hour/minute wheels
    private static final int TEXT_SIZE_NORMAL = 15;

    // select text size
    private static final int TEXT_SIZE_SELECTED = 18;

    // 数字
    private static final String FORMAT_NUMBER_TIME = "%02d";

    /**
     * Set by the host. Callbacks check it for null, so changes made before it is set are only
     * stored in the fields.
     */
    private OnTimeChangedListener mListener;

    /**
     * This is the starting selection; unlike mTimeHour, it is not updated when the wheels move.
     */
    private int mOldTimeHour = DEFAULT_TIME;

    private int mOldTimeMinute = DEFAULT_TIME;

    /**
     * Holds the latest picked hour. The minute callback reads it, so a minute change made before
     * any hour change reports the starting hour.
     */
    private int mTimeHour = DEFAULT_TIME;

    private int mTimeMinute = DEFAULT_TIME;

    /**
     * Callback interface for time change
     *
     */
    public interface OnTimeChangedListener {
        /**
         * On time changed
         *
         * @param view VerticalWheelView
         * @param hour hour
         * @param minute minute
         */
        void onTimeChanged(View view, int hour, int minute);
    }

    private void initWheel(PlayVerticalWheelView hourWheel, PlayVerticalWheelView minuteWheel) {
        // 设置的滚动样式
        hourWheel.setCircularScroll(true);
        minuteWheel.setCircularScroll(true);
        PlayNumericWheelAdapter hAdapter = new PlayNumericWheelAdapter(TIME_MIN, TIME_MAX_HOUR, FORMAT_NUMBER_TIME);
        PlayNumericWheelAdapter mAdapter = new PlayNumericWheelAdapter(TIME_MIN, TIME_MAX_MINUTE, FORMAT_NUMBER_TIME);
        hourWheel.setWheelAdapter(hAdapter);
        minuteWheel.setWheelAdapter(mAdapter);

        // set default select text size
        hourWheel.setNormalItemsTextSize(TEXT_SIZE_NORMAL);
        hourWheel.setSelectedItemTextSize(TEXT_SIZE_SELECTED);
        minuteWheel.setNormalItemsTextSize(TEXT_SIZE_NORMAL);
        minuteWheel.setSelectedItemTextSize(TEXT_SIZE_SELECTED);

        // set old time
        hourWheel.setCurrentItem(mOldTimeHour);
        minuteWheel.setCurrentItem(mOldTimeMinute);

        // add change listeners
        hourWheel.setVerticalWheelChangedListeners((wheel, oldValue, newValue) -> {
            // newValue is a position, which getItemValue turns into the hour; a position outside
            // 0..23 would yield Integer.MIN_VALUE.
            mTimeHour = hAdapter.getItemValue(newValue);
            if (mListener != null) {
                mListener.onTimeChanged(wheel, mTimeHour, mTimeMinute);
            }
        });
        minuteWheel.setVerticalWheelChangedListeners((wheel, oldValue, newValue) -> {
            mTimeMinute = mAdapter.getItemValue(newValue);
            if (mListener != null) {
                mListener.onTimeChanged(wheel, mTimeHour, mTimeMinute);
            }
        });
    }

    /**
     * create time picker instance
     *
     * @param hour primary hour
     * @param min primary minute
     * @return time picker
     */
    public static PlayTimeHourMinFragment newInstance(int hour, int min) {
        // The starting and current fields both take the given time, so mTimeHour and mTimeMinute
        // hold a valid pair before either wheel moves.
        PlayTimeHourMinFragment timeDialog = new PlayTimeHourMinFragment();
        timeDialog.mOldTimeHour = hour;
        timeDialog.mTimeHour = hour;
        timeDialog.mOldTimeMinute = min;
        timeDialog.mTimeMinute = min;
        return timeDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater yields no view, so the wheels are never set up.
        if (inflater == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.speaker_device_hour_min_time_dialog_content, container, false);
        PlayVerticalWheelView hourWheel = view.findViewById(R.id.speaker_device_hour_min_dialog_hour_wheel);
        PlayVerticalWheelView minuteWheel = view.findViewById(R.id.speaker_device_hour_min_dialog_minute_wheel);
        initWheel(hourWheel, minuteWheel);
        return view;
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each instrumented lifecycle override calls super first and then forwards the same event
        // to the analytics instrumentation.
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * set time change listener
     *
     * @param listener time change listener
     */
    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        mListener = listener;
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
