package com.huawei.hms.maps;

import android.location.Location;

/**
 * Feeds the map the user's location once the my-location layer is on.
 */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
