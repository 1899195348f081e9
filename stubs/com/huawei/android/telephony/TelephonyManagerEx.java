// Stand-in for the maker's dual-SIM telephony extension: subscriber ids per SIM slot are not
// readable here, so every slot answers null.
package com.huawei.android.telephony;

import android.telephony.TelephonyManager;

public class TelephonyManagerEx {
    public static String getSubscriberId(TelephonyManager telephonyManager, int slotId) {
        return null;
    }
}
