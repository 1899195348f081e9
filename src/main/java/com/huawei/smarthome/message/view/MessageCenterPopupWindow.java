/*
 * Shows the message center's overflow popup with two actions, clear all and read all. Both actions
 * share one caller-supplied listener, so that listener must tell them apart by the clicked view.
 * The width is the magic content width plus 130 dp in pixels. The popup is registered with
 * ViewLayoutHelper when it is built, and tapping its root area dismisses it.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import cafebabe.LayoutSizeUtil;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.operation.R;

/**
 * 消息中心弹窗
 */
public class MessageCenterPopupWindow extends PopupWindow
{
    public LinearLayout clearAllLayout;

    public LinearLayout readAllLayout;

    public View content;

    /**
     * 消息中心弹窗
     *
     * @param context 上下文
     */
    public MessageCenterPopupWindow(@NonNull Context context) {
        super(context);
        content = LayoutInflater.from(context).inflate(R.layout.layout_pop_window, null);
        clearAllLayout = content.findViewById(R.id.ll_clear_all_data);
        readAllLayout = content.findViewById(R.id.ll_read_all_data);
        // Only the width is set here; the height is left to PopupWindow's default.
        setWidth(LayoutSizeUtil.getMagicContentWidth(context, true) + LayoutSizeUtil.dpToPx(130.0f));
        setContentView(content);
        content.findViewById(R.id.pop_window_second_root).setOnClickListener(this::onRootClick);
        // Registration happens after the content and listeners are in place.
        ViewLayoutHelper.getInstance().safeRegisterPopup(this);
    }

    @HAInstrumented
    public final void onRootClick(View view) {
        // Dismisses only when a view is given and the popup is showing, while the analytics call
        // still runs every time.
        if (view != null && isShowing()) {
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 实例化监听
     *
     * @param listener 监听响应事件
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so both rows keep any listener they already have.
        if (listener == null) {
            return;
        }
        clearAllLayout.setOnClickListener(listener);
        readAllLayout.setOnClickListener(listener);
    }
}
