/*
 * Builds the settings popup shown from a security card: the constructor inflates the menu layout,
 * binds its entries, sizes the window and wires a tap on the root that closes it. The width comes
 * from calculatePopupWidth, which measures the clear-all-data label through
 * measureClearAllDataWidth and measureTextWidth, and is then raised to a 141dp floor. Callers
 * attach one shared click listener to the four menu texts with setOnClickListener. They choose
 * which second-level panel shows with setSubsystemPopViewState. Both calls act on views bound once
 * in the constructor.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.ui.utils.FoldScreenUtils;
import com.huawei.smarthome.homeskill.R;

/**
 * 设置按钮点击弹窗布局
 *
 */
public class SecurityPopupWindow extends PopupWindow {
    public LinearLayout serviceStatementLayout;
    public TextView clearAllDataText;
    public TextView securitySettingsText;
    public TextView emergencyContactsText;
    public LinearLayout subsystemPopLayout;
    public TextView securityServiceText;
    public LinearLayout subsystemServicePopLayout;
    /**
     * Final pixel width, fixed at construction, so it does not follow later changes to the label
     * text or the screen width.
     */
    public final int popupWidth;
    public View popupView;

    public SecurityPopupWindow(@NonNull Context context) {
        super(context);
        // Inflated with no parent, so the root's XML layout_ attributes are not applied and the
        // window's own width and height set below decide its size.
        popupView = LayoutInflater.from(context).inflate(R.layout.security_pop_window, null);
        serviceStatementLayout = (LinearLayout) popupView.findViewById(R.id.security_service_statement);
        clearAllDataText = (TextView) popupView.findViewById(R.id.tv_clear_all_data);
        securitySettingsText = (TextView) popupView.findViewById(R.id.popup_window_security_settings);
        emergencyContactsText = popupView.findViewById(R.id.popup_window_emergency_contacts);
        subsystemPopLayout = (LinearLayout) popupView.findViewById(R.id.security_subsystem_pop_view);
        securityServiceText = (TextView) popupView.findViewById(R.id.popup_window_security_service);
        subsystemServicePopLayout = (LinearLayout) popupView.findViewById(R.id.security_subsystem_service_pop_view);
        // 弹窗宽度取“清除所有数据”文字宽度加边距、卡片宽度加8dp 与 最小宽度 中的最大值
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int minWidthPx = Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141f, displayMetrics));
        int marginPx = Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55f, displayMetrics));

        int textWidth = calculatePopupWidth(context, marginPx);
        // Worked case at density 2: a 100px label plus a 110px margin gives 210px, and a 300dp
        // card gives 600 + 16 = 616px. calculatePopupWidth therefore returns 616, and the 282px
        // floor does not apply.
        popupWidth = Math.max(textWidth, minWidthPx);
        setWidth(popupWidth);

        setContentView(popupView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout layout = popupView.findViewById(R.id.pop_window_second_root);
        layout.setOnClickListener(v -> onPopupRootClicked(v));
    }

    public final int measureClearAllDataWidth() {
        float textWidth = measureTextWidth(R.id.tv_clear_all_data);
        return Math.round(textWidth);
    }

    public int getPopupWidth() {
        return popupWidth;
    }

    /**
     * Returns the larger of label width plus margin and home card width plus 8dp. A null context
     * returns 0, which leaves the 141dp floor from the constructor as the width.
     */
    public final int calculatePopupWidth(Context context, int marginPx) {
        if (context == null) {
            return 0;
        }
        int textWidth = measureClearAllDataWidth();
        textWidth = textWidth + marginPx;
        int screenWidth = DensityUtilsBase.dipToPx(FoldScreenUtils.getOptimalHomeCardWidth(context));
        int maxWidth = screenWidth + DensityUtilsBase.dipToPx(8.0F);
        if (maxWidth < textWidth) {
            return textWidth;
        }
        return maxWidth;
    }

    /**
     * Measures only the raw string with the view's paint, ignoring padding and compound drawables.
     * A view that is not VISIBLE counts as zero width, so a hidden entry does not widen the
     * window.
     */
    public final float measureTextWidth(@IdRes int textViewId) {
        TextView textView = (TextView) popupView.findViewById(textViewId);
        float textWidth = 0f;
        if (textView.getText() != null) {
            android.text.TextPaint paint = textView.getPaint();
            textWidth = paint.measureText(textView.getText().toString());
        }
        if (textView.getVisibility() != View.VISIBLE) {
            textWidth = 0f;
        }
        return textWidth;
    }

    @HAInstrumented
    public final void onPopupRootClicked(View view) {
        // Dismisses only while the window is showing, so a tap after it closes changes nothing
        // here. The click is still reported to the analytics instrumentation either way.
        if (view != null && isShowing()) {
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置子系统二级菜单点击事件监听器
     *
     * @param listener 点击监听器
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so any listeners already attached stay in place. The same
        // listener receives all four entries and must tell them apart by the clicked view.
        if (listener == null) {
            return;
        }
        clearAllDataText.setOnClickListener(listener);
        securitySettingsText.setOnClickListener(listener);
        emergencyContactsText.setOnClickListener(listener);
        securityServiceText.setOnClickListener(listener);
    }

    /**
     * 设置二级菜单弹窗状态
     *
     * @param state 二级弹窗状态，2显示子系统菜单，1显示服务菜单，其他均隐藏
     */
    public void setSubsystemPopViewState(int state) {
        // The two panels are kept mutually exclusive: at most one of them is VISIBLE after any
        // call.
        if (state == 2) {
            subsystemPopLayout.setVisibility(View.VISIBLE);
            subsystemServicePopLayout.setVisibility(View.GONE);
        } else if (state == 1) {
            subsystemPopLayout.setVisibility(View.GONE);
            subsystemServicePopLayout.setVisibility(View.VISIBLE);
        } else {
            subsystemPopLayout.setVisibility(View.GONE);
            subsystemServicePopLayout.setVisibility(View.GONE);
        }
    }
}
