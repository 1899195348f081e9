/*
 * Keeps the record bottom layout's overlay views in step with the recording and uploading states
 * of a view model. Three observables are watched in slots 0 to 2: the isRecording flag, the
 * isUploading flag and the states object that holds them. Their changes, and a new model from
 * setVm, set bits in mDirtyFlags. executeBindings then re-reads vm.states, re-registers the
 * observables it reached, sets both masks from isRecording and sets the progress bar from
 * isUploading. Every change to the dirty flags happens under synchronized(this).
 */
package com.huawei.hiscenario.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

public class ItemRecordBottomBindingImpl extends ItemRecordBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have ids but no bound expression; they occupy indexes 4 to 9 of the
        // bindings array.
        sViewsWithIds.put(R.id.current_use_linear, 4);
        sViewsWithIds.put(R.id.hwrecyclerView_use, 5);
        sViewsWithIds.put(R.id.hwsubheader_title, 6);
        sViewsWithIds.put(R.id.hwrecyclerView, 7);
        sViewsWithIds.put(R.id.constrain_no_result, 8);
        sViewsWithIds.put(R.id.image, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecordBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are: 0 for the root LinearLayout, 1 for maskUse, 2 for mask, 3 for the
        // progress bar, and 4 to 9 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRecordBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observable slots used by onFieldChange: 0 for isRecording, 1 for
        // isUploading and 2 for states.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[7]
            , (com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[5]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (com.huawei.uikit.hwprogressbar.widget.HwProgressBar) bindings[3]
            );
        // Clears the tags that mapBindings read to locate the bound views and the root.
        this.mask.setTag(null);
        this.maskUse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies in both masks 0x1d and 0x1e, so the first
                // pass sets all three views even before a view model exists.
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
        if (BR.vm == variableId) {
            setVm((com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel Vm) {
        // The view model itself is not registered as an observable. Replacing it is signalled only
        // by bit 0x8, which lies in both masks, so states and both flags are read again from the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordStatesIsRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRecordStatesIsUploading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmRecordStates((com.huawei.hiscenario.common.dialog.record.bean.RecordStates) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports a set with the whole-object id, so only BR._all is acted on; its
     * bit 0x1 then refreshes just the two masks.
     */
    private boolean onChangeVmRecordStatesIsRecording(androidx.databinding.ObservableBoolean VmRecordStatesIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordStatesIsUploading(androidx.databinding.ObservableBoolean VmRecordStatesIsUploading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification on states counts; a notification for a single property
     * returns false and triggers no rebind.
     */
    private boolean onChangeVmRecordStates(com.huawei.hiscenario.common.dialog.record.bean.RecordStates VmRecordStates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmRecordStatesIsRecordingViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmRecordStatesIsRecording = null;
        androidx.databinding.ObservableBoolean vmRecordStatesIsUploading = null;
        int vmRecordStatesIsUploadingViewVISIBLEViewINVISIBLE = 0;
        com.huawei.hiscenario.common.dialog.record.bean.RecordStates vmRecordStates = null;
        boolean vmRecordStatesIsUploadingGet = false;
        // Read once so both branches below work with the same model even if setVm runs meanwhile.
        com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel vm = mVm;
        boolean vmRecordStatesIsRecordingGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d means isRecording (0x1), states (0x4), vm (0x8) or full refresh (0x10); an
                // isUploading change alone (0x2) skips this branch.
                if ((dirtyFlags & 0x1dL) != 0) {


                        if (vm != null) {
                            // read Vm.states
                            vmRecordStates = vm.states;
                        }
                        // Both branches register states in slot 2, so it stays watched whichever
                        // branch runs; a null model passes null and stops watching the old states
                        // object.
                        updateRegistration(2, vmRecordStates);


                        if (vmRecordStates != null) {
                            // read Vm.states.isRecording
                            vmRecordStatesIsRecording = vmRecordStates.getIsRecording();
                        }
                        // Watches the current isRecording flag in slot 0; if vm or states is null
                        // this is null, the value read stays false and both masks become
                        // INVISIBLE.
                        updateRegistration(0, vmRecordStatesIsRecording);


                        if (vmRecordStatesIsRecording != null) {
                            // read Vm.states.isRecording.get()
                            vmRecordStatesIsRecordingGet = vmRecordStatesIsRecording.get();
                        }
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(vmRecordStatesIsRecordingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        if (vmRecordStatesIsRecordingGet) {
                            vmRecordStatesIsRecordingViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                        } else {
                            vmRecordStatesIsRecordingViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                        }
                }
                // 0x1e mirrors the branch above, with isUploading (0x2) in place of isRecording.
                if ((dirtyFlags & 0x1eL) != 0) {


                        if (vm != null) {
                            // read Vm.states
                            vmRecordStates = vm.states;
                        }
                        updateRegistration(2, vmRecordStates);


                        if (vmRecordStates != null) {
                            // read Vm.states.isUploading
                            vmRecordStatesIsUploading = vmRecordStates.getIsUploading();
                        }
                        updateRegistration(1, vmRecordStatesIsUploading);


                        if (vmRecordStatesIsUploading != null) {
                            // read Vm.states.isUploading.get()
                            vmRecordStatesIsUploadingGet = vmRecordStatesIsUploading.get();
                        }
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(vmRecordStatesIsUploadingGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // Example: setting isUploading to true sets only 0x2. Since 0x2 & 0x1e is
                        // non-zero and 0x2 & 0x1d is zero, only the progress bar changes, to
                        // VISIBLE.
                        if (vmRecordStatesIsUploadingGet) {
                            vmRecordStatesIsUploadingViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                        } else {
                            vmRecordStatesIsUploadingViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                        }
                }
        }
        // mask and maskUse share the isRecording visibility; INVISIBLE keeps their layout space.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.mask.setVisibility(vmRecordStatesIsRecordingViewVISIBLEViewINVISIBLE);
            this.maskUse.setVisibility(vmRecordStatesIsRecordingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.progressBar.setVisibility(vmRecordStatesIsUploadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.states.isRecording
        flag 1 (0x2L): vm.states.isUploading
        flag 2 (0x4L): vm.states
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.states.isUploading.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): vm.states.isUploading.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): vm.states.isRecording.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): vm.states.isRecording.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
