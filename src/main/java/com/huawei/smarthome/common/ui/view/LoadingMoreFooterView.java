/*
 * Footer row for a list that shows loading progress, an error message or nothing, depending on an
 * integer state. initViews, run by both constructors, inflates the footer layout into this
 * LinearLayout, keeps its progress bar and text view, and reads the three labels once from
 * resources. setFooterViewState then switches those two children and the text. States 0 and -1
 * also make this layout visible, while 1 and 2 leave its own visibility as it was.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.smarthome.common.ui.base.R;

/**
 * listview的自定义loading more
 *
 */
public class LoadingMoreFooterView extends LinearLayout {
    public ProgressBar progressBar;
    public TextView footerText;
    public String loadingText;
    public String errorText;
    public String completedText;

    /**
     * Constructor
     *
     * @param context The Context passed to the constructor
     */
    public LoadingMoreFooterView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        // Inflated with no parent, so the layout root's own params are dropped and addView applies
        // this LinearLayout's default params.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.activity_listview_footer, null);
        addView(mView);
        progressBar = (ProgressBar) mView.findViewById(R.id.list_view_footer);
        footerText = (TextView) mView.findViewById(R.id.list_view_footer_text);
        // Labels are cached here, so each state change only swaps text instead of reading
        // resources again.
        loadingText = getContext().getResources().getString(R.string.IDS_common_loading_label);
        completedText = getContext().getResources().getString(R.string.pull_listview_footer_hint_completed);
        errorText = getContext().getResources().getString(R.string.score_payment_loading_error);
    }

    public LoadingMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * 设置footer的state
     *
     * @param state state
     */
    public void setFooterViewState(int state) {
        // Skips every change when either child id was not found in the inflated layout.
        if (progressBar == null || footerText == null) {
            return;
        }
        switch (state) {
            //正在加载
            case 0:
                progressBar.setVisibility(View.VISIBLE);
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(loadingText);
                // The text is enabled only in state -1; every other state disables it.
                footerText.setEnabled(false);
                this.setVisibility(View.VISIBLE);
                break;
            //还有更多的数据可以加载
            case 1:
                // The completed label is stored in the text but hidden in the same step; both
                // children end up gone, as in state 2.
                footerText.setText(completedText);
                progressBar.setVisibility(View.GONE);
                footerText.setVisibility(View.GONE);
                footerText.setEnabled(false);
                break;
            //加载出错
            case -1:
                progressBar.setVisibility(View.GONE);
                footerText.setText(errorText);
                footerText.setVisibility(View.VISIBLE);
                footerText.setEnabled(true);
                this.setVisibility(View.VISIBLE);
                break;
            //已经没有更多数据
            case 2:
                progressBar.setVisibility(View.GONE);
                footerText.setVisibility(View.GONE);
                footerText.setEnabled(false);
                break;
            // Unknown states leave the footer unchanged.
            default:
                break;
        }
    }
}
