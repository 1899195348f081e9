/*
 * Binds a categorization-zone item, made of a root LinearLayout and a cover ImageView, to an image
 * URL and a click listener. Each setter stores its value, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * mask matches. Bit 0x10 is set by invalidateAll, which the constructor calls, so the first pass
 * sizes the cover, loads the image and attaches the listener.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

public class ItemCategorizationZoneBindingImpl extends ItemCategorizationZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Slot 0 receives the root LinearLayout and slot 1 the cover ImageView, matching the casts in
     * the private constructor.
     */
    public ItemCategorizationZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategorizationZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass means no observable fields are tracked, so onFieldChange
        // never has a change to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each located view's tag is set to null and the binding is registered on the root.
        // invalidateAll then schedules the first full pass.
        this.itemCategorizationZoneCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 lies inside every mask executeBindings tests
                // (0x10, 0x11 and 0x18), so this bit alone refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.carouselImgUrl == variableId) {
            setCarouselImgUrl((String) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselImgUrl(@Nullable String CarouselImgUrl) {
        this.mCarouselImgUrl = CarouselImgUrl;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x11, so a new URL reloads the image without resizing the
            // cover or touching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carouselImgUrl);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(@Nullable Boolean isFirst) {
        // The value is only stored: no dirty bit, no notification and no rebind. executeBindings
        // reads neither isFirst nor isLast.
        this.mIsFirst = isFirst;
    }
    @Override
    public void setIsLast(@Nullable Boolean isLast) {
        this.mIsLast = isLast;
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, so the listener, null included, is reapplied to the
            // root without reloading the image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits that setters set during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String carouselImgUrl = mCarouselImgUrl;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        // Example: after invalidateAll the flags are 0x10, which passes this test and both below.
        // After only setCarouselImgUrl they are 0x1, which passes just the 0x11 test, so sizing
        // runs only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutWidth(this.itemCategorizationZoneCover
                    , com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getHorizontalScrollItemWidthCommand());
            com.huawei.smarthome.content.speaker.common.databinding.PropertyBindingAdapter.setLayoutHeight(this.itemCategorizationZoneCover
                    , com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn.getInstance().getHorizontalScrollItemHeightCommand());
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter.loadImageFromNet(
                    this.itemCategorizationZoneCover, carouselImgUrl, 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemCategorizationZoneCover.getContext(), R.drawable.banner_placeholder), 0.0f
            );
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(onItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselImgUrl
        flag 3 (0x8L): onItemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
