/*
 * Abstract RelativeLayout base for a system capability view that exposes its
 * SystemCapabilityAdapter and a hook for a parent item click listener. The constructors chain from
 * (context) to (context, 0), then to (context, Object null), then to (context, marker null), and
 * the last one calls RelativeLayout with null attributes and zero style values. So the style
 * argument is not passed on.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SystemCapabilityLayout extends RelativeLayout {
    /**
     * setParentItemClickListener
     *
     * @param listener the listener
     */
    public abstract void setParentItemClickListener(SystemCapabilityAdapter.OnItemClickListener2 listener);

    /**
     * getAdapter
     *
     * @return the SystemCapabilityAdapter
     */
    public abstract SystemCapabilityAdapter getAdapter();

    public SystemCapabilityLayout(Context context) {
        this(context, 0);
    }

    public SystemCapabilityLayout(Context context, int style) {
        this(context, (Object) null);
    }

    public SystemCapabilityLayout(Context context, DefaultConstructorMarker marker) {
        super(context, null, 0, 0);
    }

    public SystemCapabilityLayout(Context context, Object extra) {
        this(context, (DefaultConstructorMarker) null);
    }
}
