/*
 * Footer row for a paged list that shows a progress bar and a status text and switches between
 * them by an integer state code. initView inflates the layout and reads the three strings once, so
 * setFooterViewState only changes visibility, text and the enabled flag, and it remembers the last
 * code for getState.
 */
package com.huawei.smarthome.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.smarthome.operation.R;

/**
 * 加载更多footer
 */
public class LoadMoreFooterView extends LinearLayout {
    private ProgressBar progressBar;
    private TextView mTextView;
    private String loadingText;
    private String completedText;
    private String errorText;
    private int mState;

    public LoadMoreFooterView(Context context) {
        super(context);
        initView();
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied;
        // addView then gives it default LinearLayout parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_msg_detail_recycle_view_footer, null);
        addView(view);
        progressBar = view.findViewById(R.id.list_view_footer);
        mTextView = view.findViewById(R.id.list_view_footer_text);
        loadingText = getContext().getResources().getString(R.string.IDS_common_loading_label);
        completedText = getContext().getResources().getString(R.string.pull_listview_footer_hint_completed);
        errorText = getContext().getResources().getString(R.string.score_payment_loading_error);
    }

    /**
     * 设置状态
     *
     * @param state 0-正在拉加载更多，1-已经没有更多，-1-表示网络出错，可以点击加载更多, 2-不需要加载更多
     */
    public void setFooterViewState(int state) {
        if (progressBar == null || mTextView == null) {
            return;
        }
        // The code is stored before the branches, so a value outside -1 to 2 is still reported by
        // getState while no view changes.
        mState = state;
        if (state == -1) {
            progressBar.setVisibility(GONE);
            mTextView.setEnabled(true);
            mTextView.setVisibility(VISIBLE);
            mTextView.setText(errorText);
            setVisibility(VISIBLE);
        } else if (state == 0) {
            progressBar.setVisibility(VISIBLE);
            mTextView.setVisibility(VISIBLE);
            mTextView.setText(loadingText);
            mTextView.setEnabled(false);
            setVisibility(VISIBLE);
        } else if (state == 1) {
            mTextView.setText(completedText);
            progressBar.setVisibility(GONE);
            mTextView.setVisibility(GONE);
            mTextView.setEnabled(false);
        } else if (state == 2) {
            progressBar.setVisibility(GONE);
            mTextView.setVisibility(GONE);
            mTextView.setEnabled(false);
        }
    }

    /**
     * 获得当前状态
     *
     * @return 当前状态
     */
    public int getState() {
        // Returns 0, the loading code, until a state is first set, because the field starts at
        // zero.
        return mState;
    }
}
