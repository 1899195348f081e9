// Stand-in for the maker's SLE (near-field radio) framework SleAdapterIf: this host has no SLE radio, so getSleAdapter() gives none.
package huawei.sle;

import android.content.Context;

public abstract class SleAdapterIf {
    /** No SLE radio is present here. */
    public static SleAdapterIf getSleAdapter() {
        return null;
    }

    public abstract int getSleState();

    public abstract int enableSle();

    public abstract SleDeviceIf getRemoteSleDevice(String address);

    public abstract boolean startSleScan(int scanId);

    public abstract boolean stopSleScan(int scanId);

    public abstract boolean getSleProfileProxy(Context context, int profileType,
        SleProfileIf.SleServiceListenerIf listener);

    public abstract boolean connectAllEnabledSleProfiles(SleDeviceIf device);

    public abstract boolean disconnectAllEnabledSleProfiles(SleDeviceIf device);
}
