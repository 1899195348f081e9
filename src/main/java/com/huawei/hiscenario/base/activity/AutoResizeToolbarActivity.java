/*
 * Lays out a page with a title bar above a content container and sizes both from AutoScreenColumn
 * margins. setContentView(int) runs the base inflation, then narrows the title bar by 12 dp on
 * each side of the basic margin. It builds match-parent params whose start and end margins come
 * from HorizontalPaddingUtil edge widths. Normal screens get the full toolbar content margin;
 * other screens get that margin minus 12 dp, a capped title width and a status-bar text color for
 * a light background. Any configuration change recreates the activity so every margin is computed
 * again.
 */
package com.huawei.hiscenario.base.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

public class AutoResizeToolbarActivity extends AutoResizeBaseActivity {
    protected GeneralTitleView mTitleView;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        mAutoScreenColumn = new AutoScreenColumn(this);
        super.onCreateImpl(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hiscenario_activity_auto_resize_toolbar;
    }

    @NonNull
    public RelativeLayout.LayoutParams initLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setEdges(params);
        return params;
    }

    /**
     * Start and end margins are relative, so the two edges swap sides in right-to-left layouts.
     */
    public void setEdges(RelativeLayout.LayoutParams params) {
        params.setMarginStart(HorizontalPaddingUtil.getInstance().getLeftEdgeWidth());
        params.setMarginEnd(HorizontalPaddingUtil.getInstance().getRightEdgeWidth());
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
        // Must follow super.setContentView, which sets mInflater; setMarginForToolbar needs this
        // view.
        mTitleView = mInflater.findViewById(R.id.baseGeneralTitleView);
        setMarginForToolbar();

        RelativeLayout.LayoutParams params = initLayoutParams();
        if (mAutoScreenColumn.isScreenNormal()) {
            setMarginForContentScreenNormal();
            setContentViewReal(params);
            return;
        }

        // Example: a 1200 px screen, a 48 px card margin and density 3 give 1200 - 96 - 288 = 816
        // px, where 288 px is the 12 + 52 + 32 = 96 dp.
        int maxWidth = DensityUtils.getActualScreenWidthPixel(this) - 2 * mAutoScreenColumn.getCardLRMargin() -
                SizeUtils.dp2px(12 + 52 + 32);
        mTitleView.getTitleTextView().setMaxWidth(maxWidth);

        setMarginForContent();
        setContentViewReal(params);
        ScreenUtils.getInstance().autoSetStatusBarTextColorForLightBg(this);
    }

    public void setMarginForToolbar() {
        // The cast needs the title view's parent to be a LinearLayout; the margins are written
        // into its existing params object.
        LinearLayout.LayoutParams toolBarParam = FindBugs.cast(mTitleView.getLayoutParams());
        toolBarParam.setMarginStart(mAutoScreenColumn.getBasicLRMargin() - SizeUtils.dp2px(12));
        toolBarParam.setMarginEnd(mAutoScreenColumn.getBasicLRMargin() - SizeUtils.dp2px(12));
    }

    public void setMarginForContentScreenNormal() {
        // The container's parent must also be a LinearLayout. This sets the margins of the
        // container itself, while the params passed to setContentViewReal set the content's
        // margins inside it.
        LinearLayout.LayoutParams containerParam = FindBugs.cast(mContainerLayout.getLayoutParams());
        containerParam.setMarginStart(mAutoScreenColumn.getLrMarginForToolbarContent());
        containerParam.setMarginEnd(mAutoScreenColumn.getLrMarginForToolbarContent());
    }

    public void setMarginForContent() {
        LinearLayout.LayoutParams containerParam = FindBugs.cast(mContainerLayout.getLayoutParams());
        containerParam.setMarginStart(mAutoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12));
        containerParam.setMarginEnd(mAutoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreating discards the current views, so the layout is rebuilt from onCreate with
        // margins for the new configuration.
        recreate();
    }
}
