// Stand-in for the maker's nearby-service SDK q: told when the nearby adapter is obtained (or not) and when the service dies.
package com.huawei.nearbysdk;

public interface q {
    void onAdapterGet(NearbyAdapter adapter);

    void onBinderDied();
}
