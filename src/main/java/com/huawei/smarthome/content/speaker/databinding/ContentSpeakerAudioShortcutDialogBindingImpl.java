/*
 * Implements the audio shortcut dialog binding, which has no variables. It maps the root
 * LinearLayout to slot 0 and the three id views to slots 1 to 3. Its dirty flags only record that
 * the initial pass is due: invalidateAll sets bit 1, executeBindings simply clears it, and
 * hasPendingBindings reports true until that happens.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.smarthome.content.speaker.R;

/**
 * ContentSpeakerAudioShortcutDialogBindingImpl
 *
 */
public class ContentSpeakerAudioShortcutDialogBindingImpl extends ContentSpeakerAudioShortcutDialogBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shrink_layout, 1);
        sViewsWithIds.put(R.id.see_more_btn, 2);
        sViewsWithIds.put(R.id.placeholder_view, 3);
    }

    /**
     * The root LinearLayout is held here because the parent type has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    /**
     * 构造方法
     *
     * @param bindingComponent bindingComponent
     * @param root root
     */
    public ContentSpeakerAudioShortcutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Four slots: the tagged root plus the three views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentSpeakerAudioShortcutDialogBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (Button) bindings[2], (FrameLayout) bindings[1]);
        // Slot 0 is the root, found through its tag, which is cleared on the next line.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists, since the initial pass is the only binding work.
            mDirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the flags is all a binding pass does, which makes
        // hasPendingBindings false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
