/*
 * Keeps a discovery card's title text and the visibility of its btnMore view in step with an ITab.
 * Both setData and invalidateAll set bits in mDirtyFlags and then ask for a rebind. Later,
 * executeBindings takes and clears those bits under a lock, reads the tab's name and show-more
 * flag, and writes them to the two views. The constructor locates all seven views once, hands them
 * to the base class, and forces a first full bind.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

public class HiscenarioDiscoveryCardViewBigBindingImpl extends HiscenarioDiscoveryCardViewBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id go to fixed slots 3 to 6 of the bindings array. Slots 0 to 2 are
        // filled from layout tags: the root, title and btnMore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.more_text, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HiscenarioDiscoveryCardViewBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 7 slots, because the highest index used anywhere is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HiscenarioDiscoveryCardViewBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[4]
            , (com.huawei.uikit.hwprogressbar.widget.HwProgressBar) bindings[6]
            , (com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // mapBindings has already used the layout tags to find these views, so the tags are
        // removed from the bound views.
        this.btnMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first bind while mData is still null. On that pass btnMore becomes GONE and
        // the title is set to null until setData arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means "rebind everything" and replaces the initial all-ones value. The 0x3 mask
        // in executeBindings picks it up.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only BR.data is accepted. Any other id changes nothing and returns false, so the
            // caller knows it was ignored.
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
            // Bit 0x1 marks the data as changed. For example, flags of 0x0 become 0x1, and 0x1 &
            // 0x3 is non-zero, so the next pass rewrites both views.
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
        // Copying the flags and zeroing them in one locked step means a setData that arrives
        // during this pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTabName = null;
        boolean dataShowMore = false;
        int btnMoreVisibility = 0;

        com.huawei.hiscenario.service.bean.discovery.ITab data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // If data is null, the defaults stand: showMore stays false and the tab name stays
                // null.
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
        // The views are touched only when bit 0x1 or 0x2 was set. A pass with neither bit set
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMore.setVisibility(btnMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTabName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
