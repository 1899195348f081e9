/*
 * Binds one device list row: a DeviceAddBean supplies the title text and an icon URL, and a click
 * listener is attached to one image. Each setter stores its value, sets its bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. Bit 0x1 is the device, 0x2 the listener and 0x4 a
 * full refresh, so the invalidateAll call in the constructor makes the first pass bind everything.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.BR;
import com.huawei.smarthome.content.speaker.R;

public class DeviceAddItemCommandBindingImpl extends DeviceAddItemCommandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only device_add is found by id, at slot 3 of the four-slot array that mapBindings fills;
        // slots 0 to 2 come from the layout's binding tags and must match the casts in the
        // constructor below.
        sViewsWithIds.put(R.id.device_add, 3);
    }

    public DeviceAddItemCommandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceAddItemCommandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order the base constructor's parameters expect, so changing a
        // slot number or the order of either list breaks these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.deviceAddIcon.setTag(null);
        this.deviceAddItemSkill.setTag(null);
        this.deviceItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 & 0x5 and 0x4 & 0x6 are
                // both 0x4, so every branch of executeBindings runs.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller that sets variables generically can tell that this
        // row did not use the value.
        if (BR.Device == variableId) {
            setDevice((com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceAddBean) variable);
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
    public void setDevice(@Nullable com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceAddBean Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Only the device bit is raised here; the views themselves change on the later
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Device);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and reset under the lock, so a setter called during binding raises
        // its bit again for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceDefaultUrlDeviceDevOfflineUrl = null;
        java.lang.String deviceDevName = null;
        com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceAddBean Device = mDevice;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String deviceDevOfflineUrl = null;
                java.lang.String deviceDefaultUrl = null;

                if (Device != null) {
                    // read Device.devName
                    deviceDevName = Device.getDevName();
                    // read Device.devOfflineUrl
                    deviceDevOfflineUrl = Device.getDevOfflineUrl();
                    // read Device.defaultUrl
                    deviceDefaultUrl = Device.getDefaultUrl();
                }


                // read Device.defaultUrl + Device.devOfflineUrl
                deviceDefaultUrlDeviceDevOfflineUrl = deviceDefaultUrl + deviceDevOfflineUrl;
        }
        // Mask 0x6 covers the listener bit and the full-refresh bit, so after only setDevice
        // (flags 0x1) the listener is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.deviceAddItemSkill.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image is handed to ImageLoadAdapter with the placeholder drawable and the font12
            // dimension; this block shares mask 0x5 with the one that builds the URL, so the URL
            // is always computed before it is used here.
            com.huawei.smarthome.content.speaker.common.databinding.ImageLoadAdapter.loadImageFromNet(this.deviceAddIcon, deviceDefaultUrlDeviceDevOfflineUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceAddIcon.getContext(), R.drawable.content_ic_placeholder), this.deviceAddIcon.getResources().getDimension(R.dimen.font12));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceItemTitle, deviceDevName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Device
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
