/*
 * Shows a popup with two tappable rows, a service agreement and a privacy statement, which share
 * one click listener. The constructor inflates the layout and measures the widest visible label
 * plus fixed padding. It then sets the popup width to the larger of that and the content width
 * from LayoutSizeUtil, with the height wrapping the content.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.R;

/**
 * 自定义Club弹框
 *
 */
public class ClubPopupWindow extends PopupWindow {
    /**
     * 控件父布局
     */
    public LinearLayout privacyStatementLayout;
    public LinearLayout serviceAgreementLayout;
    /**
     * 布局容器
     */
    public View layoutView;
    /**
     * 屏幕宽度
     */
    public final int screenWidth;
    /**
     * 内容宽度
     */
    public int contentWidth;

    public ClubPopupWindow(Context context) {
        super(context);
        // 弹窗布局
        layoutView = LayoutInflater.from(context).inflate(R.layout.layout_pop_window_club, null);
        // 服务协议
        serviceAgreementLayout = layoutView.findViewById(R.id.ll_club_service_agreement);
        // 隐私声明
        privacyStatementLayout = layoutView.findViewById(R.id.ll_club_privacy_statement);
        screenWidth = LayoutSizeUtil.getContentWidth(context);
        // 弹窗宽度不能小于屏幕宽度
        contentWidth = measureContentWidth(context);
        // Example: labels measuring 416 and 380 px against a 1080 px content width give a 1080 px
        // popup. A label wider than that widens the popup instead.
        setWidth(Math.max(contentWidth, screenWidth));
        // 设置弹窗高度（自适应）
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗内容
        setContentView(layoutView);
    }

    /**
     * 计算弹窗宽度
     *
     * @param context 上下文对象
     * @return 弹窗内容宽度
     */
    public final int measureContentWidth(Context context) {
        // A null context gives 0, so the popup falls back to the screen width.
        if (context == null) {
            return 0;
        }
        int maxWidth = 0;
        // Each label is measured twice and rounded, and the larger rounded width wins.
        if (maxWidth < Math.round(measureTextWidth(R.id.tv_club_service_agreement))) {
            maxWidth = Math.round(measureTextWidth(R.id.tv_club_service_agreement));
        }
        if (maxWidth < Math.round(measureTextWidth(R.id.tv_club_privacy_statement))) {
            maxWidth = Math.round(measureTextWidth(R.id.tv_club_privacy_statement));
        }
        return maxWidth;
    }

    /**
     * 测量文本宽
     *
     * @param id 测量对应控件的id
     * @return 根据id获取到的文本内容宽度
     */
    public final float measureTextWidth(int id) {
        TextView textView = layoutView.findViewById(id);
        float textContentWidth = 0f;
        if (textView.getText() != null) {
            // The label text is measured with its own paint, plus a fixed 52dp converted to
            // pixels.
            textContentWidth = textView.getPaint().measureText(textView.getText().toString())
                    + LayoutSizeUtil.dpToPx(52f);
        }
        // 判断控件可见
        if (textView.getVisibility() == View.VISIBLE) {
            return textContentWidth;
        }
        return 0f;
    }

    /**
     * 提供一个点击监听方法
     *
     * @param onClickListener 点击监听类
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // A null listener leaves existing click listeners in place. The same listener serves both
        // rows, so it has to tell them apart by the clicked view.
        if (onClickListener != null) {
            serviceAgreementLayout.setOnClickListener(onClickListener);
            privacyStatementLayout.setOnClickListener(onClickListener);
        }
    }
}
