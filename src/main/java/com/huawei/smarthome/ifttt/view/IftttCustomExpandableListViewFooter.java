/*
 * Footer for a list that loads more items: it inflates its own layout into this LinearLayout and
 * keeps the content container, progress bar and hint text from it. The list owner drives it with
 * setLoadState state codes, shows or collapses the content by resizing it, and moves it by
 * changing its bottom margin. Every constructor calls initView, so these fields are set as soon as
 * the view exists.
 */
package com.huawei.smarthome.ifttt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.R;

/**
 * 列表加载控件
 *
 */
public class IftttCustomExpandableListViewFooter extends LinearLayout {
    // 控件内容部分，提示文本，加载图，以及控件的布局
    public RelativeLayout contentLayout;
    public ProgressBar progressBar;
    public TextView hintText;

    public IftttCustomExpandableListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public IftttCustomExpandableListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IftttCustomExpandableListViewFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * get bottom margin of content
     */
    public int getBottomMargin() {
        // The margin is read only from RelativeLayout params; any other params type gives 0.
        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = null;

        if (lp instanceof RelativeLayout.LayoutParams) {
            layoutParams = (RelativeLayout.LayoutParams) lp;
        }

        if (layoutParams == null) {
            return 0;
        }
        return layoutParams.bottomMargin;
    }

    /**
     * set footer gone
     */
    public void hideContent() {
        // Hiding shrinks the content to 0 by 0 instead of changing its visibility, so showContent
        // has to restore the size.
        if (contentLayout == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.height = 0;
            params.width = 0;
            contentLayout.setLayoutParams(params);
        }
    }

    /**
     * set pos bottom margin of footer view
     *
     * @param height footer view height distance to bottom
     */
    public void setBottomMargin(int height) {
        // A negative height is ignored and the previous margin stays; 0 and above are applied, and
        // setLayoutParams is called again so the new margin takes effect on the next layout.
        if (height < 0) {
            return;
        }

        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = null;

        if (lp instanceof RelativeLayout.LayoutParams) {
            layoutParams = (RelativeLayout.LayoutParams) lp;
        }
        if (layoutParams == null) {
            return;
        }

        layoutParams.bottomMargin = height;
        contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * set the state of the footer view
     *
     * @param state 1 ready, 2 loading, 4 failed, 5 no more data, others hide the hint
     */
    public void setLoadState(int state) {
        // Both widgets are hidden first so each case only turns on what it needs; state 3 or any
        // other value ends with both hidden.
        hintText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        switch (state) {
            case 1:
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_ready);
                break;
            case 2:
                // The progress bar is shown only in the loading state.
                progressBar.setVisibility(View.VISIBLE);
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_loading);
                break;
            case 4:
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_failre);
                break;
            case 5:
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_no_more_data);
                break;
            default:
                hintText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * show footer
     */
    public void showContent() {
        if (contentLayout == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            // Width goes back to full and height to wrapped, undoing hideContent; params of
            // another type leave the size as it is.
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.WRAP_CONTENT;
            contentLayout.setLayoutParams(params);
        }
    }

    // init view
    public final void initView(Context context) {
        // Inflated without a parent and added with default params; the three lookups below search
        // this tree, so the ids have to exist in this layout.
        View moreView = LayoutInflater.from(context).inflate(R.layout.activity_ifttt_listview_footer, null);
        addView(moreView);

        progressBar = moreView.findViewById(R.id.list_view_footer);
        contentLayout = moreView.findViewById(R.id.list_view_footer_content);
        hintText = moreView.findViewById(R.id.list_view_footer_text);
    }
}
