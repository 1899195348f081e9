// Stand-in for the maker's SLE (near-field radio) framework SleDeviceIf: a remote SLE device.
package huawei.sle;

import android.content.Context;

public abstract class SleDeviceIf {
    public abstract String getAddress();

    public abstract int getSlePairState();

    public abstract boolean startSlePair();

    public abstract boolean removeSlePair();

    public abstract SleSsapIf connectSsap(Context context, boolean autoConnect, SleSsapCallbackIf callback);
}
