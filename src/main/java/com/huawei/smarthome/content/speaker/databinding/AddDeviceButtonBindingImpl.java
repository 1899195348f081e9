/*
 * Implements the add-device button binding, with the root LinearLayout in slot 0 and the image
 * button found by id in slot 1. setOnClickListener stores the listener, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * lock and sets the listener on the root row whenever either bit was pending.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

/**
 * 音箱添加设备底部按钮布局DataBind
 *
 */
public class AddDeviceButtonBindingImpl extends AddDeviceButtonBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image button is located by id; the root is found by its tag in slot 0, which
        // gives the slot count of 2.
        sViewsWithIds.put(R.id.id_add_img, 1);
    }

    private long mDirtyFlags = -1L;

    /**
     * 音箱添加设备底部按钮AddDeviceButtonBindingImpl
     *
     * @param bindingComponent bindingComponent
     * @param root root
     */
    public AddDeviceButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AddDeviceButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageButton) bindings[1]);
        // Clears the tag mapBindings used to find the root row.
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; the constructor's call through here makes the first pass set the
            // listener, which is null at that time.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, and a value that is not a View.OnClickListener
        // fails the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // ORed in so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setter call during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListenerJavaLangObjectNull = mOnClickListener;

        // Either the listener bit 0x1 or the full-rebind bit 0x2 applies the current listener; a
        // null listener removes the row's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addButton.setOnClickListener(onClickListenerJavaLangObjectNull);
        }
    }
}
