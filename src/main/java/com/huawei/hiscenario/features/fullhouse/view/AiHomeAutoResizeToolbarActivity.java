/*
 * Sizes an activity's title bar and content area from the screen-column helper and the edge
 * padding helper. setContentView drives the flow: it finds the title views in mInflater, aligns
 * the title view and its mask, builds the content params and passes them to setContentViewReal. On
 * a normal screen it stops there. Otherwise it also makes the masks swallow clicks, caps the title
 * width, shifts the toolbar container and sets the status bar text color. Any configuration change
 * recreates the activity, so all of this is computed again.
 */
package com.huawei.hiscenario.features.fullhouse.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.base.activity.AutoResizeBaseActivity;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

public class AiHomeAutoResizeToolbarActivity extends AutoResizeBaseActivity {
    public View leftView;

    public View rightView;

    public View statusMask;

    public GeneralTitleView titleView;

    public FrameLayout titleContainer;

    public View titleMask;

    /**
     * Gives the mask the same start and end margins as the title view, the column's basic margin
     * less dp2px(12), so the two stay aligned. With a basic margin of 48 px and dp2px(12) of 36
     * px, both sides get 12 px.
     */
    public void adjustTitleMaskMargins() {
        FrameLayout.LayoutParams cast =
                FindBugs.cast(this.titleMask.getLayoutParams());
        cast.setMarginStart(
                this.mAutoScreenColumn.getBasicLRMargin() - SizeUtils.dp2px(12.0f));
        cast.setMarginEnd(
                this.mAutoScreenColumn.getBasicLRMargin() - SizeUtils.dp2px(12.0f));
    }

    public void adjustTitleViewMargins() {
        FrameLayout.LayoutParams cast =
                FindBugs.cast(this.titleView.getLayoutParams());
        cast.setMarginStart(
                this.mAutoScreenColumn.getBasicLRMargin() - SizeUtils.dp2px(12.0f));
        cast.setMarginEnd(
                this.mAutoScreenColumn.getBasicLRMargin() - SizeUtils.dp2px(12.0f));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hiscenario_activity_ai_home_auto_resize_toolbar;
    }

    @NonNull
    public RelativeLayout.LayoutParams createContentLayoutParams() {
        // -1 is MATCH_PARENT for width and height, so only the side margins come from the edge
        // padding.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        applyEdgePadding(layoutParams);
        return layoutParams;
    }

    /**
     * Uses the toolbar-content margin rather than the basic one, again less dp2px(12). It is only
     * called on screens that are not normal.
     */
    public void adjustToolbarContentMargins() {
        LinearLayout.LayoutParams cast =
                FindBugs.cast(this.mContainerLayout.getLayoutParams());
        cast.setMarginStart(this.mAutoScreenColumn.getLrMarginForToolbarContent()
                - SizeUtils.dp2px(12.0f));
        cast.setMarginEnd(this.mAutoScreenColumn.getLrMarginForToolbarContent()
                - SizeUtils.dp2px(12.0f));
    }

    public void applyEdgePadding(RelativeLayout.LayoutParams layoutParams) {
        HorizontalPaddingUtil instance = HorizontalPaddingUtil.getInstance();
        layoutParams.setMarginStart(
                instance.getLeftEdgeWidth());
        layoutParams.setMarginEnd(
                instance.getRightEdgeWidth());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Recreating rebuilds every view, so the margins and width cap set in setContentView
        // follow the new configuration instead of keeping the old values.
        recreate();
    }

    @Override
    public void onCreateImpl(Bundle bundle) {
        // The column helper is built before the base onCreateImpl runs, because every margin
        // method here reads mAutoScreenColumn.
        this.mAutoScreenColumn = new AutoScreenColumn(this);
        super.onCreateImpl(bundle);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.titleView =
                this.mInflater.findViewById(R.id.baseGeneralTitleView);
        this.titleContainer = this.mInflater.findViewById(R.id.fl_auto_title);
        this.titleMask = this.mInflater.findViewById(R.id.title_mask);
        this.statusMask = this.mInflater.findViewById(R.id.status_mask);
        this.leftView = this.mInflater.findViewById(R.id.view_left);
        this.rightView = this.mInflater.findViewById(R.id.view_right);
        adjustTitleViewMargins();
        adjustTitleMaskMargins();
        RelativeLayout.LayoutParams createContentLayoutParams =
                createContentLayoutParams();
        // Both branches pass the same edge-padded params to setContentViewReal; they differ only
        // in the extra adjustments.
        if (this.mAutoScreenColumn.isScreenNormal()) {
            setContentViewReal(createContentLayoutParams);
            return;
        }
        // The masks consume clicks without doing anything
        this.titleMask.setOnClickListener(view -> FindBugs.nop());
        this.statusMask.setOnClickListener(view -> FindBugs.nop());
        // Leaves dp2px(96) beside the title after removing both card margins. For example, a width
        // of 1080 px, a card margin of 24 px and 288 px give 1080 - 48 - 288 = 744 px.
        this.titleView.getTitleTextView().setMaxWidth(
                (DensityUtils.getActualScreenWidthPixel(this) - (this.mAutoScreenColumn.getCardLRMargin() * 2)) - SizeUtils.dp2px(96.0f));
        adjustToolbarContentMargins();
        setContentViewReal(createContentLayoutParams);
        ScreenUtils.getInstance().autoSetStatusBarTextColorForLightBg(this);
    }
}
