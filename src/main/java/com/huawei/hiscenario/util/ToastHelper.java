/*
 * Shows card-styled toasts from a string resource or a plain string, replacing any toast this
 * class is already showing. Each public call posts a runnable to the UI thread through
 * HiscenarioProxy. That runnable cancels the previous toast kept in the shared static field,
 * builds a new one with makeToast, and shows it. Both makeToast variants finish in setToast, which
 * sets the duration and anchors the toast near the bottom of the default display. The offset
 * variants also shift the toast sideways on landscape pad layouts.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class ToastHelper {
    /**
     * Passed straight to Toast.setDuration, so these equal the platform's own long and short
     * duration values.
     */
    public static final int LENGTH_LONG = 1;
    public static final int LENGTH_SHORT = 0;

    /**
     * The last toast created here. It is only read and replaced inside UI-thread runnables, and it
     * is cancelled before being reassigned so a new toast does not stack on the old one.
     */
    private static Toast mToast;

    /**
     * Defaults to LENGTH_SHORT and, through the three-argument overload, gravity 0, which
     * leaves the layout's text gravity unchanged.
     */
    public static synchronized void showToast(@StringRes int strId) {
        showToast(strId, LENGTH_SHORT);
    }

    public static synchronized void showToast(@StringRes int strId, int duration) {
        showToast(strId, duration, 0);
    }

    public static synchronized void showToast(String text) {
        showToast(text, LENGTH_SHORT);
    }

    /**
     * The synchronized lock only covers posting the runnable. The cancel, create and show steps
     * run later on the UI thread, so when two calls come quickly, the second one cancels the first
     * one's toast.
     */
    public static synchronized void showToast(String text, int duration) {
        HiscenarioProxy.INSTANCE.runOnUiThread(() -> {
            cancelToastImpl();
            mToast = makeToast(text, duration);
            mToast.show();
        });
    }

    /**
     * Copies the field to a local before the null check; does nothing until a toast has been
     * shown.
     */
    private static void cancelToastImpl() {
        Toast toast = mToast;
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * A non-zero gravity only aligns the text inside its view. The toast's screen position is
     * still fixed by setToast.
     */
    public static synchronized void showToast(@StringRes int strId, int duration, int gravity) {
        HiscenarioProxy.INSTANCE.runOnUiThread(() -> {
            cancelToastImpl();
            mToast = makeToast(strId, duration, gravity);
            mToast.show();
        });
    }

    public static synchronized void showToastOffset(String text) {
        showToastOffset(text, LENGTH_SHORT);
    }

    /**
     * Applies the offset after setToast has set bottom gravity, so setToastOffset can reuse that
     * gravity and y offset.
     */
    public static synchronized void showToastOffset(String text, int duration) {
        HiscenarioProxy.INSTANCE.runOnUiThread(() -> {
            cancelToastImpl();
            mToast = makeToast(text, duration);
            setToastOffset(AppContext.getContext(), mToast);
            mToast.show();
        });
    }

    public static synchronized void showToastOffset(@StringRes int strId) {
        showToastOffset(strId, LENGTH_SHORT);
    }

    public static synchronized void showToastOffset(@StringRes int strId, int duration) {
        HiscenarioProxy.INSTANCE.runOnUiThread(() -> {
            cancelToastImpl();
            mToast = makeToast(strId, duration, 0);
            setToastOffset(AppContext.getContext(), mToast);
            mToast.show();
        });
    }

    /**
     * Gives the card in the inflated layout a shadow of size 3. The 6dp elevation is added only
     * when DeviceInfoUtils reports the device is not on Harmony.
     */
    private static void setCardView(View view) {
        HwAdvancedCardView hwAdvancedCardView = (HwAdvancedCardView) view.findViewById(R.id.cardView);
        hwAdvancedCardView.setShadowEnabled(true);
        hwAdvancedCardView.setShadowSize(3);
        if (!DeviceInfoUtils.isVersionHarmony()) {
            hwAdvancedCardView.setCardElevation(SizeUtils.dp2px(6.0f));
        }
    }

    @NonNull
    private static Toast makeToast(@StringRes int strId, int duration, int gravity) {
        // Inflates with a null parent, so the root has no parent layout params. The inflated view
        // becomes the toast's own view in setToast.
        Context context = AppContext.getContext();
        View toastView = ((LayoutInflater)
                FindBugs.cast(context.getSystemService("layout_inflater"))).inflate(R.layout.hiscenario_toast, null);
        setCardView(toastView);
        TextView textView = (HwTextView) toastView.findViewById(R.id.tv_text);
        if (gravity != 0) {
            textView.setGravity(gravity);
        }
        textView.setText(strId);
        return setToast(context, duration, toastView);
    }

    /**
     * If there is no WindowManager or default display, the toast keeps the platform default
     * gravity and offsets.
     */
    private static Toast setToast(Context context, int duration, View view) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        Object systemService = context.getSystemService("window");
        WindowManager windowManager = null;
        if (systemService instanceof WindowManager) {
            windowManager = (WindowManager) systemService;
        }
        Point point = new Point();
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            // getSize fills point with the display size in pixels. For example, a height of 2340
            // gives a y offset of 468.
            windowManager.getDefaultDisplay().getSize(point);
            // Bottom gravity, lifted by a fifth of the screen height
            toast.setGravity(80, 0, point.y / 5);
        }
        return toast;
    }

    /**
     * Works like the resource variant without the gravity option. It casts tv_text in
     * hiscenario_toast to HwTextView.
     */
    private static Toast makeToast(String textStr, int duration) {
        Context context = AppContext.getContext();
        View toastView = ((LayoutInflater)
                FindBugs.cast(context.getSystemService("layout_inflater"))).inflate(R.layout.hiscenario_toast, null);
        setCardView(toastView);
        ((HwTextView) toastView.findViewById(R.id.tv_text)).setText(textStr);
        return setToast(context, duration, toastView);
    }

    /**
     * Only acts on the "pad_land" grid model. It keeps the gravity and y offset already set and
     * moves the toast 48dp along x, converted to pixels by SizeUtils.
     */
    private static void setToastOffset(Context context, Toast toast) {
        if (!"pad_land".equals(DensityUtils.getGridModel(context))) {
            return;
        }
        toast.setGravity(toast.getGravity(), SizeUtils.dp2px(48.0f), toast.getYOffset());
    }
}
