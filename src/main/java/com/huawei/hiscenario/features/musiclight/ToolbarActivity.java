/*
 * Gives the content container start and end margins equal to the card margin of the automatic
 * screen column, and leaves setEdges without any effect.
 */
package com.huawei.hiscenario.features.musiclight;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.util.FindBugs;

public class ToolbarActivity extends AutoResizeToolbarActivity {
    @Override
    public final void setMarginForContent() {
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) FindBugs.cast(mContainerLayout.getLayoutParams());
        params.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        params.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
    }

    @Override
    public final void setEdges(RelativeLayout.LayoutParams lp) {}
}
