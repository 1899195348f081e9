/*
 * Pull-to-refresh callback for the single-device scene page. Refresh is always enabled and
 * needToWait always answers true, while scrolling up does nothing. Starting a refresh reloads the
 * device cards.
 */
package com.huawei.hiscenario;

import android.os.Handler;

import com.huawei.hiscenario.devices.singleitem.SingleDeviceSceneFragment;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

public final class SceneRefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final SingleDeviceSceneFragment fragment;

    public SceneRefreshCallback(SingleDeviceSceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean needToWait() {
        return true;
    }

    @Override
    public void onScrollUp() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onRefreshStart() {
        fragment.loadDeviceCards();
        // The spinner ends 500 ms later through a Handler, whether or not loadDeviceCards has
        // finished by then.
        new Handler().postDelayed(this::finishRefresh, 500L);
    }

    private void finishRefresh() {
        fragment.hwSwipeRefreshLayout.notifyRefreshStatusEnd();
    }
}
