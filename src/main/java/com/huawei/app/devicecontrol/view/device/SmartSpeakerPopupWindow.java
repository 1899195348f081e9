/*
 * A popup menu with device-setting and remove-device entries and an optional feedback entry, all
 * sharing one click listener. The constructor inflates the menu and hides the feedback entry and
 * its line. It then sizes the window from the wider of the first two labels plus a margin, with a
 * minimum width.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 扬声器
 */
public class SmartSpeakerPopupWindow extends PopupWindow {
    /**
     * 内容View
     */
    public View contentView;

    /**
     * 设备设置布局
     */
    public LinearLayout deviceSettingLayout;

    /**
     * 移除设备布局
     */
    public LinearLayout removeDeviceLayout;

    /**
     * 反馈设备布局
     */
    public LinearLayout feedbackDeviceLayout;

    /**
     * 反馈分割线
     */
    public View feedbackLine;

    public SmartSpeakerPopupWindow(Context context) {
        super(context);
        // With a null context no content is built and all fields stay null.
        if (context == null) {
            return;
        }
        contentView = LayoutInflater.from(context).inflate(R.layout.speaker_pop_menu, null);
        deviceSettingLayout = (LinearLayout) contentView.findViewById(R.id.ll_speaker_device_setting);
        removeDeviceLayout = (LinearLayout) contentView.findViewById(R.id.ll_speaker_remove_device);
        feedbackDeviceLayout = contentView.findViewById(R.id.ll_speaker_feedback_device);
        feedbackLine = contentView.findViewById(R.id.view_speaker_feedback_line);
        feedbackDeviceLayout.setVisibility(View.GONE);
        feedbackLine.setVisibility(View.GONE);

        DisplayMetrics dis = context.getResources().getDisplayMetrics();
        // The width is the larger of the text width plus 55 dp and 141 dp. Example at density 2: a
        // 100 px label gives max(100 + 110, 282) = 282 px.
        int popWidthMin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141.0f,
            dis));
        int textLeftRightMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55.0f, dis));
        int contentWidth = calculateContentWidth();
        setWidth(Math.max(contentWidth + textLeftRightMargin, popWidthMin));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
    }

    public final int calculateContentWidth() {
        // The feedback label is not included in the width.
        return Math.max(Math.round(measureTextWidth(R.id.tv_speaker_device_setting)),
            Math.round(measureTextWidth(R.id.tv_speaker_remove_device)));
    }

    public final float measureTextWidth(int textViewId) {
        TextView textView = (TextView) contentView.findViewById(textViewId);
        float textWidth = 0f;
        if (textView.getText() != null) {
            textWidth = textView.getPaint().measureText(textView.getText().toString());
        }
        // A hidden label counts as zero width.
        return textView.getVisibility() == View.VISIBLE ? textWidth : 0f;
    }

    /**
     * 设置移除设备的文字
     *
     * @param string speaker string
     */
    public void setUnBindStereoString(final int string) {
        TextView removeTextView = (TextView) contentView.findViewById(R.id.tv_speaker_remove_device);
        // The window width is not recomputed after the text changes.
        removeTextView.setText(string);
    }

    /**
     * 设置反馈入口是否可见
     *
     * @param isAuth  是否显示反馈入口
     */
    public void setFeedbackVisiable(boolean isAuth) {
        feedbackLine.setVisibility(isAuth ? View.VISIBLE : View.GONE);
        feedbackDeviceLayout.setVisibility(isAuth ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击事件
     *
     * @param clickListener onClickListener
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        // A null listener is ignored, leaving any earlier listeners in place.
        if (clickListener == null) {
            return;
        }
        deviceSettingLayout.setOnClickListener(clickListener);
        removeDeviceLayout.setOnClickListener(clickListener);
        feedbackDeviceLayout.setOnClickListener(clickListener);
    }
}
