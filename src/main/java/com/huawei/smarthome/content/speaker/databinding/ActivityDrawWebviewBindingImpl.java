/*
 * Concrete binding for activity_draw_webview, with no variables and no observed fields. The public
 * constructor maps the root's views into three slots and hands them to the base constructor: the
 * root LinearLayout at slot 0, the WebView at slot 1 and the exception stub at slot 2. A single
 * dirty flag then triggers a rebind. The rebind's only work is executing the bindings of the
 * exception stub's layout once that layout has been inflated.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.huawei.smarthome.content.speaker.R;

/**
 * DataBindingImpl
 */
public class ActivityDrawWebviewBindingImpl extends ActivityDrawWebviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids map to the array slots used by the constructor; slot 0 is reserved for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.exceptionView, 2);
    }

    /**
     * Starts with all bits set, so bindings count as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityDrawWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
            root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDrawWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
            new ViewStubProxy((ViewStub) bindings[2]),
            (LinearLayout) bindings[0],
            (WebView) bindings[1]);

        // Lets the proxy create the stub layout's binding with this binding's component once the
        // stub inflates.
        this.exceptionView.setContainingBinding(this);

        // Clears the tag used while mapping, then setRootTag stores this binding on the root so
        // that view lookups can find it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the work runs, so an invalidation during execution sets the flag
            // again.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a layout that has a binding.
        if (exceptionView.getBinding() != null) {
            executeBindingsOn(exceptionView.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, yet true is reported for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // mark this binding dirty.
        return false;
    }

}
