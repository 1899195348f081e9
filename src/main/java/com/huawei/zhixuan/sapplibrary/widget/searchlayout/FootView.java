/*
 * A search-list footer that switches between a spinner and a tip row according to the integer
 * style codes 101 to 104. setFooterStyle cancels any pending 102 message, stores the style and
 * redraws through updateViewByStyle. Styles 102 and 103 show the tip row and post a message
 * delayed by 500 ms to FootHandler. For 102, that message calls setFooterStyle(101) to swap the
 * tip for the spinner. The handler holds its context weakly and skips the work once the Activity
 * is finishing.
 */
package com.huawei.zhixuan.sapplibrary.widget.searchlayout;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.zhixuan.sapplibrary.R;

import java.lang.ref.WeakReference;

public class FootView extends LinearLayout {
    public ProgressBar progressBar;

    public TextView tipsText;

    public ImageView upIcon;

    public int footerStyle;

    public Context context;

    public View tipLayout;

    public View.OnClickListener footClickListener;

    public Handler handler;

    public FootView(Context context) {
        this(context, null);
    }

    public FootView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // The handler is created before inflation and is bound to the looper of the thread that
        // builds the view.
        handler = new FootHandler(context, this);
        inflate(getContext(), R.layout.search_footview, this);
        progressBar = findViewById(R.id.foot_pb);
        tipLayout = findViewById(R.id.tip_layout);
        tipsText = findViewById(R.id.foot_tipsTextView);
        upIcon = findViewById(R.id.icon_up);
        // During construction this field is still null, so the listener is attached here only when
        // initViews is called again later. setOnContentLayoutListener attaches it otherwise.
        if (footClickListener == null) {
            return;
        }
        tipLayout.setOnClickListener(footClickListener);
    }

    public final void updateViewByStyle() {
        switch (footerStyle) {
            case 102: {
                tipsText.setText(context.getResources().getString(R.string.load_more));
                progressBar.setVisibility(GONE);
                tipLayout.setVisibility(VISIBLE);
                upIcon.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                // After 500 ms FootHandler receives 102 and calls setFooterStyle(101), which shows
                // the spinner and hides the tip row.
                handler.sendEmptyMessageDelayed(102, 500L);
                break;
            }
            case 101:
                progressBar.setVisibility(VISIBLE);
                tipLayout.setVisibility(GONE);
                setVisibility(VISIBLE);
                break;
            case 103: {
                tipsText.setText(context.getResources().getString(R.string.finish_load));
                progressBar.setVisibility(GONE);
                upIcon.setVisibility(GONE);
                tipLayout.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                handler.sendEmptyMessageDelayed(103, 500L);
                break;
            }
            case 104:
                // Style 104 hides the whole footer but leaves the child visibilities unchanged.
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 显示加载更多
     */
    public void showLoadMore() {
        // Unlike style 102 in updateViewByStyle, this posts no delayed message, leaves the
        // footer's own visibility alone and cancels nothing. The tip stays until setFooterStyle is
        // called.
        footerStyle = 102;
        tipsText.setText(context.getResources().getString(R.string.load_more));
        progressBar.setVisibility(GONE);
        upIcon.setVisibility(VISIBLE);
        tipLayout.setVisibility(VISIBLE);
    }

    public void setFooterStyle(int style) {
        // Cancelling the pending 102 message keeps an earlier load-more from overriding the new
        // style. For example, setFooterStyle(102) followed within 500 ms by setFooterStyle(103)
        // leaves the finished tip on screen instead of switching to the spinner.
        handler.removeMessages(102);
        footerStyle = style;
        updateViewByStyle();
    }

    public void setOnContentLayoutListener(View.OnClickListener listener) {
        // A null listener is ignored and the previous one stays attached.
        if (listener == null) {
            return;
        }
        footClickListener = listener;
        tipLayout.setOnClickListener(footClickListener);
    }

    public static class FootHandler extends Handler {
        public WeakReference<Context> contextRef;

        public FootView footView;

        public FootHandler(Context context, FootView footView) {
            contextRef = new WeakReference<>(context);
            this.footView = footView;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            // Nothing runs once the owning Activity is finishing.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (msg == null) {
                return;
            }
            if (msg.what == 102) {
                // Only what 102 acts here, turning the tip into the spinner.
                footView.setFooterStyle(101);
            }
        }
    }
}
