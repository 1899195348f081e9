/*
 * Renders the offline-awareness skill card and opens the device fault list screen when the card is
 * tapped. createContentView inflates the layout and binds a click handler. A click that Throttle
 * does not block hands a FaultListAnimationEndListener to DeviceDetailNavigator.scaleTapAnimation,
 * and that listener's onAnimationEnd calls launchFaultList to start the fault list activity. Every
 * click, throttled or not, is reported to ViewClickInstrumentation, and setupContent binds no
 * data.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cafebabe.AppLogger;
import cafebabe.CardData;
import cafebabe.DeviceDetailNavigator;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homeskill.R;

/**
 * 离线感知技能卡
 */
public class OfflineAwarenessCardView extends BaseCardView {
    public static final String TAG = "OfflineAwarenessCardView";
    public Context mContext;

    /**
     * 构造方法
     *
     * @param context     Context
     * @param summaryData CardData
     */
    public OfflineAwarenessCardView(Context context, CardData summaryData) {
        super(context, summaryData);
        setCardType(0);
    }

    /**
     * 打开设备故障列表页面
     *
     * @param cardView 卡片视图
     * @param context  Context
     */
    public static void launchFaultList(OfflineAwarenessCardView cardView, Context context) {
        cardView.startFaultListActivity(context);
    }

    @Override
    public View createContentView(final Context context) {
        mContext = context;
        View view = inflateView(context, R.layout.card_skill_offline_awareness_layout, null);
        // If inflation fails, no view is returned and no click listener is attached.
        if (view == null || mContext == null) {
            return null;
        }
        view.setOnClickListener(clickedView -> handleCardClick(context, clickedView));
        return view;
    }

    @Override
    public void setupContent() {
    }

    public final void startFaultListActivity(Context context) {
        Intent intent = new Intent();
        // The activity is addressed by class name inside the host app's own package.
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.message.activity.DeviceFaultListActivity");
        // NEW_TASK is needed because the context passed in need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            AppLogger.d(true, TAG, "DeviceFaultListActivity activityNotFoundException");
        }
    }

    @HAInstrumented
    private void handleCardClick(final Context context, View clickedView) {
        // A throttled click is still recorded, but it starts neither the animation nor the
        // navigation.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(clickedView);
            return;
        }
        AnimatorListenerAdapter adapter = new FaultListAnimationEndListener(this, context);
        DeviceDetailNavigator.scaleTapAnimation(this, adapter);
        ViewClickInstrumentation.clickOnView(clickedView);
    }
}
