/*
 * Converts a HuaweiMapOptions into a MapOptions. buildMapOptions always sets a style directory
 * under the app files directory and the language from LanguageUtil2. When options are given, it
 * copies each value through MapOptionsBuilder, whose setters leave MapOptions untouched for a null
 * value and return the builder for chaining. The minimum zoom, map type, camera and target bounds
 * are adjusted on the way; with no options only the default minimum zoom of 3 is added.
 */
package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.MapOptions;
import com.huawei.hms.maps.CameraPosition2;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.utils.LogM;

public class MapOptionsUtil {
    /**
     * Lowest minimum zoom accepted from the caller; anything below it is replaced by
     * DEF_TILE_ZOOM_LEVEL.
     */
    private static final int MIN_TILE_ZOOM_LEVEL = 2;

    private static final float DEF_TILE_ZOOM_LEVEL = 3.0f;

    private static float fixTileMinZoom(Float minZoom) {
        float result = DEF_TILE_ZOOM_LEVEL;
        // E.g. null or 1.5 give 3.0, while 2.0 and 5.0 pass through unchanged.
        if (minZoom != null && !(minZoom < MIN_TILE_ZOOM_LEVEL)) {
            result = minZoom;
        }
        return result;
    }

    /**
     * Wraps the MapOptions passed in and writes into that same object, so buildMapOptions needs no
     * separate build step.
     */
    public static class MapOptionsBuilder {
        private MapOptions mapOptions;

        public MapOptionsBuilder(MapOptions mapOptions) {
            this.mapOptions = mapOptions;
        }

        public MapOptionsBuilder setZOrderOnTop(Boolean zOrderOnTop) {
            if (zOrderOnTop != null) {
                mapOptions.setZOrderOnTop(zOrderOnTop);
            }
            return this;
        }

        public MapOptionsBuilder setUseViewLifecycleInFragment(Boolean useViewLifecycleInFragment) {
            if (useViewLifecycleInFragment != null) {
                mapOptions.setUseViewLifecycleInFragment(useViewLifecycleInFragment);
            }
            return this;
        }

        public MapOptionsBuilder setMapType(int mapType) {
            LogM.i("HWMapOptionsUtil", "setMapType: " + mapType);
            // Only types 3 and 2 are renumbered, to 6 and 7; every other value is passed on as is.
            if (mapType == 3) {
                mapOptions.setMapType(6);
            } else if (mapType == 2) {
                mapOptions.setMapType(7);
            } else {
                mapOptions.setMapType(mapType);
            }
            return this;
        }

        public MapOptionsBuilder setMinZoomPreference(Float minZoom) {
            // In buildMapOptions this always gets a value, because fixTileMinZoom returns a
            // primitive float.
            if (minZoom != null) {
                mapOptions.setMinZoom(minZoom);
            }
            return this;
        }

        public MapOptionsBuilder setMaxZoomPreference(Float maxZoom) {
            if (maxZoom != null) {
                mapOptions.setMaxZoom(maxZoom);
            }
            return this;
        }

        public MapOptionsBuilder setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) {
            if (latLngBounds != null) {
                // The bounds corners are copied into a Padding; convertBounds returns null only
                // for null input, which is ruled out just above.
                Padding bounds = convertBounds(latLngBounds);
                if (bounds != null) {
                    mapOptions.setCameraTargetBounds(bounds);
                }
            }
            return this;
        }

        public MapOptionsBuilder setLiteMode(Boolean liteMode) {
            if (liteMode != null) {
                mapOptions.setLiteMode(liteMode);
            }
            return this;
        }

        public MapOptionsBuilder setRotateGesturesEnabled(Boolean rotateGesturesEnabled) {
            if (rotateGesturesEnabled != null) {
                mapOptions.setRotateGesturesEnabled(rotateGesturesEnabled);
            }
            return this;
        }

        public MapOptionsBuilder setTiltGesturesEnabled(Boolean tiltGesturesEnabled) {
            if (tiltGesturesEnabled != null) {
                mapOptions.setTiltGesturesEnabled(tiltGesturesEnabled);
            }
            return this;
        }

        public MapOptionsBuilder setZoomGesturesEnabled(Boolean zoomGesturesEnabled) {
            if (zoomGesturesEnabled != null) {
                mapOptions.setZoomGesturesEnabled(zoomGesturesEnabled);
            }
            return this;
        }

        public MapOptionsBuilder setScrollGesturesEnabled(Boolean scrollGesturesEnabled) {
            if (scrollGesturesEnabled != null) {
                mapOptions.setScrollGesturesEnabled(scrollGesturesEnabled);
            }
            return this;
        }

        public MapOptionsBuilder setCompassEnabled(Boolean compassEnabled) {
            if (compassEnabled != null) {
                mapOptions.setCompassEnabled(compassEnabled);
            }
            return this;
        }

        public MapOptionsBuilder setZoomControlsEnabled(Boolean zoomControlsEnabled) {
            if (zoomControlsEnabled != null) {
                mapOptions.setZoomControlsEnabled(zoomControlsEnabled);
            }
            return this;
        }
    }

    public static MapOptions buildMapOptions(HuaweiMapOptions huaweiOptions) {
        MapOptions mapOptions = new MapOptions();
        // getAppContext must be non-null here or this throws; the path ends in map-style/ inside
        // the app's files directory.
        String styledMapPath = ContextDataCache.getAppContext().getFilesDir().getPath() + "/map-style/";
        mapOptions.setStyleDir(styledMapPath);
        // The language may be null when no supported language matches the locale.
        mapOptions.setLanguage(LanguageUtil2.getAppLanguage());

        if (huaweiOptions != null) {
            // Each chained setter skips a null value, so HuaweiMapOptions fields left unset keep
            // the MapOptions defaults.
            new MapOptionsBuilder(mapOptions).setZOrderOnTop(huaweiOptions.getZOrderOnTop())
                .setUseViewLifecycleInFragment(huaweiOptions.getUseViewLifecycleInFragment())
                .setMapType(huaweiOptions.getMapType())
                .setCompassEnabled(huaweiOptions.getCompassEnabled())
                .setZoomControlsEnabled(huaweiOptions.getZoomControlsEnabled())
                .setZoomGesturesEnabled(huaweiOptions.getZoomGesturesEnabled())
                .setScrollGesturesEnabled(huaweiOptions.getScrollGesturesEnabled())
                .setRotateGesturesEnabled(huaweiOptions.getRotateGesturesEnabled())
                .setTiltGesturesEnabled(huaweiOptions.getTiltGesturesEnabled())
                .setMaxZoomPreference(huaweiOptions.getMaxZoomPreference())
                // a missing minZoom or one below 2 falls back to 3
                .setMinZoomPreference(fixTileMinZoom(huaweiOptions.getMinZoomPreference()))
                .setLatLngBoundsForCameraTarget(huaweiOptions.getLatLngBoundsForCameraTarget())
                .setLiteMode(huaweiOptions.getLiteMode());

            if (huaweiOptions.getCamera() != null) {
                // If liteMode is true, tilt and bearing are set to 0
                boolean liteMode = huaweiOptions.getLiteMode() != null && huaweiOptions.getLiteMode();
                mapOptions.setCamera(buildCameraPosition(huaweiOptions.getCamera(), liteMode));
            }

            // Style and custom styles are set without a null check, so the values are passed on
            // exactly as returned.
            mapOptions.setMapStyle(huaweiOptions.getMapStyle());
            mapOptions.setCustomStyles(huaweiOptions.getCustomStyles());
        } else {
            // Without options the minimum zoom still gets the same default 3.0 that fixTileMinZoom
            // gives for a missing value.
            mapOptions.setMinZoom(DEF_TILE_ZOOM_LEVEL);
        }
        return mapOptions;
    }

    private static CameraPosition2 buildCameraPosition(CameraPosition camera, boolean liteMode) {
        // The camera target is converted with MapTypeConverter; zoom is copied unchanged in both
        // modes.
        LatLng2 latLng = MapTypeConverter.toInternalLatLng(camera.target);
        return CameraPosition2.builder()
            // If liteMode is true, tilt and bearing are set to 0
            .target(latLng).bearing(liteMode ? 0 : camera.bearing).tilt(liteMode ? 0 : camera.tilt)
            .zoom(camera.zoom).build();
    }

    /**
     * convert LatLngBounds to Padding.
     *
     * @param bounds LatLngBounds
     * @return convertedBounds Padding
     */
    public static Padding convertBounds(LatLngBounds bounds) {
        Padding convertedBounds = null;
        if (bounds != null) {
            // Only latitude and longitude are copied; the Padding takes the southwest corner first
            // and the northeast second.
            LatLng2 southwestConverted = new LatLng2(bounds.southwest.latitude, bounds.southwest.longitude);
            LatLng2 northeastConverted = new LatLng2(bounds.northeast.latitude, bounds.northeast.longitude);
            convertedBounds = new Padding(southwestConverted, northeastConverted);
        }
        return convertedBounds;
    }
}
