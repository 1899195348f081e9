/*
 * Shows one of four notice states: loading, two network states and a runtime error. initView
 * inflates the layout into this view, binds its children and hides the view. showNoticeView then
 * makes it visible and sets the image, spinner, text and retry button for the chosen type. Because
 * showNoticeView clears both click listeners each time, callers set them with
 * setButtonClickListener and setContentClickListener after showing a state.
 */
package com.huawei.smarthome.react.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger4;

import com.huawei.smarthome.common.rn.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public class ReactNoticeView extends RelativeLayout {

    public LinearLayout contentLayout;
    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView textView;
    public HwButton retryButton;

    public ReactNoticeView(@NonNull Context context) {
        this(context, null);
    }

    public ReactNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReactNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Passing this as the root attaches the inflated layout to this view; if the inflater service
     * is unavailable, the child fields stay null and the view is not hidden.
     */
    public final void initView() {
        if (!(getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)instanceof LayoutInflater)) {
            return;
        }
        View rootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.react_notice_view_layout, this);
        if (rootView == null) {
            return;
        }
        contentLayout = rootView.findViewById(R.id.notice_content);
        imageView = rootView.findViewById(R.id.notice_image_view);
        progressBar = rootView.findViewById(R.id.notice_loading_progress_bar);
        textView = rootView.findViewById(R.id.notice_text_view);
        retryButton = rootView.findViewById(R.id.bt_check_network);
        // Stays hidden until showNoticeView is called.
        setVisibility(GONE);
    }

    /**
     * 提示类型
     */
    public enum NoticeType {
        /**
         * 默认加载状态
         */
        LOADING,
        /**
         * 网络错误，可重试
         */
        NETWORK_ERROR_RETRY,
        /**
         * 网络未连接
         */
        NETWORK_UN_CONNECT_SET,
        /**
         * 运行时异常
         */
        RUNTIME_ERROR
    }

    /**
     * 根据对应的展示类型设置对应的内容并展示view
     *
     * @param type 状态类型
     */
    public void showNoticeView(@NonNull NoticeType type) {
        // Despite @NonNull, a null type is logged and ignored, leaving visibility unchanged.
        if (type == null) {
            Logger4.warnWithFile(true, "ReactNoticeView", "showNoticeView type == null");
            return;
        }
        setVisibility(View.VISIBLE);
        // Listeners from a previous state are dropped, so a click set for one notice cannot fire
        // for the next.
        contentLayout.setOnClickListener(null);
        retryButton.setOnClickListener(null);
        switch (type) {
            case LOADING:
                imageView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                textView.setText(R.string.IDS_common_loading_label);
                break;
            // The not-connected and runtime-error states show the retry button; the retry-network
            // and loading states hide it.
            case NETWORK_UN_CONNECT_SET:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_load_error);
                progressBar.setVisibility(View.GONE);
                textView.setText(R.string.IDS_plugin_skytone_feedback_failed);
                retryButton.setVisibility(View.VISIBLE);
                break;
            case NETWORK_ERROR_RETRY:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_load_error);
                progressBar.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                textView.setText(R.string.IDS_plugin_no_network_try_again);
                break;
            case RUNTIME_ERROR:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_rect_runtime_exception);
                progressBar.setVisibility(View.GONE);
                textView.setText(R.string.react_notice_runtime_exception);
                retryButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 在按钮上点击
     *
     * @param onClickListener 当前点击事件
     */
    public void setButtonClickListener(@Nullable OnClickListener onClickListener) {
        // Call this after showNoticeView, which clears this listener.
        retryButton.setOnClickListener(onClickListener);
    }

    /**
     * 内容点击
     *
     * @param onClickListener 点击事件
     */
    public void setContentClickListener(@Nullable OnClickListener onClickListener) {
        // Does nothing when initView left the views unbound; otherwise the listener goes on the
        // whole content layout, not only the text.
        if (textView == null) {
            return;
        }
        contentLayout.setOnClickListener(onClickListener);
    }
}
