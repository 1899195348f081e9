/*
 * Keeps the rookie recording item's views in step with a RecordViewModel. setVm stores the model,
 * and executeBindings reads its states object and the recording, uploading, pausing and
 * elapsed-time observables inside it, then sets icons, texts, visibility and alpha from them. Each
 * change source (a new model, the states object, or one of the four observables via onFieldChange)
 * ORs its own bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes all collected bits at once and refreshes only the views whose masks they hit. Its
 * updateRegistration calls tie each observable to the local field id that onFieldChange switches
 * on.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;

import com.huawei.hiscenario.TimeTextBindingAdapter;
import com.huawei.hiscenario.common.dialog.record.bean.RecordStates;
import com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

/**
 * Concrete binding for the rookie record item; all mutable state is mVm plus mDirtyFlags, and both
 * are read back in executeBindings.
 */
public class ItemRecordRookieBindingImpl extends ItemRecordRookieBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_hint_rookie, 6);
    }
    /**
     * Slot 3 is not passed to the base constructor, so this class holds it itself; it is shown or
     * hidden together with the progress text according to the recording state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemRecordRookieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all seven slots, 0 to 6, from the inflated root in one pass and hands the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecordRookieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange and
        // updateRegistration. Slots are handed over in the base parameter order, so slot 6, the
        // id-mapped hint view, fills the second text-view argument.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[1]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[6]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[5]
            );
        // Each tag-mapped view has its tag cleared once mapping is done; the hint view from slot 6
        // is not in this list.
        this.ivRecordContinue.setTag(null);
        this.ivRecordRookie.setTag(null);
        this.layoutRookie.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvProgressRookie.setTag(null);
        this.tvStatusText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is above every source bit (0x1 to 0x20) and is part of every view mask in
                // executeBindings, so one pass after this refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the lone 0x40 left by invalidateAll, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding untouched and returns false.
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
        // The field is written before the bit is set so the rebind reads the new model. Bit 0x20
        // is in every mask, so a new model, or null, refreshes all views.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration slots in executeBindings: 0 isRecording, 1 recordTime,
        // 2 isUploading, 3 isPausing, 4 the states object. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordStatesIsRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRecordStatesRecordTime((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeVmRecordStatesIsUploading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmRecordStatesIsPausing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmRecordStates((com.huawei.hiscenario.common.dialog.record.bean.RecordStates) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecordStatesIsRecording(androidx.databinding.ObservableBoolean VmRecordStatesIsRecording, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind;
        // any other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordStatesRecordTime(androidx.databinding.ObservableLong VmRecordStatesRecordTime, int fieldId) {
        // Same rule for recordTime, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordStatesIsUploading(androidx.databinding.ObservableBoolean VmRecordStatesIsUploading, int fieldId) {
        // Same rule for isUploading, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordStatesIsPausing(androidx.databinding.ObservableBoolean VmRecordStatesIsPausing, int fieldId) {
        // Same rule for isPausing, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordStates(com.huawei.hiscenario.common.dialog.record.bean.RecordStates VmRecordStates, int fieldId) {
        // Only BR._all on states sets 0x10; changes to the four observables inside it arrive
        // through their own registrations instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set adds fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model, states or an observable is null: not uploading,
        // not pausing, not recording, time 0.
        boolean vmRecordStatesIsUploadingGet = false;
        boolean vmRecordStatesIsPausingGet = false;
        float vmRecordStatesIsUploadingAlpha = 0.0f;
        int vmRecordStatesIsRecordingVisibility = 0;
        long vmRecordStatesRecordTimeGet = 0;
        boolean vmRecordStatesIsRecordingGet = false;
        RecordStates vmRecordStates = null;
        ObservableBoolean vmRecordStatesIsRecording = null;
        ObservableLong vmRecordStatesRecordTime = null;
        RecordViewModel Vm = mVm;
        ObservableBoolean vmRecordStatesIsPausing = null;
        ObservableBoolean vmRecordStatesIsUploading = null;

        // 0x7f covers every source bit plus the full-refresh bit. states is re-read and
        // re-registered on any change, since a new model may carry a different states object.
        if ((dirtyFlags & 0x7fL) != 0) {
                if (Vm != null) {
                    // read Vm.states
                    vmRecordStates = Vm.states;
                }
                // With no model this registers null for slot 4, detaching the listener from any
                // earlier states object.
                updateRegistration(4, vmRecordStates);

                // 0x71 is isRecording 0x1, states 0x10, vm 0x20 and full 0x40; a recordTime tick
                // alone (0x2) skips this block.
                if ((dirtyFlags & 0x71L) != 0) {
                        if (vmRecordStates != null) {
                            // read Vm.states.isRecording
                            vmRecordStatesIsRecording = vmRecordStates.getIsRecording();
                        }
                        updateRegistration(0, vmRecordStatesIsRecording);

                        if (vmRecordStatesIsRecording != null) {
                            // read Vm.states.isRecording.get()
                            vmRecordStatesIsRecordingGet = vmRecordStatesIsRecording.get();
                        }
                        if(vmRecordStatesIsRecordingGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                        // read Vm.states.isRecording.get() ? View.VISIBLE : View.GONE
                        vmRecordStatesIsRecordingVisibility = ((vmRecordStatesIsRecordingGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x72 is the recordTime bit 0x2 plus the shared states, vm and full bits.
                if ((dirtyFlags & 0x72L) != 0) {
                        if (vmRecordStates != null) {
                            // read Vm.states.recordTime
                            vmRecordStatesRecordTime = vmRecordStates.getRecordTime();
                        }
                        updateRegistration(1, vmRecordStatesRecordTime);

                        if (vmRecordStatesRecordTime != null) {
                            // read Vm.states.recordTime.get()
                            vmRecordStatesRecordTimeGet = vmRecordStatesRecordTime.get();
                        }
                }
                // 0x74 is the isUploading bit 0x4 plus the shared bits.
                if ((dirtyFlags & 0x74L) != 0) {
                        if (vmRecordStates != null) {
                            // read Vm.states.isUploading
                            vmRecordStatesIsUploading = vmRecordStates.getIsUploading();
                        }
                        updateRegistration(2, vmRecordStatesIsUploading);

                        if (vmRecordStatesIsUploading != null) {
                            // read Vm.states.isUploading.get()
                            vmRecordStatesIsUploadingGet = vmRecordStatesIsUploading.get();
                        }
                        if(vmRecordStatesIsUploadingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        // read Vm.states.isUploading.get() ? 0.38f : 1.0f
                        vmRecordStatesIsUploadingAlpha = ((vmRecordStatesIsUploadingGet) ? (0.38f) : (1.0f));
                }
                // 0x78 is the isPausing bit 0x8 plus the shared bits.
                if ((dirtyFlags & 0x78L) != 0) {
                        if (vmRecordStates != null) {
                            // read Vm.states.isPausing
                            vmRecordStatesIsPausing = vmRecordStates.getIsPausing();
                        }
                        updateRegistration(3, vmRecordStatesIsPausing);

                        if (vmRecordStatesIsPausing != null) {
                            // read Vm.states.isPausing.get()
                            vmRecordStatesIsPausingGet = vmRecordStatesIsPausing.get();
                        }
                }
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Paused shows the continue icon and continue label; not paused, or no model, shows
            // the continue_stop icon and pause label.
            ivRecordContinue.setBackgroundResource(vmRecordStatesIsPausingGet ? R.drawable.hiscenario_ic_item_continue
                    : R.drawable.hiscenario_ic_item_continue_stop);
            tvStatusText.setText(vmRecordStatesIsPausingGet ? R.string.hiscenario_continue : R.string.hiscenario_pause);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // Recording swaps the record button to the stop icon, otherwise the save icon.
            ivRecordRookie.setBackgroundResource(vmRecordStatesIsRecordingGet ? R.drawable.hiscenario_ic_record_stop
                    : R.drawable.hiscenario_ic_record_save);
            mboundView3.setVisibility(vmRecordStatesIsRecordingVisibility);
            tvProgressRookie.setVisibility(vmRecordStatesIsRecordingVisibility);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // View.setAlpha is available from API level 11, hence the version check.
            if(getBuildSdkInt() >= 11)
            {
                ivRecordRookie.setAlpha(vmRecordStatesIsUploadingAlpha)
                        ;
            }
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // The raw long is handed to TimeTextBindingAdapter for the progress text; with no
            // model it receives 0.
            TimeTextBindingAdapter.bindUpdateTime(tvProgressRookie, vmRecordStatesRecordTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
