package com.huawei.smarthome.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cafebabe.AppGlobals;
import cafebabe.HuaweiSystemUtils;
import cafebabe.JsonUtil2;
import cafebabe.Logger4;

import com.huawei.smarthome.util.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Toast show util
 *
 *
 */
public class ToastUtil extends Toast {
    public static final String TAG = "ToastUtil";
    /**
     * Only showLockedToast and showLockedToastById take this lock; the other show methods do not
     * serialise on it.
     */
    public static final Object LOCK = new Object();

    /**
     * This holds the single current toast; every show path cancels or overwrites it so that only
     * one is visible at a time. Volatile makes writes from timer threads visible to others.
     */
    public static volatile Toast toast;

    /**
     * Constructor
     *
     * @param context context
     */
    public ToastUtil(Context context) {
        super(context);
    }

    // handler, dealing with the message queue; what 1 cancels the current toast, what 2 shows it again
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Logger4.errorWithFile(true, getTag(), "msg == null");
                return;
            }
            // The base Handler.handleMessage does nothing, so the switch below carries all
            // behaviour.
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 1) {
                if (getToast() != null) {
                    getToast().cancel();
                    replaceToast(null);
                }
                // Removing the pending 2 stops the re-show loop; without this, a cancelled toast
                // would be shown again.
                if (hasMessages(2)) {
                    removeMessages(2);
                }
            } else if (what == 2) {
                if (getToast() != null) {
                    getToast().show();
                }
                if (hasMessages(1)) {
                    // Re-showing every 3 s keeps a LENGTH_LONG toast visible until the delayed 1
                    // arrives, so the total time follows the requested duration.
                    sendEmptyMessageDelayed(2, 3000L);
                }
            } else {
                ToastUtil.dispatchMessage(msg, what);
            }
        }
    };

    /**
     * Replace the toast
     *
     * @param toast Toast object
     * @return toast
     */
    public static Toast replaceToast(Toast toast) {
        ToastUtil.toast = toast;
        return toast;
    }

    /**
     * Gets the toast
     *
     * @return Toast object
     */
    public static Toast getToast() {
        return toast;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Display toast, based on message
     * @param message message
     */
    public static void dispatchMessage(Message message, int what) {
        showToastFromMessage(message, what);
    }

    /**
     * Cancel toast
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // Only a pending cancel is removed; a pending re-show (2) stays queued, but it finds a
        // null toast after this and does nothing.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    /**
     * Determine whether the showToast method is in the main thread
     *
     * @return Returns true if yes, false otherwise
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Shows the toast described by a message
     *
     * @param msg message
     */
    public static void showToastFromMessage(Message msg, int what) {
        if (msg == null) {
            Logger4.errorWithFile(true, TAG, "msg == null");
            return;
        }
        int duration;
        Toast toast;
        CharSequence content;
        // 4080 is a long toast, 4084 aligns to the start, 4085 uses the other phone layout
        switch (what) {
            case 4080:
            case 4081:
            case 4082:
            case 4084:
            case 4085:
                Object obj = msg.obj;
                // The instanceof check already rejects null and wrong types; the castTo result is
                // checked as well before use.
                if (!(obj instanceof CharSequence)) {
                    return;
                }
                content = JsonUtil2.castTo(obj, CharSequence.class);
                if (content == null) {
                    return;
                }
                // Toast display duration int
                duration = toDuration(what);
                // 4085 is fully handled there, including showing, so it returns before the generic
                // path.
                if (handleOtherPhoneMessage(what, content)) {
                    return;
                }
                // This branch posts straight back into showToastOrPost, which, now on the main
                // thread, builds and shows the toast itself.
                if (AppGlobals.isXiaomi()) {
                    showToastOrPost(AppGlobals.getAppContext(), content, duration, what);
                    break;
                }
                toast = createToast(content, duration);
                // The field is assigned even when the toast is null, so a failed create also
                // clears the previous reference.
                ToastUtil.toast = toast;
                if (toast == null) {
                    return;
                }
                if (what == 4084) {
                    toast.setGravity(Gravity.START, 0, 0);
                }
                toast.show();
                break;
            case 4083:
                Object obj2 = msg.obj;
                if (obj2 instanceof CharSequence) {
                    ToastUtil.toast = createToast((CharSequence) obj2, Toast.LENGTH_LONG);
                    handler.sendEmptyMessage(2);
                    handler.sendEmptyMessageDelayed(1, msg.arg1);
                    break;
                }
                if (!(obj2 instanceof Integer)) {
                    return;
                }
                Integer id = JsonUtil2.castTo(obj2, Integer.class);
                if (id == null) {
                    return;
                }
                // obj is treated as a string resource id here; text posted by showToastWithDelay
                // is handled above.
                ToastUtil.toast = Toast.makeText(AppGlobals.getAppContext(), id, Toast.LENGTH_LONG);
                handler.sendEmptyMessage(2);
                // arg1 is the total display time in ms; the delayed 1 ends the 2 re-show loop
                // started just above.
                handler.sendEmptyMessageDelayed(1, msg.arg1);
                break;
            default:
                break;
        }
    }

    /**
     * Judging whether the context's activity is over or not
     *
     * @param context context
     * @return true if activity has finished, otherwise false
     */
    public static boolean isActivityFinished(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed activity cannot host a toast; any non-Activity context
            // counts as not finished.
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * Handle other mobile phone message
     *
     * @param what what
     * @param content content
     * @return true it's the other phone message, otherwise false
     */
    public static boolean handleOtherPhoneMessage(int what, CharSequence content) {
        if (what == 4085) {
            // This writes the shared field directly, replacing any current toast reference.
            toast = createToastWithLayout(content, Toast.LENGTH_SHORT, R.layout.toast_other_phone);
            if (toast != null) {
                toast.show();
            }
            // true is returned for 4085 even when creating the toast failed, so the caller never
            // falls back to another style.
            return true;
        }
        return false;
    }

    /**
     * Creates a toast with the EMUI toast theme
     *
     * @param content Content
     * @param duration duration
     * @return toast
     */
    public static Toast createToast(CharSequence content, int duration) {
        if (AppGlobals.isXiaomi()) {
            return createNewStyleToast(content, duration);
        }
        Context context = AppGlobals.getAppContext();
        if (context == null || isActivityFinished(context)) {
            return null;
        }
        // The theme is looked up by name; if it is missing the id is 0 and the wrapper uses no
        // extra theme.
        int key = context.getResources().getIdentifier("androidhwext:style/Theme.Emui.Toast", null, null);
        ContextThemeWrapper contextTheme = new ContextThemeWrapper(context, key);
        int id = Resources.getSystem().getIdentifier("message", "id", "android");
        Toast toast = Toast.makeText(contextTheme, content, duration);
        // The text is start-aligned only when the default layout exposes the framework "message"
        // TextView; custom or null views are left as they are.
        if (toast.getView() != null && toast.getView().findViewById(id) != null) {
            TextView textView = (TextView) toast.getView().findViewById(id);
            textView.setGravity(Gravity.START);
        }
        return toast;
    }

    /**
     * Show new style of the toast
     *
     * @param content Content
     * @param duration Display duration
     * @return toast
     */
    public static Toast createNewStyleToast(CharSequence content, int duration) {
        return createToastWithLayout(content, duration, R.layout.toast_new);
    }

    public static Toast createToastWithLayout(CharSequence content, int duration, int layout) {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return null;
        }
        Toast toastView = new Toast(context);
        Object service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater inflater =
                service instanceof LayoutInflater ? (LayoutInflater) service : null;
        if (inflater == null) {
            // Without an inflater, a toast with no view is returned, and showing it can fail;
            // callers only check for null.
            return toastView;
        }
        View singleToastView = inflater.inflate(layout, null);
        // Every layout passed here must contain a TextView with id R.id.message, or setText
        // throws.
        TextView textView = singleToastView.findViewById(R.id.message);
        textView.setText(content);
        toastView.setView(singleToastView);
        toastView.setDuration(duration);
        return toastView;
    }

    public static int toDuration(int type) {
        // Only 4080 is long; every other message code gives a short toast.
        return type == 4080 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    /**
     * Display toast based on what
     *
     * @param context Context
     * @param content Content
     * @param duration Display duration
     * @param what what
     */
    public static void showToastOrPost(Context context, CharSequence content, int duration, int what) {
        if (context == null || isActivityFinished(context)) {
            return;
        }
        // The earlier toast is cancelled on the calling thread even when the new one is posted to
        // the handler.
        cancelToast();
        if (isMainThread()) {
            int key = AppGlobals.getAppContext().getResources().getIdentifier("androidhwext:style/Theme.Emui", null, null);
            ContextThemeWrapper themeWrapper = new ContextThemeWrapper(AppGlobals.getAppContext(), key);
            // getIdentifier returns 0 when the name is missing, which takes the custom-layout
            // branch. The themed toast is stored in the field, so cancelToast can dismiss it.
            if (key > 0) {
                Toast toastNew = Toast.makeText(themeWrapper, content, duration);
                ToastUtil.toast = toastNew;
                int topLimitSpace = AppGlobals.getDimensionPixelSize(R.dimen.dp_64);
                toastNew.setGravity(Gravity.BOTTOM, 0, topLimitSpace);
                toastNew.show();
            } else {
                Toast singleToastView = createNewStyleToast(content, duration);
                ToastUtil.toast = singleToastView;
                if (singleToastView == null) {
                    return;
                }
                int topLimitSpace = AppGlobals.getDimensionPixelSize(R.dimen.dp_64);
                singleToastView.setGravity(Gravity.BOTTOM, 0, topLimitSpace);
                setToastLocation(context, singleToastView);
                singleToastView.show();
            }
        } else {
            // Off the main thread, the same what code is re-posted so the toast is built on the
            // main looper.
            Message obtainMessage = handler.obtainMessage(what);
            obtainMessage.obj = content;
            obtainMessage.sendToTarget();
        }
    }

    /**
     * set toast location
     * @param context context
     * @param toast toast
     */
    public static void setToastLocation(Context context, Toast toast) {
        boolean isHarmony = HuaweiSystemUtils.isHarmonyOs();
        boolean isHonor = AppGlobals.isHonor();
        Logger4.infoWithFile(true, TAG, "setToastLocation isHarmony = ", isHarmony,
                " isHonor = ", isHonor);
        // Repositioning applies only on HarmonyOS or Honor devices; on others the gravity the
        // caller set is kept.
        if (!isHarmony && !isHonor) {
            return;
        }
        Object service = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = service instanceof WindowManager ? (WindowManager) service : null;
        Point size = new Point();
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            windowManager.getDefaultDisplay().getSize(size);
            // The toast is offset by a fifth of the usable height, for example 2208 / 5 = 441 px
            // above the bottom.
            int topLimit = size.y / 5;
            toast.setGravity(Gravity.BOTTOM, 0, topLimit);
        }
    }

    /**
     * Show a long toast for the given duration
     * @param duration Display duration
     * @param content Content
     */
    public static void showTimedToast(int duration, String content) {
        cancelToast();
        // The toast is created on the calling thread, but shown and cancelled from Timer threads,
        // not from the main looper.
        toast = createToast(content, Toast.LENGTH_LONG);
        Timer showTimer = new Timer();
        showTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Toast current = getToast();
                if (current != null) {
                    current.show();
                }
            }
        }, 0);

        Timer cancelTimer = new Timer();
        cancelTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Toast current = getToast();
                if (current != null) {
                    current.cancel();
                }
                // Cancelling the show timer ends its thread; the cancel timer itself is not
                // cancelled after it runs.
                showTimer.cancel();
            }
        }, duration);
    }

    /**
     * Display short toast at the bottom of the screen
     *
     * @param content Text content
     */
    public static void showShortToastText(String content) {
        showShortToast(AppGlobals.getAppContext(), content);
    }

    /**
     * Display short toast at the bottom of the screen
     *
     * @param textResId Result id
     */
    public static void showShortToastById4ApplicationContext(int textResId) {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        showShortToast(context, AppGlobals.getString3(textResId));
    }

    /**
     * Display short toast at the bottom of the screen
     *
     * @param context context
     * @param textResId Result ID
     */
    public static void showShortToastById(Context context, int textResId) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        showShortToast(context, resources.getText(textResId));
    }

    /**
     * Show short toast at the bottom of the screen
     *
     * @param context Context
     * @param content Content
     */
    public static void showShortToast(Context context, CharSequence content) {
        if (context == null || isActivityFinished(context)) {
            return;
        }
        cancelToast();
        if (isMainThread()) {
            // The field is set before the null check, so a failed create clears the old reference.
            ToastUtil.toast = createToast(content, Toast.LENGTH_SHORT);
            if (toast != null) {
                toast.show();
            }
        } else {
            // A message built off the main thread is rebuilt by the 4081 path, so this caller's
            // context is not used there.
            Message message = handler.obtainMessage(4081);
            message.obj = content;
            message.sendToTarget();
        }
    }

    /**
     * Show short toast on the left
     *
     * @param context context
     * @param textResId Result ID
     */
    public static void showLeftAlignedToastById(Context context, int textResId) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        showLeftAlignedToast(context, resources.getText(textResId));
    }

    /**
     * Display short toast on the left
     *
     * @param context Context
     * @param content Content
     */
    public static void showLeftAlignedToast(Context context, CharSequence content) {
        if (context == null || isActivityFinished(context)) {
            return;
        }
        cancelToast();
        if (isMainThread()) {
            Toast singleToastView = createToast(content, Toast.LENGTH_SHORT);
            if (singleToastView == null) {
                return;
            }
            // The start alignment is applied only when the view's first child is the TextView;
            // createToast may already have aligned it.
            if (singleToastView.getView() instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) singleToastView.getView();
                View child = linearLayout.getChildAt(0);
                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    textView.setGravity(Gravity.START);
                }
                ToastUtil.toast = singleToastView;
                singleToastView.show();
            } else {
                ToastUtil.toast = singleToastView;
                singleToastView.show();
            }
        } else {
            // The posted 4081 is a plain short toast, so the left alignment is lost off the main
            // thread.
            Message message = handler.obtainMessage(4081);
            message.obj = content;
            message.sendToTarget();
        }
    }

    /**
     * Display a short toast under a lock
     *
     * @param context Context
     * @param textResId Result ID
     */
    public static void showLockedToastById(Context context, int textResId) {
        synchronized (LOCK) {
            if (context == null || isActivityFinished(context)) {
                return;
            }
            String text = context.getString(textResId);
            // Unlike cancelToast, this does not clear the field or the pending handler messages.
            if (toast != null) {
                toast.cancel();
            }
            if (isMainThread()) {
                ToastUtil.toast = createToast(text, Toast.LENGTH_SHORT);
                if (toast != null) {
                    toast.show();
                }
            } else {
                Message message = handler.obtainMessage(4082);
                message.obj = text;
                message.sendToTarget();
            }
        }
    }

    /**
     * Display a short toast under a lock
     *
     * @param context Context
     * @param text Text
     */
    public static void showLockedToast(Context context, String text) {
        synchronized (LOCK) {
            if (context == null || isActivityFinished(context)) {
                return;
            }
            if (toast != null) {
                toast.cancel();
            }
            if (isMainThread()) {
                ToastUtil.toast = createToast(text, Toast.LENGTH_SHORT);
                if (toast != null) {
                    toast.show();
                }
            } else {
                Message message = handler.obtainMessage(4082);
                message.obj = text;
                message.sendToTarget();
            }
        }
    }

    /**
     * duration millisecond display toast
     *
     * @param context Context
     * @param text Text
     * @param duration duration
     */
    public static void showToastWithDelay(Context context, String text, int duration) {
        if (context == null || isActivityFinished(context)) {
            return;
        }
        cancelToast();
        if (isMainThread()) {
            // The show and cancel messages run this toast; the duration comes only from the
            // delayed 1, not from LENGTH_LONG.
            setToast(createToast(text, Toast.LENGTH_LONG));
            handler.sendEmptyMessage(2);
            handler.sendEmptyMessageDelayed(1, duration);
        } else {
            // Off the main thread, the text is posted as 4083 and shown by its handler.
            Message msg = handler.obtainMessage(4083);
            msg.obj = text;
            msg.arg1 = duration;
            msg.sendToTarget();
        }
    }

    /**
     * Set toast
     *
     * @param toast toast
     */
    public static void setToast(Toast toast) {
        ToastUtil.toast = toast;
    }

    /**
     * Display the bottom of the short toast
     *
     * @param context Context
     * @param content message
     */
    public static void showBottomToast(Context context, CharSequence content) {
        if (context == null || isActivityFinished(context)) {
            return;
        }
        cancelToast();
        if (isMainThread()) {
            int key = AppGlobals.getAppContext().getResources().getIdentifier("androidhwext:style/Theme.Emui", null, null);
            ContextThemeWrapper themeWrapper = new ContextThemeWrapper(AppGlobals.getAppContext(), key);
            // As in showToastOrPost, a missing theme gives 0 and takes the custom-layout branch;
            // the themed toast is tracked in the field.
            if (key > 0) {
                Toast toast = Toast.makeText(themeWrapper, content, Toast.LENGTH_SHORT);
                setToast(toast);
                int topLimitSpace = AppGlobals.getDimensionPixelSize(R.dimen.dp_64);
                toast.setGravity(Gravity.BOTTOM, 0, topLimitSpace);
                toast.show();
            } else {
                Toast singleToastView = createNewStyleToast(content, Toast.LENGTH_SHORT);
                setToast(singleToastView);
                if (singleToastView == null) {
                    return;
                }
                int topLimitSpace = AppGlobals.getDimensionPixelSize(R.dimen.dp_64);
                singleToastView.setGravity(Gravity.BOTTOM, 0, topLimitSpace);
                setToastLocation(context, singleToastView);
                singleToastView.show();
            }
        } else {
            // Off the main thread, 4081 gives a default toast without the bottom offset.
            Message message = handler.obtainMessage(4081);
            message.obj = content;
            message.sendToTarget();
        }
    }

    /**
     * Display the bottom toast with the application context, if the text is not empty
     *
     * @param content message
     */
    public static void showBottomToastText(CharSequence content) {
        Context context = AppGlobals.getAppContext();
        // Empty or null text is dropped here, while showBottomToast itself accepts it.
        if (context != null && !TextUtils.isEmpty(content)) {
            showBottomToast(context, content);
        }
    }

    /**
     * Display a short toast with the other phone layout at the bottom of the screen
     *
     * @param content message
     */
    public static void showOtherPhoneToast(CharSequence content) {
        Context context = AppGlobals.getAppContext();
        if (context == null || isActivityFinished(context)) {
            return;
        }
        cancelToast();
        if (isMainThread()) {
            Toast singleToastView = createToastWithLayout(content, Toast.LENGTH_SHORT, R.layout.toast_other_phone);
            setToast(singleToastView);
            if (singleToastView == null) {
                return;
            }
            int topLimitSpace = AppGlobals.getDimensionPixelSize(R.dimen.dp_64);
            singleToastView.setGravity(Gravity.BOTTOM, 0, topLimitSpace);
            setToastLocation(context, singleToastView);
            singleToastView.show();
        } else {
            Message message = handler.obtainMessage(4085);
            message.obj = content;
            message.sendToTarget();
        }
    }

    /**
     * Display short toast at the bottom of the screen
     *
     * @param textResId Result ID
     */
    public static void showBottomToastById(int textResId) {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        showBottomToast(context, AppGlobals.getString3(textResId));
    }

    /**
     * Show a long toast by text resource ID
     *
     * @param textId Text resource ID
     */
    public static void showToastById(int textId) {
        showLongToast(AppGlobals.getString3(textId));
    }

    public static void showToast(Context context, CharSequence content) {
        showShortToast(context, content);
    }

    public static void showToast(Context context, int textResId) {
        showShortToastById(context, textResId);
    }

    public static void showToast(int textResId) {
        showToastById(textResId);
    }

    /**
     * Show long toast
     *
     * @param text Text to display
     */
    public static void showLongToast(CharSequence text) {
        // The cancel happens before the thread check, so the previous toast is dismissed even when
        // the new one is posted.
        cancelToast();
        if (isMainThread()) {
            if (AppGlobals.isXiaomi()) {
                showToastOrPost(AppGlobals.getAppContext(), text, Toast.LENGTH_LONG, 4080);
                return;
            }
            Toast singleToastView = createToast(text, Toast.LENGTH_LONG);
            setToast(singleToastView);
            if (singleToastView != null) {
                singleToastView.show();
            }
        } else {
            Message message = handler.obtainMessage(4080);
            message.obj = text;
            message.sendToTarget();
        }
    }

    /**
     * Show a long toast by text resource ID
     *
     * @param context Context
     * @param textId Text resource ID
     */
    public static void showToastById(Context context, int textId) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        showLongToast(resources.getText(textId));
    }

    /**
     * Toast is displayed near the bottom of the screen
     *
     */
    public static void showToastNearBottom(Context context, CharSequence text) {
        if (context == null || isActivityFinished(context)) {
            return;
        }
        cancelToast();
        if (isMainThread()) {
            Toast singleToastView = createToast(text, Toast.LENGTH_LONG);
            if (singleToastView == null) {
                return;
            }

            Object service = context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager windowManager
                    = service instanceof WindowManager ? (WindowManager) service : null;
            Point size = new Point();
            if (windowManager != null && windowManager.getDefaultDisplay() != null) {
                windowManager.getDefaultDisplay().getSize(size);
                // The offset is a tenth of the usable height, for example 2208 / 10 = 220 px above
                // the bottom.
                int topLimit = size.y / 10;
                singleToastView.setGravity(Gravity.BOTTOM, 0, topLimit);
            }

            setToast(singleToastView);
            singleToastView.show();
        } else {
            // Off the main thread, a plain long toast is posted, without the near-bottom offset.
            Message message = handler.obtainMessage(4080);
            message.obj = text;
            message.sendToTarget();
        }
    }

    /**
     * Display a toast with start-aligned text
     *
     * @param context context
     * @param textResId text resource Id
     * @param duration  Toast duration
     */
    public static void showGravityToast(Context context, int textResId, int duration) {
        if (context == null || isActivityFinished(context)) {
            return;
        }
        if (!isMainThread()) {
            Message msg = handler.obtainMessage(4081);
            msg.obj = context.getResources().getText(textResId);
            msg.sendToTarget();
            return;
        }

        int key = context.getResources().getIdentifier("androidhwext:style/Theme.Emui.Toast", null, null);
        ContextThemeWrapper contextTheme = new ContextThemeWrapper(context, key);
        int id = Resources.getSystem().getIdentifier("message", "id", "android");
        // The toast is built only on the main thread; other threads re-post the text above.
        Toast toast = Toast.makeText(contextTheme, textResId, duration);
        // makeText does not return null, so this check is only defensive.
        if (toast == null) {
            return;
        }

        if (toast.getView() != null && toast.getView().findViewById(id) != null) {
            TextView textView = (TextView) toast.getView().findViewById(id);
            textView.setGravity(Gravity.START);
        }
        setToast(toast);
        toast.show();
    }

    public static void showShortToastById(int textResId) {
        showShortToastById4ApplicationContext(textResId);
    }

    public static void showShortToast(Context context, int textResId) {
        showShortToastById(context, textResId);
    }

    public static void showToast(Context context, int textResId, int duration) {
        if (context != null) {
            showToastOrPost(context, context.getText(textResId), duration, duration == Toast.LENGTH_LONG ? 4080 : 4081);
        }
    }

    public static void showBottomToastWithAppContext(String content) {
        showBottomToastText(content);
    }

    /**
     * Show long toast of a string resource
     *
     * @param textResId Result id
     */
    public static void showLongToast(int textResId) {
        showLongToast(AppGlobals.getString3(textResId));
    }

    /**
     * Short toast of the text, shown with the application context.
     */
    public static void showToast(CharSequence content) {
        showShortToast(AppGlobals.getAppContext(), content);
    }
}
