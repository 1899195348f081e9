/*
 * Shows a power strip as a column of socket icons plus a master switch icon, inflated from a
 * layout into this view. setSocketNumber sets how many sockets the state setters visit.
 * updateSocketItem reuses or appends the icon at each index, spaces it and attaches a click
 * handler. A click reports the opposite of the state last passed for that socket, together with
 * its index, to OnSwitchChangeListener. The reported toggle therefore follows whatever state was
 * last pushed through the setters.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cafebabe.AppGlobals;
import cafebabe.JsonUtil2;

import com.huawei.app.devicecontrol.view.custom.CustomLinearLayoutEmui;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

public class MultiSocketViewEmui extends RelativeLayout {
    public CustomLinearLayoutEmui socketContainer;

    public ImageView switchView;

    /**
     * Upper bound on the indexes that the state setters touch; it is set only through
     * setSocketNumber.
     */
    public int socketCount;

    public OnSwitchChangeListener switchChangeListener;

    public MultiSocketViewEmui(Context context) {
        this(context, null);
    }

    public MultiSocketViewEmui(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSocketViewEmui(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * A missing child is appended at the end of the container, not inserted at the index, and only
     * a newly created icon gets its selected state here. Every item after the first gets a 16 dp
     * top margin, converted to pixels.
     */
    public final void updateSocketItem(Context context, final int index, final boolean selected) {
        View child = socketContainer.getChildAt(index);
        MultiSocketItemView socketItem;
        if (child instanceof MultiSocketItemView) {
            socketItem = (MultiSocketItemView) child;
        } else {
            socketItem = new MultiSocketItemView(context);
            socketContainer.addView(socketItem);
            socketItem.setSelected(selected);
        }
        ViewGroup.LayoutParams params = socketItem.getLayoutParams();
        if (index != 0 && params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).topMargin = JsonUtil2.floatToInt(TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            16, AppGlobals.getAppContext().getResources().getDisplayMetrics()));
            socketItem.requestLayout();
        }
        // Each update replaces the earlier click handler, so the captured selected value is always
        // the latest one passed for this index.
        socketItem.setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // For example, a socket last set to true at index 2 reports onSwitchChanged(false,
                // 2), after which the click goes to the HiAnalytics instrumentation.
                getSwitchChangeListener(MultiSocketViewEmui.this).onSwitchChanged(!selected, index);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void initView(Context context) {
        // Inflating with this view as the root attaches the layout's views directly to it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_multisocket_emui, this);
        socketContainer = view.findViewById(R.id.ll_multisocket_container);
        switchView = view.findViewById(R.id.iv_multisocket_switch);
    }

    public void setSwitchOn(boolean isOn) {
        socketContainer.setSwitchOn(isOn);
    }

    public void setSocketNumber(int number) {
        socketCount = number;
    }

    public void setSwitchChangeListener(OnSwitchChangeListener listener) {
        switchChangeListener = listener;
    }

    public void setSwitchListener(OnClickListener listener) {
        // A null listener is ignored, leaving any earlier switch listener in place.
        if (listener != null) {
            switchView.setOnClickListener(listener);
        }
    }

    public void setSocketFullState(boolean state) {
        // Touches only sockets that already exist below socketCount; missing ones are not created
        // here, unlike in setItemSocketState.
        for (int i = 0; i < socketCount; i++) {
            View child = socketContainer.getChildAt(i);
            if (child != null) {
                child.setSelected(state);
                updateSocketItem(getContext(), i, state);
            }
        }
    }

    public void setItemSocketState(int index, boolean state) {
        // Indexes at or above socketCount are ignored; a missing child at a valid index is created
        // by updateSocketItem.
        if (index >= socketCount) {
            return;
        }
        View child = socketContainer.getChildAt(index);
        if (child != null) {
            child.setSelected(state);
        }
        updateSocketItem(getContext(), index, state);
    }

    /**
     * 切换监听器
     */
    public interface OnSwitchChangeListener {
        /**
         * onSwitchChanged
         *
         * @param state state
         * @param index index
         */
        void onSwitchChanged(boolean state, int index);
    }

    public static OnSwitchChangeListener getSwitchChangeListener(MultiSocketViewEmui multiSocketViewEmui) {
        return multiSocketViewEmui.switchChangeListener;
    }

}
