/*
 * Footer view for a pull-to-load list. It inflates one layout and keeps handles to its text,
 * progress bar and content container. A caller can collapse or restore that container and adjust
 * its bottom margin. The container's layout params are edited in place and written back with
 * setLayoutParams so the change takes effect in the next layout pass. setLoadState first hides
 * both the text and the spinner, then turns on only what the given state needs.
 */
package com.huawei.hiscenario.features.executelog.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hiscenario.core.R;

public class HiscenarioCustomExpandableListViewFooter extends LinearLayout {

    public TextView footerText;

    public ProgressBar progressBar;

    public RelativeLayout listViewFooterContent;

    public HiscenarioCustomExpandableListViewFooter(Context context) {
        super(context);
        // The layout is inflated without a parent, so its root attributes are not kept as layout
        // params, and addView gives the view default params from this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_ifttt_listview_footer, null);
        addView(view);
        progressBar = view.findViewById(R.id.list_view_footer);
        listViewFooterContent = view.findViewById(R.id.list_view_footer_content);
        footerText = view.findViewById(R.id.list_view_footer_text);
    }

    public void hideContent() {
        // Zero width and height collapse the container while it stays in the hierarchy;
        // showContent restores MATCH_PARENT width and WRAP_CONTENT height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listViewFooterContent.getLayoutParams();
        params.height = 0;
        params.width = 0;
        listViewFooterContent.setLayoutParams(params);
    }

    public void showContent() {
        ViewGroup.LayoutParams layoutParams = listViewFooterContent.getLayoutParams();
        RelativeLayout.LayoutParams params;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            params = (RelativeLayout.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // If the container's params are of another type, the call changes nothing.
        if (params == null) {
            return;
        }

        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        listViewFooterContent.setLayoutParams(params);
    }

    public int getBottomMargin() {
        ViewGroup.LayoutParams layoutParams = listViewFooterContent.getLayoutParams();
        RelativeLayout.LayoutParams params;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            params = (RelativeLayout.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        if (params == null) {
            // Reports 0 when the container's params are not RelativeLayout params, so callers
            // always get a number.
            return 0;
        }
        return params.bottomMargin;
    }

    public void setBottomMargin(int height) {
        // Negative values are ignored rather than clamped, so the previous margin stays as it was.
        if (height < 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = listViewFooterContent.getLayoutParams();
        RelativeLayout.LayoutParams params = null;
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            params = (RelativeLayout.LayoutParams) layoutParams;
        }
        if (params == null) {
            return;
        }
        params.bottomMargin = height;
        listViewFooterContent.setLayoutParams(params);
    }

    public void setLoadState(int state) {
        // Both views are hidden first, so each case only has to turn on what it shows. Any state
        // not listed, for example 0 or 3, leaves both hidden.
        footerText.setVisibility(GONE);
        progressBar.setVisibility(View.GONE);
        switch (state) {
            case 1:
                footerText.setVisibility(VISIBLE);
                footerText.setText(R.string.hiscenario_pull_listview_footer_hint_loading);
                break;
            case 4:
                footerText.setVisibility(VISIBLE);
                footerText.setText(R.string.hiscenario_pull_listview_footer_hint_failre);
                break;
            // Case 2 is the only case that shows the progress bar; it shows the same loading text
            // as case 1 next to it.
            case 2:
                progressBar.setVisibility(VISIBLE);
                footerText.setVisibility(VISIBLE);
                footerText.setText(R.string.hiscenario_pull_listview_footer_hint_loading);
                break;
            case 5:
                footerText.setVisibility(VISIBLE);
                footerText.setText(R.string.hiscenario_no_more);
                break;
            default:
                footerText.setVisibility(GONE);
                progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
