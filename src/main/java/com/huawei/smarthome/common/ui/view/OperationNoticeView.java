/*
 * Shows one of several full-area page states by inflating a fixed layout into itself and switching
 * an image, a progress bar, a text and a button on or off. The view starts hidden; showNotice
 * makes it visible and sets up the children for the chosen state, and hide takes it out of layout
 * again. Click listeners for the content area and the button are set separately. showNotice clears
 * the content listener each time, so that listener must be set after the state is shown.
 */
package com.huawei.smarthome.common.ui.view;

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

import cafebabe.LogUtil;

import com.huawei.smarthome.common.ui.base.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 页面显示（加载中、加载失败、重新加载、无内容、自定义）视图
 *
 */

public class OperationNoticeView extends RelativeLayout {
    public static final String TAG = OperationNoticeView.class.getSimpleName();

    public LinearLayout contentLayout;
    public ImageView noticeImage;
    public ProgressBar loadingProgress;
    public TextView noticeText;
    public HwButton checkNetworkButton;

    /**
     * 构造函数
     *
     */
    public OperationNoticeView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     */
    public OperationNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     */
    public OperationNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 隐藏当前视图
     *
     */
    public void hide() {
        // GONE also frees the view's layout space; showNotice sets it VISIBLE again.
        setVisibility(View.GONE);
    }

    public final void initView() {
        // If the system service is not a LayoutInflater, nothing is inflated and the child fields
        // stay null.
        if (!(getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) instanceof LayoutInflater)) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view as the root, the layout is attached as children and the returned view is
        // this view itself, so the lookups below search the new children.
        View view = layoutInflater.inflate(R.layout.operation_notice_view_layout, this);
        if (view == null) {
            return;
        }
        contentLayout = view.findViewById(R.id.notice_content);

        noticeImage = view.findViewById(R.id.notice_image_view);
        loadingProgress = view.findViewById(R.id.notice_loading_progress_bar);
        noticeText = view.findViewById(R.id.notice_text_view);
        checkNetworkButton = view.findViewById(R.id.bt_check_network);
        // Stays hidden until showNotice is called.
        setVisibility(GONE);
    }

    /**
     * 根据视图类型显示不同的Notice View
     *
     */
    public void showNotice(@NonNull NoticeType type) {
        // Despite @NonNull, a null type is logged and ignored, and visibility and children stay as
        // they were.
        if (type == null) {
            LogUtil.warnWithFile(true, TAG, "showNoticeView type == null");
            return;
        }
        setVisibility(VISIBLE);
        // Clearing here drops any content listener set for an earlier state, so
        // setContentClickListener has to follow showNotice.
        contentLayout.setOnClickListener(null);
        switch (type) {
            case NO_CONTENT:
                noticeImage.setVisibility(VISIBLE);
                noticeImage.setImageResource(R.drawable.faq_sdk_ic_no_search_result);
                loadingProgress.setVisibility(GONE);
                checkNetworkButton.setVisibility(GONE);
                noticeText.setText(R.string.discovery_no_result);
                break;
            case NETWORK_ERROR_RETRY:
                noticeImage.setVisibility(VISIBLE);
                noticeImage.setImageResource(R.drawable.ic_load_error);
                loadingProgress.setVisibility(GONE);
                checkNetworkButton.setVisibility(GONE);
                noticeText.setText(R.string.IDS_plugin_no_network_try_again);
                break;
            case NO_LOGIN:
                noticeImage.setVisibility(VISIBLE);
                noticeImage.setImageResource(R.drawable.discovery_no_login);
                loadingProgress.setVisibility(GONE);
                checkNetworkButton.setVisibility(GONE);
                noticeText.setText(R.string.smarthome_not_logged_in);
                break;
            case LOADING:
                // Loading shows only the spinner and the text. The image is hidden but keeps its
                // previous resource.
                noticeImage.setVisibility(GONE);
                checkNetworkButton.setVisibility(GONE);
                loadingProgress.setVisibility(VISIBLE);
                noticeText.setText(R.string.IDS_common_loading_label);
                break;
            // The only state that shows checkNetworkButton; every other state hides it.
            case NETWORK_UN_CONNECT_SET:
                noticeImage.setVisibility(VISIBLE);
                noticeImage.setImageResource(R.drawable.ic_load_error);
                loadingProgress.setVisibility(GONE);
                noticeText.setText(R.string.IDS_plugin_skytone_feedback_failed);
                checkNetworkButton.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 检测网络设置按钮监听
     *
     */
    public void setButtonClickListener(@Nullable OnClickListener listener) {
        // showNotice never clears this listener, so it stays in place every later time the button
        // is shown.
        checkNetworkButton.setOnClickListener(listener);
    }

    /**
     * 点击屏幕监听
     *
     */
    public void setContentClickListener(@Nullable OnClickListener listener) {
        if (noticeText == null) {
            return;
        }
        // The listener lasts only until the next showNotice, which resets the content listener to
        // null.
        contentLayout.setOnClickListener(listener);
    }

    /**
     * 视图类型
     *
     */
    public enum NoticeType {
        /**
         * 页面显示：正在加载
         */
        LOADING,
        /**
         * 页面显示：加载失败（提示重新加载）
         */
        NETWORK_ERROR_RETRY,
        /**
         * 页面显示：加载失败（提示进入网络设置设置网络）
         */
        NETWORK_UN_CONNECT_SET,
        /**
         * 页面显示：未登录
         */
        NO_LOGIN,
        /**
         * 页面显示：无内容
         */
        NO_CONTENT,
    }
}
