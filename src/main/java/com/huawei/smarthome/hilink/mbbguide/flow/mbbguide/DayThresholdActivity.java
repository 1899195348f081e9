/*
 * Lets the user set monthly and daily traffic reminder thresholds as percentages of the data plan
 * limit. initView binds the views, and initComplete fills them from the start-date model cached
 * under "monitoring-start-date" before attaching the seek bar listeners. Releasing a bar sends a
 * full start-date request with only that threshold changed. On success the cached model, the text,
 * the notification and the reminder flags are updated; on failure the bar snaps back.
 * mStartDateEntity is the shared state behind every request and text, and login status enables or
 * disables both bars.
 */
package com.huawei.smarthome.hilink.mbbguide.flow.mbbguide;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.view.SeekBarTextTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

import java.text.NumberFormat;

/**
 * 流量套餐 功能提醒 -- 日流量
 */
public class DayThresholdActivity extends HiLinkBaseActivity {
    public static final String TAG = "DayThresholdActivity";

    /**
     * 日阀值
     */
    private TextView mDayThresholdText;

    /**
     * 日阀值seekbar控件
     */
    private SeekBarTextTitle mDayThresholdSeekBar;

    /**
     * 月阀值
     */
    private TextView mMonthThresholdText;

    /**
     * 月阀值seekbar控件
     */
    private SeekBarTextTitle mMonthThresholdSeekBar;

    /**
     * Cached start-date model. It is the source of every request field and of both texts, and it
     * is updated in place after each successful write. It stays null when the cache holds no such
     * model, which makes both setters return early.
     */
    private MonitoringStartDateResponseEntityModel mStartDateEntity;

    /**
     * Container of the daily controls, shown only when the global module switch enables daily
     * reminders.
     */
    private View mDayThresholdLayout;

    /**
     * 月阀值拖动监听
     */
    private SeekBar.OnSeekBarChangeListener mMonthSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Only the release of the thumb sends a request, so a drag produces one write with the
        // final position rather than one per progress step.
        @Override
        @HAInstrumented
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The progress is read only from a non-null bar, but the analytics click is recorded
            // either way.
            if (seekBar != null) {
                setMonthThreshold(seekBar.getProgress());
            }
            ViewClickInstrumentation.clickOnView(seekBar);
        }
    };

    /**
     * 日阀值拖动监听
     */
    private SeekBar.OnSeekBarChangeListener mDaySeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        @HAInstrumented
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Same pattern as the month bar: one day-threshold write per release, taken from the
            // final progress.
            if (seekBar != null) {
                setDayThreshold(seekBar.getProgress());
            }
            ViewClickInstrumentation.clickOnView(seekBar);
        }
    };

    @Override
    public void initView() {
        // The layout must be inflated before findViewById, or every lookup returns null.
        setContentView(R.layout.flow_threshold_layout);
        mMonthThresholdText = (TextView) findViewById(R.id.month_threshold_tv);
        mMonthThresholdSeekBar = (SeekBarTextTitle) findViewById(R.id.month_threshold_seekbar);

        mDayThresholdText = (TextView) findViewById(R.id.day_threshold_tv);
        mDayThresholdSeekBar = (SeekBarTextTitle) findViewById(R.id.day_threshold_seekbar);

        mDayThresholdLayout = findViewById(R.id.day_threshold_layout);
    }

    @Override
    public void initComplete() {
        // The bars are positioned from the cache first and the listeners attached afterwards; the
        // listeners act only in onStopTrackingTouch, which programmatic setProgress calls do not
        // trigger.
        loadStartDateData();
        mMonthThresholdSeekBar.setOnSeekBarChangeListener(mMonthSeekBarChangeListener);
        mDayThresholdSeekBar.setOnSeekBarChangeListener(mDaySeekBarChangeListener);
    }

    private void loadStartDateData() {
        // The instanceof test guards the cast. If the cache holds nothing suitable,
        // mStartDateEntity keeps its previous value, null on first load.
        Object object = MCCache.getModelData("monitoring-start-date");
        if (object instanceof MonitoringStartDateResponseEntityModel) {
            mStartDateEntity = (MonitoringStartDateResponseEntityModel) MCCache.getModelData("monitoring-start-date");
        }
        // The global switch model is read here only to decide whether the daily layout is shown.
        GlobalModuleSwitchIoEntityModel mcProductInfo = CommonUtil.getCacheGlobalModuleSwitchModel();

        if (mStartDateEntity != null) {
            int thresholdValue = mStartDateEntity.getMonthThreshold();
            int temp = mStartDateEntity.getTenPercentUnit();
            // In ten-percent mode the month bar has positions 0..10, each worth 10 percent. The
            // stored percent is divided by 10, so 70 becomes progress 7; integer division
            // truncates, so 75 also becomes 7.
            if (mStartDateEntity.getTenPercentUnit() == 1) {
                mMonthThresholdSeekBar.setMax(10);
                //之前是10的倍数滚错误的换算回来
                thresholdValue = mStartDateEntity.getMonthThreshold()/10;
            } else {
                // Otherwise the bar spans 0..100 and the stored percent is used directly as
                // progress.
                mMonthThresholdSeekBar.setMax(100);
            }
            // The day text divides by a fixed 100, since the day threshold is a percentage
            // whatever max the month bar was given above.
            updateDayThresholdText();
            updateMonthThresholdText();
            // Both bars show the plan's data limit, formatted, as their end label.
            String maxLimit = ByteFormatUtil.getInternationalData(mStartDateEntity.getDataLimit());
            mMonthThresholdSeekBar.setMaxString(maxLimit);
            mDayThresholdSeekBar.setMaxString(maxLimit);
            // The progress is set after the max so that it is measured against the range chosen
            // above.
            mMonthThresholdSeekBar.setProgress(thresholdValue);
            // The day bar keeps its layout max, and the stored day percent is used as progress
            // without conversion.
            mDayThresholdSeekBar.setProgress(mStartDateEntity.getDayThreshold());
        }

        // A missing switch model or any value other than 1 hides the daily controls.
        if (mcProductInfo != null && mcProductInfo.getStatisticDayRemindEnable() == 1) {
            mDayThresholdLayout.setVisibility(View.VISIBLE);
        } else {
            // 隐藏天流量提醒
            mDayThresholdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 日阀值为百分比
     * @param progress     进度
     */
    private void setDayThreshold(int progress) {
        if (mStartDateEntity == null) {
            LogUtil.w(TAG, "setDayThreshold : mStartDateEntity == null");
            return;
        }
        // Every other field is copied from the cached model because the request carries the whole
        // start-date record; only the day threshold takes the new value.
        final MonitoringStartDateRequestEntityModel request = new MonitoringStartDateRequestEntityModel();
        request.setDataLimit(mStartDateEntity.getDataLimit());
        request.setStartDay(mStartDateEntity.getStartDay());
        request.setDataLimitAwoke(mStartDateEntity.getDataLimitAwoke());
        request.setMonthThreshold(mStartDateEntity.getMonthThreshold());
        request.setDayThreshold(progress);
        request.setSetMonthData(mStartDateEntity.getSetMonthData());
        request.setTrafficMaxLimit(mStartDateEntity.getTrafficMaxLimit());
        request.setTurnOffDataSwitch(mStartDateEntity.getTurnOffDataSwitch());
        request.setData3DaysLimit(mStartDateEntity.getData3DaysLimit());
        request.setTraffic3DaysMaxLimit(mStartDateEntity.getTraffic3DaysMaxLimit());

        // The waiting dialog is dismissed at the end of the callback on both the success and
        // failure paths.
        showWaitingDialogBase(getString(R.string.IDS_common_settings));
        XmlMonitoringStatusApi.setMonitoringStartDate(request, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A null response or a non-zero errorCode counts as failure. The bar returns to
                // the last confirmed day value, which the cached model still holds.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.e(TAG, "setDayThreshold : setMonitoringStartDate----operation failed");
                    ToastUtil.showShortToast(DayThresholdActivity.this, getString(R.string.IDS_common_failed));
                    mDayThresholdSeekBar.setProgress(mStartDateEntity.getDayThreshold());
                } else {
                    // The new value is committed to the model and written back to the cache, so
                    // later reads see it before the text is rebuilt from it.
                    mStartDateEntity.setDayThreshold(request.getDayThreshold());
                    MCCache.setModelData("monitoring-start-date", mStartDateEntity);
                    updateDayThresholdText();
                    // 当修改流量阀值时，重新触发消息弹框的判定，若到达阀值仍弹框
                    CommonLibUtils.setIsHandleStatistics(DayThresholdActivity.this, false);
                    NotificationUtil.cancelNotification(getApplicationContext(), 17);
                    // 将天流量消息提醒标志位置为false
                    TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                }
                dismissWaitingDialogBase();
            }
        });
    }

    private void setMonthThreshold(int progress) {
        if (mStartDateEntity == null) {
            LogUtil.w(TAG, "setMonthThreshold : mStartDateEntity == null");
            return;
        }
        // The request always holds a true percent. In ten-percent mode bar position 7 is sent as
        // 70.
        int progressValue = progress;
        if (mStartDateEntity.getTenPercentUnit() == 1) {
            //是10 的倍数后重新换算为百分比
            progressValue = progressValue*10;
        }
        final MonitoringStartDateRequestEntityModel request = new MonitoringStartDateRequestEntityModel();
        request.setDataLimit(mStartDateEntity.getDataLimit());
        request.setStartDay(mStartDateEntity.getStartDay());
        request.setDataLimitAwoke(mStartDateEntity.getDataLimitAwoke());
        request.setMonthThreshold(progressValue);
        // The current day threshold is sent unchanged, so this write alters only the month value.
        request.setDayThreshold(mStartDateEntity.getDayThreshold());
        request.setSetMonthData(mStartDateEntity.getSetMonthData());
        request.setTrafficMaxLimit(mStartDateEntity.getTrafficMaxLimit());
        request.setTurnOffDataSwitch(mStartDateEntity.getTurnOffDataSwitch());
        request.setData3DaysLimit(mStartDateEntity.getData3DaysLimit());
        request.setTraffic3DaysMaxLimit(mStartDateEntity.getTraffic3DaysMaxLimit());

        showWaitingDialogBase(getString(R.string.IDS_common_settings));
        XmlMonitoringStatusApi.setMonitoringStartDate(request, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.e(TAG, "setMonthThreshold : setMonitoringStartDate----operation failed");
                    ToastUtil.showShortToast(DayThresholdActivity.this, getString(R.string.IDS_common_failed));
                    // The stored value is a percent, so in ten-percent mode it is divided back
                    // into a bar position, for example 70 to 7, before the bar is restored.
                    int monthProgress = mStartDateEntity.getMonthThreshold();
                    if (mStartDateEntity.getTenPercentUnit() == 1) {
                        // 按10的倍数显示时换算回进度
                        monthProgress = monthProgress / 10;
                    }
                    mMonthThresholdSeekBar.setProgress(monthProgress);
                } else {
                    // The stored month value is the full percent, such as 70, not the bar
                    // position.
                    mStartDateEntity.setMonthThreshold(request.getMonthThreshold());
                    MCCache.setModelData("monitoring-start-date", mStartDateEntity);
                    updateMonthThresholdText();
                    // 当修改流量阀值时，重新触发消息弹框的判定，若到达阀值仍弹框
                    CommonLibUtils.setIsHandleStatistics(DayThresholdActivity.this, false);
                    NotificationUtil.cancelNotification(getApplicationContext(), 3);
                    // 将月流量消息提醒标志位置为false
                    TrafficNotificationUtils.setTrafficNotificationFlag(false);
                    // Month changes also clear the net-cut notification flag, which the day path
                    // leaves untouched.
                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                }
                dismissWaitingDialogBase();
            }
        });

    }

    /**
     * 更新月阀值文字提示
     */
    private void updateMonthThresholdText() {
        // The amount is the formatted limit scaled by the percent. A limit formatting to 1000 with
        // a threshold of 80 gives 1000 * 80 / 100 = 800, truncated to a long before formatting.
        double monthMax = ByteFormatUtil.byteFormat(mStartDateEntity.getDataLimit());
        long monthDisplay = (long) (monthMax * mStartDateEntity.getMonthThreshold() / 100.0);
        String display = ByteFormatUtil.formatBitToInternational(monthDisplay);
        NumberFormat percentformat = NumberFormat.getPercentInstance();
        // The percent formatter expects a fraction, so 80 becomes 0.8F and is shown in the
        // locale's percent style.
        float monthRatio = mStartDateEntity.getMonthThreshold() / 100.0F;
        String text = getString(R.string.IDS_plugin_statistics_traffic_month_threshold_message,
            percentformat.format(monthRatio), display);
        mMonthThresholdText.setText(text);
    }

    private void updateDayThresholdText() {
        // The divisor is a fixed 100, because the day threshold is a percentage whatever the
        // month bar's max; a zero max leaves the amount at 0 instead of dividing by zero.
        int dayMax = 100;
        double dayMaxUnit = ByteFormatUtil.byteFormat(mStartDateEntity.getDataLimit());

        long dayDisplay = 0;
        if (dayMax != 0) {
            dayDisplay = (long) (dayMaxUnit * mStartDateEntity.getDayThreshold() / dayMax);
        }

        String display = ByteFormatUtil.formatBitToInternational(dayDisplay);
        NumberFormat percentformat = NumberFormat.getPercentInstance();
        // The cast to float comes before the division; with plain int division a threshold of 5
        // would give 0 instead of 0.05.
        float dayRatio = (float) mStartDateEntity.getDayThreshold() / 100.0F;
        String text = getString(R.string.IDS_plugin_statistics_traffic_day_threshold_message,
            percentformat.format(dayRatio), display);
        mDayThresholdText.setText(text);
    }

    @Override
    public void setViewEnabled(boolean enabled, View... views) {
        // Passes straight through to the base implementation.
        super.setViewEnabled(enabled, views);
    }

    @Override
    public void handleSendLoginStatus(int sendLoginState) {
        // State 0 enables both bars, and any other state disables them; the base class then
        // handles the state itself.
        if (sendLoginState == 0) {
            setViewEnabled(true, mMonthThresholdSeekBar, mDayThresholdSeekBar);
        } else {
            setViewEnabled(false, mMonthThresholdSeekBar, mDayThresholdSeekBar);
        }
        super.handleSendLoginStatus(sendLoginState);
    }

}
