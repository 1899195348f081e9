// Stand-in for the map kit's texture-backed map view: the same placeholder as MapView.
package com.huawei.hms.maps;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A map view drawn into a texture.
 */
public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextureMapView(Context context, HuaweiMapOptions options) {
        super(context, options);
    }
}
