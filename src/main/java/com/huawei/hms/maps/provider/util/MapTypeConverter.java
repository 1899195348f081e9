package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.InternalCameraPosition;
import com.huawei.hms.maps.InternalDash;
import com.huawei.hms.maps.InternalDot;
import com.huawei.hms.maps.InternalGap;
import com.huawei.hms.maps.InternalLatLng;
import com.huawei.hms.maps.InternalLatLngBounds;
import com.huawei.hms.maps.InternalPatternItem;
import com.huawei.hms.maps.InternalPointOfInterest;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.Dash;
import com.huawei.hms.maps.model.Dot;
import com.huawei.hms.maps.model.Gap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.PatternItem;
import com.huawei.hms.maps.model.PointOfInterest;

import java.util.ArrayList;
import java.util.List;

/**
 * map type converter
 *
 */
public class MapTypeConverter {
    /** to latlng points
     *
     * @param latLng latlng object
     * @return platform latlng value
     */
    public static InternalLatLng toInternalLatLng(LatLng latLng) {
        return new InternalLatLng(latLng.latitude, latLng.longitude);
    }

    /** to internal pattern
     *
     * @param pattern the list of pattern item
     * @return internal pattern
     */
    public static List<InternalPatternItem> toInternalPattern(List<PatternItem> pattern) {
        List<InternalPatternItem> internalPattern = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (pattern == null || pattern.size() <= 0) {
            return internalPattern;
        }
        // Items that are neither Dot, Dash nor Gap are dropped, so the output can be shorter than
        // the input.
        for (PatternItem item : pattern) {
            if (item instanceof Dot) {
                internalPattern.add(new InternalDot());
            }
            if (item instanceof Dash) {
                Dash d = (Dash) item;
                internalPattern.add(new InternalDash(d.length));
            }
            appendInternalGap(item, internalPattern);
        }
        return internalPattern;
    }

    /** to latlng list
     *
     * @param points list of latlng
     * @return list of latlng
     */
    public static List<LatLng> toLatLngList(List<InternalLatLng> points) {
        List<LatLng> list = new ArrayList<>();
        // Throws on a null list, unlike toInternalPattern.
        for (InternalLatLng latLng : points) {
            list.add(toLatLng(latLng));
        }

        return list;
    }

    /** to the internal latlng list
     *
     * @param points object of latlng
     * @return internal type latlng
     */
    public static List<InternalLatLng> toInternalLatLngList(List<LatLng> points) {
        List<InternalLatLng> list = new ArrayList<>();
        for (LatLng latLng : points) {
            list.add(toInternalLatLng(latLng));
        }
        return list;
    }

    /**
     *
     * to internal bounds
     *
     * @param latLngBounds object of latlng,
     * @return internal bounds
     */
    public static InternalLatLngBounds toInternalBounds(LatLngBounds latLngBounds) {
        InternalLatLng southwest = toInternalLatLng(latLngBounds.southwest);
        InternalLatLng northeast = toInternalLatLng(latLngBounds.northeast);
        return new InternalLatLngBounds(southwest, northeast);
    }

    /** to camera position
     *
     * @param cameraPosition camera position
     * @return object of camera position
     */
    public static CameraPosition toCameraPosition(InternalCameraPosition cameraPosition) {
        InternalLatLng target = cameraPosition.target;
        double latitude = target.latitude;
        double longitude = target.longitude;
        float bearing = cameraPosition.bearing;
        float zoom = cameraPosition.zoom;
        float tilt = cameraPosition.tilt;
        LatLng latLng = new LatLng(latitude, longitude);
        // Only target, bearing, tilt and zoom are carried over.
        return CameraPosition.builder().target(latLng).bearing(bearing).tilt(tilt).zoom(zoom).build();
    }

    /**
     *
     * to lat lng point
     *
     * @param point internal latlng point
     * @return latlng value
     */
    public static LatLng toLatLng(InternalLatLng point) {
        return new LatLng(point.latitude, point.longitude);
    }

    /** to latlng bounds
     *
     * @param bounds latlng bounds
     * @return object of latlng bounds
     */
    public static LatLngBounds toLatLngBounds(InternalLatLngBounds bounds) {
        LatLng southwest = toLatLng(bounds.southwest);
        LatLng northeast = toLatLng(bounds.northeast);
        return new LatLngBounds(southwest, northeast);
    }

    /**
     *
     * to point of interest
     *
     * @param pOI point of interest
     * @return object of point interest
     */
    public static PointOfInterest toPointOfInterest(InternalPointOfInterest pOI) {
        LatLng latLng = toLatLng(pOI.latLng);
        return new PointOfInterest(latLng, pOI.placeId, pOI.name);
    }

    /** to pattern items
     *
     * @param pattern internal pattern
     * @return object of pattern item
     */
    public static List<PatternItem> toPatternItems(List<InternalPatternItem> pattern) {
        List<PatternItem> items = new ArrayList<>();
        // The mirror of toInternalPattern: unknown item types are skipped, and a null list throws.
        for (InternalPatternItem bPatternItem : pattern) {
            if (bPatternItem instanceof InternalDot) {
                items.add(new Dot());
            }
            if (bPatternItem instanceof InternalDash) {
                InternalDash dash = (InternalDash) bPatternItem;
                items.add(new Dash(dash.getLength()));
            }
            appendGap(bPatternItem, items);
        }
        return items;
    }

    private static void appendGap(InternalPatternItem bPatternItem, List<PatternItem> items) {
        if (bPatternItem instanceof InternalGap) {
            InternalGap gap = (InternalGap) bPatternItem;
            items.add(new Gap(gap.getLength()));
        }
    }

    /** get internal gap
     *
     * @param patternItem pattern item
     * @param pattern internal pattern
     */
    public static void appendInternalGap(PatternItem patternItem, List<InternalPatternItem> pattern) {
        if (patternItem instanceof Gap) {
            Gap gap = (Gap) patternItem;
            pattern.add(new InternalGap(gap.length));
        }
    }
}
