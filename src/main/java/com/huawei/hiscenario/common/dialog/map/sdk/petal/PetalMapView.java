/*
 * Makes the HMS TextureMapView usable as the app's SDK-neutral MapView interface without adding
 * behavior; each of the four constructors passes its arguments unchanged to the matching
 * TextureMapView constructor.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.hiscenario.common.dialog.map.sdk.MapView;
import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.TextureMapView;

public class PetalMapView extends TextureMapView implements MapView {
    public PetalMapView(Context context) {
        super(context);
    }

    public PetalMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PetalMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PetalMapView(Context context, HuaweiMapOptions huaweiMapOptions) {
        super(context, huaweiMapOptions);
    }
}
