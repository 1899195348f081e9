/*
 * A LinearLayout that inflates a notice layout and switches it between a loading state (progress
 * bar plus loading text) and an error state (an optional empty-data image plus a message chosen
 * from the error code). showNoticeType handles PROGRESS itself and sends ERROR through showError,
 * which holds the real error logic. noticeType and faqErrorCode record the current state for the
 * getters. setNoticeType, showNotice, showErrorView, showErrorCode and setFaqErrorCode simply
 * delegate.
 */
package com.huawei.smarthome.local.faq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants.FaqErrorCode;

/**
 * FAQ 页面的加载/错误提示视图：加载中显示进度条，出错时显示对应的提示文字，点击由页面处理重试。
 */
public class FaqNoticeView extends LinearLayout {
    public ImageView noticeImage;
    public ProgressBar noticeProgress;
    public TextView noticeText;
    /**
     * Holds the last error shown. It is null before any error and again after each PROGRESS
     * notice.
     */
    public FaqErrorCode faqErrorCode;
    public FaqNoticeType noticeType = FaqNoticeType.PROGRESS;
    /**
     * Read only when showError runs, so a replacement image or text must be set before the
     * empty-data error is shown; changing it afterwards does not update the visible notice.
     */
    public int emptyDataImageResId = R.drawable.faq_sdk_ic_empty_data;
    public int emptyDataContentResId = R.string.faq_sdk_service_help_empty_data;

    public FaqNoticeView(Context context) {
        this(context, null);
    }

    public FaqNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaqNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view, so the three children are looked up from it;
        // every later access to them checks for null first.
        View root = LayoutInflater.from(context).inflate(R.layout.faq_sdk_widget_notice_view, this);
        noticeImage = root.findViewById(R.id.notice_image_view);
        noticeProgress = root.findViewById(R.id.notice_progress_view);
        noticeText = root.findViewById(R.id.notice_text_view);
    }

    public void showNoticeType(FaqNoticeType type) {
        noticeType = type;
        setVisibility(View.VISIBLE);
        if (type == FaqNoticeType.PROGRESS) {
            // Loading clears the last error, so a retry check sees no stale code.
            faqErrorCode = null;
            setShown(noticeImage, false);
            setShown(noticeProgress, true);
            if (noticeText != null) {
                noticeText.setText(R.string.IDS_common_loading_label);
            }
        } else {
            // An ERROR request without a recorded code falls back to the generic error. For
            // example, PROGRESS followed by ERROR finds faqErrorCode cleared and shows the
            // connect-server message.
            showError(faqErrorCode == null ? FaqErrorCode.CONNECT_SERVER_ERROR : faqErrorCode);
        }
    }

    public void setNoticeType(FaqNoticeType type) {
        showNoticeType(type);
    }

    public void showNotice(FaqNoticeType type) {
        showNoticeType(type);
    }

    public void showError(FaqErrorCode errorCode) {
        faqErrorCode = errorCode;
        noticeType = FaqNoticeType.ERROR;
        setVisibility(View.VISIBLE);
        setShown(noticeProgress, false);
        // Only the empty-data error shows an image; every other code hides it.
        boolean isEmpty = errorCode == FaqErrorCode.EMPTY_DATA_ERROR;
        setShown(noticeImage, isEmpty);
        if (isEmpty && noticeImage != null) {
            noticeImage.setImageResource(emptyDataImageResId);
        }
        if (noticeText != null) {
            // EMPTY_DATA_ERROR uses the configurable text, INTERNET_ERROR the no-network text, and
            // anything else, including a null code passed in directly, the connect-error text. In
            // the null case, null is also stored as faqErrorCode.
            noticeText.setText(isEmpty ? emptyDataContentResId
                : errorCode == FaqErrorCode.INTERNET_ERROR ? R.string.msg_no_network : R.string.CS_network_connect_error);
        }
    }

    public void showErrorView(FaqErrorCode errorCode) {
        showError(errorCode);
    }

    public void showErrorCode(FaqErrorCode errorCode) {
        showError(errorCode);
    }

    public void setFaqErrorCode(FaqErrorCode errorCode) {
        showError(errorCode);
    }

    public FaqNoticeType getNoticeType() {
        return noticeType;
    }

    /**
     * Image shown for the empty-data error.
     */
    public void setEmptyDataImageResId(int resId) {
        emptyDataImageResId = resId;
    }

    /**
     * Text shown for the empty-data error.
     */
    public void setEmptyDataContentResId(int resId) {
        emptyDataContentResId = resId;
    }

    public FaqErrorCode getFaqErrorCode() {
        return faqErrorCode;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden image or progress bar takes no room in the layout.
     */
    private static void setShown(View view, boolean isShown) {
        if (view != null) {
            view.setVisibility(isShown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 提示类型
     */
    public enum FaqNoticeType {
        PROGRESS,
        ERROR
    }
}
