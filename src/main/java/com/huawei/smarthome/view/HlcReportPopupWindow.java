/*
 * Popup that shows the privacy-report hint layout and sizes itself to wrap that content.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.smarthome.R;

/**
 * 隐私保护隐私告警  查看隐私报告提示
 */
public class HlcReportPopupWindow extends PopupWindow {
    private static final String TAG = HlcReportPopupWindow.class.getSimpleName();

    /**
     * 根View
     */
    public View mRootView;

    /**
     * 弹窗消息
     *
     * @param context 上下文
     */
    public HlcReportPopupWindow(Context context) {
        // Inflating with a null parent drops the root's XML layout_width and layout_height, so the
        // size is set explicitly on the popup below.
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_pop_window_hlc_report, null);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mRootView);
    }
}
