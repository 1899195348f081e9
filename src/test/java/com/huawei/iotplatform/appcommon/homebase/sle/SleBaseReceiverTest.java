/*
 * Builds broadcast intents that carry a parcelable fake SLE device and feeds them to a receiver
 * whose three hooks record their calls in order. The first batch uses the receiver's own address,
 * with and without state extras. The second batch uses another address, no device, a blank action
 * and an unknown action, and must record nothing.
 */
package com.huawei.iotplatform.appcommon.homebase.sle;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import huawei.sle.SleDeviceIf;
import huawei.sle.SleSsapCallbackIf;
import huawei.sle.SleSsapIf;

import java.util.ArrayList;
import java.util.List;

/**
 * The system's SLE broadcasts reach a device's receiver hook only for that device: pair state, profile connection
 * and HID connection each go to their own hook with their defaults, other devices and blank actions are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class SleBaseReceiverTest {
    /**
     * The receiver's own device address. The second batch uses one that differs only in its last
     * byte.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    /** Stands for the platform's parcelable SLE device in the broadcast. */
    private static final class Device extends SleDeviceIf implements Parcelable {
        private final String address;

        Device(String address) {
            this.address = address;
        }

        @Override public String getAddress() { return address; }
        @Override public int getSlePairState() { return 0; }
        @Override public boolean startSlePair() { return false; }
        @Override public boolean removeSlePair() { return false; }
        @Override public SleSsapIf connectSsap(Context c, boolean a, SleSsapCallbackIf cb) { return null; }
        @Override public int describeContents() { return 0; }
        /**
         * Only the address is written to the parcel, because the address is the one field this
         * test relies on.
         */
        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(address); }
    }

    private static Intent broadcast(String action, String address) {
        // The device is put under the SLE device extra key, so each intent carries the address the
        // receiver filters on.
        return new Intent(action).putExtra("huawei.sle.extra.SLE_DEVICE", new Device(address));
    }

    @Test
    public void eachActionOfTheOwnDeviceReachesItsHook() {
        List<String> calls = new ArrayList<>();
        SleBaseReceiver receiver = new SleBaseReceiver() {
            @Override public void processPairStateChanged(int i) { calls.add("pair " + i); }
            @Override public void processAllProfilesStateChanged(int i) { calls.add("profiles " + i); }
            @Override public void processHidConnectionChange(int i) { calls.add("hid " + i); }
        };
        // Set directly so the receiver knows its own device without any connect step.
        receiver.deviceMac = MAC;
        Context context = RuntimeEnvironment.getApplication();

        receiver.onReceive(context, broadcast("huawei.sle.action.PAIR_STATE_CHANGED", MAC)
            .putExtra("huawei.sle.extra.PAIR_STATE", 2));
        // With no pair state extra, the pair hook receives 1, as the expected list shows.
        receiver.onReceive(context, broadcast("huawei.sle.action.PAIR_STATE_CHANGED", MAC));
        receiver.onReceive(context, broadcast("huawei.sle.profile.action.CONNECTION_STATE_CHANGED", MAC)
            .putExtra("huawei.sle.profile.extra.STATE", 2));
        // With no state extra, the profile hook receives 0.
        receiver.onReceive(context, broadcast("huawei.sle.profile.action.CONNECTION_STATE_CHANGED", MAC));
        // The HID action is read from the same profile state extra key as the profile connection
        // action.
        receiver.onReceive(context, broadcast("com.huawei.sle.action.HID_CONNECTION_STATE_CHANGE", MAC)
            .putExtra("huawei.sle.profile.extra.STATE", 3));
        assertEquals(List.of("pair 2", "pair 1", "profiles 2", "profiles 0", "hid 3"), calls);

        calls.clear();
        // Same action as before but with another device's address, so it must not reach a hook.
        receiver.onReceive(context, broadcast("huawei.sle.action.PAIR_STATE_CHANGED", "AA:BB:CC:DD:EE:02"));
        // This intent has no device extra at all.
        receiver.onReceive(context, new Intent("huawei.sle.action.PAIR_STATE_CHANGED"));
        // A blank action carrying the receiver's own device.
        receiver.onReceive(context, broadcast("", MAC));
        receiver.onReceive(context, broadcast("huawei.sle.action.UNKNOWN", MAC));
        assertEquals(List.of(), calls);
    }
}
