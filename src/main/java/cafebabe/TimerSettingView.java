package cafebabe;

import android.app.Activity;

/**
 * TimerSetting View
 *
 */
public interface TimerSettingView {

    /**
     * refresh view
     */
    void refreshView();

    /**
     * get the selected setting time from time picker
     *
     * @return selected time, int array
     */
    int[] getStartTimeValues();

    /**
     * get the selected setting time from time picker
     *
     * @return selected time, int array
     */
    int[] getEndTimeValues();

    /**
     * get Para Time
     *
     * @return para Time
     */
    String getParaTime();

    /**
     * set para Time
     *
     * @param value the value
     */
    void setTimerPara(String value);

    /**
     * set end time item state
     *
     * @param isEnable is enable
     */
    void setEndTimeItemState(boolean isEnable);

    /**
     * set start time item state
     *
     * @param isEnable is enable
     */
    void setStartTimeItemState(boolean isEnable);

    /**
     * set time
     *
     * @param hour   hour
     * @param minute minute
     */
    void setTime(int hour, int minute);

    /**
     * set time to time picker view
     *
     * @param hour   the hour
     * @param minute the minutes
     */
    void onTimeSelected(int hour, int minute);

    /**
     * show time picker
     */
    void showTimePicker();

    /**
     * show repeat dialog
     */
    void showRepeatDialog();

    /**
     * set repeat mode
     *
     * @param repeatType the repeat Type
     */
    void setRepeatMode(int repeatType);

    /**
     * set repeat text
     *
     * @param repeat repeat value
     */
    void setRepeatText(String repeat);

    /**
     * get Sonoff Timer sid
     *
     * @return Sonoff Timer sid
     */
    String getSonoffSwitchSid();

    /**
     * is Start Time Enabled
     *
     * @return Start Time Enabled
     */
    boolean isStartTimeEnabled();

    /**
     * is End Time Enabled
     *
     * @return End Time Enabled
     */
    boolean isEndTimeEnabled();

    /**
     * isChecked
     *
     * @return isChecked
     */
    boolean isChecked();

    /**
     * save timer para
     */
    void saveTimer();

    /**
     * reset timer para
     */
    void resetTimer();

    /**
     * showError
     */
    void showError();

    /**
     * showLoading
     */
    void showLoading();

    /**
     * hideLoading
     */
    void hideLoading();

    /**
     * dismissLoadingDialog
     */
    void dismissLoadingDialog();

    /**
     * get activity
     *
     * @return activity
     */
    Activity getActivity();

    /**
     * finishView
     */
    void finishView();
}
