/*
 * Keeps the veteran recording item's views in step with a RecordViewModel: the recording and
 * rookie flags, the elapsed record time, and the selected RecordBean with its name, date,
 * progress, duration and playing state. setVm, the states object, three observables and the
 * selected bean each OR a bit into mDirtyFlags under the object lock. The bean also reports one
 * bit per property, so a single property change re-reads only that value. executeBindings takes
 * the collected bits, re-reads and re-registers only what they reach, then updates the views whose
 * masks match.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hiscenario.TimeTextBindingAdapter;
import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.common.dialog.record.bean.RecordStates;
import com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;

/**
 * Concrete binding for the veteran record item; mutable state is mVm plus mDirtyFlags, both
 * consumed by executeBindings.
 */
public class ItemRecordVeteranBindingImpl extends ItemRecordVeteranBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemRecordVeteranBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one for each view the base constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecordVeteranBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4. Slot 0 is layoutVeteran, the
        // root; then header 1, description 2, seek bar 3, progress text 4, play button 5, record
        // button 6.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.huawei.hiscenario.common.dialog.record.RecordSeekBar) bindings[3]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[1]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[2]
            , (com.huawei.uikit.hwtextview.widget.HwTextView) bindings[4]
            );
        // Each of the seven mapped views has its tag cleared once mapping is done.
        this.ivPlay.setTag(null);
        this.ivRecord.setTag(null);
        this.layoutVeteran.setTag(null);
        this.recordSeekbar.setTag(null);
        this.tvPlayRecordHeader.setTag(null);
        this.tvPlayRecordHeaderDescription.setTag(null);
        this.tvProgressVeteran.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is above all eleven source bits (0x1 to 0x400) and is in every view mask,
                // so it forces a full refresh.
                mDirtyFlags = 0x800L;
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
        // Ids match updateRegistration in executeBindings: 0 isRecording (0x1), 1 isRookie (0x2),
        // 2 selectedBean (0x4, plus 0x40 to 0x400 for its properties), 3 recordTime (0x8), 4
        // states (0x10). setVm owns 0x20 and invalidateAll owns 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordStatesIsRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRecordStatesIsRookie((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmRecordStatesSelectedBean((com.huawei.hiscenario.common.dialog.record.bean.RecordBean) object, fieldId);
            case 3 :
                return onChangeVmRecordStatesRecordTime((androidx.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onChangeVmRecordStates((com.huawei.hiscenario.common.dialog.record.bean.RecordStates) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecordStatesIsRecording(androidx.databinding.ObservableBoolean VmRecordStatesIsRecording, int fieldId) {
        // Only a whole-object change marks bit 0x1 and requests a rebind; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordStatesIsRookie(androidx.databinding.ObservableBoolean VmRecordStatesIsRookie, int fieldId) {
        // Same rule for isRookie, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordStatesSelectedBean(com.huawei.hiscenario.common.dialog.record.bean.RecordBean VmRecordStatesSelectedBean, int fieldId) {
        // BR._all marks 0x4, which is in every bean mask, so all five bean values are re-read. A
        // single property marks only its own bit: for example BR.progress gives 0x100, which
        // reaches only the seek-bar progress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.lastModifiedDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordStatesRecordTime(androidx.databinding.ObservableLong VmRecordStatesRecordTime, int fieldId) {
        // Same rule for recordTime, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordStates(com.huawei.hiscenario.common.dialog.record.bean.RecordStates VmRecordStates, int fieldId) {
        // A whole-states change sets 0x10, which is part of every mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selectedBean) {
            // When states reports a new selectedBean, bit 0x4 makes executeBindings fetch it and
            // move the slot-2 listener onto the new bean.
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
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordViewModel Vm = mVm;
        String vmRecordStatesSelectedBeanLastModifiedDate = null;
        int vmRecordStatesIsRookieLayoutVeteranVisibility = 0;
        RecordStates vmRecordStates = null;
        long vmRecordStatesRecordTimeGet = 0;
        ObservableBoolean vmRecordStatesIsRecording = null;
        long vmRecordStatesSelectedBeanTime = 0;
        long vmRecordStatesSelectedBeanProgress = 0;
        RecordBean vmRecordStatesSelectedBean = null;
        ObservableBoolean vmRecordStatesIsRookie = null;
        boolean vmRecordStatesSelectedBeanPlaying = false;
        String vmRecordStatesSelectedBeanName = null;
        ObservableLong vmRecordStatesRecordTime = null;
        boolean vmRecordStatesIsRecordingGet = false;
        int vmRecordStatesIsRecordingRecordSeekbarVisibility = 0;
        int vmRecordStatesIsRecordingTvProgressVeteranVisibility = 0;
        boolean vmRecordStatesIsRookieGet = false;

        // 0xfff covers all source bits and the full-refresh bit, so states is re-read and
        // re-registered on any change.
        if ((dirtyFlags & 0xfffL) != 0) {
                if (Vm != null) {
                    // read Vm.states
                    vmRecordStates = Vm.states;
                }
                updateRegistration(4, vmRecordStates);

                // 0x831 is isRecording 0x1, states 0x10, vm 0x20 and full 0x800.
                if ((dirtyFlags & 0x831L) != 0) {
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
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        // read Vm.states.isRecording.get() ? View.GONE : View.VISIBLE
                        vmRecordStatesIsRecordingRecordSeekbarVisibility = ((vmRecordStatesIsRecordingGet) ? (View.GONE) : (View.VISIBLE));
                        // read Vm.states.isRecording.get() ? View.VISIBLE : View.GONE
                        vmRecordStatesIsRecordingTvProgressVeteranVisibility = ((vmRecordStatesIsRecordingGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x832 is the isRookie bit 0x2 plus the shared bits.
                if ((dirtyFlags & 0x832L) != 0) {
                        if (vmRecordStates != null) {
                            // read Vm.states.isRookie
                            vmRecordStatesIsRookie = vmRecordStates.getIsRookie();
                        }
                        updateRegistration(1, vmRecordStatesIsRookie);

                        if (vmRecordStatesIsRookie != null) {
                            // read Vm.states.isRookie.get()
                            vmRecordStatesIsRookieGet = vmRecordStatesIsRookie.get();
                        }
                        if(vmRecordStatesIsRookieGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                        // read Vm.states.isRookie.get() ? View.GONE : View.VISIBLE
                        vmRecordStatesIsRookieLayoutVeteranVisibility = ((vmRecordStatesIsRookieGet) ? (View.GONE) : (View.VISIBLE));
                }
                // 0xff4 is the union of the five bean property masks below. Trace: a name change
                // alone gives 0x40, and 0xff4 & 0x40 is non-zero. Only 0x874 among the five masks
                // contains 0x40, so only the name is read and only the header is rewritten.
                if ((dirtyFlags & 0xff4L) != 0) {
                        if (vmRecordStates != null) {
                            // read Vm.states.selectedBean
                            vmRecordStatesSelectedBean = vmRecordStates.getSelectedBean();
                        }
                        updateRegistration(2, vmRecordStatesSelectedBean);

                        // Each property mask is its own bit plus 0x4, 0x10, 0x20 and 0x800. A null
                        // bean leaves the defaults: not playing, time 0, progress 0, date and name
                        // null.
                        if ((dirtyFlags & 0xc34L) != 0 && vmRecordStatesSelectedBean != null) {
                            // read Vm.states.selectedBean.playing
                            vmRecordStatesSelectedBeanPlaying = vmRecordStatesSelectedBean.isPlaying();
                        }
                        if ((dirtyFlags & 0xa34L) != 0 && vmRecordStatesSelectedBean != null) {
                            // read Vm.states.selectedBean.time
                            vmRecordStatesSelectedBeanTime = vmRecordStatesSelectedBean.getTime();
                        }
                        if ((dirtyFlags & 0x8b4L) != 0 && vmRecordStatesSelectedBean != null) {
                            // read Vm.states.selectedBean.lastModifiedDate
                            vmRecordStatesSelectedBeanLastModifiedDate = vmRecordStatesSelectedBean.getLastModifiedDate();
                        }
                        if ((dirtyFlags & 0x934L) != 0 && vmRecordStatesSelectedBean != null) {
                            // read Vm.states.selectedBean.progress
                            vmRecordStatesSelectedBeanProgress = vmRecordStatesSelectedBean.getProgress();
                        }
                        if ((dirtyFlags & 0x874L) != 0 && vmRecordStatesSelectedBean != null) {
                            // read Vm.states.selectedBean.name
                            vmRecordStatesSelectedBeanName = vmRecordStatesSelectedBean.getName();
                        }
                }
                // 0x838 is the recordTime bit 0x8 plus the shared bits.
                if ((dirtyFlags & 0x838L) != 0) {
                        if (vmRecordStates != null) {
                            // read Vm.states.recordTime
                            vmRecordStatesRecordTime = vmRecordStates.getRecordTime();
                        }
                        updateRegistration(3, vmRecordStatesRecordTime);

                        if (vmRecordStatesRecordTime != null) {
                            // read Vm.states.recordTime.get()
                            vmRecordStatesRecordTimeGet = vmRecordStatesRecordTime.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc34L) != 0) {
            // A playing bean shows the pause icon; otherwise, including when there is no bean, the
            // play icon.
            ivPlay.setBackgroundResource(vmRecordStatesSelectedBeanPlaying ? R.drawable.hiscenario_ic_pause : R.drawable.hiscenario_ic_play);
        }
        if ((dirtyFlags & 0x831L) != 0) {
            // Recording swaps the record button to the stop icon, otherwise the save icon.
            ivRecord.setBackgroundResource(vmRecordStatesIsRecordingGet ? R.drawable.hiscenario_ic_record_stop
                    : R.drawable.hiscenario_ic_record_save);
            recordSeekbar.setVisibility(vmRecordStatesIsRecordingRecordSeekbarVisibility);
            tvProgressVeteran.setVisibility(vmRecordStatesIsRecordingTvProgressVeteranVisibility);
        }
        if ((dirtyFlags & 0x832L) != 0) {
            layoutVeteran.setVisibility(vmRecordStatesIsRookieLayoutVeteranVisibility);
        }
        if ((dirtyFlags & 0x934L) != 0) {
            // The long progress is narrowed to int for the inner seek bar; a value outside the int
            // range wraps.
            recordSeekbar.seekBar.setProgress((int) vmRecordStatesSelectedBeanProgress);
        }
        if ((dirtyFlags & 0xa34L) != 0) {
            // The bean's long time is passed as the duration, or 0 with no bean.
            recordSeekbar.setDuration(vmRecordStatesSelectedBeanTime);
        }
        if ((dirtyFlags & 0x874L) != 0) {
            // The localized prefix is followed directly by the name, with no separator added
            // between them.
            String currentChoice = tvPlayRecordHeader.getContext().getString(R.string.hiscenario_current_choice);
            // With a null name the header is cleared rather than showing the prefix
            // alone.
            if (vmRecordStatesSelectedBeanName != null) {
                tvPlayRecordHeader.setText(currentChoice + vmRecordStatesSelectedBeanName);
            } else {
                tvPlayRecordHeader.setText("");
            }
        }
        if ((dirtyFlags & 0x8b4L) != 0) {
            // The date string is shown as the bean supplies it, through the library text adapter;
            // null leaves the description empty.
            TextViewBindingAdapter.setText(this.tvPlayRecordHeaderDescription, vmRecordStatesSelectedBeanLastModifiedDate);
        }
        if ((dirtyFlags & 0x838L) != 0) {
            // The raw elapsed time is handed to TimeTextBindingAdapter for the progress text; with
            // no model it receives 0.
            TimeTextBindingAdapter.bindUpdateTime(tvProgressVeteran, vmRecordStatesRecordTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
