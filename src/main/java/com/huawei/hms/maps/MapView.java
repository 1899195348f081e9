// Stand-in for the map kit's map view: a plain placeholder view that holds a HuaweiMap and hands it to the app.
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

/**
 * A view showing a map; forwards the activity's lifecycle and hands the map to OnMapReadyCallback.
 */
public class MapView extends FrameLayout {
    private static final String KEY_LAT = "hms_map_lat";
    private static final String KEY_LNG = "hms_map_lng";
    private static final String KEY_ZOOM = "hms_map_zoom";

    private final HuaweiMap map = new HuaweiMap(this);

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.rgb(0xE8, 0xE8, 0xE0));
    }

    public MapView(Context context, HuaweiMapOptions options) {
        this(context);
        if (options != null && options.getCamera() != null) {
            map.setCameraPosition(options.getCamera());
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback != null) {
            post(() -> callback.onMapReady(map));
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            map.setCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                savedInstanceState.getDouble(KEY_LNG)), savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            CameraPosition position = map.getCameraPosition();
            outState.putDouble(KEY_LAT, position.target.latitude);
            outState.putDouble(KEY_LNG, position.target.longitude);
            outState.putFloat(KEY_ZOOM, position.zoom);
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        map.setLocationSource(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.onTap(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
