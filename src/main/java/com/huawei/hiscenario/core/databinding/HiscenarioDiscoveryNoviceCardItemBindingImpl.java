/*
 * Binds an IDiscoveryCard to the novice card. Its background URL goes to the background image and
 * its title to a text view that has no id. Changes are recorded as dirty bits and applied later in
 * one executeBindings pass, which reads and clears the bits under the lock. The mask view is
 * looked up only so that it lands in the bindings array. No value is bound to it.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;

public class HiscenarioDiscoveryNoviceCardItemBindingImpl extends HiscenarioDiscoveryNoviceCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 makes mapBindings collect the mask view by its id, even though it has no binding
        // expression.
        sViewsWithIds.put(R.id.mask, 3);
    }

    /**
     * The title text view has no id. It is kept here from bindings index 2 instead of as a field
     * in the parent class.
     */
    @NonNull
    private final TextView mboundView2;

    /**
     * setData sets bit 1 and invalidateAll sets bit 2. Starting at -1 sets all bits, so the first
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public HiscenarioDiscoveryNoviceCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        IDiscoveryCard data = mData;
        String title = null;
        String backgroundImage = null;

        // Mask 3 accepts either bit: the flags are 1 after setData and 2 after invalidateAll. A
        // null card leaves both the title and the background null.
        if ((dirtyFlags & 3) != 0 && data != null) {
            title = data.getTitle();
            backgroundImage = data.getBackground();
            data.getBackgroundLoadTag();
        }

        if ((dirtyFlags & 3) != 0) {
            // Without a background URL, the image view is cleared.
            if (backgroundImage != null) {
                ImageLoadingAdapters.bindDiscoveryImage(this.background, backgroundImage, data);
            } else {
                this.background.setImageDrawable(null);
            }
            // A null title is passed to the text adapter as well, so the text view follows a null
            // card.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits with 2, which still passes the mask check in
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the data id, so the caller can tell when an unknown variable was
        // ignored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((IDiscoveryCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable IDiscoveryCard Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Observers of the data property are told only after the dirty bit is set, and then a
        // rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    private HiscenarioDiscoveryNoviceCardItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The index map is 0 container, 1 background, 2 title text and 3 mask. The mask is the
        // only view whose tag is left unchanged. invalidateAll at the end schedules the first full
        // bind.
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[1],
                (ExCardView) bindings[0], (RoundCornerImageView) bindings[3]);
        this.background.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
