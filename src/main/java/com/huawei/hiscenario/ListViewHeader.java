/*
 * Header view for a pull-to-refresh list. It inflates the head layout into itself and lets the
 * list read and set that layout's height, so the header can grow as the user pulls.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;

/**
 * list view header
 */
public final class ListViewHeader extends LinearLayout {
    public View headView;

    public RelativeLayout mHeadContent;

    /**
     * @param context ctx
     */
    public ListViewHeader(Context context) {
        super(context);

        initView(context);
    }

    public void initView(Context context) {
        headView =
            LayoutInflater.from(context).inflate(R.layout.hiscenario_ifttt_listview_head, null);
        // Width fills the parent and height wraps content, so the head starts at its natural
        // height until setVisibleHeight changes it.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        addView(headView, lp);

        mHeadContent = headView.findViewById(R.id.head_view_content);

        ProgressBar progressbar = headView.findViewById(R.id.refresh_animation);
    }

    /**
     * @return visible height of the header
     */
    public int getVisibleHeight() {

        // Returns the laid-out height, which is 0 before the first layout pass.
        return headView.getHeight();
    }

    /**
     * @param height height
     */
    public void setVisibleHeight(int height) {
        // Negative heights are clamped to 0. For example, a pull of -30 collapses the header.
        if (height < 0) {
            height = 0;
        }

        LayoutParams lp = null;
        ViewGroup.LayoutParams svgParams = headView.getLayoutParams();
        // LayoutParams here resolves to LinearLayout.LayoutParams. With params of any other type
        // the height is left unchanged.
        if(svgParams instanceof LayoutParams) {
            lp = (LayoutParams) svgParams;
        }
        if (lp == null) {
            return;
        }
        lp.height = height;
        headView.setLayoutParams(lp);
    }
}
