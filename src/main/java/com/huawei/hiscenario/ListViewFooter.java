/*
 * Footer view for a pull-to-load list. It inflates a layout holding a progress bar, a status text
 * and a content layout. The list uses its setters to change the content layout's bottom margin and
 * to switch the footer between loading, failure and no-more states. The margin helpers act only
 * when the content layout's params are RelativeLayout.LayoutParams.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hiscenario.core.R;

/**
 * list view footer
 */
public final class ListViewFooter extends LinearLayout {
    public ProgressBar progressBar;

    public TextView textView;

    public RelativeLayout hsfContentLayout;

    /**
     * @param context ctx.
     */
    public ListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Called from the constructor, so the three view fields are set before any other method runs.
     */
    public void initView(Context context) {
        // Inflating with a null root means the footer LinearLayout gives the view default params
        // when it is added below.
        View footerViews =
            LayoutInflater.from(context).inflate(R.layout.hiscenario_ifttt_listview_footer, null);
        addView(footerViews);
        progressBar = footerViews.findViewById(R.id.list_view_footer);

        hsfContentLayout = footerViews.findViewById(R.id.list_view_footer_content);

        textView = footerViews.findViewById(R.id.list_view_footer_text);
    }

    /**
     * @return bottom margin of the content layout
     */
    public int getBottomMargin() {
        RelativeLayout.LayoutParams lp = null;
        ViewGroup.LayoutParams svgParams = hsfContentLayout.getLayoutParams();
        if(svgParams instanceof RelativeLayout.LayoutParams) {
            lp = (RelativeLayout.LayoutParams) svgParams;
        }
        // Params of any other type report a margin of 0 instead of failing a cast.
        if (lp == null) {
            return 0;
        }
        return lp.bottomMargin;
    }

    /**
     * @param height mrgn
     */
    public void setBottomMargin(int height) {
        // Negative heights are ignored and the margin stays as it was.
        if (height < 0) {
            return;
        }
        RelativeLayout.LayoutParams lp = null;
        ViewGroup.LayoutParams svgParams = hsfContentLayout.getLayoutParams();
        if(svgParams instanceof RelativeLayout.LayoutParams) {
            lp = (RelativeLayout.LayoutParams) svgParams;
        }
        if (lp == null) {
            return;
        }
        lp.bottomMargin = height;
        // Setting the params again makes the view request a new layout, so the new margin takes
        // effect.
        hsfContentLayout.setLayoutParams(lp);
    }

    /**
     * load state
     *
     * @param state state
     */
    public void setLoadState(int state) {
        // Both views are hidden first so that each state only turns on what it needs.
        textView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        switch (state) {
            // State 1 shows the loading text alone, and state 2 adds the spinner. State 4 shows
            // the failure text and 5 the no-more text. Any other value, such as 3, leaves both
            // views hidden.
            case 1:
                textView.setVisibility(VISIBLE);
                textView
                    .setText(R.string.hiscenario_pull_listview_footer_hint_loading);
                break;
            case 2:
                progressBar.setVisibility(VISIBLE);
                textView.setVisibility(VISIBLE);
                textView
                    .setText(R.string.hiscenario_pull_listview_footer_hint_loading);
                break;
            case 4:
                textView.setVisibility(VISIBLE);
                textView
                        .setText(R.string.hiscenario_pull_listview_footer_hint_failre);
                break;
            case 5:
                textView.setVisibility(VISIBLE);
                textView.setText(R.string.hiscenario_no_more);
                break;

            default:
                textView.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                break;
        }
    }
}
