/*
 * Footer for a list that loads more items as it is scrolled. It inflates a progress bar and a text
 * line and looks up three texts once. setFooterViewState switches the views between failed,
 * loading, completed and hidden looks by an integer code. The code is stored so getState can
 * report it.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.smarthome.common.ui.R;

/**
 * 上拉加载更多的自定义页脚
 */
public class LoadMoreFooterView extends LinearLayout {
    private ProgressBar progressBar;

    private TextView footerText;

    private String loadingText;

    private String completedText;

    private String errorText;

    /**
     * Last code passed to setFooterViewState: -1 failed, 0 loading, 1 completed, 2 hidden. Other
     * values are stored but change nothing.
     */
    private int state;

    public LoadMoreFooterView(Context context) {
        super(context);
        initView();
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with a null parent means the layout root's own layout attributes are not
        // applied. The inflated view is added with this layout's default params.
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.activity_msg_detail_recycle_view_footer, null);
        addView(contentView);
        progressBar = contentView.findViewById(R.id.list_view_footer);
        footerText = contentView.findViewById(R.id.list_view_footer_text);
        // Texts are resolved once here and reused on every state change.
        loadingText = getContext().getResources().getString(R.string.IDS_common_loading_label);
        completedText = getContext().getResources().getString(R.string.pull_listview_footer_hint_completed);
        errorText = getContext().getResources().getString(R.string.IDS_plugin_loading_error);
    }

    public int getState() {
        return state;
    }

    /**
     * 设置页脚的显示状态
     *
     * @param state 页脚的显示状态
     */
    public void setFooterViewState(int state) {
        // 如果progressBar或者footerText 没有实例化，不再设置样式，不处理
        if (progressBar == null || footerText == null) {
            return;
        }
        // The state is only recorded when both child views exist.
        this.state = state;
        switch (state) {
            // Failed is the only state that leaves the text enabled. Like loading, it also makes
            // the footer itself visible.
            case -1:
                // 加载失败
                progressBar.setVisibility(View.GONE);
                footerText.setEnabled(true);
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(errorText);
                setVisibility(View.VISIBLE);
                break;
            case 0:
                // 加载中
                progressBar.setVisibility(View.VISIBLE);
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(loadingText);
                footerText.setEnabled(false);
                setVisibility(View.VISIBLE);
                break;
            // Hides both children but leaves the footer's own visibility as it was.
            case 2:
                // 隐藏页脚内容
                progressBar.setVisibility(View.GONE);
                footerText.setVisibility(View.GONE);
                footerText.setEnabled(false);
                break;
            // The completed text is set even though the text view is then hidden. Only the
            // children are hidden here too.
            case 1:
                // 完成样式
                footerText.setText(completedText);
                progressBar.setVisibility(View.GONE);
                footerText.setVisibility(View.GONE);
                footerText.setEnabled(false);
                break;
            default:
                break;
        }
    }
}
