/*
 * Checks for a SIM card before the setup guide continues. It first queries the PIN status: a
 * successful response whose SIM state is not 255 goes straight to the guide, while an error or
 * state 255 starts polling the monitoring notification API. The Handler drives a small state
 * machine through checkState. Message 102 shows the no-SIM page and 103 the SIM-inserted page, and
 * both schedule message 104, which polls again after 10 seconds; 101 starts the guide. Tapping the
 * continue phrase in the hint text also starts the guide, and back opens an exit dialog.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.MbbGuideFlowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCheckNotificationsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

public class MbbGuideSimPlugActivity extends MbbGuideBaseActivity {
    public static final String TAG = MbbGuideSimPlugActivity.class.getSimpleName();

    public FrameLayout progressLayout;

    public RelativeLayout simStatusLayout;

    public TextView simStatusTitle;

    public ImageView simStatusImage;

    /**
     * Holds the hint sentence whose embedded continue phrase setClickableSkipText makes tappable.
     */
    public TextView skipText;

    /**
     * 巡检状态
     */
    public int checkState;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the activity. Each poll result produces one message, and the 102 and 103 cases
     * each post a delayed 104, which keeps the polling chain going.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                LogUtil.e(TAG, "message is null");
                return;
            }
            // Delayed messages still arrive after finish() is called; this check ends the polling
            // chain instead of touching views or starting another query.
            if (isFinishing()) {
                LogUtil.e(TAG, "activity is finishing");
                return;
            }
            switch (msg.what) {
                case 101:
                    // 跳过巡检
                    triggerSetupGuide(MbbGuideSimPlugActivity.this);
                    break;
                case 103:
                    // 插卡 显示 '跳过下一步'
                    showInsertSimPage(MbbGuideSimPlugActivity.this);
                    // Even on the inserted page, polling continues every 10000 ms, so a later
                    // notification can still move the state on to 101 or back to 102.
                    messageHandler.sendEmptyMessageDelayed(104, 10000);
                    break;
                case 102:
                    // 未插卡 显示页面，10秒后继续巡检状态
                    showNoSimPage(MbbGuideSimPlugActivity.this);
                    messageHandler.sendEmptyMessageDelayed(104, 10000);
                    break;
                case 104:
                    checkMonitoringStatus(MbbGuideSimPlugActivity.this);
                    break;
                default:
                    LogUtil.w(TAG, "handleMessage,msg is:", msg.what);
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_sim_plug_layout);
        progressLayout = findViewById(R.id.mbb_progress_layout);
        simStatusLayout = findViewById(R.id.mbb_sim_status_layout);
        simStatusTitle = findViewById(R.id.mbb_sim_status_title);
        simStatusImage = findViewById(R.id.mbb_sim_status_img);
        skipText = findViewById(R.id.mbb_skip_tv);
    }

    @Override
    public void initComplete() {
        // 显示 progressBar
        progressLayout.setVisibility(View.VISIBLE);
        simStatusLayout.setVisibility(View.GONE);

        // 动态改变 simStatusLayout的边界间距
        int screenHeight = CommonLibUtils.getScreenHeight(this);
        if (screenHeight > 0) {
            // The top margin is 30% of the screen height; for example, 2400 px gives 720 px. It is
            // skipped when the height is not positive or the params are not RelativeLayout params.
            int topMarginValue = (int) (screenHeight * 0.3f);
            ViewGroup.LayoutParams layoutParam = simStatusLayout.getLayoutParams();
            if (layoutParam instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParam = (RelativeLayout.LayoutParams) layoutParam;
                relativeLayoutParam.topMargin = topMarginValue;
                simStatusLayout.setLayoutParams(relativeLayoutParam);
            }
        }

        // 第一步查询PIN码，SIM状态不为255时直接继续配置，否则进行巡检
        queryPinStatus();
    }

    private void queryPinStatus() {
        LogUtil.i(TAG, "get Pin Status");
        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A wrong model type or a nonzero errorCode falls back to monitoring polling
                // rather than stopping the page.
                if (!(baseEntityModel instanceof PinStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    checkMonitoringStatus(MbbGuideSimPlugActivity.this);
                    return;
                }
                LogUtil.i(TAG, "get Pin Status success");
                PinStatusEntityModel pinStatusEntityModel = (PinStatusEntityModel) baseEntityModel;
                // The PIN status is stored in MCCache under "pin-status" before the next step is
                // chosen.
                MCCache.setModelData("pin-status", pinStatusEntityModel);
                if (pinStatusEntityModel.getSimState() != 255) {
                    // Any SIM state other than 255 skips polling and continues the guide through
                    // message 101.
                    checkState = 101;
                    getMessageHandler(MbbGuideSimPlugActivity.this).sendEmptyMessage(checkState);
                } else {
                    checkMonitoringStatus(MbbGuideSimPlugActivity.this);
                }
            }
        });
    }

    public static void triggerSetupGuide(MbbGuideSimPlugActivity mbbGuideSimPlugActivity) {
        mbbGuideSimPlugActivity.showSetupGuide();
    }

    private void showSetupGuide() {
        if (MbbGuideFlowManager.getInstance().isAppTurboEnabled()) {
            MbbGuideFlowManager.getInstance().startWithAccelerateCheck(this);
        } else {
            MbbGuideFlowManager.getInstance().startGuide(this);
        }
    }

    public final void queryMonitoringStatus() {
        XmlMonitoringStatusApi.getMonitoringCheckNotification(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof MonitoringCheckNotificationsEntityModel) ||
                        baseEntityModel.errorCode != 0) {
                    // A failed or unexpected response is treated like no SIM: the no-SIM page is
                    // shown and another poll follows in 10 s.
                    checkState = 102;
                    getMessageHandler(MbbGuideSimPlugActivity.this).sendEmptyMessage(checkState);
                    return;
                }
                LogUtil.i(TAG, "get check notification success");
                MonitoringCheckNotificationsEntityModel monitoringCheckNotification =
                        (MonitoringCheckNotificationsEntityModel) baseEntityModel;
                dispatchMonitoringNotification(MbbGuideSimPlugActivity.this, monitoringCheckNotification);
            }
        });
    }

    public final void handleMonitoringNotification(MonitoringCheckNotificationsEntityModel monitoringCheckNotification) {
        // A missing notification or a SimOperEvent other than 1 resets the state to 102. An event
        // of 1 while on the no-SIM page moves it to 103. An event of 1 in any other state goes to
        // 101 and starts the guide; examples are being already on 103, or the first poll, when
        // checkState is still 0.
        if (monitoringCheckNotification == null || monitoringCheckNotification.getSimOperEvent() != 1) {
            // 更新成初始状态，10秒后继续巡检
            checkState = 102;
            messageHandler.sendEmptyMessage(checkState);
        } else if (checkState == 102) {
            // 未插卡页面时检测到插卡，显示已插卡页面
            checkState = 103;
            messageHandler.sendEmptyMessage(checkState);
        } else {
            // 继续配置引导
            checkState = 101;
            messageHandler.sendEmptyMessage(checkState);
        }
    }

    public final void showInsertSimHint() {
        progressLayout.setVisibility(View.GONE);
        simStatusLayout.setVisibility(View.VISIBLE);
        // On the inserted page the title is hidden and emptied, leaving only the image and the
        // clickable description.
        simStatusTitle.setVisibility(View.GONE);
        simStatusImage.setImageResource(R.drawable.mbb_img_insert_sim);

        simStatusTitle.setText("");

        String skipStr = getString(R.string.IDS_plugin_guide_mbb_continue_configure);
        // The continue phrase is passed as a format argument, so it appears inside the description
        // where setClickableSkipText finds it by text search.
        String insertDescription = getString(R.string.IDS_mbb_plugin_guide_inserted_sim, skipStr);
        setClickableSkipText(new SpannableString(insertDescription), skipStr);
    }

    public final void showNoSimHint() {
        progressLayout.setVisibility(View.GONE);
        simStatusLayout.setVisibility(View.VISIBLE);
        // Unlike the inserted page, the no-SIM page shows its title asking for a SIM.
        simStatusTitle.setVisibility(View.VISIBLE);
        simStatusImage.setImageResource(R.drawable.mbb_img_no_sim);
        simStatusTitle.setText(getString(R.string.IDS_mbb_plugin_guide_please_insert_sim));

        String skipStr = getString(R.string.IDS_plugin_guide_mbb_continue_configure);
        String insertDescription = getString(R.string.IDS_mbb_plugin_guide_no_insert_sim, skipStr);
        setClickableSkipText(new SpannableString(insertDescription), skipStr);
    }

    public static Handler getMessageHandler(MbbGuideSimPlugActivity mbbGuideSimPlugActivity) {
        return mbbGuideSimPlugActivity.messageHandler;
    }

    public static void showInsertSimPage(MbbGuideSimPlugActivity mbbGuideSimPlugActivity) {
        mbbGuideSimPlugActivity.showInsertSimHint();
    }

    public static void showNoSimPage(MbbGuideSimPlugActivity mbbGuideSimPlugActivity) {
        mbbGuideSimPlugActivity.showNoSimHint();
    }

    public static void checkMonitoringStatus(MbbGuideSimPlugActivity mbbGuideSimPlugActivity) {
        mbbGuideSimPlugActivity.queryMonitoringStatus();
    }

    public static void dispatchMonitoringNotification(MbbGuideSimPlugActivity mbbGuideSimPlugActivity,
            MonitoringCheckNotificationsEntityModel monitoringCheckNotification) {
        mbbGuideSimPlugActivity.handleMonitoringNotification(monitoringCheckNotification);
    }

    public static int getCheckState(MbbGuideSimPlugActivity mbbGuideSimPlugActivity) {
        return mbbGuideSimPlugActivity.checkState;
    }

    public static int setCheckState(MbbGuideSimPlugActivity mbbGuideSimPlugActivity, int checkState) {
        mbbGuideSimPlugActivity.checkState = checkState;
        // Returns the stored value so the call can be used inside an expression.
        return checkState;
    }

    public final void setClickableSkipText(SpannableString clickText, String skipText) {
        if (clickText == null || skipText == null) {
            LogUtil.e(TAG, "skip text is null");
            return;
        }
        String descText = clickText.toString();
        // Finds the first occurrence of the phrase. If a translated string does not contain it,
        // the text is still shown but nothing is clickable.
        int strIndex = descText.indexOf(skipText);

        // 代码容错性增强,当插卡提示不包含跳过下一步按钮文字时,不设置点击范围
        if (strIndex != -1) {
            // The span covers exactly the phrase. For example, index 12 with a 6-character phrase
            // gives the range 12 to 18, with an exclusive end.
            int endIndex = strIndex + skipText.length();
            clickText.setSpan(new ClickableSpan() {
                @Override
                @HAInstrumented
                public void onClick(View widget) {
                    // Tapping the phrase starts the guide at once, without waiting for the polling
                    // loop.
                    triggerSetupGuide(MbbGuideSimPlugActivity.this);
                    ViewClickInstrumentation.clickOnView(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    if (ds != null) {
                        // Keeps the span's default link drawing but removes the underline.
                        super.updateDrawState(ds);
                        // 去掉下划线
                        ds.setUnderlineText(false);
                    }
                }
            }, strIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        this.skipText.setText(clickText);
        // LinkMovementMethod is needed for a ClickableSpan in a TextView to receive taps.
        this.skipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Back does not finish the activity directly; it shows the exit dialog instead.
     */
    @Override
    public void onBackPressed() {
        // 点击返回按钮需要弹出框提示退出弹出设置
        showExitDialog(false);
    }
}
