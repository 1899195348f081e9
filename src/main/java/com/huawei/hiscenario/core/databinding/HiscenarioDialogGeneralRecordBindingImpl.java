/*
 * Binds a RecordViewModel into the record dialog by passing it to two included layouts, a bottom
 * item and a rookie item, which do the view work themselves. State is a long of dirty bits guarded
 * by synchronized(this). Bit 1 marks a change in the rookie binding, bit 2 one in the bottom
 * binding, bit 4 a new view model and bit 8 a full invalidation. setVm and invalidateAll set bits
 * and request a rebind. executeBindings then takes and clears the bits and pushes the model down
 * only for bits 4 or 8. After that it always runs the children's pending bindings.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

public class HiscenarioDialogGeneralRecordBindingImpl extends HiscenarioDialogGeneralRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout frameContainer;

    static {
        // View 0, the LinearLayout, includes the bottom layout as binding 2, and view 1, the
        // FrameLayout, includes the rookie layout as binding 3. The mapped array has 4 slots.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_record_bottom"}, new int[]{2}, new int[]{R.layout.item_record_bottom});
        sIncludes.setIncludes(1, new String[]{"item_record_rookie"}, new int[]{3}, new int[]{R.layout.item_record_rookie});
        // Null because no view is captured by id alone.
        sViewsWithIds = null;
    }

    public HiscenarioDialogGeneralRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must match the indexes read from bindings in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change of all properties (BR._all) sets bit 2. A single property id is ignored and
     * reported as no change.
     */
    private boolean onChangeItemRecordBottom(ItemRecordBottomBinding itemRecordBottomBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Same rule as the bottom handler, but it sets bit 1 for the rookie binding.
     */
    private boolean onChangeItemRecordRookie(ItemRecordRookieBinding itemRecordRookieBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public void executeBindings() {
        RecordViewModel recordViewModel;
        long dirtyFlags;
        // Swapping the flags to zero under the lock means a setVm arriving during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        recordViewModel = this.mVm;
        // bits 4 (vm changed) and 8 (invalidated) both push the view model down to the included layouts
        if ((dirtyFlags & 12) != 0) {
            this.itemRecordBottom.setVm(recordViewModel);
            this.itemRecordRookie.setVm(recordViewModel);
        }
        // Runs whether or not any bit is set, so a child with its own pending changes is still
        // brought up to date.
        ViewDataBinding.executeBindingsOn(this.itemRecordBottom);
        ViewDataBinding.executeBindingsOn(this.itemRecordRookie);
    }

    /**
     * Reports pending work if this binding's flags are non-zero or if either child has pending
     * bindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemRecordBottom.hasPendingBindings()) {
            return true;
        }
        if (this.itemRecordRookie.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops bits 1, 2 and 4, but bit 8 alone already forces the model push in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.itemRecordBottom.invalidateAll();
        this.itemRecordRookie.invalidateAll();
        requestRebind();
    }

    /**
     * Local field id 0 goes to the rookie handler and 1 to the bottom handler. Any other id
     * returns false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeItemRecordBottom((ItemRecordBottomBinding) object, fieldId);
        }
        return onChangeItemRecordRookie((ItemRecordRookieBinding) object, fieldId);
    }

    /**
     * Passes the owner to both children so anything they observe follows the same lifecycle as
     * this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemRecordBottom.setLifecycleOwner(lifecycleOwner);
        this.itemRecordRookie.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only the vm variable id. It returns false for any other id so the caller knows the
     * value was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm != variableId) {
            return false;
        }
        setVm((RecordViewModel) variable);
        return true;
    }

    public void setVm(@Nullable RecordViewModel recordViewModel) {
        // Stored before bit 4 is set, so a rebind triggered by that bit reads the new model.
        this.mVm = recordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Binding array order is 0 linearRecord, 1 frameContainer, 2 bottom and 3 rookie. The local
     * field count of 2 matches the two handlers reached from onFieldChange.
     */
    private HiscenarioDialogGeneralRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ItemRecordBottomBinding) bindings[2], (ItemRecordRookieBinding) bindings[3], (LinearLayout) bindings[0]);
        // Registers each child binding so it is tied to this binding's rebind cycle.
        setContainedBinding(this.itemRecordBottom);
        setContainedBinding(this.itemRecordRookie);
        // Clears the tag used to find the view while mapping, so it is not mistaken for a binding
        // tag later.
        this.linearRecord.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last means the first executeBindings pushes the model, even a null
        // one, to both children.
        invalidateAll();
    }
}
