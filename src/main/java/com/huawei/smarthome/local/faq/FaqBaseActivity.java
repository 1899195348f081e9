/*
 * Base activity for FAQ screens that fixes the creation order and cleans up on destroy. onCreate
 * uses a half-screen window when FaqApi.isNeedHalfScreen and DensityUtils2.isPadLandscape are both
 * true, and the app theme otherwise. It then sets the subclass layout, creates a main-looper
 * handler and calls initView, initListener and initData in turn. onDestroy first uses reflection
 * to clear references that InputMethodManager, GestureBoostManager and FastgrabConfigReader may
 * hold to this activity, then continues teardown. Error codes from onProgressChanged2 are shown on
 * noticeView, and starting or finishing pages plays fixed transition animations.
 */
package com.huawei.smarthome.local.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.InflateException;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import cafebabe.CardAnimationController;
import cafebabe.DensityUtils2;
import cafebabe.FaqCallback;
import cafebabe.Logger4;
import cafebabe.WeakHandler2;
import cafebabe.WindowHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public abstract class FaqBaseActivity extends BaseActivity implements FaqCallback
{
    public static final String TAG = "FaqBaseActivity";

    /**
     * Created in onCreate only after the content view is set. Its handleMessage is empty, so
     * messages posted to it have no effect.
     */
    public ActivityHandler handler;

    /**
     * Never assigned in this class. A subclass must set it, or onProgressChanged2 only logs a
     * warning.
     */
    public FaqNoticeView noticeView;

    /**
     * getMethod finds only public methods, inherited ones included. The method is made accessible
     * inside a privileged block and then invoked. Any lookup, access or invocation failure is
     * logged with just the exception class name.
     */
    public static void resetInputMethodTransition(InputMethodManager inputMethodManager)
    {
        try
        {
            Method getMethodObj = inputMethodManager.getClass().getMethod("resetInTransitionState");
            AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
            {
                @Override
                public Object run()
                {
                    getMethodObj.setAccessible(true);
                    return null;
                }
            });
            getMethodObj.invoke(inputMethodManager);
        }
        catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | PrivilegedActionException exception)
        {
            Logger4.errorWithFile(true, TAG, "dealMethod Exception:", exception.getClass().getSimpleName());
        }
    }

    /**
     * For a static field, Field.get ignores its argument, so passing clazz reads the class-level
     * instance. Its mContext is cleared only when it is the very context given. A missing class or
     * field ends in the log line below.
     */
    public static void fixFastgrabConfigReaderLeak(Context context)
    {
        try
        {
            Class clazz = Class.forName("android.rms.iaware.FastgrabConfigReader");
            final Field fastgrabConfigReaderNeed = clazz.getDeclaredField("mFastgrabConfigReader");
            makeAccessible(fastgrabConfigReaderNeed);
            Object fastgrabConfigReader = fastgrabConfigReaderNeed.get(clazz);
            final Field contextNeed = clazz.getDeclaredField("mContext");
            makeAccessible(contextNeed);
            if (fastgrabConfigReader != null && contextNeed != null)
            {
                if (context == contextNeed.get(fastgrabConfigReader))
                {
                    contextNeed.set(fastgrabConfigReader, null);
                }
            }
        }
        catch (ExceptionInInitializerError | NoSuchFieldException | PrivilegedActionException | IllegalAccessException | ClassNotFoundException exception)
        {
            Logger4.errorWithFile(true, TAG, "fixFastgrabConfigReaderLeak exception");
        }
    }

    /**
     * Same pattern as the fastgrab cleanup: reads the static sGestureBoostManager instance and
     * clears its mContext only when it is identical to the given context.
     */
    public static void fixGestureBoostManagerLeak(Context context)
    {
        try
        {
            Class clazz = Class.forName("android.gestureboost.GestureBoostManager");
            final Field manNeed = clazz.getDeclaredField("sGestureBoostManager");
            makeAccessible(manNeed);
            Object object = manNeed.get(clazz);
            final Field contextNeed = clazz.getDeclaredField("mContext");
            makeAccessible(contextNeed);
            if (contextNeed != null && object != null)
            {
                if (context == contextNeed.get(object))
                {
                    contextNeed.set(object, null);
                }
            }
        }
        catch (ExceptionInInitializerError | PrivilegedActionException | NoSuchFieldException | IllegalAccessException | ClassNotFoundException exception)
        {
            Logger4.errorWithFile(true, TAG, "fixGestureBoostManagerLeak exception");
        }
    }

    /**
     * Checks three view fields of the input method manager in order. Each view whose context is
     * this one is nulled. The first view found belonging to another context stops the loop,
     * leaving later fields untouched. A missing field throws out of the loop, so
     * resetInputMethodTransition is then skipped.
     */
    public static void fixInputMethodManagerLeak(Context context)
    {
        if (context == null)
        {
            return;
        }
        Object mgr = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager imm = null;
        if (mgr instanceof InputMethodManager)
        {
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (imm == null)
        {
            return;
        }

        try
        {
            String[] arr = { "mCurRootView", "mServedView", "mNextServedView" };
            Field f;
            for (String param : arr)
            {
                f = imm.getClass().getDeclaredField(param);
                if (f != null)
                {
                    if (!f.isAccessible())
                    {
                        makeAccessible(f);
                    }
                    Object obj_get = f.get(imm);
                    if (obj_get != null && obj_get instanceof View)
                    {
                        View v_get = (View) obj_get;
                        if (v_get.getContext() == context)
                        {
                            f.set(imm, null);
                        }
                        else
                        {
                            break;
                        }
                    }
                }
            }
            resetInputMethodTransition(imm);
        }
        catch (PrivilegedActionException | ExceptionInInitializerError | IllegalAccessException | NoSuchFieldException exception)
        {
            Logger4.errorWithFile(true, TAG, "fixInputMethodManagerLeak exception");
        }
    }

    /**
     * Each helper catches and logs its own listed reflection failures, so one failing does not
     * skip the next.
     */
    public static void fixLeaks(final Context context)
    {
        fixInputMethodManagerLeak(context);
        fixGestureBoostManagerLeak(context);
        fixFastgrabConfigReaderLeak(context);
    }

    /**
     * A null field is a no-op. setAccessible runs inside AccessController.doPrivileged, and the
     * checked PrivilegedActionException is passed on to callers, whose catch lists include it.
     */
    public static void makeAccessible(final Field field) throws PrivilegedActionException
    {
        if (field == null)
        {
            return;
        }
        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
        {
            @Override
            public Object run()
            {
                field.setAccessible(true);
                return null;
            }
        });
    }

    /**
     * Shows the error view matching the given error code.
     *
     * @param flag      caller flag, only logged
     * @param errorCode show error view according to this param
     */
    @Override
    public void onProgressChanged2(int flag, int errorCode)
    {
        if (noticeView == null)
        {
            Logger4.warn(TAG, "notice view is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "showExceptionView errorCode:", errorCode, " flag=", flag);
        // 400 shows the empty-data view, 406 the server-connection view and 405 the network view.
        // Any other code is only logged, and the notice view stays as it was.
        if (errorCode == 400)
        {
            noticeView.showErrorView(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR);
        }
        else if (errorCode == 406)
        {
            noticeView.showErrorView(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR);
        }
        else if (errorCode == 405)
        {
            noticeView.showErrorView(FaqConstants.FaqErrorCode.INTERNET_ERROR);
        }
        else
        {
            Logger4.warnWithFile(true, TAG, "errorCode:", errorCode);
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        // The exit animation is applied after super.finish, so it governs this activity's closing
        // transition.
        CardAnimationController.outToDeviceAnimation(this);
    }

    public FaqNoticeView getNoticeView()
    {
        return noticeView;
    }

    @Override
    public String getSupportRegion()
    {
        // Fixed region list, separated by vertical bars.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public boolean isResetNavigationBarColor()
    {
        return true;
    }

    /**
     * Form that takes a View; it ignores the view and delegates to onBackPressed().
     */
    public void onBackPressed(View view)
    {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        WindowHelper windowInfo = new WindowHelper();
        // The window setup or setTheme runs before super.onCreate, so it is in place before the
        // window is built.
        if (FaqApi.getInstance().isNeedHalfScreen() && DensityUtils2.isPadLandscape(this))
        {
            windowInfo.setWindowInfo(this);
        }
        else
        {
            setTheme(getApplicationInfo().theme);
        }
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(getContentLayoutId());
        }
        catch (InflateException inflateException)
        {
            Logger4.errorWithFile(true, TAG, "Error inflating class ax.webkit.WebView");
            finish();
            return;
        }
        // The hooks run in a fixed order after the layout exists: views first, then listeners,
        // then data.
        handler = new ActivityHandler(this);

        initView();

        initListener();

        initData();
    }

    @Override
    public void onDestroy()
    {
        // References are cleared before super.onDestroy continues the teardown.
        fixLeaks(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent instead of the launching
        // one.
        setIntent(intent);
    }

    @Override
    @HAInstrumented
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        // The home (up) button acts as back and still reports the click. Other items report it
        // after the superclass has handled them.
        if (item != null && item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            ViewClickInstrumentation.clickOnMenuItem(this, item);
            return true;
        }
        result = super.onOptionsItemSelected(item);
        ViewClickInstrumentation.clickOnMenuItem(this, item);
        return result;
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void setTitle(int resId)
    {
        // Resolves the resource and calls setTitle(CharSequence), so an override of that form also
        // covers titles given by id.
        setTitle(getString(resId));
    }

    @Override
    public void startActivity(Intent intent)
    {
        // The open animation applies only to launches made through this overload.
        super.startActivity(intent);
        // 页面跳转时动画
        overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
    }

    /**
     * Layout resource used as the content view.
     *
     * @return layout resource id
     */
    public abstract int getContentLayoutId();

    /**
     * Abstract hooks called from onCreate in this order once the content view is set.
     */
    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    /**
     * Handler bound to the main looper. Its reference type is this activity.
     */
    public static class ActivityHandler extends WeakHandler2<FaqBaseActivity>
    {
        public ActivityHandler(FaqBaseActivity reference)
        {
            super(reference, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(FaqBaseActivity reference, Message message)
        {
        }
    }
}
