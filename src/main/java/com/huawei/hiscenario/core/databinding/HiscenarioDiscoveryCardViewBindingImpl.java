/*
 * Binds an ITab to a discovery card, setting the title text and showing or hiding btnMore. setData
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under a lock, reads the tab name and show-more flag, and writes both views. The
 * constructor maps eight views, passes seven of them to the base class, keeps the root itself, and
 * forces an initial bind.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

public class HiscenarioDiscoveryCardViewBindingImpl extends HiscenarioDiscoveryCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id fill slots 3 to 7: title_view, text_view_more, more_image_view,
        // recyclerView and progress_bar. Slots 0 to 2 come from layout tags on the root, title and
        // btnMore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.text_view_more, 4);
        sViewsWithIds.put(R.id.more_image_view, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HiscenarioDiscoveryCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 8 slots, covering indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HiscenarioDiscoveryCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is tracked and onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.huawei.uikit.hwimageview.widget.HwImageView) bindings[5]
            , (com.huawei.uikit.hwprogressbar.widget.HwProgressBar) bindings[7]
            , (com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[6]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags were only needed by mapBindings to locate these three views and the root, so
        // they are cleared afterwards.
        this.btnMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs with mData null. The first pass therefore hides btnMore (GONE) and sets the title
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces every other bit, including the initial all-ones value, and is
                // enough to trigger a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any variable id other than BR.data, without touching the binding.
            if (BR.data == variableId) {
                setData((com.huawei.hiscenario.service.bean.discovery.ITab) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.huawei.hiscenario.service.bean.discovery.ITab Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock guards only the flag update; mData is written just before it. For example,
            // flags of 0x2 become 0x3, and either bit triggers the same full write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and resetting them together means bits set by a concurrent setData are
        // left for the following pass, not erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTabName = null;
        boolean dataShowMore = false;
        int btnMoreVisibility = 0;

        com.huawei.hiscenario.service.bean.discovery.ITab data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // If data is null, the defaults remain: showMore false gives GONE, and dataTabName
                // stays null.
                if (data != null) {
                    dataShowMore = data.isShowMore();
                    dataTabName = data.getTabName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the "more" button is only shown when the tab asks for it
                btnMoreVisibility = ((dataShowMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views are written together whenever 0x1 or 0x2 was set. There is no per-view dirty
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMore.setVisibility(btnMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTabName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
