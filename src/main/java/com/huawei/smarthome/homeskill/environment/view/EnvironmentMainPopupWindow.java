/*
 * Popup menu with a related-device entry and an add-to-desktop entry. The constructor inflates the
 * layout, wires the clicks, and sizes the window from the measured entry text, the home card width
 * and the system font scale. A click on either entry goes to the registered PopupActionListener,
 * and the popup then dismisses itself. A click on the second root layout only dismisses it.
 */
package com.huawei.smarthome.homeskill.environment.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.AppLogger;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.ui.utils.FoldScreenUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;

/**
 * 家庭环境小助手顶部菜单栏弹窗
 *
 */
public class EnvironmentMainPopupWindow extends PopupWindow implements View.OnClickListener {
    public static final String TAG = EnvironmentMainPopupWindow.class.getSimpleName();
    public View relativeDeviceLayout;
    public View addToDesktopLayout;
    public PopupActionListener popupActionListener;
    public View view;

    public EnvironmentMainPopupWindow(@NonNull Context context) {
        super(context);
        // view must be assigned before resolveDisplayMetricsProblem runs, because the width
        // calculation measures a TextView inside it.
        view = LayoutInflater.from(context).inflate(R.layout.environment_main_popup_window_layout, null);
        relativeDeviceLayout = view.findViewById(R.id.relative_device_layout);
        addToDesktopLayout = view.findViewById(R.id.add_to_desktop_layout);
        relativeDeviceLayout.setOnClickListener(this);
        addToDesktopLayout.setOnClickListener(this);

        resolveDisplayMetricsProblem(context);

        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout popLayout = view.findViewById(R.id.pop_window_second_root);
        popLayout.setOnClickListener(v -> onSecondRootClick(v));
    }

    private void resolveDisplayMetricsProblem(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // 141dp is the lower bound for the width, converted to pixels with the current display
        // density.
        int relativeControlWithDipInEn = 141;
        int relativeControlWithPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            relativeControlWithDipInEn, displayMetrics));

        // 点的占位的宽度（pixel）
        int padding45dip = 55;
        // Example at density 3.0: 141dp becomes 423px and 55dp becomes 165px, so the width is the
        // largest of 423px, the text width plus 165px, and the home card width plus 8dp.
        int dotSpace = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            padding45dip, displayMetrics));
        int widthOfDot = calculatePopupWidth(context, dotSpace);

        float curSizeLen = LanguageUtil.getSystemFontScale();
        // Above a system font scale of 1.74 the computed width is dropped and the popup wraps its
        // content.
        if (curSizeLen > 1.74f) {
            this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            this.setWidth(Math.max(widthOfDot, relativeControlWithPx));
        }
    }

    public final int getRelativeDeviceWidth() {
        return Math.round(measureTextWidth(R.id.environment_relative_device_tv));
    }

    /**
     * 动态计算popupwindow的显示宽度
     */
    public final int calculatePopupWidth(Context context, int basePaddingWidth) {
        // A null context yields 0, which leaves the 141dp value as the width.
        if (context == null) {
            return 0;
        }
        int calWidth = getRelativeDeviceWidth() + basePaddingWidth;
        // 弹窗宽度至少为卡片宽度加8dp
        int maxWidth = DensityUtilsBase.dipToPx(FoldScreenUtils.getOptimalHomeCardWidth(context))
            + DensityUtilsBase.dipToPx(8.0F);
        // Returns the larger of the text-based width and the card width plus 8dp.
        return (maxWidth < calWidth) ? calWidth : maxWidth;
    }

    public final float measureTextWidth(int viewId) {
        float textWidth = 0;
        TextView textTv = view.findViewById(viewId);
        if (textTv.getText() != null) {
            textWidth = textTv.getPaint().measureText(textTv.getText().toString());
        }
        // The text is measured even when hidden, but a view that is not VISIBLE contributes 0
        // width.
        return textTv.getVisibility() == View.VISIBLE ? textWidth : 0;
    }

    @HAInstrumented
    public final void onSecondRootClick(View v) {
        // Dismisses only while the popup is showing; the click is reported to analytics either
        // way.
        if (v != null && isShowing()) {
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Without a listener the popup stays open and the click is only reported.
        if (view == null || popupActionListener == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.relative_device_layout) {
            popupActionListener.onDeviceClick();
        } else if (view.getId() == R.id.add_to_desktop_layout) {
            popupActionListener.onAddToDesktop();
        } else {
            AppLogger.log(true, TAG, "unknown view id");
        }

        // Dismisses after every click that reaches this point, including an unrecognized view id
        // that was only logged.
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Holds a single listener; a new call replaces the previous one, and passing null makes entry
     * clicks do nothing but report.
     */
    public void setOnClickListener(PopupActionListener listener) {
        popupActionListener = listener;
    }

    /**
     * popupwindow的按钮点击事件接口
     *
     */
    public interface PopupActionListener {
        /**
         * 关联设备详情接口
         */
        void onDeviceClick();

        /**
         * 添加桌面快捷方式
         */
        void onAddToDesktop();
    }

}
