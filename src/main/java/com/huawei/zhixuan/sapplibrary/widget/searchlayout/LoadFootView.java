/*
 * A pull-up loading footer driven by the integer style codes 101 to 104. setFooterStyle cancels
 * any pending 102 message, stores the style, redraws the children through updateViewByStyle, and
 * then makes the footer visible except for 101 and 104. Style 102 posts a message delayed by 500
 * ms whose handler switches to 101, the spinner. Style 103 posts one whose handler only logs. The
 * handler reads this view's context and does nothing once the Activity is finishing.
 */
package com.huawei.zhixuan.sapplibrary.widget.searchlayout;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.MessageHandler4;

import com.huawei.zhixuan.sapplibrary.R;

/**
 * 加载更多
 *
 */
public class LoadFootView extends LinearLayout {
    public static final String TAG = LoadFootView.class.getSimpleName();

    public ProgressBar progressBar;

    public TextView tipsText;

    public ImageView upIcon;

    public int footerStyle;

    public Context context;

    public View tipLayout;

    /**
     * The listener runs on this view's own context and relies on setFooterStyle, so the whole
     * style flow stays inside this view.
     */
    public final MessageHandler4 handler = new MessageHandler4(new MessageHandler4.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (msg == null) {
                return;
            }
            // The message code 102 swaps the pull-up tip for the spinner. The code 103 only logs
            // that loading finished.
            switch (msg.what) {
                case 102: {
                    setFooterStyle(101);
                    break;
                }
                case 103:
                    Logger.info(getLogTag(), "loading finish");
                    break;
                default:
                    break;
            }
        }
    });

    public LoadFootView(@NonNull Context context) {
        this(context, null);
    }

    public LoadFootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadFootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public static String getLogTag() {
        return TAG;
    }

    public final void initViews() {
        inflate(getContext(), R.layout.footview_pb_one, this);
        progressBar = findViewById(R.id.foot_pb);
        tipLayout = findViewById(R.id.tip_layout);
        tipsText = findViewById(R.id.foot_tipsTextView);
        upIcon = findViewById(R.id.icon_up);
    }

    /**
     * 设置上拉样式
     */
    public void setPullUpStyle() {
        // Only records the style. Nothing is redrawn and no message is posted until
        // updateViewByStyle or setFooterStyle runs.
        footerStyle = 102;
    }

    public final void updateViewByStyle() {
        switch (footerStyle) {
            case 102: {
                tipsText.setText(context.getResources().getString(R.string.pull_up_more));
                progressBar.setVisibility(GONE);
                upIcon.setVisibility(VISIBLE);
                tipLayout.setVisibility(VISIBLE);
                // After 500 ms this message calls setFooterStyle(101), which shows the spinner and
                // keeps the footer's current visibility.
                handler.sendEmptyMessageDelayed(102, 500L);
                break;
            }
            case 101:
                progressBar.setVisibility(VISIBLE);
                tipLayout.setVisibility(GONE);
                break;
            case 103: {
                tipsText.setText(context.getResources().getString(R.string.finish_load));
                progressBar.setVisibility(GONE);
                upIcon.setVisibility(GONE);
                tipLayout.setVisibility(VISIBLE);
                handler.sendEmptyMessageDelayed(103, 500L);
                break;
            }
            case 104:
                // Unlike the other styles, 104 hides the children as well as the footer itself.
                tipLayout.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    public void setFooterStyle(int style) {
        // Cancelling first matters. For example, setFooterStyle(102) followed within 500 ms by
        // setFooterStyle(103) keeps the finished tip instead of flipping to the spinner.
        handler.removeMessages(102);
        footerStyle = style;
        updateViewByStyle();
        // Style 101 does not change visibility here. Style 104 hides the view inside
        // updateViewByStyle, and the line below leaves it hidden.
        if (footerStyle != 101 && footerStyle != 104) {
            setVisibility(VISIBLE);
        }
    }

    /** Drops the pending style switches and hides the spinner. */
    public void stopLoading() {
        handler.removeCallbacksAndMessages(null);
        // The stored style, the tip row and the footer's own visibility are left as they were.
        // Only the spinner is hidden.
        progressBar.setVisibility(GONE);
    }
}
