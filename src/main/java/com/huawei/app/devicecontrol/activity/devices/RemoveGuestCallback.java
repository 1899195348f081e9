/*
 * Completes a guest removal for PassengersInfoActivity: on success it removes the entry at the
 * stored index from the activity's guestList, refreshes the adapter and updates the empty view; a
 * failure changes nothing.
 */
package com.huawei.app.devicecontrol.activity.devices;

import cafebabe.RequestCallback2;

/**
 * 删除乘坐人员 的回调
 */
public class RemoveGuestCallback implements RequestCallback2 {
    public final int position;

    public final PassengersInfoActivity activity;

    public RemoveGuestCallback(PassengersInfoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onRequestSuccess(int requestCode, Object result) {
        // position is an int, so this removes by index; the index must still be valid when the
        // reply arrives, or ArrayList.remove throws IndexOutOfBoundsException.
        activity.guestList.remove(position);
        activity.adapter.updateGuests(activity.guestList);
        activity.updateEmptyView();
    }

    @Override
    public void onRequestFailure(int requestCode, Object result) {
    }
}
