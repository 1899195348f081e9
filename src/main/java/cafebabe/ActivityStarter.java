/*
 * Wraps activity launches so that a null context or intent, or a missing target activity, is
 * logged instead of thrown. Each public method checks its arguments first and then starts the
 * activity inside a try block. Two methods report the intent to the analytics instrumentation hook
 * and then call startActivity directly. The other two hand the launch to IntentFactory. One shared
 * instance is exposed through getInstance.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 跳转启动二次封装
 */
public class ActivityStarter {
    public static final String LOG_TAG = "hl6";
    /**
     * Created eagerly when the class loads, so getInstance returns non-null unless this public
     * field is reassigned.
     */
    public static ActivityStarter sInstance = new ActivityStarter();

    /**
     * 获取ActivityStarter实例
     *
     * @return 返回ActivityStarter实例
     */
    public static ActivityStarter getInstance() {
        return sInstance;
    }

    /**
     * 该接口适用于限定启动基于BaseActivity的Activity,若还有其他判断要求，请修改此方法
     *
     * @param baseActivity BaseActivity
     * @param intent 承载数据的intent
     */
    public void startActivityFromBase(BaseActivity baseActivity, Intent intent) {
        if (baseActivity == null || intent == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "baseActivity or intent is null");
            return;
        }
        try {
            // The intent is reported before the launch, so it is recorded even when startActivity
            // then throws ActivityNotFoundException.
            ActivityInstrumentation.instrumentStartActivity(intent);
            baseActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "not found activity");
        }
    }

    /**
     * 启动activity
     *
     * @param context context
     * @param intent 承载数据的intent
     */
    public void startActivitySafe(Context context, Intent intent) {
        if (context == null || intent == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "context or intent is null");
            return;
        }
        try {
            // No instrumentation call is made on this path. Only ActivityNotFoundException is
            // caught, so any other exception reaches the caller.
            IntentFactory.startActivity(context, intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "not found Activity");
        }
    }

    /**
     * startActivityWithTransition
     *
     * @param context context
     * @param intent intent
     * @param view view
     */
    public void startActivityWithTransition(Context context, Intent intent, View view) {
        if (context == null || intent == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "context or intent is null");
            return;
        }
        try {
            // view is not checked for null here; it is passed on to IntentFactory as given.
            IntentFactory.startActivityWithView(context, intent, view);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "not found Activity");
        }
    }

    /**
     * 启动activity
     *
     * @param context context
     * @param intent 跳转意图
     */
    public void startActivityChecked(Context context, Intent intent) {
        if (context == null || intent == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "context or intent is null");
            return;
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "not found activity");
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "without permission");
        }
    }
}
