package com.huawei.hiscenario.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The "no network" banner of the scene tabs: shown while the phone is offline, hidden once it is
 * connected.
 */
public class NoNetworkView extends LinearLayout {
    public NoNetworkView(Context context) {
        super(context);
    }

    public NoNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoNetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateNetworkState(boolean isConnected) {
        setVisibility(isConnected ? GONE : VISIBLE);
    }
}
