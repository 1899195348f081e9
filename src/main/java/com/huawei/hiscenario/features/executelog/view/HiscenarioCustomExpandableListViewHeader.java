/*
 * Header view for a pull-to-refresh list. It inflates its layout at full width and lets a caller
 * collapse or restore the inner content area and set the header's height. Height changes go
 * through the inflated view's layout params and take effect after the next layout, which is when
 * getVisibleHeight reports them.
 */
package com.huawei.hiscenario.features.executelog.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;

public class HiscenarioCustomExpandableListViewHeader extends LinearLayout {

    public RelativeLayout headViewContent;

    public View headView;

    public HiscenarioCustomExpandableListViewHeader(Context context) {
        super(context);
        headView = LayoutInflater.from(context).inflate(R.layout.hiscenario_ifttt_listview_head, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // LinearLayout does not accept RelativeLayout params as they are, so it converts them into
        // its own LinearLayout.LayoutParams when adding the view; that type is what
        // setVisibleHeight later checks for.
        addView(headView, layoutParams);
        headViewContent = headView.findViewById(R.id.head_view_content);
        headView.findViewById(R.id.refresh_animation);
    }

    public void hideContent() {
        ViewGroup.LayoutParams headViewContentParams = headViewContent.getLayoutParams();
        headViewContentParams.width = 0;
        headViewContentParams.height = 0;
        headViewContent.setLayoutParams(headViewContentParams);
    }

    public void showContent() {
        ViewGroup.LayoutParams headViewContentParams = headViewContent.getLayoutParams();
        headViewContentParams.width = LayoutParams.MATCH_PARENT;
        headViewContentParams.height = LayoutParams.WRAP_CONTENT;
        headViewContent.setLayoutParams(headViewContentParams);
    }

    public int getVisibleHeight() {
        // Returns the laid-out height, which is 0 until the header has been through a layout pass.
        return headView.getHeight();
    }

    public void setVisibleHeight(int height) {
        // Negative heights are clamped to 0, so the header collapses fully instead of the call
        // being ignored.
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams layoutParams = headView.getLayoutParams();
        LayoutParams params = null;
        // LayoutParams here means LinearLayout.LayoutParams, inherited from the parent class.
        if (layoutParams instanceof LayoutParams) {
            params = (LayoutParams) layoutParams;
        }

        if (params == null) {
            return;
        }

        params.height = height;
        headView.setLayoutParams(params);
    }
}
