/*
 * Shows a popup for device faults with a tappable setting row. Its width is fixed once, in the
 * constructor, as the largest of three sizes: 141 dp, the "clear all data" text width plus 55 dp,
 * and the optimal home-card width plus 8 dp. Tapping the popup's root area dismisses it. The
 * caller's listener goes only to the setting row. The layout must be inflated before the width is
 * computed, because measuring reads text views from that inflated content.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.ui.utils.FoldScreenUtils;
import com.huawei.smarthome.operation.R;

/**
 * 设备故障弹窗
 */
public class DeviceFaultPopupWindow extends PopupWindow
{
    public LinearLayout settingLayout;

    public View content;

    /**
     * Final and set only in the constructor, so it never follows later text or screen changes.
     */
    public final int width;

    /**
     * 构造方法
     *
     * @param context Context
     */
    public DeviceFaultPopupWindow(@NonNull Context context) {
        super(context);
        // Must run before the width calculation, since measureTextWidth looks up views inside
        // content.
        content = LayoutInflater.from(context).inflate(R.layout.device_fault_window, null);
        settingLayout = content.findViewById(R.id.device_fault_setting);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int minWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141.0f, displayMetrics));
        // The 55 dp margin is converted to pixels before use. For example, at density 3 it is 165
        // px. With a 200 px text the sum is 365 px, and if the card term is 324 px that sum wins.
        // The 141 dp floor, 423 px at density 3, then beats both, so the width is 423.
        width = Math.max(computeWidth(context, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                55.0f, displayMetrics))), minWidth);
        setWidth(width);
        setContentView(content);
        // Width is fixed, but height wraps the inflated content.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        content.findViewById(R.id.pop_window_second_root).setOnClickListener(this::onRootClick);
    }

    public final int measureClearAllDataWidth() {
        return Math.round(measureTextWidth(R.id.tv_clear_all_data));
    }

    /**
     * 获取弹窗的宽度
     *
     * @return 弹窗的宽度
     */
    public int getPopupWidth() {
        return width;
    }

    /**
     * Despite its name, the second argument is a pixel value. It returns the larger of text width
     * plus that value and the card width plus 8 dp. A null context returns 0, which leaves the 141
     * dp floor to decide the width.
     */
    public final int computeWidth(Context context, int dp) {
        if (context == null) {
            return 0;
        }
        int widthDp = measureClearAllDataWidth();
        int padding = dp + widthDp;
        int optimalCardWidth = DensityUtilsBase.dipToPx(FoldScreenUtils.getOptimalHomeCardWidth(context))
                + DensityUtilsBase.dipToPx(8.0f);
        if (optimalCardWidth < padding) {
            return padding;
        }
        return optimalCardWidth;
    }

    /**
     * Returns the painted width of the view's current text in pixels. It returns 0 when the text
     * is null or the view is not VISIBLE, so hidden text adds no width. The id must exist in
     * content, or the lookup gives null.
     */
    public final float measureTextWidth(int id) {
        TextView textView = content.findViewById(id);
        float textWidth;
        if (textView.getText() != null) {
            textWidth = textView.getPaint().measureText(textView.getText().toString());
        } else {
            textWidth = 0.0f;
        }
        if (textView.getVisibility() == View.VISIBLE) {
            return textWidth;
        }
        return 0.0f;
    }

    @HAInstrumented
    public final void onRootClick(View view) {
        // Dismisses only when a view is given and the popup is showing; the analytics call below
        // still runs in every case.
        if (view != null && isShowing()) {
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 添加事件监听
     *
     * @param listener 监听方法具体操作
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so any listener set earlier stays on the setting row.
        if (listener == null) {
            return;
        }
        settingLayout.setOnClickListener(listener);
    }
}
