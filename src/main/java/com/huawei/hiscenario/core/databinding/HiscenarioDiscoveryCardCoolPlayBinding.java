/*
 * Declares the data-binding type for the "cool play" discovery card. It exposes a background
 * image, a like button layout with its image, and the ExCardView container, and holds an
 * IDiscoveryCard variable. The static bind and inflate overloads all resolve to
 * ViewDataBinding.bind or inflateInternal with the cool-play layout resource. The shorter forms
 * fill in DataBindingUtil's default component or a null parent. Filling views from the card
 * happens in the concrete subclass through the abstract setData.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public abstract class HiscenarioDiscoveryCardCoolPlayBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView background;
    @NonNull
    public final LinearLayout btnLike;
    @NonNull
    public final ExCardView cardContainer;
    @NonNull
    public final HwImageView likeImage;

    /**
     * The card read by the subclass's executeBindings for the background image and the like and
     * usage counts.
     */
    @Bindable
    protected IDiscoveryCard mData;

    /**
     * View arguments come from the subclass's mapped array. btnLike and likeImage are included so
     * callers can reach them, even though the card's data is not bound to them.
     */
    public HiscenarioDiscoveryCardCoolPlayBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundCornerImageView roundCornerImageView,
            LinearLayout linearLayout,
            ExCardView exCardView,
            HwImageView hwImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = roundCornerImageView;
        this.btnLike = linearLayout;
        this.cardContainer = exCardView;
        this.likeImage = hwImageView;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static HiscenarioDiscoveryCardCoolPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryCardCoolPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the card last given to setData, or null before any is set.
     */
    @Nullable
    public IDiscoveryCard getData() {
        return this.mData;
    }

    @Deprecated
    public static HiscenarioDiscoveryCardCoolPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from the cool-play layout, since
        // ViewDataBinding.bind chooses the binding class from the layout.
        return (HiscenarioDiscoveryCardCoolPlayBinding) ViewDataBinding.bind(component, view, R.layout.hiscenario_discovery_card_cool_play);
    }

    @NonNull
    public static HiscenarioDiscoveryCardCoolPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardCoolPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (HiscenarioDiscoveryCardCoolPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_cool_play,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardCoolPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no container layout parameters until a
        // caller attaches it.
        return (HiscenarioDiscoveryCardCoolPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_card_cool_play,
                null, false, component);
    }

    /**
     * Implementations must store the card and request a rebind so the image and counts refresh.
     */
    public abstract void setData(@Nullable IDiscoveryCard iDiscoveryCard);
}
