/*
 * Forwards title-bar calls to one of two title views, chosen again on every call by the public
 * showPrimary flag: the primary view when it is true, the secondary one otherwise. Nothing is
 * copied between the two views, so flipping the flag only redirects later calls. A title,
 * listener, button style or drawable already set stays on the view it went to, so callers must set
 * it again after switching.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.view.GeneralTitleView;

public final class DualTitleView implements TitleBar {
    /**
     * Starts false, so every call reaches the secondary view until a caller sets it.
     */
    public boolean showPrimary;
    public final GeneralTitleView primaryView;
    public final GeneralTitleView secondaryView;

    public DualTitleView(GeneralTitleView primaryView, GeneralTitleView secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override // com.huawei.hiscenario.TitleBar
    public final void setButtonStyle(GeneralTitleView.ButtonStyle buttonStyle) {
        (this.showPrimary ? this.primaryView : this.secondaryView).setButtonStyle(buttonStyle);
    }

    @Override // com.huawei.hiscenario.TitleBar
    public void setOnClickListener(View.OnClickListener onClickListener) {
        GeneralTitleView generalTitleView;
        boolean primary = this.showPrimary;
        generalTitleView = this.primaryView;
        if (!primary) {
            generalTitleView = this.secondaryView;
        }
        generalTitleView.setOnClickListener(onClickListener);
    }

    @Override // com.huawei.hiscenario.TitleBar
    public final void setRightBtnEnabled(boolean enabled) {
        GeneralTitleView generalTitleView;
        boolean primary = this.showPrimary;
        generalTitleView = this.primaryView;
        if (!primary) {
            generalTitleView = this.secondaryView;
        }
        generalTitleView.setRightBtnEnabled(enabled);
    }

    @Override // com.huawei.hiscenario.TitleBar
    public final void setRightDrawable(int i) {
        (this.showPrimary ? this.primaryView : this.secondaryView).setRightDrawable(i);
    }

    @Override // com.huawei.hiscenario.TitleBar
    public final void setTitle(String title) {
        (this.showPrimary ? this.primaryView : this.secondaryView).setTitle(title);
    }
}
