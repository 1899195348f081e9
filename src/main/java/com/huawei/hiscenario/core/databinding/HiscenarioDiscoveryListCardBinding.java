/*
 * Declares the view handles and the bindable card for the discovery list card layout. It also
 * supplies static factories that inflate that layout or attach to a view that is already inflated.
 * Subclasses keep the card in mData and perform the actual view updates. This layer only stores
 * the views passed to the constructor and exposes the card through getData. Every inflate and bind
 * path ends in inflateInternal or the base bind call with the same layout resource.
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
import com.huawei.hiscenario.discovery.view.MyClipImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioDiscoveryListCardBinding extends ViewDataBinding {

    @NonNull
    public final ExCardView container;

    @NonNull
    public final RoundCornerImageView ivFoundThemeAuthorIamge;

    @NonNull
    public final HwTextView ivFoundThemeAuthorName;

    @NonNull
    public final HwTextView ivFoundThemeDescription;

    @NonNull
    public final MyClipImageView ivFoundThemeThumbnail;

    @NonNull
    public final HwImageView ivFoundThemeUsage;

    @NonNull
    public final HwTextView ivFoundThemeUsageCount;

    /**
     * Marked bindable so that notifyPropertyChanged on the data id reaches listeners. Only the
     * subclass setter writes it.
     */
    @Bindable
    protected IDiscoveryCard mData;

    /**
     * Each view argument is stored as it is in a final field. The subclass decides which inflated
     * view fills which slot, so the argument order must match its casts.
     */
    public HiscenarioDiscoveryListCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ExCardView container, RoundCornerImageView ivFoundThemeAuthorIamge,
            HwTextView ivFoundThemeAuthorName, HwTextView ivFoundThemeDescription,
            MyClipImageView ivFoundThemeThumbnail, HwImageView ivFoundThemeUsage,
            HwTextView ivFoundThemeUsageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivFoundThemeAuthorIamge = ivFoundThemeAuthorIamge;
        this.ivFoundThemeAuthorName = ivFoundThemeAuthorName;
        this.ivFoundThemeDescription = ivFoundThemeDescription;
        this.ivFoundThemeThumbnail = ivFoundThemeThumbnail;
        this.ivFoundThemeUsage = ivFoundThemeUsage;
        this.ivFoundThemeUsageCount = ivFoundThemeUsageCount;
    }

    /**
     * Null is accepted. Implementations store the card, set a dirty bit and request a rebind
     * rather than updating views at once.
     */
    public abstract void setData(@Nullable IDiscoveryCard data);

    @Nullable
    public IDiscoveryCard getData() {
        return mData;
    }

    @NonNull
    public static HiscenarioDiscoveryListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. The one-argument overload below inflates with
        // no parent and does not attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDiscoveryListCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_list_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HiscenarioDiscoveryListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_discovery_list_card, null, false, component);
    }

    public static HiscenarioDiscoveryListCardBinding bind(@NonNull View view) {
        // Expects a view inflated from the list card layout. The result is cast to this binding
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiscenarioDiscoveryListCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HiscenarioDiscoveryListCardBinding)bind(component, view, R.layout.hiscenario_discovery_list_card);
    }
}
