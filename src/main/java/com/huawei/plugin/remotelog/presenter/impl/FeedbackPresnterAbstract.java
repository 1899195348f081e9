/*
 * Base for feedback presenters. The constructor stores the context, the view and the model, and
 * opens the "feedback" SharedPreferences; subclasses in the package reach these through
 * package-private fields. The class turns the stored open-failure reason into a message resource
 * id. It also reads the remaining diagnosis time from the model and formats it as hour and minute
 * text for the view. This class only reads mOpenFailReason and mFeedbackTimes and never assigns
 * them after initialisation.
 */
package com.huawei.plugin.remotelog.presenter.impl;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.model.FeedbackModel;
import com.huawei.plugin.remotelog.params.Constants;
import com.huawei.plugin.remotelog.presenter.FeedbackPresenter;
import com.huawei.plugin.remotelog.view.FeedbackView;

import java.util.Locale;

/**
 * 反馈Presenter的基类
 */
 abstract class FeedbackPresnterAbstract implements FeedbackPresenter {

    /**
     * 包名key
     */
    static final String KEY_PACKAGE_NAME = "package_name";

    /**
     * 暗码模式入口
     */
    static final String KEY_SHOW_BUTTON = "show_button";
    static final String KEY_IDEBUG = "idebug";
    /**
     * 暗码模式打开按钮
     */
    static final int BUTTON_SHOW = 1;
    /**
     * 暗码模式关闭按钮
     */
    static final int CLOSE_DEBUG = 0;

    /**
     * 开启失败的reason 默认值
     */
    private static final int OPEN_FAIL_REASON_DEFAULT = -1;


    /**
     * app重启导致的打开开关失败
     */
    private static final int OPEN_SWITCH_RESULT_ID_RESTART = 140;
    /**
     * A second reason code that isOpenSwitchRestart treats the same as
     * OPEN_SWITCH_RESULT_ID_RESTART.
     */
    private static final int OPEN_SWITCH_RESULT_ID_RESTART_11X = 143;

    /**
     * 反馈剩余分钟转小时的单位
     */
    private static final int UNIT_SIXTY = 60;

    /***
     * 上下文
     */
    Context mContext;

    /**
     * Returned by getFeedbackTimes; it starts at 0 and this class never changes it.
     */
    int mFeedbackTimes;

    /**
     * Starts at -1, which matches neither restart code, so getOpenFailTextId returns the generic
     * failure text until another reason is stored.
     */
    int mOpenFailReason = OPEN_FAIL_REASON_DEFAULT;

    /***
     * 共享参数实例
     */
    SharedPreferences mSharedPreferences;
    /**
     * MVP中V层的接口
     */
    FeedbackView mFeedbackView;

    /**
     * MVP中M层的引用
     */
    FeedbackModel mFeedbackModel;

    /**
     * 日志属性类型 1为剩余时间
     */
    private static final int HIVIEW_ATTRS_REMAINING_TIME = 1;

    /**
     * 基类构造函数，初始化View、Model共享参数
     *
     * @param context          页面上下文实例
     * @param aFeedbackView    ui
     * @param aFeedbackModel 业务类
     */
     public FeedbackPresnterAbstract(@NonNull Context context, @NonNull FeedbackView aFeedbackView,
            @NonNull FeedbackModel aFeedbackModel) {
        this.mContext = context;
        this.mFeedbackView = aFeedbackView;
        this.mFeedbackModel = aFeedbackModel;
        // The "feedback" file is shared by every presenter.
        this.mSharedPreferences = context.getSharedPreferences(Constants.LOG_SP_NAME, Context.MODE_PRIVATE);
    }

    /***
     * 获取求助次数
     * @return 求助次数
     */
    public int getFeedbackTimes() {
        return mFeedbackTimes;
    }

    /***
     * 获取开关失败的提示文本
     * @return 提示文本的资源id
     */
    @Override
    public int getOpenFailTextId() {
        // For example, reason 140 or 143 selects the restart message, while -1 or any other value
        // selects rl_open_failed.
        return isOpenSwitchRestart()
                ? R.string.rl_dicgnostic_mode_restart : R.string.rl_open_failed;
    }

    /**
     * 打开开关失败，是否是因为APP重启导致
     *
     * @return true,app重启导致的 false，不是app重启导致的
     */
    public boolean isOpenSwitchRestart() {
        return mOpenFailReason == OPEN_SWITCH_RESULT_ID_RESTART
                || mOpenFailReason == OPEN_SWITCH_RESULT_ID_RESTART_11X;
    }

    /**
     * 更新剩余分钟的显示
     */
    public void updateTheRemainingTime() {
        // Attribute 1 is the remaining time in minutes. A negative value returns early and leaves
        // the view unchanged.
        long attr = mFeedbackModel.getLogAttributes(HIVIEW_ATTRS_REMAINING_TIME);
        if (attr < 0) {
            return;
        }
        // Example: 135 minutes gives hour 2 and minutes 15. The int casts assume the value fits in
        // an int.
        int hour = (int) (attr / UNIT_SIXTY);
        int minutes = (int) (attr % UNIT_SIXTY);
        // The plural resource picks its wording from the count, so 1 and 2 can read differently.
        String hourTxt = mContext.getResources().getQuantityString(
                R.plurals.rl_feedback_hour, hour, hour);
        String minutesTxt = mContext.getResources().getQuantityString(
                R.plurals.rl_feedback_minute, minutes, minutes);
        String tipDesc;
        // If one part is zero, only the other part goes into the one-argument template. For
        // example, 45 shows only the minute text and 120 shows only the hour text; 0 shows the
        // minute text for 0.
        if (hour ==0 || minutes == 0){
            tipDesc = String.format(Locale.ROOT,
                    mContext.getString(R.string.rl_diagnosis_mode_tip), hour == 0?minutesTxt:hourTxt);
        }else {
            // Both parts are nonzero, as with 135, so the two-argument template gets the hour text
            // and then the minute text.
            tipDesc = String.format(Locale.ROOT,
                    mContext.getString(R.string.rl_diagnosis_mode_tip2),hourTxt, minutesTxt);
        }

        // 显示剩余时间
        mFeedbackView.showRemainingTime(tipDesc, true);
    }

}
