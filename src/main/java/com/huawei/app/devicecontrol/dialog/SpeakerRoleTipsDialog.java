/*
 * Shows a transparent dialog holding a speech bubble that points at an anchor view. The
 * constructor inflates the bubble layout and keeps its bubble and text views. setTips fills the
 * text, and showAnchored places the window just below the anchor at 80% of the parent's width,
 * aims the bubble arrow at the anchor's horizontal center, and then shows the dialog.
 */
package com.huawei.app.devicecontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StringRes;

import cafebabe.DensityUtils2;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

/**
 * 配对音箱成员角色介绍
 *
 **/
public class SpeakerRoleTipsDialog extends Dialog {
    public Context context;
    public TextView tipsText;
    public HwBubbleLayout bubbleLayout;

    /**
     * SpeakerRoleTipsDialog
     *
     * @param context 上下文
     */
    public SpeakerRoleTipsDialog(Context context) {
        this(context, R.style.CustomDialogAllTransparent);
    }

    /**
     * SpeakerRoleTipsDialog
     *
     * @param context 上下文
     * @param theme   主题
     */
    public SpeakerRoleTipsDialog(Context context, int theme) {
        super(context, theme);
        // Inflating in the constructor lets setTips and showAnchored use the views; with a null
        // context they stay null, setTips does nothing and showAnchored falls back to a plain
        // show.
        initView(context);
    }

    /**
     * 初始化控件
     *
     * @param context 上下文
     */
    public final void initView(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_speaker_role_tips, null);
        bubbleLayout = layout.findViewById(R.id.bubble_layout);
        tipsText = layout.findViewById(R.id.text_tips);
        setContentView(layout);
    }

    public final void positionBubble(View anchor, View parent, Window window, WindowManager.LayoutParams lp) {
        int[] anchorLocation = new int[2];
        // On a pad in the mode isPadLandscapeMagic checks, positions are taken relative to the
        // window; otherwise they are taken relative to the screen.
        if (DensityUtils2.isPadDevice() && DensityUtils2.isPadLandscapeMagic(context)) {
            anchor.getLocationInWindow(anchorLocation);
        } else {
            anchor.getLocationOnScreen(anchorLocation);
        }
        // The window's top sits at the anchor's bottom minus the status bar; for example, anchor
        // top 300, height 100 and status bar 80 give y = 320.
        lp.y = anchorLocation[1] + anchor.getHeight() - ScreenUtils.getStatusBarHeight();
        int[] parentLocation = new int[2];
        if (DensityUtils2.isPadDevice() && DensityUtils2.isPadLandscapeMagic(context)) {
            parent.getLocationInWindow(parentLocation);
        } else {
            parent.getLocationOnScreen(parentLocation);
        }
        lp.width = (int) (parent.getWidth() * 0.8f);
        // Space taken by the rounded corner, 2(2−√2)·radius ≈ 1.17·radius; for radius 24 this is
        // (int)28.1 = 28.
        int widthBubbleRadius = (int) (2 * (2 - Math.sqrt(2)) * bubbleLayout.getBubbleRadius());
        if (DensityUtils2.isRtlLayout()) {
            // With END gravity, x is a 12dp inset from the right edge, so the arrow offset is
            // counted back from the parent's right side.
            lp.x = DensityUtils2.dpToPx(12);
            bubbleLayout.setArrowPosition(parent.getWidth() - (anchorLocation[0] - parentLocation[0]) - anchor.getMeasuredWidth() / 2 - widthBubbleRadius - bubbleLayout.getShadowSize() - DensityUtils2.dpToPx(22));
        } else {
            lp.x = parentLocation[0];
            // For example, anchor x 500, width 100, lp.x 40, corner 28, shadow 10 and 22dp = 66px
            // give 500+50−28−40−10−33 = 439.
            bubbleLayout.setArrowPosition(anchorLocation[0] + anchor.getMeasuredWidth() / 2 - widthBubbleRadius - lp.x - bubbleLayout.getShadowSize() - DensityUtils2.dpToPx(22) / 2);
        }

        lp.gravity = DensityUtils2.isRtlLayout() ? Gravity.END | Gravity.TOP : Gravity.START | Gravity.TOP;
        window.setAttributes(lp);
    }

    /**
     * 显示气泡
     *
     * @param anchor 按钮
     * @param parent 父控件
     */
    public void showAnchored(View anchor, View parent) {
        if (anchor == null || parent == null || bubbleLayout == null) {
            super.show();
            return;
        }
        Window window = getWindow();
        if (window == null) {
            // Without a window or attributes the dialog is not shown at all.
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return;
        }
        positionBubble(anchor, parent, window, lp);
        super.show();
    }

    /**
     * 设置气泡提示信息
     *
     * @param resId tipResId
     */
    public void setTips(@StringRes int resId) {
        if (tipsText != null) {
            tipsText.setText(resId);
        }
    }
}
