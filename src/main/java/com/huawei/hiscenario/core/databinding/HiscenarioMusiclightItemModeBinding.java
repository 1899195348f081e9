/*
 * Holds the view handles and the bound ModeInfo for the music-light mode item layout. It also
 * provides static bind and inflate entry points, and every one of them ends in the library's bind
 * or inflateInternal with that one layout resource. The overloads without a component argument
 * look up DataBindingUtil's default component and pass it to the deprecated overloads that take a
 * component explicitly. A concrete subclass supplies setData and decides how the views react to a
 * new item.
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
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class HiscenarioMusiclightItemModeBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView backgroundImg;
    @NonNull
    public final HwButton editApply;
    @NonNull
    public final HwTextView editModeName;
    @NonNull
    public final HwButton editTry;
    /**
     * Starts as null, and the implementation's setData is what assigns it, so getData returns null
     * until an item has been set.
     */
    @Bindable
    protected ModeInfo mData;

    public HiscenarioMusiclightItemModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundCornerImageView backgroundImg, HwButton editApply, HwTextView editModeName, HwButton editTry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImg = backgroundImg;
        this.editApply = editApply;
        this.editModeName = editModeName;
        this.editTry = editTry;
    }

    /**
     * The view must have been inflated from the music-light mode item layout, because the
     * two-argument overload casts the library's result to this binding type.
     */
    public static HiscenarioMusiclightItemModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioMusiclightItemModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root that comes back is detached and gets no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ModeInfo getData() {
        return this.mData;
    }

    @Deprecated
    public static HiscenarioMusiclightItemModeBinding bind(@NonNull View view, @Nullable Object object) {
        // The layout id tells the library which binding class to build for the view; the cast
        // relies on that class being a subclass of this one.
        return (HiscenarioMusiclightItemModeBinding) bind(object, view,
            R.layout.hiscenario_musiclight_item_mode);
    }

    @NonNull
    public static HiscenarioMusiclightItemModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or only measured against
        // it for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioMusiclightItemModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object object) {
        return (HiscenarioMusiclightItemModeBinding) inflateInternal(inflater,
            R.layout.hiscenario_musiclight_item_mode, root, attachToRoot, object);
    }

    @Deprecated
    @NonNull
    public static HiscenarioMusiclightItemModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object object) {
        // Passes a null parent and false for attachToRoot, which matches the single-argument
        // inflate.
        return (HiscenarioMusiclightItemModeBinding) inflateInternal(inflater,
            R.layout.hiscenario_musiclight_item_mode, null, false, object);
    }

    public abstract void setData(@Nullable ModeInfo modeInfo);
}
