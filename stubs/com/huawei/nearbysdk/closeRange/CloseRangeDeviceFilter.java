// Stand-in for the Huawei Nearby SDK's close-range device filter; the app only uses it as a map key.
package com.huawei.nearbysdk.closeRange;

public class CloseRangeDeviceFilter {
}
