/*
 * Base for objects that push a drawable into a view they hold only weakly. Subclasses implement
 * set and read the view through getContainer.
 */
package com.huawei.iotplatform.appcommon.ui.wcg;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public abstract class DrawableSetter<C extends View> {
    /**
     * Held weakly so a pending image load does not keep the view alive. After the view is
     * collected, getContainer returns null.
     */
    private final WeakReference<C> mReference;

    public DrawableSetter(C container) {
        this.mReference = new WeakReference<>(container);
    }

    public C getContainer() {
        return this.mReference.get();
    }

    public abstract void set(Drawable drawable);
}
