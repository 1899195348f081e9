/*
 * Binds the rank view. It maps the layout's views, keeps a bit mask of pending work under the
 * object lock, and on each pass sets the title text and the visibility of the more button from an
 * ITab. setData marks bit 1 and invalidateAll sets bit 2. executeBindings snapshots and clears the
 * mask, then updates views only when one of those bits was set. The list, expand controls, head
 * and content area are handed to the parent's fields and are never written here.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioDiscoveryRankViewBindingImpl extends HiscenarioDiscoveryRankViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are located by view id. Slots 0 to 2 are the remaining bound views, which the
     * constructor reads by index.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rankview_head, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btn_expand, 6);
        sViewsWithIds.put(R.id.iv_expand, 7);
    }

    public HiscenarioDiscoveryRankViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HiscenarioDiscoveryRankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters: 6 is the expand button, 2 the
        // more button, 7 the expand icon, 4 the content, 3 the head, 5 the list and 1 the title.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[6], (RelativeLayout) bindings[2], (HwImageView) bindings[7], (RelativeLayout) bindings[4], (LinearLayout) bindings[3], (HwRecyclerView) bindings[5], (HwTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.btnMore.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 2 and requests a pass, so the title and the more button
        // are set even before any tab arrives.
        invalidateAll();
    }

    @Override // com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankViewBinding
    public void setData(@Nullable ITab iTab) {
        this.mData = iTab;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String tabName;
        boolean showMore;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. Bits set by a later setData survive
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ITab iTab = this.mData;
        long dataDirtyFlags = dirtyFlags & 3;
        int moreVisibility = 0;
        if (dataDirtyFlags != 0) {
            // A null tab binds a null title and hides the more button.
            if (iTab != null) {
                boolean isShowMore = iTab.isShowMore();
                tabName = iTab.getTabName();
                showMore = isShowMore;
            } else {
                tabName = null;
                showMore = false;
            }
            if (dataDirtyFlags != 0) {
                dirtyFlags = showMore ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so when isShowMore is false the button takes
            // no space.
            moreVisibility = showMore ? 0 : 8;
        } else {
            tabName = null;
        }
        // Skipped when neither bit 1 nor bit 2 was pending, which leaves the views as they were.
        if ((dirtyFlags & 3) != 0) {
            this.btnMore.setVisibility(moreVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, tabName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the data variable is handled: any other id returns false, and a non-null value that
        // is not an ITab fails the cast.
        if (BR.data != variableId) {
            return false;
        }
        setData((ITab) variable);
        return true;
    }
}
