/*
 * Gives typed access to the views of the half-picture discovery card layout and holds the
 * IDiscoveryCard that the card shows. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this one layout resource. Each uses
 * DataBindingUtil's default component when the caller gives none, and casts the result to this
 * type. The view fields are fixed at construction. The card reaches mData through setData, which a
 * subclass implements so that it can mark its bindings dirty and refresh the views.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioDiscoveryCardHalfPicBinding extends ViewDataBinding {

    @NonNull
    public final HwTextView authorName;
    @NonNull
    public final RoundCornerImageView background;
    @NonNull
    public final ExCardView container;
    @NonNull
    public final RoundCornerImageView hivAuthorHead;
    @NonNull
    public final RoundCornerImageView mask;
    @NonNull
    public final HwCheckBox selected;
    /**
     * Returned by getData and written by the subclass's setData, which also schedules a rebind.
     */
    @Bindable
    protected IDiscoveryCard mData;

    /**
     * The view arguments come from the subclass's mapped bindings array, and _localFieldCount is
     * the number of observable slots that the subclass will register.
     */
    public HiscenarioDiscoveryCardHalfPicBinding(Object _bindingComponent, View _root, int _localFieldCount, HwTextView authorName,
            RoundCornerImageView background, ExCardView container, RoundCornerImageView hivAuthorHead,
            RoundCornerImageView mask, HwCheckBox selected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.background = background;
        this.container = container;
        this.hivAuthorHead = hivAuthorHead;
        this.mask = mask;
        this.selected = selected;
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static HiscenarioDiscoveryCardHalfPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryCardHalfPicBinding bind(@NonNull View view, @Nullable Object component) {
        return (HiscenarioDiscoveryCardHalfPicBinding) ViewDataBinding.bind(component, view,
                R.layout.hiscenario_discovery_card_half_pic);
    }

    @NonNull
    public static HiscenarioDiscoveryCardHalfPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryCardHalfPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardHalfPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (HiscenarioDiscoveryCardHalfPicBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.hiscenario_discovery_card_half_pic, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDiscoveryCardHalfPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the inflated root gets no layout params from a
        // parent.
        return (HiscenarioDiscoveryCardHalfPicBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.hiscenario_discovery_card_half_pic, null, false, component);
    }

    @Nullable
    public IDiscoveryCard getData() {
        return this.mData;
    }

    /**
     * Implementations store the card and must request a rebind, because the views do not change
     * until the bindings run.
     */
    public abstract void setData(@Nullable IDiscoveryCard iDiscoveryCard);
}
