/*
 * Tracks app activities in one static, synchronized Stack whose top is the current page, and
 * builds lookups, bulk finishing and intent-based navigation on it. Every read and write takes the
 * STACK monitor. Loops that finish activities either iterate over a copy or re-read the top, since
 * finishing removes entries. The start helpers add the new-task flag for non-activity contexts and
 * swallow launch failures, and two flags record whether the app or a push has opened it.
 */
package cafebabe;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import java.util.Stack;

/**
 * 应用Activity栈管理：BaseActivity创建时入栈、销毁时出栈，栈顶为当前界面。
 */
public class ActivityStackManager {
    private static final String TAG = "ActivityStackManager";
    private static final String MAIN_ACTIVITY = "com.huawei.smarthome.activity.MainActivity";
    private static final String LAUNCHER_ACTIVITY = "com.huawei.smarthome.login.LauncherActivity";
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    /**
     * Static, so every caller shares one stack; it is also the lock for all access to the stack.
     */
    private static final Stack<Activity> STACK = new Stack<>();

    private boolean mIsAppOpened;
    private boolean mIsPushOpened;

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * A copy of the stack, bottom first.
     */
    public static Stack<Activity> getActivityStack() {
        synchronized (STACK) {
            Stack<Activity> copy = new Stack<>();
            // The copy lets callers iterate while finishActivity removes entries from the live
            // stack.
            copy.addAll(STACK);
            return copy;
        }
    }

    public void pushActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (STACK) {
            // Removing first keeps each activity in the stack at most once and moves an already
            // present one to the top.
            STACK.remove(activity);
            STACK.push(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (STACK) {
            STACK.remove(activity);
        }
    }

    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removal comes before finish, so the next getCurrentActivity already returns the page
        // below. Loops such as finishActivitiesAbove rely on this to advance.
        removeActivity(activity);
        if (!activity.isFinishing()) {
            // Activities that are already finishing are not finished a second time.
            activity.finish();
        }
    }

    public void finishAndRemoveActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        removeActivity(activity);
        // Unlike finishActivity, this calls finishAndRemoveTask even when the activity is already
        // finishing.
        activity.finishAndRemoveTask();
    }

    public Activity getCurrentActivity() {
        synchronized (STACK) {
            // Returns null when the stack is empty, instead of the EmptyStackException that peek
            // would throw.
            return STACK.isEmpty() ? null : STACK.peek();
        }
    }

    public Activity getTopActivity() {
        return getCurrentActivity();
    }

    public Activity getSecondActivity() {
        synchronized (STACK) {
            // Index size-2 is the entry just below the top: with three activities it is index 1.
            return STACK.size() < 2 ? null : STACK.get(STACK.size() - 2);
        }
    }

    /**
     * The topmost activity whose class name equals className.
     */
    public Activity getActivityInstance(String className) {
        synchronized (STACK) {
            for (int i = STACK.size() - 1; i >= 0; i--) {
                Activity activity = STACK.get(i);
                // Matches the exact class name, so a null className or a subclass never matches.
                if (activity != null && activity.getClass().getName().equals(className)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public Activity getActivity(String className) {
        return getActivityInstance(className);
    }

    public Activity getActivityByName(String className) {
        return getActivityInstance(className);
    }

    public boolean containsActivity(String className) {
        return getActivityInstance(className) != null;
    }

    public boolean isTopActivityContains(String name) {
        Activity top = getCurrentActivity();
        // A substring test on the full class name, unlike the exact matches elsewhere.
        return top != null && name != null && top.getClass().getName().contains(name);
    }

    public boolean isMainActivityOnTop() {
        Activity top = getCurrentActivity();
        return top != null && MAIN_ACTIVITY.equals(top.getClass().getName());
    }

    public boolean isLauncherComponent(ComponentName component) {
        return component != null && LAUNCHER_ACTIVITY.equals(component.getClassName());
    }

    public boolean isMainActivityComponent(ComponentName component) {
        return component != null && MAIN_ACTIVITY.equals(component.getClassName());
    }

    public boolean isStackEmpty() {
        return getActivityCount() == 0;
    }

    public int getActivityCount() {
        synchronized (STACK) {
            return STACK.size();
        }
    }

    public boolean isLastActivity() {
        // True for an empty stack as well as for a single activity.
        return getActivityCount() <= 1;
    }

    public boolean hasMultipleActivities() {
        return getActivityCount() > 1;
    }

    public void finishAllActivities() {
        // Iterates over a copy, finishing activities from the bottom of the stack upward.
        for (Activity activity : getActivityStack()) {
            finishActivity(activity);
        }
    }

    public void clearActivityStack() {
        finishAllActivities();
    }

    /**
     * Empties the stack without finishing the activities.
     */
    public void removeAllActivities() {
        synchronized (STACK) {
            STACK.clear();
        }
    }

    /**
     * Finishes every activity of the class; true when there was one.
     */
    public boolean removeActivitiesOfClass(Class<?> clazz) {
        boolean isExist = false;
        for (Activity activity : getActivityStack()) {
            // Compares classes by identity, so subclasses of clazz are left running.
            if (activity != null && activity.getClass() == clazz) {
                finishActivity(activity);
                isExist = true;
            }
        }
        return isExist;
    }

    /**
     * Finishes the activities above the topmost one named className; nothing when it is not in the stack.
     */
    public void finishActivitiesAbove(String className) {
        // Without this check, the loop below would finish every activity until the stack was
        // empty.
        if (!containsActivity(className)) {
            Log.w(TAG, "finishActivitiesAbove: not in stack");
            return;
        }
        Activity top = getCurrentActivity();
        while (top != null && !top.getClass().getName().equals(className)) {
            finishActivity(top);
            top = getCurrentActivity();
        }
    }

    public void finishActivitiesUntil(String className) {
        finishActivitiesAbove(className);
    }

    public void popToActivity(String className) {
        finishActivitiesAbove(className);
    }

    /**
     * Finishes activities from the top until the top class name contains name.
     */
    public void finishTopUntilContains(String name) {
        while (true) {
            Activity top = getCurrentActivity();
            // A null name ends the loop at once; otherwise, when no page matches, the loop
            // finishes every activity.
            if (top == null || name == null || top.getClass().getName().contains(name)) {
                return;
            }
            finishActivity(top);
        }
    }

    public void moveActivityToTop(String className) {
        Activity activity = getActivityInstance(className);
        if (activity != null) {
            // pushActivity removes and re-pushes, so this only reorders the tracking stack; the
            // screen order does not change.
            pushActivity(activity);
        }
    }

    /**
     * Starts the activity, reusing a running instance and closing the ones above it.
     */
    public void jumpToActivity(Context context, String className, Bundle bundle) {
        // CLEAR_TOP with SINGLE_TOP delivers the intent to the running instance through
        // onNewIntent instead of recreating it.
        start(context, className, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public void bringActivityToFront(Context context, String className, Bundle bundle) {
        start(context, className, bundle, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    public void startActivity(Context context, String className, Bundle bundle) {
        start(context, className, bundle, 0);
    }

    public void startActivityByName(Context context, String className, Bundle bundle) {
        start(context, className, bundle, 0);
    }

    public void startActivityByClassName(Activity activity, String className, Bundle bundle) {
        start(activity, className, bundle, 0);
    }

    private static void start(Context context, String className, Bundle bundle, int flags) {
        if (context == null || className == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        // A null bundle just leaves the intent without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; for example,
        // startActivity with an Application context sends flags 0 combined with NEW_TASK.
        intent.addFlags(context instanceof Activity ? flags : flags | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ex) {
            // Launch failures, such as a target activity that is not found, are logged by
            // exception type only and are not rethrown.
            Log.w(TAG, "start activity fail: " + ex.getClass().getSimpleName());
        }
    }

    public boolean isAppOpened() {
        return mIsAppOpened;
    }

    public void setAppOpened(boolean isAppOpened) {
        mIsAppOpened = isAppOpened;
    }

    public boolean isPushOpened() {
        return mIsPushOpened;
    }

    public void setIsPushOpened(boolean isPushOpened) {
        mIsPushOpened = isPushOpened;
    }

    /**
     * Whether WebView runs in its own process (system setting).
     */
    public boolean isMultiProcessOpened(Context context) {
        // Reads the Settings.Global value webview_multiprocess, which defaults to 0 (single
        // process) when unset.
        return context != null
            && Settings.Global.getInt(context.getContentResolver(), "webview_multiprocess", 0) != 0;
    }

    public boolean isSingleProcessMode(Context context) {
        return context != null && !isMultiProcessOpened(context);
    }

    public boolean isSingleProcess(Context context) {
        return isSingleProcessMode(context);
    }

    /**
     * Processes are killed only once the app has been opened.
     */
    public boolean shouldKillProcesses() {
        // Returns the flag set by setAppOpened, with no other condition.
        return mIsAppOpened;
    }
}
