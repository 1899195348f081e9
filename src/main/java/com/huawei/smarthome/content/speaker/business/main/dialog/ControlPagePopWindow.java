/*
 * Shows a small tip bubble above an anchor view, with a "got it" button. The constructor inflates
 * one content view and wraps it in an inner non-focusable PopupWindow, and it is this inner window
 * that is shown and dismissed. Callers set the text with setTips, set up the button with
 * setListener(true), then position the bubble with setShowLocation. If the Activity passed in is
 * null, every field stays null and each later method returns early.
 */
package com.huawei.smarthome.content.speaker.business.main.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 控制台音箱控制提示弹窗
 *
 */
public class ControlPagePopWindow extends PopupWindow {
    /**
     * Overlap in dp between the bubble's bottom and the anchor's top edge, converted to pixels
     * when the bubble is shown.
     */
    private static final int TIPS_MARGIN_BOTTOM = 4;

    /**
     * Leftward x shift in dp, applied only in right-to-left layouts.
     */
    private static final int RTL_TIPS_X = 20;

    private Activity mActivity;

    private PopupWindow mPopupWindow;

    private View mContentView;

    private TextView mTextTips;

    private TextView mTextConfirm;

    private OnClickListener mOnClickListener;

    public ControlPagePopWindow(Activity activity) {
        super(activity);
        if (activity == null) {
            return;
        }
        mActivity = activity;
        mContentView = LayoutInflater.from(activity).inflate(R.layout.dialog_control_page_content, null);
        mTextTips = mContentView.findViewById(R.id.control_page_text_tips);
        mTextConfirm = mContentView.findViewById(R.id.control_page_text_confirm);
        // Built with focusable false, so the bubble does not take input focus from the page.
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, false);

        setContentView(mContentView);
    }

    public void setDismissListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * 设置按钮监听
     *
     * @param isShow 是否可见
     */
    public void setListener(boolean isShow) {
        // Null when the constructor got a null Activity.
        if (mTextConfirm == null) {
            return;
        }
        if (isShow) {
            // The button dismisses and reports onGotItClick only while the bubble is showing, so a
            // stale click does nothing.
            mTextConfirm.setOnClickListener(v -> {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    if (mOnClickListener != null) {
                        mOnClickListener.onGotItClick();
                    }
                }
            });
        } else {
            // Passing false hides the bubble at once and installs no click handler.
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * 设置控制台显示位置
     *
     * @param showLocation 要显示的view
     */
    public void setShowLocation(View showLocation) {
        // An anchor that is hidden or not laid out yet has no usable height for the offset math,
        // so the bubble is not shown.
        if (showLocation == null || showLocation.getVisibility() != View.VISIBLE || showLocation.getHeight() <= 0) {
            return;
        }

        // Showing a window on a finishing or destroyed Activity would fail, so it is skipped.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }

        if (mContentView == null || mPopupWindow == null) {
            return;
        }

        // The bubble's height must be measured before showing, because the y offset below depends
        // on it.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popHeight = mContentView.getMeasuredHeight();

        int rtlX = 0;
        if (DensityUtils.isRtl()) {
            rtlX = -DensityUtils.dipToPx(RTL_TIPS_X);
        }

        // showAsDropDown puts the bubble below the anchor, so the offset lifts it above the
        // anchor. With anchor 100px, bubble 60px and 4dp = 12px, y is -148, so the bubble's bottom
        // lands 12px below the anchor's top. Gravity.END aligns it with the anchor's end edge.
        mPopupWindow.showAsDropDown(showLocation, rtlX,
            -showLocation.getHeight() - popHeight + DensityUtils.dipToPx(TIPS_MARGIN_BOTTOM), Gravity.END);
    }

    /**
     * 设置弹窗文本
     *
     * @param tips 弹窗文本
     */
    public void setTips(String tips) {
        // Empty text is ignored and the layout's existing text is kept.
        if (mTextTips == null || TextUtils.isEmpty(tips)) {
            return;
        }
        mTextTips.setText(tips);
    }

    /**
     * 按钮点击接口
     *
     */
    public interface OnClickListener {
        /**
         * 知道了按钮点击事件
         */
        void onGotItClick();
    }
}
