/*
 * Tracks the app's activities in a static stack, with the oldest at index 0 and the last pushed on
 * top, and offers lookups and ways to end them. pushActivity appends, and query methods scan by
 * class name. Some pop methods call finish or finishAndRemoveTask before removing the activity;
 * popActivityFromLocalStacks and popCurrentActivity only remove it. popCurrentActivity also keeps
 * a weak reference in recycledActivities, and finalPopActivity later finishes those still alive.
 * Every change to the activity stack takes the static lock.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * Activity Task util.
 *
 */
public class ActivityTaskUtil
{
    /**
     * 日志TAG
     */
    public static final String logTag = ActivityTaskUtil.class.getSimpleName();

    public static volatile ActivityTaskUtil instance = null;

    public static final Object lock = new Object();

    /**
     * Stays null until pushActivity or isActivityStackEmpty creates it; each caller checks for
     * null first.
     */
    public static Stack<Activity> activityStack = null;

    /**
     * An instance field, so it is shared only through the singleton.
     */
    public boolean appOpened = false;

    /**
     * Weak references let recycled activities be garbage-collected; entries stay in the list after
     * collection and are skipped by finalPopActivity.
     */
    public static List<WeakReference<Activity>> recycledActivities = new ArrayList<>();

    /**
     * Returns a new stack copied in the same bottom-to-top order, so callers can change it without
     * touching the shared one; with no activities it returns an empty stack, not null.
     */
    public static Stack<Activity> getActivityStack()
    {
        Stack<Activity> temp = new Stack<>();
        if (activityStack == null || activityStack.isEmpty()) {
            return temp;
        }
        for (Activity activity : activityStack) {
            temp.push(activity);
        }
        return temp;
    }

    /**
     * 单例对象
     *
     * @return 单例对象
     */
    public static ActivityTaskUtil getInstance()
    {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ActivityTaskUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取栈顶的activity
     *
     * @return 栈顶的activity
     */
    public Activity currentActivity()
    {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        Activity activity = null;
        try {
            // lastElement is the top; the catch covers the stack emptying between the isEmpty
            // check and this read.
            activity = activityStack.lastElement();
        } catch (NoSuchElementException e) {
            Log.error(true, logTag, "currentActivity NoSuchElementException");
        }
        return activity;
    }

    /**
     * 检查stack中是否包含activityName的Activity
     *
     * @param name String activity完整类名
     * @return true or false
     */
    public boolean isStackContainActivity(String name)
    {
        if (activityStack == null || activityStack.isEmpty()) {
            return false;
        }
        for (Activity activity : activityStack) {
            if (activity == null) {
                continue;
            }
            // Compares full class names exactly, unlike popUtil and isExactActivityAtStackTop,
            // which match substrings.
            String activityName = activity.getClass().getName();
            if (TextUtils.equals(name, activityName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 when the stack was never created.
     */
    public int getStackActivityNum()
    {
        if (activityStack != null) {
            return activityStack.size();
        }
        return 0;
    }

    public Activity getActivityInstance(String className)
    {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        // Scans bottom to top, so when several activities share the class, the oldest is returned.
        synchronized (lock) {
            for (Activity activity : activityStack) {
                if (activity == null) {
                    Log.warn(true, logTag, "getActivityInstance activity is null");
                    continue;
                }
                String activityName = activity.getClass().getName();
                if (TextUtils.equals(className, activityName)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 判断栈中的Activity数量是否大于1
     *
     * @return boolean
     */
    public boolean isCurrentProcessAlive()
    {
        // True only with two or more activities; a single activity gives false.
        return activityStack != null && activityStack.size() > 1;
    }

    /**
     * 获取栈的第二个Activity
     *
     * @return Activity
     */
    public Activity getSecondActivity()
    {
        if (activityStack == null || activityStack.size() < 2) {
            return null;
        } else {
            // Index size-2 sits just below the top; with five activities it is index 3.
            return activityStack.get(activityStack.size() - 2);
        }
    }

    /**
     * 获取栈底的第二个Activity
     *
     * @return Activity
     */
    public Activity getStackBottomSecondActivity()
    {
        if (activityStack == null || activityStack.size() <= 1) {
            return null;
        } else {
            // Index 1 sits one above the bottom; with exactly two activities it is the same one
            // getSecondActivity returns.
            return activityStack.get(1);
        }
    }

    /**
     * 判断activity栈是否为空栈
     *
     * @return true 栈为空
     */
    public boolean isActivityStackEmpty()
    {
        // When the stack is null, this creates an empty one and reports true.
        boolean res = true;
        synchronized (lock) {
            if (activityStack == null) {
                activityStack = new Stack<>();
            } else {
                res = activityStack.empty();
            }
        }
        return res;
    }

    /**
     * push一个activity到栈
     *
     * @param activity activity
     */
    public void pushActivity(Activity activity)
    {
        synchronized (lock) {
            if (activityStack == null) {
                activityStack = new Stack<>();
            }
            // Duplicates are not checked, so pushing the same activity twice stores it twice.
            activityStack.add(activity);
        }
    }

    public void resetActivityAtTop(String className)
    {
        if (TextUtils.isEmpty(className)) {
            return;
        }
        Activity activity = null;
        synchronized (lock) {
            if (activityStack == null) {
                return;
            }
            // Every entry of the class is removed, and the last one seen (nearest the top) is
            // pushed back on top. With [A1, B, A2, C] where A1 and A2 share a class, the result is
            // [B, C, A2].
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                if (next != null && TextUtils.equals(next.getClass().getName(), className)) {
                    iterator.remove();
                    activity = next;
                    Log.debug(true, logTag, "resetActivityAtTop activity = ", next.getClass().getSimpleName());
                }
            }
            if (activity != null) {
                Log.debug(true, logTag, "resetActivityAtTop activity = ", activity.getClass().getSimpleName());
                // pushActivity takes the same lock again; Java monitors are reentrant, so this
                // does not block.
                pushActivity(activity);
            } else {
                Log.debug(true, logTag, "resetActivityAtTop activity = null");
            }
        }
    }

    public void finishAllActivity()
    {
        if (activityStack == null) {
            return;
        }
        // Repeatedly finishes and removes the top activity; the break on a null top is needed
        // because popActivity ignores null and the loop would never end.
        while (!activityStack.empty()) {
            Activity activity = currentActivity();
            if (activity == null) {
                break;
            } else {
                popActivity(activity);
            }
        }
    }

    public void popUtil(String activityPages)
    {
        if (TextUtils.isEmpty(activityPages)) {
            return;
        }
        synchronized (lock) {
            while (activityStack != null && !activityStack.isEmpty()) {
                Activity activity = activityStack.peek();
                if (activity == null) {
                    // A null on top stops the loop and is left in place.
                    break;
                }
                String activityName = activity.getClass().getName();
                // Stops at the first activity, from the top, whose full class name contains the
                // given text and keeps it; everything above is finished and popped. If none match,
                // the whole stack is cleared.
                if (activityName.contains(activityPages)) {
                    break;
                }
                activity.finish();
                activityStack.pop();
            }
        }
    }

    public void popActivity(Activity activity)
    {
        if (activity == null || activityStack == null) {
            return;
        }
        // finish runs outside the lock, and remove drops only the first matching entry, so a
        // twice-pushed activity leaves one copy behind.
        activity.finish();
        synchronized (lock) {
            if (activityStack != null) {
                activityStack.remove(activity);
            }
        }
    }

    /**
     * 结束activity并移除后台任务
     *
     * @param activity activity
     */
    public void popActivityAndRemoveTask(Activity activity)
    {
        if (activity == null || activityStack == null) {
            return;
        }

        // finishAndRemoveTask also removes the activity's task from the recent-tasks list.
        activity.finishAndRemoveTask();
        synchronized (lock) {
            if (activityStack != null) {
                activityStack.remove(activity);
            }
        }
    }

    /**
     * 只在本地栈里删除
     *
     * @param activity Activity
     */
    public void popActivityFromLocalStacks(Activity activity)
    {
        if (activity == null || activityStack == null) {
            return;
        }
        // Does not finish the activity; ending it is left to the caller.
        synchronized (lock) {
            if (activityStack != null) {
                activityStack.remove(activity);
            }
        }
    }

    /**
     * Same loop as finishAllActivity, ending each top activity with popActivity.
     */
    public void popAllActivity()
    {
        if (activityStack == null) {
            return;
        }
        while (!activityStack.empty()) {
            Activity activity = currentActivity();
            if (activity == null) {
                break;
            } else {
                popActivity(activity);
            }
        }
    }

    public void popAllActivityWithRemoveTask()
    {
        if (activityStack == null) {
            return;
        }
        // Same loop, but each activity ends through finishAndRemoveTask.
        while (!activityStack.empty()) {
            Activity activity = currentActivity();
            if (activity == null) {
                break;
            } else {
                popActivityAndRemoveTask(activity);
            }
        }
    }

    public boolean isPopSubClassActivity(Class<?> cls)
    {
        if (cls == null || activityStack == null) {
            return false;
        }
        synchronized (lock) {
            if (activityStack == null) {
                return false;
            }
            boolean isPop = false;
            Activity activity;
            // Removes every entry that is an instance of cls or of a subclass, without finishing
            // it; null entries never match because isInstance(null) is false.
            Iterator<Activity> activityIterator = activityStack.iterator();
            while (activityIterator.hasNext()) {
                activity = activityIterator.next();
                if (cls.isInstance(activity)) {
                    activityIterator.remove();
                    isPop = true;
                    Log.warn(true, logTag, "processSingleInstance pop ", activity.getClass().getSimpleName());
                }
            }
            return isPop;
        }
    }

    /**
     * 退出到某一activity(不包含该activity)
     *
     * @param clazz activity name
     */
    public void popToCurrentActivity(String clazz)
    {
        // Without this check, a missing target would let the loop below pop the whole stack; with
        // it, nothing is popped. The first exact-name match from the top stays in place.
        if (!isStackContainActivity(clazz)) {
            return;
        }
        if (activityStack == null) {
            return;
        }
        while (!activityStack.empty()) {
            Activity activity = currentActivity();
            if (activity == null) {
                break;
            } else {
                String className = activity.getClass().getName();
                if (TextUtils.equals(className, clazz)) {
                    break;
                }
                popActivity(activity);
            }
        }
    }

    public boolean isAppOpened()
    {
        return appOpened;
    }

    public void setAppOpened(boolean appOpened)
    {
        this.appOpened = appOpened;
    }

    /**
     * 判断栈顶activity的类名是否包含指定名称
     *
     * @param className activity类名
     * @return 是否包含
     */
    public boolean isExactActivityAtStackTop(String className)
    {
        if (StringUtil.isEmpty(className)) {
            return false;
        }
        if (activityStack != null && !activityStack.isEmpty()) {
            // Checks only the top activity, by substring: "Main" matches "ui.MainActivity".
            String name = activityStack.get(activityStack.size() - 1).getClass().getName();
            Log.warn(true, logTag, "isExactActivityAtStackTop name:", name);
            return name.contains(className);
        }
        return false;
    }

    /**
     * WEBVIEW是否开启了多进程
     *
     * @return boolean
     */
    public boolean isMultipleProcessOpened(Context context)
    {
        if (context == null) {
            return false;
        }
        // Reads the global setting "webview_multiprocess", defaulting to 0 when it is absent; any
        // non-zero value counts as enabled.
        int result = Settings.Global
                .getInt(context.getContentResolver(), "webview_multiprocess", 0);
        Log.warn(logTag, "isMultipleProcessOpened is ", result != 0);
        return result != 0;
    }

    /**
     * 回收activity
     *
     * @param activity activity
     */
    public void recycleActivity(Activity activity)
    {
        // Does not lock itself; popCurrentActivity calls it while holding the lock.
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        recycledActivities.add(weakReference);
    }

    /**
     * finalPop
     */
    public void finalPopActivity()
    {
        // Finishes each activity that is still referenced and not destroyed; entries stay in the
        // list, so a later call retries any that are still alive.
        for (WeakReference<Activity> item : recycledActivities) {
            if (item == null) {
                continue;
            }
            Activity activity = item.get();
            if (activity != null && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * pop Activity And Remove from Stack
     *
     * @param activity activity
     */
    public void popCurrentActivity(Activity activity)
    {
        if (activity == null || activityStack == null) {
            return;
        }
        // Removes the activity from the stack without finishing it, and queues it so
        // finalPopActivity can finish it later.
        synchronized (lock) {
            if (activityStack != null) {
                activityStack.remove(activity);
                recycleActivity(activity);
            }
        }
    }
}
