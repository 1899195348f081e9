/*
 * Builds and shows toasts with a chosen text, duration or position. The most recent toast is kept
 * in the shared sToast so that each show call can cancel the previous one first. Calls on the main
 * thread build and show the toast directly. Calls from other threads post a message to
 * sToastHandler, which runs on the main looper and rebuilds the toast there from msg.obj; for
 * custom positions it also reads the static gravity, offset and duration fields written just
 * before posting. Most toasts come from makeDisplayText using getContext(), which prefers a
 * context passed to setContext and otherwise uses the app context from SdkConfigHolder. A fixed
 * duration is produced by showing the toast again every 3000 ms while a delayed CANCEL message is
 * pending, until that message runs and cancels it.
 */
package com.huawei.iotplatform.appcommon.ui.utils;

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

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.ui.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Toast弹窗工具类
 *
 */
public class ToastUtil extends Toast
{

    /**
     * Log tag, also used by the handler's error logging.
     */
    static final String TAG = ToastUtil.class.getSimpleName();

    /**
     * Position and duration for a custom-location toast requested off the main thread. They are
     * written before the message is posted and read when the handler runs, so a later off-thread
     * request can overwrite them first.
     */
    static int sGravity;

    static int sOffsetX;

    static int sOffsetY;

    static int sDuration;

    /**
     * Volatile because it is read and replaced from caller threads, from the main-thread handler
     * and from the Timer threads started by showCustomToast(int, String).
     */
    static volatile Toast sToast;

    /**
     * Guards only the two showSingletonShortToast overloads; other methods touch sToast without
     * it.
     */
    private static final Object LOCK = new Object();

    /**
     * Set only through setContext, which ignores null; while it is null, getContext falls back to
     * the app context.
     */
    private static Context sContext = null;

    /**
     * 主线程Handler，处理showToast异步调用
     */
    private static Handler sToastHandler = new Handler(Looper.getMainLooper())
    {
        // Dispatches on msg.what: the two fixed-duration ids drive the show/cancel loop, the
        // custom-location id rebuilds a positioned toast, and every other id goes to
        // dealWithMessage.
        @Override
        public void handleMessage(Message msg)
        {
            if (msg == null)
            {
                Log.error(true, TAG, "msg == null");
                return;
            }
            super.handleMessage(msg);

            int what = msg.what;

            // Ends a fixed-duration toast: the toast is cancelled and cleared, and any queued SHOW
            // is removed so that the repeat loop stops.
            if (what == MSG_FIXED_DURATION_TOAST_CANCEL)
            {
                if (sToast != null)
                {
                    sToast.cancel();
                    sToast = null;
                }

                if (hasMessages(MSG_FIXED_DURATION_TOAST_SHOW))
                {
                    removeMessages(MSG_FIXED_DURATION_TOAST_SHOW);
                }
            }
            else if (what == MSG_FIXED_DURATION_TOAST_SHOW)
            {
                if (sToast != null)
                {
                    sToast.show();
                }

                // Keeps re-showing every 3000 ms while the CANCEL is still pending. Example: with
                // a duration of 7000, SHOW runs at 0, 3000 and 6000; CANCEL at 7000 cancels the
                // toast and removes the SHOW queued for 9000.
                if (hasMessages(MSG_FIXED_DURATION_TOAST_CANCEL))
                {
                    sendEmptyMessageDelayed(MSG_FIXED_DURATION_TOAST_SHOW, MSG_TOAST_SHOW_PERIOD);
                }
            }
            else if (what == MSG_SHOW_CUSTOM_LOCATION_TOAST)
            {
                // The text travels in msg.obj; anything that is not a CharSequence is dropped
                // without a toast.
                Object objectTemp = msg.obj;
                if (!(objectTemp instanceof CharSequence))
                {
                    return;
                }

                CharSequence obj = ObjectConvertUtil.convertToGenerics(objectTemp, CharSequence.class);
                if (obj == null)
                {
                    return;
                }

                Toast safeToast = ToastUtil.makeDisplayText(obj, sDuration);
                if (safeToast == null)
                {
                    return;
                }
                safeToast.setGravity(sGravity, sOffsetX, sOffsetY);
                ToastUtil.setToast(safeToast);
                // sToast was just set to safeToast, so this shows the toast built above.
                sToast.show();
            }
            else
            {
                dealWithMessage(msg, what);
            }
        }
    };

    /**
     * The two loop ids are small values and the show-request ids are 0x0FF0 to 0x0FF5, so all of
     * them can share one handler without clashing.
     */
    private static final int MSG_FIXED_DURATION_TOAST_CANCEL = 1;

    private static final int MSG_FIXED_DURATION_TOAST_SHOW = 2;

    private static final int MSG_SHOW_LONG_TOAST = 0x0FF0;

    private static final int MSG_SHOW_SHORT_TOAST = 0x0FF1;

    private static final int MSG_SHOW_SINGLETON_SHORT_TOAST = 0x0FF2;

    private static final int MSG_SHOW_FIX_DURATION_TOAST = 0x0FF3;

    private static final int MSG_SHOW_CENTER_TOAST = 0x0FF4;

    private static final int MSG_SHOW_CUSTOM_LOCATION_TOAST = 0x0FF5;

    /**
     * Delay in milliseconds between repeated shows of a fixed-duration toast.
     */
    private static final int MSG_TOAST_SHOW_PERIOD = 3000;

    /**
     * A full package:type/name resource string, so getIdentifier is called with null type and
     * package; it returns 0 when the style does not exist.
     */
    private static final String TOAST_THEME = "androidhwext:style/Theme.Emui.Toast";

    private static final int CHILD_INDEX = 0;

    private static final int NO_DELAY = 0;

    /**
     * Divisor of the display height: the toast sits one fifth of the height above the bottom, e.g.
     * 2340 / 5 = 468 px.
     */
    private static final int OFFSET_ONE_FIVE = 5;

    /**
     * Divisor of the display height for the bottom toast, e.g. 2400 / 10 = 240 px.
     */
    private static final int OFFSET_ONE_TENTH = 10;

    private static final int OFFSET_ORIGIN = 0;

    /**
     * Used as the zero horizontal offset for bottom-aligned toasts.
     */
    private static final int DEFAULT_INVALID = 0;

    /**
     * Only forwards the context to Toast; all helpers in this class are static.
     */
    public ToastUtil(Context context) {
        super(context);
    }

    /**
     * A thread without a looper has a null myLooper, so it counts as off the main thread and its
     * requests go through the handler.
     */
    private static boolean checkMainThread()
    {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Prefers the context from setContext; may return null when neither that nor the app context
     * is set.
     */
    private static Context getContext()
    {
        if (sContext == null)
        {
            return SdkConfigHolder.getAppContext();
        }
        else
        {
            return sContext;
        }
    }

    /**
     * Returns true only when the context is an Activity that is finishing or destroyed; any other
     * context gives false. Callers treat true as "do not show".
     */
    private static boolean isActivityRunning(Context context)
    {
        if (context instanceof Activity)
        {
            Activity activity = (Activity)context;
            if ((activity.isFinishing() || activity.isDestroyed()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * <p>
     * 创建Toast弹窗
     * </p>
     *
     * @param displayText 弹窗文本
     * @param duration Toast显示时间
     */
    public static Toast makeDisplayText(CharSequence displayText, int duration)
    {
        // Returns null when there is no context or isActivityRunning reports true. Otherwise the
        // context is wrapped in the toast theme and the standard text toast is created.
        Context context = getContext();
        if (context == null || isActivityRunning(context))
        {
            return null;
        }
        int toastStyleIdentifier =
            context.getResources().getIdentifier(TOAST_THEME, null, null);

        // Id of the framework "message" view, which the standard text toast layout uses for its
        // TextView.
        int messageId = Resources.getSystem().getIdentifier("message", "id", "android");

        Context currentContext =
            new ContextThemeWrapper(context, toastStyleIdentifier);

        // 生成Toast提示信息
        Toast toast = Toast.makeText(currentContext, displayText, duration);

        // getView can be null, in which case the text alignment is left unchanged.
        if (toast.getView() != null && toast.getView().findViewById(messageId) != null)
        {
            TextView toastTxtMessage = (TextView)toast.getView().findViewById(messageId);
            toastTxtMessage.setGravity(Gravity.START);
        }
        return toast;
    }

    /**
     *
     * <p>
     * 使用自定义布局创建Toast弹窗
     * </p>
     *
     * @param displayText 弹窗文本
     * @param duration Toast显示时间
     */
    private static Toast makeDisplayTextNew(CharSequence displayText, int duration)
    {
        // Builds the toast from the layout toast_new instead of the standard text toast. Returns
        // null without a context, and returns the toast with no view when no LayoutInflater is
        // available.
        if (getContext()  == null)
        {
            return null;
        }

        Toast toast = new Toast(getContext());
        Object layoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater inflater = null;
        if (layoutInflater instanceof LayoutInflater)
        {
            inflater = (LayoutInflater)layoutInflater;
        }

        if (inflater == null)
        {
            return toast;
        }

        View view = inflater.inflate(R.layout.toast_new, null);
        TextView textViewTemp = view.findViewById(R.id.message);
        textViewTemp.setText(displayText);
        toast.setView(view);

        toast.setDuration(duration);
        return toast;
    }

    /**
     * Cancels and clears the current toast, and removes a pending fixed-duration CANCEL. A SHOW
     * that is already queued still runs once, but it finds sToast null and no CANCEL pending, so
     * it neither shows nor reschedules.
     */
    public static void cancelToast()
    {
        if (sToast != null)
        {
            sToast.cancel();
            sToast = null;
        }
        if (sToastHandler.hasMessages(MSG_FIXED_DURATION_TOAST_CANCEL))
        {
            sToastHandler.removeMessages(MSG_FIXED_DURATION_TOAST_CANCEL);
        }
    }

    public static void setContext(Context context)
    {
        if (context != null)
        {
            ToastUtil.sContext = context;
        }
    }

    /**
     * Stores the toast, including null, as the one later cancel calls act on.
     */
    public static void setToast(Toast safeToast)
    {
        sToast = safeToast;
    }

    /**
     * 根据鸿蒙检测设置toast的显示位置
     *
     */
    private static void setToastLocation(Context appContext, Toast toast)
    {
        // Changes nothing unless one of the two platform checks is true; then the toast is placed
        // at the bottom, one fifth of the display height up.
        boolean isVersionHarmony = RefSystemProperties.isVersionHarmony();
        boolean isHonorDevice = SdkConfigHolder.isHonorDevice();
        Log.info(true,
            TAG,
            "setToastLocation isHarmony = ",
            isVersionHarmony,
            " isHonor = ",
            isHonorDevice);
        if (!isVersionHarmony && !isHonorDevice)
        {
            return;
        }
        WindowManager wm = null;
        Object windowManager = appContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager instanceof WindowManager)
        {
            wm = (WindowManager)windowManager;
        }
        Point point = new Point();
        if (wm == null || wm.getDefaultDisplay() == null)
        {
            return;
        }
        wm.getDefaultDisplay().getSize(point);
        toast.setGravity(Gravity.BOTTOM, OFFSET_ORIGIN, point.y / OFFSET_ONE_FIVE);
    }

    /**
     * Shows the text immediately from a Timer thread, and a second Timer cancels the toast after
     * duration milliseconds and stops the first timer. If makeDisplayText returns null, both tasks
     * find sToast null and do nothing.
     */
    public static void showCustomToast(final int duration, final String msg)
    {
        cancelToast();
        sToast = ToastUtil.makeDisplayText(msg, Toast.LENGTH_LONG);
        final Timer t = new Timer();
        t.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                if (sToast != null)
                {
                    sToast.show();
                }
            }
        }, NO_DELAY);

        new Timer().schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                if (sToast != null)
                {
                    sToast.cancel();

                }

                t.cancel();

            }
        }, duration);
    }

    public static void showLongToast(int textId)
    {
        showLongToast(SdkConfigHolder.getString(textId));
    }

    /**
     * appContext is used only for the null and finishing checks and for the window size; the toast
     * itself is built from getContext().
     */
    public static void showLongToastInBottom(Context appContext, CharSequence displayText)
    {
        if ((appContext == null) || (isActivityRunning(appContext)))
        {
            return;
        }

        cancelToast();

        if (checkMainThread())
        {
            Toast toast = ToastUtil.makeDisplayText(displayText, Toast.LENGTH_LONG);
            if (toast == null)
            {
                return;
            }

            WindowManager wm = null;
            Object windowManager = appContext.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager instanceof WindowManager)
            {
                wm = (WindowManager)windowManager;
            }
            Point point = new Point();
            if (wm != null && wm.getDefaultDisplay() != null)
            {
                wm.getDefaultDisplay().getSize(point);
                // Places the toast one tenth of the display height above the bottom. The
                // off-thread path below posts a plain long toast, so this offset applies only on
                // the main thread.
                toast.setGravity(Gravity.BOTTOM, 0, point.y / OFFSET_ONE_TENTH);
            }
            ToastUtil.setToast(toast);
            toast.show();
        }
        else
        {
            Message message = sToastHandler.obtainMessage(MSG_SHOW_LONG_TOAST);
            message.obj = displayText;
            message.sendToTarget();
        }
    }

    /**
     * Resolves the text with the given context's resources, then shows it through the CharSequence
     * overload.
     */
    public static void showMiddleShortToast(Context context, int id)
    {
        if (context == null)
        {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null)
        {
            return;
        }
        CharSequence charSequence = resources.getText(id);
        showMiddleShortToast(context, charSequence);
    }

    /**
     * The text comes from SdkConfigHolder, and the context for the checks comes from getContext().
     */
    public static void showShortToast(int textId)
    {
        Context context = getContext();
        if (context == null)
        {
            return;
        }

        showShortToast(context, SdkConfigHolder.getString(textId));
    }

    public static void showShortToastNew(int textId)
    {
        Context context = getContext();
        if (context == null)
        {
            return;
        }

        showShortToastNew(context, SdkConfigHolder.getString(textId));
    }


    /**
     * Runs under LOCK. The previous toast is cancelled directly rather than through cancelToast,
     * so messages already queued on the handler stay in place.
     */
    public static void showSingletonShortToast(Context context, int resId)
    {
        synchronized (LOCK)
        {
            // 上下文为空或退出时不显示
            if ((context == null) || (isActivityRunning(context)))
            {
                return;
            }
            String message = context.getString(resId);

            if (sToast != null)
            {
                sToast.cancel();
            }
            if (checkMainThread())
            {
                sToast = ToastUtil.makeDisplayText(message, Toast.LENGTH_SHORT);
                if (sToast != null)
                {
                    sToast.show();
                }
            }
            else
            {
                Message msgStr = sToastHandler.obtainMessage(MSG_SHOW_SINGLETON_SHORT_TOAST);
                msgStr.obj = message;
                msgStr.sendToTarget();

            }
        }
    }

    /**
     * On the main thread the toast is stored, a SHOW is sent at once and a CANCEL after duration
     * milliseconds, which starts the repeat loop in the handler. Off the main thread the text and
     * the duration (in arg1) are posted instead.
     */
    public static void showToastWithFixedDuration(Context context, String displayText, int duration)
    {
        // 上下文为空或退出时不显示
        if ((context == null) || (isActivityRunning(context)))
        {
            return;
        }
        cancelToast();

        if (checkMainThread())
        {
            ToastUtil.setToast(ToastUtil.makeDisplayText(displayText, Toast.LENGTH_LONG));
            sToastHandler.sendEmptyMessage(MSG_FIXED_DURATION_TOAST_SHOW);
            sToastHandler.sendEmptyMessageDelayed(MSG_FIXED_DURATION_TOAST_CANCEL, duration);

        }
        else
        {
            Message message = sToastHandler.obtainMessage(MSG_SHOW_FIX_DURATION_TOAST);
            message.obj = displayText;
            message.arg1 = duration;
            message.sendToTarget();
        }
    }

    /**
     * Off the main thread the position and duration are placed in static fields, because the
     * message carries only the text.
     */
    public static void showCustomToast(CharSequence displayText, int gravity, int x, int y, int duration)
    {
        cancelToast();

        // 判断为主线程
        if (checkMainThread())
        {
            Toast toast = ToastUtil.makeDisplayText(displayText, duration);
            if (toast == null)
            {
                return;
            }
            toast.setGravity(gravity, x, y);
            ToastUtil.setToast(toast);
            toast.show();
        }
        else
        {
            sGravity = gravity;
            sOffsetX = x;
            sOffsetY = y;
            sDuration = duration;
            Message message = sToastHandler.obtainMessage(MSG_SHOW_CUSTOM_LOCATION_TOAST);
            message.obj = displayText;
            message.sendToTarget();
        }
    }

    /**
     *
     * <h1>展示长时间toast</h1>
     * 通过上下文和id展示toast，主要是用于一些静态的方法中，避免api低的环境中报错时 id对应的资源获取的上下文为全局上下文，此种情况应为 传入acitivty作为上下文即可
     *
     * @param context 上下文
     * @param id 文本id
     */
    public static void showLongToast(Context context, int id)
    {
        // Only the text is resolved from the given context; the toast itself is built from
        // getContext() by the CharSequence overload.
        if (context == null)
        {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null)
        {
            return;
        }
        CharSequence charSequence = resources.getText(id);
        showLongToast(charSequence);
    }

    public static void showLongToast(CharSequence displayText)
    {
        cancelToast();

        // 判断为主线程
        if (checkMainThread())
        {
            Toast toast = ToastUtil.makeDisplayText(displayText, Toast.LENGTH_LONG);
            // The result is stored before the null check, so a failed build also clears sToast.
            ToastUtil.setToast(toast);
            if (toast != null)
            {
                toast.show();
            }

        }
        else
        {
            Message message = sToastHandler.obtainMessage(MSG_SHOW_LONG_TOAST);
            message.obj = displayText;
            message.sendToTarget();
        }
    }

    /**
     * The text is left-aligned through the first child of the toast's LinearLayout view. When the
     * view is not a LinearLayout, including when it is null, the method returns without showing
     * anything.
     */
    public static void showMiddleShortToast(Context appContext, CharSequence displayText)
    {
        // 上下文为空或退出时不显示
        if ((appContext == null) || (isActivityRunning(appContext)))
        {
            return;
        }
        cancelToast();
        if (checkMainThread())
        {
            Toast toast = ToastUtil.makeDisplayText(displayText, Toast.LENGTH_SHORT);
            if (toast == null)
            {
                return;
            }

            if (toast.getView() instanceof LinearLayout)
            {
                View child = ((LinearLayout)toast.getView()).getChildAt(CHILD_INDEX);
                if (child instanceof TextView)
                {
                    ((TextView)child).setGravity(Gravity.START);
                }
            }
            else
            {
                return;
            }
            ToastUtil.setToast(toast);
            toast.show();
        }
        else
        {
            // Off the main thread a plain short toast is posted, without the left alignment
            // applied here.
            Message message = sToastHandler.obtainMessage(MSG_SHOW_SHORT_TOAST);
            message.obj = displayText;
            message.sendToTarget();
        }
    }

    /**
     *
     * <h1>展示短时间toast</h1>
     * 通过上下文和id展示toast，主要是用于一些静态的方法中，避免api低的环境中报错时 id对应的资源获取的上下文为全局上下文，此种情况应为 传入acitivty作为上下文即可
     *
     * @param context 上下文
     * @param id 文本id
     */
    public static void showShortToast(Context context, int id)
    {
        if (context == null)
        {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null)
        {
            return;
        }
        CharSequence charSequence = resources.getText(id);
        showShortToast(context, charSequence);
    }

    public static void showShortToast(Context appContext, CharSequence displayText)
    {
        // 上下文为空或退出时不显示
        if ((appContext == null) || (isActivityRunning(appContext)))
        {
            return;
        }
        cancelToast();

        if (checkMainThread())
        {
            Toast toast = ToastUtil.makeDisplayText(displayText, Toast.LENGTH_SHORT);
            // As in showLongToast, a null result also clears sToast.
            ToastUtil.setToast(toast);
            if (toast == null)
            {
                return;
            }
            toast.show();
        }
        else
        {
            Message message = sToastHandler.obtainMessage(MSG_SHOW_SHORT_TOAST);
            message.obj = displayText;
            message.sendToTarget();
        }
    }

    public static void showShortToastNew(CharSequence displayText)
    {
        Context appContext = getContext();
        // Only this overload rejects null or empty text, using TextUtils.isEmpty.
        if (appContext == null || TextUtils.isEmpty(displayText))
        {
            return;
        }
        showShortToastNew(appContext, displayText);
    }

    /**
     * 显示短toast
     */
    public static void showShortToastNew(Context appContext, CharSequence displayText)
    {
        // 上下文为空或退出时不显示
        if ((appContext == null) || (isActivityRunning(appContext)))
        {
            return;
        }
        cancelToast();

        if (checkMainThread())
        {
            // The theme id and the wrapped context come from getContext(), not from appContext.
            int emuiStyleId = getContext().getResources().getIdentifier("androidhwext:style/Theme.Emui", null, null);
            ContextThemeWrapper currentContext = new ContextThemeWrapper(getContext(), emuiStyleId);

            if (emuiStyleId >= 0)
            {
                // This toast is not stored in sToast, so cancelToast and later show calls do not
                // cancel it.
                Toast toast = Toast.makeText(currentContext, displayText, Toast.LENGTH_SHORT);
                // Bottom-aligned with a 64 dp offset converted to pixels.
                toast.setGravity(Gravity.BOTTOM,
                    DEFAULT_INVALID,
                    DensityUtilsBase.getDimensionPixelSize(R.dimen.dp_64) );
                toast.show();
            }
            else
            {
                // Fallback path: builds the custom-layout toast and stores it in sToast.
                Toast toast = ToastUtil.makeDisplayTextNew(displayText, Toast.LENGTH_SHORT);
                ToastUtil.setToast(toast);
                if (toast == null)
                {
                    return;
                }
                toast.setGravity(Gravity.BOTTOM,
                    DEFAULT_INVALID,
                    DensityUtilsBase.getDimensionPixelSize(R.dimen.dp_64) );
                // Runs after the 64 dp placement, so when its platform checks pass it moves the
                // toast to one fifth of the display height above the bottom.
                setToastLocation(appContext, toast);
                toast.show();
            }
        }
        else
        {
            Message message = sToastHandler.obtainMessage(MSG_SHOW_SHORT_TOAST);
            message.obj = displayText;
            message.sendToTarget();
        }
    }


    /**
     * Same flow as the resource-id overload, but with the text given directly.
     */
    public static void showSingletonShortToast(Context appContext, String displayText)
    {
        synchronized (LOCK)
        {
            // 上下文为空或退出时不显示
            if ((appContext == null) || (isActivityRunning(appContext)))
            {
                return;
            }

            if (sToast != null)
            {
                sToast.cancel();
            }
            if (checkMainThread())
            {
                sToast = ToastUtil.makeDisplayText(displayText, Toast.LENGTH_SHORT);
                if (sToast != null)
                {
                    sToast.show();
                }

            }
            else
            {
                Message msgStr = sToastHandler.obtainMessage(MSG_SHOW_SINGLETON_SHORT_TOAST);
                msgStr.obj = displayText;
                msgStr.sendToTarget();

            }
        }
    }

    /**
     * getContext() may be null, in which case the delegate returns without a toast.
     */
    public static void showShortToast(String displayText)
    {
        showShortToast(getContext(), displayText);
    }

    /**
     *
     * <h1>鸿蒙上面的toast使用</h1>
     *
     * @param appContext 上下文
     * @param id 资源id
     * @param time 显示时间
     */
    public static void toastShowForHarmonyOs(Context appContext, int id, int time)
    {
        // Builds the toast from the given context in the toast theme, using a string resource id
        // instead of text.
        if ((appContext == null) || (isActivityRunning(appContext)))
        {
            return;
        }

        int toastStyleIdentifier =
            appContext.getResources().getIdentifier(TOAST_THEME, null, null);

        int messageId = Resources.getSystem().getIdentifier("message", "id", "android");

        Context currentContext =
            new ContextThemeWrapper(appContext, toastStyleIdentifier);

        // time is passed straight through as the Toast duration, which the platform reads as
        // LENGTH_SHORT or LENGTH_LONG.
        Toast toast = Toast.makeText(currentContext, id, time);
        if (toast == null)
        {
            return;
        }

        Resources resources = appContext.getResources();

        if (toast.getView() != null && toast.getView().findViewById(messageId) != null)
        {
            TextView toastTxtMessage = (TextView)toast.getView().findViewById(messageId);
            toastTxtMessage.setGravity(Gravity.START);
        }

        if (checkMainThread())
        {
            ToastUtil.setToast(toast);
            toast.show();
        }
        else
        {
            // Off the main thread only the resolved text is posted, as a short toast, so the
            // themed toast built above and the time argument are not used on that path.
            Message message = sToastHandler.obtainMessage(MSG_SHOW_SHORT_TOAST);
            message.obj = resources.getText(id);
            message.sendToTarget();
        }
    }

    /**
     * Handles the show-request ids the main handler does not handle itself, and runs on the main
     * looper. The four text ids share one path that builds the toast from the CharSequence in
     * msg.obj; a non-CharSequence obj ends handling without a toast.
     */
    static void dealWithMessage(Message msg, int what)
    {
        if (msg == null)
        {
            Log.error(true, TAG, "msg == null");
            return;
        }
        switch (what)
        {
            case MSG_SHOW_LONG_TOAST:
            case MSG_SHOW_SHORT_TOAST:
            case MSG_SHOW_SINGLETON_SHORT_TOAST:
            case MSG_SHOW_CENTER_TOAST:

                Object object = msg.obj;
                if (!(object instanceof CharSequence))
                {
                    return;
                }

                CharSequence charSequence = ObjectConvertUtil.convertToGenerics(object, CharSequence.class);
                if (charSequence == null)
                {
                    return;
                }
                // Only the long-toast id gets LENGTH_LONG; the other three ids produce short
                // toasts.
                sToast = ToastUtil.makeDisplayText(charSequence,
                    what == MSG_SHOW_LONG_TOAST ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                if (sToast == null)
                {
                    return;
                }
                // The center id differs only in its gravity, START with zero offsets.
                if (what == MSG_SHOW_CENTER_TOAST)
                {
                    sToast.setGravity(Gravity.START, 0, 0);
                }
                sToast.show();
                break;
            // Acts only when msg.obj is an Integer, which is taken as a string resource id. The
            // same SHOW/CANCEL pair is then sent, with arg1 as the delay in milliseconds.
            case MSG_SHOW_FIX_DURATION_TOAST:
                Object objectTemp = msg.obj;
                if (objectTemp instanceof Integer)
                {
                    Integer integer = ObjectConvertUtil.convertToGenerics(objectTemp, Integer.class);
                    if (integer == null)
                    {
                        return;
                    }
                    sToast = Toast.makeText(ToastUtil.getContext(), integer, Toast.LENGTH_LONG);
                    sToastHandler.sendEmptyMessage(MSG_FIXED_DURATION_TOAST_SHOW);
                    sToastHandler.sendEmptyMessageDelayed(MSG_FIXED_DURATION_TOAST_CANCEL, msg.arg1);
                }
                else
                {
                    return;
                }
                break;
            default:
                // Any other id is only logged.
                Log.debug(TAG, "handleMessage other");
                break;
        }
    }
}
