/*
 * Watch variant of the logo delegate. The logo is pinned bottom-centre with only a bottom margin,
 * and setPadding also works as a visibility switch through sentinel arguments.
 */
package com.huawei.hms.maps.provider.copyright;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.maps.utils.LogM;

/**
 * watch端法务信息
 *
 */
public class WatchCopyrightDelegate extends CopyrightDelegate {

    public WatchCopyrightDelegate(Context context, int mapType) {
        super(context,mapType);
    }

    @Override
    public boolean setPadding(int marginStart, int marginTop, int marginEnd, int marginBottom) {
        if (layout == null) {
            return false;
        }

        // The sentinel case is top, end and bottom all equal to MATCH_PARENT, which is -1. With a
        // start of Integer.MAX_VALUE the logo is shown, and with Integer.MIN_VALUE it is hidden;
        // both return false and leave the margins untouched. Any other combination goes through
        // the normal range-checked padding.
        boolean allUnset = marginTop == ViewGroup.LayoutParams.MATCH_PARENT && marginEnd == ViewGroup.LayoutParams.MATCH_PARENT && marginBottom == ViewGroup.LayoutParams.MATCH_PARENT;
        if (marginStart == Integer.MAX_VALUE && allUnset) {
            layout.setVisibility(View.VISIBLE);
            return false;
        } else if (marginStart == Integer.MIN_VALUE && allUnset) {
            layout.setVisibility(View.GONE);
            return false;
        } else {
            return super.setPadding(marginStart, marginTop, marginEnd, marginBottom);
        }
    }

    @Override
    public void initLayout() {
        LogM.i("WatchCopyrightDelegate", "init legal layout.");
        if (layout != null && layoutParams != null && context != null) {
            // Removes any click listener from the logo and forces CENTER_HORIZONTAL|BOTTOM in
            // place of the base default gravity.
            logoView.setOnClickListener(null);
            gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            layoutParams.bottomMargin = marginBottom;
            layoutParams.gravity = gravity;
            layout.setLayoutParams(layoutParams);
        }
    }
}
