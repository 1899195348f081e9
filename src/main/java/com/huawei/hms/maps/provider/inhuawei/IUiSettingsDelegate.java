/*
 * Implements the UI settings delegate stub for one HWMap. Gesture and control switches go to the
 * map's UiSettings object, while logo, indoor picker and marker cluster options go to the owning
 * map delegate. Two settings are held as local flags that start false: gesture scaling about the
 * map centre and the indoor level picker. Their setters act on the map only when switching off.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.graphics.Bitmap;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.bbv;
import com.huawei.hms.maps.bbx;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;

public class IUiSettingsDelegate extends com.huawei.hms.maps.internal.IUiSettingsDelegate.Stub {
    /**
     * Held only here, not in UiSettings; getGestureScaleByMapCenter reads this flag, and only a
     * false setting reaches the map.
     */
    private boolean gestureScaleByMapCenter;
    /**
     * Local flag read by isIndoorLevelPickerEnabled; enabling it changes nothing on the map by
     * itself.
     */
    private boolean indoorLevelPickerEnabled;
    private HWMap hwMap;
    /**
     * Strong reference to the owning map delegate, which receives the logo, indoor picker and
     * marker cluster calls.
     */
    private IHuaweiMapDelegate mapDelegate;

    /**
     * Both flags start false; the map delegate and HWMap are stored as given, with no null check.
     */
    public IUiSettingsDelegate(IHuaweiMapDelegate mapDelegate, HWMap hwMap) {
        this.gestureScaleByMapCenter = false;
        this.indoorLevelPickerEnabled = false;
        this.mapDelegate = mapDelegate;
        this.hwMap = hwMap;
    }

    @Override
    public boolean getGestureScaleByMapCenter() {
        return this.gestureScaleByMapCenter;
    }

    @Override
    public boolean isCompassEnabled() {
        LogM.d("IUiSettingsDelegate", "isCompassEnabled: ");
        return this.hwMap.getUiSettings().b();
    }

    @Override
    public boolean isIndoorLevelPickerEnabled() {
        return this.indoorLevelPickerEnabled;
    }

    /**
     * Always false; this class keeps no toolbar state for it to report.
     */
    @Override
    public boolean isMapToolbarEnabled() {
        return false;
    }

    /**
     * Like the other UiSettings getters, this fetches getUiSettings() afresh and reads one value;
     * nothing is cached here.
     */
    @Override
    public boolean isMyLocationButtonEnabled() {
        LogM.d("IUiSettingsDelegate", "isMyLocationButtonEnabled: ");
        return this.hwMap.getUiSettings().c();
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        LogM.d("IUiSettingsDelegate", "isRotateGesturesEnabled: ");
        return this.hwMap.getUiSettings().f();
    }

    @Override
    public boolean isScrollGesturesEnabled() {
        LogM.d("IUiSettingsDelegate", "isScrollGesturesEnabled: ");
        return this.hwMap.getUiSettings().d();
    }

    @Override
    public boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        LogM.d("IUiSettingsDelegate", "isScrollGesturesEnabledDuringRotateOrZoom: ");
        return this.hwMap.getUiSettings().h();
    }

    @Override
    public boolean isTiltGesturesEnabled() {
        LogM.d("IUiSettingsDelegate", "isTiltGesturesEnabled: ");
        return this.hwMap.getUiSettings().g();
    }

    @Override
    public boolean isZoomControlsEnabled() {
        LogM.d("IUiSettingsDelegate", "isZoomControlsEnabled: ");
        return this.hwMap.getUiSettings().a();
    }

    @Override
    public boolean isZoomGesturesEnabled() {
        LogM.d("IUiSettingsDelegate", "isZoomGesturesEnabled: ");
        return this.hwMap.getUiSettings().e();
    }

    /**
     * A single call to UiSettings.j covers every gesture at once, while the individual gesture
     * setters below each use their own UiSettings method.
     */
    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setRotateGesturesEnabled: ").append(enabled).toString());
        this.hwMap.getUiSettings().j(enabled);
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setCompassEnabled: ").append(enabled).toString());
        this.hwMap.getUiSettings().b(enabled);
    }

    /**
     * Tap switches with no matching getter here: double tap goes to UiSettings.g(boolean), and
     * multi-pointer tap, further down, goes to h(boolean).
     */
    public void setDoubleTapEnabled(boolean enabled) {
        LogM.d("IUiSettingsDelegate", "setDoubleTapEnabled: ");
        this.hwMap.getUiSettings().g(enabled);
    }

    /**
     * Turning the option off calls setZoomByFixedPoint(false, 0, 0) on the map; turning it on only
     * records the flag for getGestureScaleByMapCenter.
     */
    @Override
    public void setGestureScaleByMapCenter(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setGestureScaleByMapCenter: ").append(enabled).toString());
        this.gestureScaleByMapCenter = enabled;
        if (!enabled) {
            this.hwMap.setZoomByFixedPoint(false, 0.0f, 0.0f);
        }
    }

    /**
     * Switching off also asks the map delegate to hide the indoor view at once; switching on only
     * records the flag.
     */
    @Override
    public void setIndoorLevelPickerEnabled(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setIndoorLevelPickerEnabled: ").append(enabled).toString());
        this.indoorLevelPickerEnabled = enabled;
        if (!enabled) {
            this.mapDelegate.invisibleIndoorView();
        }
    }

    /**
     * Padding values are forwarded unchanged to the map delegate; this class applies no layout
     * itself.
     */
    @Override
    public void setIndoorLevelPickerPadding(int left, int top, int right, int bottom) {
        LogM.d("IUiSettingsDelegate", "setIndoorLevelPickerPadding: ");
        this.mapDelegate.setIndoorLevelPickerPadding(left, top, right, bottom);
    }

    @Override
    public void setLogoPadding(int left, int top, int right, int bottom) {
        LogM.d("IUiSettingsDelegate", "setLogoPadding: ");
        this.mapDelegate.setLogoPadding(left, top, right, bottom);
    }

    @Override
    public void setLogoPosition(int position) {
        LogM.d("IUiSettingsDelegate", "setLogoPosition: ");
        this.mapDelegate.setLogoPosition(position);
    }

    @Override
    public void setMapToolbarEnabled(boolean enabled) {
    }

    /**
     * Cluster colour, icon and text colour all go to the map delegate, not to UiSettings.
     */
    @Override
    public void setMarkerClusterColor(int color) {
        LogM.d("IUiSettingsDelegate", "setMarkerClusterColor: ");
        this.mapDelegate.setMarkerClusterColor(color);
    }

    /**
     * The wrapper must hold a Bitmap or null, since the unwrapped object is cast directly. A null
     * bitmap is forwarded as null; otherwise bbx.b first converts it to a bbv icon.
     */
    @Override
    public void setMarkerClusterIcon(IObjectWrapper wrapper) {
        LogM.v("IUiSettingsDelegate", "setMarkerClusterIcon：");
        Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(wrapper);
        if (bitmap == null) {
            this.mapDelegate.setMarkerClusterIcon(null);
        } else {
            bbv icon = bbx.b(bitmap);
            this.mapDelegate.setMarkerClusterIcon(icon);
        }
    }

    @Override
    public void setMarkerClusterTextColor(int color) {
        LogM.d("IUiSettingsDelegate", "setMarkerClusterTextColor: ");
        this.mapDelegate.setMarkerClusterTextColor(color);
    }

    public void setMultPointerTapEnabled(boolean enabled) {
        LogM.d("IUiSettingsDelegate", "setMultPointerTapEnabled: ");
        this.hwMap.getUiSettings().h(enabled);
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setMyLocationButtonEnabled: ").append(enabled).toString());
        this.hwMap.getUiSettings().d(enabled);
    }

    @Override
    public void setRotateGesturesEnabled(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setRotateGesturesEnabled: ").append(enabled).toString());
        this.hwMap.getUiSettings().i(enabled);
    }

    @Override
    public void setScaleVisible(boolean visible) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setScaleVisible: ").append(visible).toString());
        this.hwMap.getUiSettings().c(visible);
    }

    @Override
    public void setScrollGesturesEnabled(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setScrollGesturesEnabled: ").append(enabled).toString());
        this.hwMap.getUiSettings().e(enabled);
    }

    @Override
    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setScrollGesturesEnabledDuringRotateOrZoom: ").append(enabled).toString());
        this.hwMap.getUiSettings().l(enabled);
    }

    @Override
    public void setTiltGesturesEnabled(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setTiltGesturesEnabled: ").append(enabled).toString());
        this.hwMap.getUiSettings().k(enabled);
    }

    @Override
    public void setZoomControlsEnabled(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setZoomControlsEnabled: ").append(enabled).toString());
        this.hwMap.getUiSettings().a(enabled);
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) {
        LogM.i("IUiSettingsDelegate", new StringBuilder().append("setZoomGesturesEnabled: ").append(enabled).toString());
        this.hwMap.getUiSettings().f(enabled);
    }
}
