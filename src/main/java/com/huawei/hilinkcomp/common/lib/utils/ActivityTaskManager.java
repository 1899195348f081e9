/*
 * Keeps one static stack of activities, shared by all callers, and treats its last element as the
 * top. It offers queries and top-down pops over that stack, plus a helper that launches an
 * activity by class name. Most methods return early while the stack is still null, and
 * isActivityStackEmpty creates it lazily. Each pop finishes an activity and then removes it. The
 * launcher falls back to the top activity when the context given is not an activity, so with an
 * empty stack nothing is started.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.Stack;

/**
 * manager the application activity task class
 */
public class ActivityTaskManager {
    private static final String TAG = ActivityTaskManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static final String WEB_VIEW_MULTI_PROCESS = "webview_multiprocess";
    private static final String GUIDE_WIFI_SETTING_ACTIVITY_COPY = "GlobalGuideWifiSettingActivity";
    private static final String GUIDE_WIFI_MODE_SETTING_ACTIVITY = "GuideWifiModeSettingActivity";
    /**
     * Shared through the static field rather than the singleton instance; the last element is the
     * top, which currentActivity, isGuideActivityStackTop and both pop loops read.
     */
    private static volatile Stack<Activity> sActivityStack;
    private static ActivityTaskManager sActivityTaskManager;

    private ActivityTaskManager() {
    }

    /**
     * 获取实例
     *
     * @return ActivityTaskManager
     */
    public static ActivityTaskManager getInstance() {
        // Creates the single instance lazily under LOCK, so concurrent first calls cannot create
        // two.
        synchronized (LOCK) {
            if (sActivityTaskManager == null) {
                sActivityTaskManager = new ActivityTaskManager();
            }
            return sActivityTaskManager;
        }
    }

    /**
     * 获取栈顶activity
     *
     * @return activity
     */
    public Activity currentActivity() {
        if (sActivityStack == null || sActivityStack.isEmpty()) {
            return null;
        }
        // lastElement is the most recently added entry, the top; a null or empty stack yields
        // null.
        return sActivityStack.lastElement();
    }

    /**
     * 判断栈(集合)中是否包含指定activity
     *
     * @param activityName activity的名称
     * @return true:存在，false:不存在
     */
    public boolean isStackContainActivity(String activityName) {
        if (sActivityStack == null || sActivityStack.isEmpty() || TextUtils.isEmpty(activityName)) {
            return false;
        }
        // Matches the fully qualified class name, so a simple name such as MainActivity never
        // matches; null entries are skipped.
        for (Activity activity : sActivityStack) {
            if (activity != null && TextUtils.equals(activityName, activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断栈是否为空
     *
     * @return 为空返回true
     */
    public boolean isActivityStackEmpty() {
        if (sActivityStack != null) {
            return sActivityStack.empty();
        }
        // Creates the stack on first query so later callers see a non-null, empty stack.
        sActivityStack = new Stack<>();
        return true;
    }

    /**
     * 判断栈顶activity是否向导页(开机向导或者绑定向导)
     *
     * @return true:是向导页，false:非向导页
     */
    public boolean isGuideActivityStackTop() {
        boolean isGuide = false;
        if (sActivityStack != null && !sActivityStack.isEmpty() && sActivityStack.get(sActivityStack.size() - 1) != null) {
            // Substring match on the fully qualified name, so any class whose name contains either
            // guide name, including in its package part, counts as a guide page.
            String topActivityName = sActivityStack.get(sActivityStack.size() - 1).getClass().getName();
            if (topActivityName.contains(GUIDE_WIFI_MODE_SETTING_ACTIVITY)
                    || topActivityName.contains(GUIDE_WIFI_SETTING_ACTIVITY_COPY)) {
                isGuide = true;
            }
        }
        return isGuide;
    }

    /**
     * 判断浏览器的多进程是否开启
     *
     * @param context 上下文
     * @return true:已经开启，false:未开启
     */
    public boolean isMultipleProcessOpened(Context context) {
        boolean flag = false;
        if (context != null) {
            // Reads a global integer setting that defaults to 0 when absent; any nonzero value
            // counts as opened, and a null context yields false.
            if (Settings.Global.getInt(context.getContentResolver(), WEB_VIEW_MULTI_PROCESS, 0) != 0) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 关闭activity
     *
     * @param activity activity对象。
     */
    public void popActivity(Activity activity) {
        if (sActivityStack == null) {
            return;
        }
        if (activity != null) {
            // Finishes before removing; an activity that is not in the stack is still finished,
            // and remove then changes nothing.
            activity.finish();
            sActivityStack.remove(activity);
        }
    }

    /**
     * 关闭所有activity
     */
    public void popAllActivity() {
        if (sActivityStack == null) {
            return;
        }
        while (!sActivityStack.empty()) {
            Activity activity = currentActivity();
            // popActivity ignores null, so a null top would never be removed; returning here keeps
            // the loop from spinning forever.
            if (activity == null) {
                return;
            }
            popActivity(activity);
        }
    }

    /**
     * 关闭指定activity之上的所有activity
     *
     * @param activityName activity的名称
     */
    public void popToCurrentActivity(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        // Without this check the loop below would finish every activity when the target is absent.
        if (!isStackContainActivity(activityName)) {
            return;
        }
        if (sActivityStack == null) {
            return;
        }
        while (!sActivityStack.empty()) {
            Activity activity = currentActivity();
            // The first match found from the top stays; everything above it has been finished and
            // removed.
            if (activity == null || TextUtils.equals(activity.getClass().getName(), activityName)) {
                return;
            }
            popActivity(activity);
        }
    }

    /**
     * 启动Activity方法
     *
     * @param context 上下文
     * @param intent  intent
     */
    private void startActivityMethod(Context context, Intent intent) {
        if (context instanceof Activity) {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        }
        else {
            Activity activity = currentActivity();
            if (activity != null) {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 启动activity单例模式
     *
     * @param context      上下文
     * @param activityName activity的名称
     * @param bundle       包
     */
    public void startSingleTaskActivity(Context context, String activityName, Bundle bundle) {
        if (context == null) {
            LogUtil.e(TAG, "startSingleTaskActivity() context == null");
            return;
        }
        Intent intent = new Intent();
        // SINGLE_TOP with CLEAR_TOP: if the target already runs in the task, activities above it
        // are cleared and that instance receives the intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (TextUtils.isEmpty(activityName)) {
            LogUtil.e(TAG, "startSingleTaskActivity() class not find:activityName == null");
            return;
        }
        try {
            if (context instanceof Activity) {
                // setClassName with a context resolves the class name within that context's
                // package.
                intent.setClassName(context, activityName);
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
            }
            else {
                // For a non-activity context the top of the stack launches the intent; with an
                // empty stack nothing starts and nothing is logged.
                Activity activity = currentActivity();
                if (activity != null) {
                    intent.setClassName(activity, activityName);
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    activity.startActivity(intent);
                }
            }
        }
        catch (ActivityNotFoundException exp) {
            // An unknown class name only logs a warning; the caller gets no signal.
            LogUtil.w(TAG, "startSingleTaskActivity() ActivityNotFoundException");
        }
    }
}
