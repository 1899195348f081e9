/*
 * Holds the views of one sleep card and handles taps on the whole card. The adapter calls
 * setRootViewOnClickListener and setOnRootViewClickCallback on each bind. A tap is dropped when
 * Throttle reports a repeat; with no network it shows a toast; otherwise it plays a scale
 * animation whose end listener calls notifyCallback and publishes the card's home id. The callback
 * is reported with code 0 and the message "onClick".
 */
package com.huawei.smarthome.homeskill.healthservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceOnlineUtil;
import cafebabe.LogUtil4;
import cafebabe.SleepReport;
import cafebabe.Throttle;
import cafebabe.ToastUtil5;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.homeskill.R;

/**
 * 健康服务 睡眠卡片 ViewHolder
 */
public class HealthSleepViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = HealthSleepViewHolder.class.getSimpleName();

    /**
     * 头像
     */
    public ImageView careTakerPic;

    /**
     * 姓名
     */
    public TextView careTakerName;

    /**
     * 房间
     */
    public TextView careTakerRoom;

    /**
     * 睡眠状态
     */
    public TextView careTakerSleepStatus;

    /**
     * 睡眠时间
     */
    public TextView careTakerSleepTime;

    /**
     * 信息布局
     */
    public final LinearLayout careTakerInfoLayout;

    /**
     * 睡眠图标
     */
    public ImageView sleepIcon;

    public final View rootView;

    public BaseCallback<String> callback;

    public Context context;

    /**
     * 构造函数
     *
     * @param context 上下文context
     * @param itemView 条目视图
     */
    public HealthSleepViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        rootView = itemView;
        careTakerInfoLayout = rootView.findViewById(R.id.care_taker_info);
        careTakerPic = rootView.findViewById(R.id.care_taker_pic);
        careTakerName = rootView.findViewById(R.id.care_taker_name);
        careTakerRoom = rootView.findViewById(R.id.care_taker_room);
        careTakerSleepStatus = rootView.findViewById(R.id.care_taker_sleep_status);
        careTakerSleepTime = rootView.findViewById(R.id.care_taker_sleep_time);
        sleepIcon = rootView.findViewById(R.id.sleep_icon);
    }

    /**
     * Static entry point used by RootClickAnimationEndListener once the tap animation ends.
     */
    public static void notifyCallback(HealthSleepViewHolder viewHolder) {
        viewHolder.invokeCallback();
    }

    public final void invokeCallback() {
        // A local copy is checked and called, so both use the same reference even if
        // setOnRootViewClickCallback runs in between.
        final BaseCallback<String> callback = this.callback;
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "mCallback is null");
            return;
        }
        callback.onResult(0, "onClick", "");
    }

    /**
     * 设置rootView点击监听回调
     *
     * @param callback 点击回调
     */
    public void setOnRootViewClickCallback(BaseCallback<String> callback) {
        this.callback = callback;
    }

    @HAInstrumented
    public final void onRootViewClicked(SleepReport cardInfo, View view) {
        LogUtil4.infoWithFile(true, TAG, "mRootView onclick start ");
        // Throttled taps are still reported to analytics but trigger nothing else.
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "healthService card doubleClick");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Without a network only a toast is shown and the callback is not fired.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil5.showResourceAsync(context, R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
        } else {
            // The callback fires only when the animation ends, with the cardInfo captured at bind
            // time.
            DeviceOnlineUtil.scaleTapAnimation(rootView, new RootClickAnimationEndListener(this, cardInfo));
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Set root view on click listener.
     *
     * @param cardInfo health service cardinfo
     */
    public void setRootViewOnClickListener(SleepReport cardInfo) {
        // A null cardInfo leaves whatever listener the view already had.
        if (rootView == null || cardInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "setRootViewOnClickListener view or cardInfo is null");
            return;
        }
        // The lambda captures this card's info; the next bind replaces it.
        rootView.setOnClickListener(view -> {
            onRootViewClicked(cardInfo, view);
        });
    }
}
