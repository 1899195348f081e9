/*
 * Holds the views of a scene discovery screen and the four values bound into them. The setters are
 * abstract and implemented by HiscenarioActivityLcdAiSceneDiscoveryBindingImpl, which fills the
 * view fields from its mapped views and pushes these values into them on each rebind.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioActivityLcdAiSceneDiscoveryBinding extends ViewDataBinding {
    /**
     * Shows the image loaded from mImageUrl.
     */
    @NonNull
    public final RoundCornerImageView activityLcdAiSceneDiscoveryIvCard;
    @NonNull
    public final RoundCornerImageView activityLcdAiSceneDiscoveryIvLogo;

    @NonNull
    public final RelativeLayout activityLcdAiSceneDiscoveryRlBack;

    @NonNull
    public final RelativeLayout activityLcdAiSceneDiscoveryRlContainer;

    /**
     * Shows the scenario card's description.
     */
    @NonNull
    public final HwTextView activityLcdAiSceneDiscoveryTvDescription;

    /**
     * Shows mName, which is set independently of the scenario card.
     */
    @NonNull
    public final HwTextView activityLcdAiSceneDiscoveryTvName;

    @NonNull
    public final LinearLayout activityLcdAiSceneDiscoveryTvNameLlBottom;

    /**
     * Both this and TvTitleSecondary receive the same card title.
     */
    @NonNull
    public final HwTextView activityLcdAiSceneDiscoveryTvTitle;
    @NonNull
    public final HwTextView activityLcdAiSceneDiscoveryTvTitleSecondary;
    /**
     * Its text and alpha follow mAllHouse.
     */
    @NonNull
    public final HwButton buttonAdd;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final MyWebView webView;
    /**
     * Each bindable value below is stored here by its setter and read by executeBindings in the
     * implementation class.
     */
    @Bindable
    public String mImageUrl;

    /**
     * Supplies the title and description; when it is null, those text views are cleared.
     */
    @Bindable
    public ScenarioCard mScenarioCard;
    @Bindable
    public String mName;
    /**
     * True switches buttonAdd to the already-added text at 0.38 alpha.
     */
    @Bindable
    public boolean mAllHouse;

    /**
     * Parameter order must match the casts in the implementation constructor, which hands views
     * over by array position.
     */
    public HiscenarioActivityLcdAiSceneDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundCornerImageView roundCornerImageView, RoundCornerImageView roundCornerImageView2,
        RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
        HwTextView hwTextView, HwTextView hwTextView2, LinearLayout linearLayout, HwTextView hwTextView3,
        HwTextView hwTextView4, View view2, View view3, HwButton hwButton, RelativeLayout relativeLayout4,
        MyWebView myWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLcdAiSceneDiscoveryIvCard = roundCornerImageView;
        this.activityLcdAiSceneDiscoveryIvLogo = roundCornerImageView2;
        this.activityLcdAiSceneDiscoveryRlBack = relativeLayout;
        this.activityLcdAiSceneDiscoveryRlContainer = relativeLayout2;
        this.activityLcdAiSceneDiscoveryTvDescription = hwTextView;
        this.activityLcdAiSceneDiscoveryTvName = hwTextView2;
        this.activityLcdAiSceneDiscoveryTvNameLlBottom = linearLayout;
        this.activityLcdAiSceneDiscoveryTvTitle = hwTextView3;
        this.activityLcdAiSceneDiscoveryTvTitleSecondary = hwTextView4;
        this.buttonAdd = hwButton;
        this.progressLayout = relativeLayout4;
        this.webView = myWebView;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setScenarioCard(@Nullable ScenarioCard scenarioCard);

    public abstract void setAllHouse(boolean allHouse);

    public abstract void setName(@Nullable String name);
}
