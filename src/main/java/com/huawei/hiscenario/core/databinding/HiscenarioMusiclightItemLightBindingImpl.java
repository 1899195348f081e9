/*
 * Writes a LightInfo's icon and device name into the light button and name text of the music-light
 * item. setData stores the item and sets the data bit. executeBindings then reads devName and icon
 * and hands them to the image loader and the text adapter. The item itself is not observed, so
 * changes made inside a LightInfo after setData show only after setData is called again or the
 * binding is invalidated.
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
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.ImageLoadingAdapters;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioMusiclightItemLightBindingImpl extends HiscenarioMusiclightItemLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 hold views that have ids but no expressions. Slots 0 to 2 are the root, the
        // button and the name text, which are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.light_button_under, 3);
        sViewsWithIds.put(R.id.light_button_parent, 4);
        sViewsWithIds.put(R.id.light_button_back, 5);
    }
    // 0x1 data, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public HiscenarioMusiclightItemLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HiscenarioMusiclightItemLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is registered for property changes; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (HwRoundImageView) bindings[1],
                (View) bindings[5], (RelativeLayout) bindings[4], (View) bindings[3], (HwTextView) bindings[2]);
        this.deviceItemView.setTag(null);
        this.lightButton.setTag(null);
        this.lightNameText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds the icon and name even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((LightInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable LightInfo Data) {
        // There is no updateRegistration here, so replacing the item only marks the data bit and
        // attaches no listener.
        this.mData = Data;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LightInfo data = mData;
        java.lang.String dataDevName = null;
        java.lang.String dataIcon = null;

        // 0x3 covers both the data bit and the full-rebind bit, so either one refreshes both views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null and are still passed on below, so the
                // button and the name are written with null.
                if (data != null) {
                    // read data.devName
                    dataDevName = data.getDevName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadingAdapters.bindImage(this.lightButton, dataIcon);
            TextViewBindingAdapter.setText(this.lightNameText, dataDevName);
        }
    }
}
