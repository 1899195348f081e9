/*
 * A LinearLayout that inflates a notice layout into itself and starts hidden. showNoticeView makes
 * it visible and switches it to one of four states. LOADING shows a progress bar, and the other
 * three show an icon instead, each with its own text. Because showNoticeView also clears the
 * content click listener, a click handler such as a retry action must be set with
 * setContentClickListener after each show. The four child views are looked up once in the
 * constructor and shared by both public methods.
 */
package com.huawei.smarthome.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.huawei.smarthome.operation.R;

/**
 * 操作通知界面
 *
 */
public class OperationNoticeView extends LinearLayout {
    private static final String TAG = OperationNoticeView.class.getSimpleName();

    /**
     * Children of the inflated layout; all stay null if the inflater service is missing or
     * inflation returns null.
     */
    private LinearLayout noticeContent;
    private ImageView noticeImageView;
    private ProgressBar noticeProgressBar;
    private TextView noticeTextView;

    /**
    * 构造器
    *
    * @param context 上下文信息
    */
    public OperationNoticeView(@NonNull Context context) {
        // Passes no attributes and ends up in the three-argument constructor.
        this(context, null);
    }

    /**
     * 构造器
     *
     * @param context 上下文信息
     * @param attrs 属性
     */
    public OperationNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is looked up.
        this(context, attrs, 0);
    }

    /**
    * 构造器
    *
    * @param context 上下文信息
    * @param attrs 属性
    * @param defStyleAttr 整型变量
    */
    public OperationNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The service is fetched first only to check its type; if it is not a LayoutInflater, the
        // view is left with no children and null fields.
        Object systemService = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!(systemService instanceof LayoutInflater)) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view as the parent, the layout is attached to it and this view is returned as
        // root, so the lookups below find the new children.
        View root = layoutInflater.inflate(R.layout.operation_notice_view_layout, this);
        if (root == null) {
            return;
        }
        noticeContent = root.findViewById(R.id.notice_content);
        noticeImageView = root.findViewById(R.id.notice_image_view);
        noticeProgressBar = root.findViewById(R.id.notice_loading_progress_bar);
        noticeTextView = root.findViewById(R.id.notice_text_view);
        // Hidden from the start; nothing is shown until showNoticeView is called.
        this.setVisibility(GONE);
    }

    /**
     * 展示的View
     *
     * @param noticeType 通知类型
     */
    public final void showNoticeView(@NonNull NoticeType noticeType) {
        // Although the parameter is annotated @NonNull, null is still handled: it is logged and
        // the current visibility is left unchanged.
        if (noticeType == null) {
            LogUtil.warn(true, TAG, "showNoticeView type == null");
            return;
        }
        setVisibility(VISIBLE);
        // Drops any earlier handler on every show, so a listener must be set again after this
        // call.
        noticeContent.setOnClickListener(null);
        // Each case sets icon visibility, progress bar visibility and text together, so switching
        // from LOADING to NO_CONTENT hides the spinner and shows the icon.
        switch (noticeType) {
            case LOADING:
                noticeImageView.setVisibility(GONE);
                noticeProgressBar.setVisibility(VISIBLE);
                noticeTextView.setText(R.string.IDS_common_loading_label);
                break;
            case NETWORK_ERROR_RETRY:
                noticeImageView.setVisibility(VISIBLE);
                noticeImageView.setImageResource(R.drawable.ic_load_error);
                noticeProgressBar.setVisibility(GONE);
                noticeTextView.setText(R.string.IDS_plugin_no_network_try_again);
                break;
            case NO_LOGIN:
                noticeImageView.setVisibility(VISIBLE);
                noticeImageView.setImageResource(R.drawable.discovery_no_login);
                noticeProgressBar.setVisibility(GONE);
                noticeTextView.setText(R.string.smarthome_not_logged_in);
                break;
            case NO_CONTENT:
                noticeImageView.setVisibility(VISIBLE);
                noticeImageView.setImageResource(R.drawable.faq_sdk_ic_no_search_result);
                noticeProgressBar.setVisibility(GONE);
                noticeTextView.setText(R.string.discovery_no_result);
                break;
            default:
                break;
        }
    }

    /**
     * 内容区域的点击事件
     *
     * @param listener 点击事件
     */
    public void setContentClickListener(@Nullable final OnClickListener listener) {
        // Returns without effect when the constructor did not set up the children.
        if (noticeTextView == null) {
            return;
        }
        noticeContent.setOnClickListener(listener);
    }

    /**
     * 通知类型
     */
    public enum NoticeType {
        /**
         * LOADING is the only type that uses the progress bar; the other three show an image.
         */
        LOADING,
        NETWORK_ERROR_RETRY,
        NO_LOGIN,
        NO_CONTENT
    }
}
