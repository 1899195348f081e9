/*
 * Wraps one native line drawn through MapController, either a plain polyline (lineType 1) or a
 * navigation line (any other type), and mirrors its options in fields. The constructor registers
 * an id with addPolyline and copies each option through the private setters with refresh off. It
 * then sends one combined style string and uploads the deduplicated coordinates. Afterwards each
 * public style setter stores its value and rebuilds and resends the whole style, while points,
 * icons and fit-texture indices use their own controller calls. The valid flag records failed
 * steps, and isValid removes the native line once it is false and an id is still registered.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class PolylineImpl extends OverlayImpl {
    /**
     * Tolerance for comparing the longitude and latitude of consecutive points; a difference of at
     * least 1e-6 in either one keeps the point.
     */
    private static final Double epsilon = 0.000001d;

    private float width;

    private int color;

    private int capType;

    private LineCap startCap;

    private LineCap endCap;

    private TraceAnimation traceAnimation;

    /**
     * Used until the options or a DistanceCap supply a value; it goes into buildStyle with the
     * other style fields.
     */
    private float minDistance = 1000.0f;

    private boolean visible = true;

    /**
     * Cleared when any setup step fails; afterwards it is set to the result of each style upload.
     */
    private boolean valid = true;

    private boolean dashed;

    private boolean geodesic;

    private Object tag = null;

    /**
     * The object owns this list: setLatLngs copies into it rather than keeping the caller's list,
     * and getLatLngs returns this live list.
     */
    private List<LatLng2> latLngs = new ArrayList<>();

    private List<Integer> styleIndices = new ArrayList<>();

    private List<StyleSegment> segments = new ArrayList<>();

    /**
     * Follows the same copy-in rule as latLngs; setLatLngs reapplies these indices whenever the
     * points change.
     */
    private List<Integer> fitTextureIndices = new ArrayList<>();

    /**
     * Flattened longitude and latitude pairs left after duplicate removal, built by setLatLngs and
     * sent by uploadPoints; null until points are first set.
     */
    private double[] coords;

    /**
     * Uploads the stored coordinates only when at least one longitude-latitude pair exists. A
     * hidden line is hidden again after the upload, and a failed upload marks the line invalid.
     */
    private void syncClickable() {
        if (coords == null || coords.length <= 1) {
            return;
        }
        boolean success = uploadPoints();
        if (success) {
            if (!visible) {
                applyVisible(false);
            }
        } else {
            valid = false;
        }
    }

    private boolean uploadPoints() {
        // Plain polylines are sent with mode 1 and navigation lines with mode 6.
        int mode = lineType != 1 ? 6 : 1;
        return controller.addMarkerPolyline(overlayId, coords, mode);
    }

    /**
     * Passes true so the controller applies the style at once; the constructor calls
     * applyStyle(false) directly instead.
     */
    private void refreshStyle() {
        applyStyle(true);
    }

    @Override
    public LineCap getStartCap() {
        return startCap;
    }

    @Override
    public void removeFromMap() {
        // delete from list
        if (mapView != null && mapView.getPolylines() != null) {
            mapView.getPolylines().remove(this);
        }
        if (controller != null) {
            // remove from map
            if (lineType == 1) {
                controller.removePolyline(overlayId);
            } else {
                controller.removeNaviLine(overlayId);
            }
            // With the id zeroed, both isValid and the public setLatLngs skip further native calls
            // for this line.
            this.overlayId = 0;
        }
        this.mapView = null;
    }

    @Override
    public LineCap getEndCap() {
        return endCap;
    }

    @Override
    public String toIdString() {
        // For example, id 7 gives "Polyline7" for a plain line and "NaviLine7" otherwise.
        return lineType == 1 ? ("Polyline" + overlayId) : ("NaviLine" + overlayId);
    }

    @Override
    public void setSegments(List<StyleSegment> segments) {
        // The public path refreshes the style immediately; the constructor passes false so that
        // all style fields go out in one applyStyle call.
        setSegments(segments, true);
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public List<LatLng2> getLatLngs() {
        // Returns the internal list, so changes made by the caller alter the stored points without
        // uploading them.
        return latLngs;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public List<Integer> getStyleIndices() {
        return styleIndices;
    }

    @Override
    public float getMinDistance() {
        return minDistance;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public List<StyleSegment> getSegments() {
        return segments;
    }

    @Override
    public int getCapType() {
        return capType;
    }

    @Override
    public boolean isDashed() {
        return dashed;
    }

    @Override
    public boolean isGeodesic() {
        return geodesic;
    }

    @Override
    public boolean isValid() {
        // The removal runs only once, because zeroing the id stops later calls from repeating it;
        // valid stays false.
        if (!valid && controller != null && overlayId != 0) {
            if (lineType == 1) {
                controller.removePolyline(overlayId);
            } else {
                controller.removeNaviLine(overlayId);
            }
            this.overlayId = 0;
        }
        return valid;
    }

    @Override
    public int getId() {
        return this.overlayId;
    }

    @Override
    public int identityHashCode() {
        // Uses the identity-based hashCode, which does not depend on the overlay id, even though
        // that id can later become 0.
        return super.hashCode();
    }

    @Override
    public boolean startTrace() {
        if (controller != null) {
            // Returns false when no controller is attached; otherwise it returns whatever the
            // controller reports for the animation taken from the options.
            return controller.startTraceAnimation(overlayId, traceAnimation, 1);
        } else {
            return false;
        }
    }

    public PolylineImpl(MapImpl mapView, PolylineOptions2 polylineOptions) {
        // Defaults lineType to 1, a plain polyline.
        this(mapView, polylineOptions, 1);
    }

    public PolylineImpl(MapImpl mapView, PolylineOptions2 polylineOptions, int type) {
        // Each early return leaves valid false and makes no controller call; mapView is stored
        // only after options has passed its null check.
        if (polylineOptions == null) {
            this.valid = false;
            return;
        }
        this.mapView = mapView;
        if (mapView == null) {
            this.valid = false;
            return;
        }
        this.controller = CoordinateUtil.getController(mapView);
        if (this.controller == null) {
            this.valid = false;
            return;
        }
        this.lineType = type;
        // An id of 0 means no native line was created, and every later controller call needs this
        // id, so construction stops here.
        this.overlayId = this.controller.addPolyline();
        if (this.overlayId == 0) {
            this.valid = false;
            return;
        }
        // The setters run with refresh off so that the style is sent once, at the end; the icon
        // setters have no such flag and reach the controller immediately.
        setTraceAnimation(PolylineArgs.getTraceAnimation(polylineOptions), false);
        setStartCap(PolylineArgs.getStartCap(polylineOptions), false);
        setEndCap(PolylineArgs.getEndCap(polylineOptions), false);
        setStartIcon(PolylineArgs.getStartIcon(polylineOptions));
        setEndIcon(PolylineArgs.getEndIcon(polylineOptions));
        setIcons(PolylineArgs.getIcons(polylineOptions));
        // latLngs is still empty here, so the indices are only copied; setLatLngs below sends them
        // once points exist.
        setFitTextureIndices(PolylineArgs.getFitTextureIndices(polylineOptions));
        setDashed(PolylineArgs.isDashed(polylineOptions), false);
        setGeodesic(PolylineArgs.isGeodesic(polylineOptions), false);
        setCapType(PolylineArgs.getCapType(polylineOptions), false);

        // Fills latLngs and coords without uploading, because isApply is false; syncClickable
        // uploads them at the end.
        setLatLngs(PolylineArgs.getPoints(polylineOptions), false);
        setColor(PolylineArgs.getColor(polylineOptions), false);
        setStyleIndices(PolylineArgs.getStyleIndices(polylineOptions), false);
        setWidth(PolylineArgs.getWidth(polylineOptions), false);
        setSegments(PolylineArgs.getSegments(polylineOptions), false);
        setMinDistance(PolylineArgs.getMinDistance(polylineOptions), false);
        // Assigned directly rather than through setVisibleFlag, so nothing is sent now;
        // syncClickable hides the line after the upload if this is false.
        this.visible = PolylineArgs.isVisible(polylineOptions);
        // Goes through the base class, which sends the flag using the lineType set above.
        setClickable(PolylineArgs.isClickable(polylineOptions));
        // Sends one style built from every field set above; its result becomes valid.
        applyStyle(false);
        // Runs last so that the upload follows the style; valid ends true only if the style call
        // succeeded and the upload, when there were points, also succeeded.
        syncClickable();
    }

    private void setSegments(List<StyleSegment> segments, boolean isRefresh) {
        this.segments = segments;
        if (isRefresh) {
            refreshStyle();
        }
    }

    // keeps only the indices whose points differ from the previous point
    private List<Integer> removeDuplicateIndices(List<Integer> drawIndices) {
        // Pairs indices with points by position, not by value: the k-th index is kept when point k
        // differs from point k-1, so drawIndices needs at least as many entries as latLngs. For
        // example, points A, A, B with indices [0, 5, 9] give [0, 9].
        List<Integer> newIndices = new ArrayList<>();
        if (latLngs == null || drawIndices == null || drawIndices.isEmpty()) {
            Logger2.d("PolylineImpl", "removeDuplicateIndices null");
            return newIndices;
        }
        double[] points = new double[latLngs.size() * 2];
        int pointLength = 0;
        for (LatLng2 latLng : latLngs) {
            points[pointLength++] = latLng.longitude;
            points[pointLength++] = latLng.latitude;
        }

        int addIdLength = 0;
        for (int i = 0; i < pointLength; i += 2) {
            if (i == 0) {
                // The first point has no predecessor, so its index is always kept.
                newIndices.add(drawIndices.get(addIdLength));
            } else if (Math.abs(points[i - 1] - points[i + 1]) >= epsilon || Math.abs(points[i - 2] - points[i])
                    >= epsilon) {
                newIndices.add(drawIndices.get(addIdLength));
            }
            addIdLength++;
        }
        return newIndices;
    }

    /**
     * Copies the caps, cap type, dash and geodesic fields into StyleParams and passes width,
     * color, style indices, segments and minDistance to buildStyle, so every call resends the
     * complete style. The controller's result replaces valid, so a later successful refresh sets
     * it back to true.
     */
    private void applyStyle(boolean applyImmediately) {
        if (controller != null) {
            StyleBuilder.StyleParams styleParams = new StyleBuilder.StyleParams();
            styleParams.startCap = this.startCap;
            styleParams.endCap = this.endCap;
            styleParams.capType = capType;
            styleParams.dashed = dashed;
            styleParams.geodesic = geodesic;
            String style = styleParams.buildStyle(width, this.color, this.styleIndices, this.segments, this.minDistance);
            this.valid = lineType == 1
                ? controller.setPolylineStyle(this.overlayId, style, applyImmediately)
                : controller.setNaviLineStyle(this.overlayId, style, applyImmediately);
        } else {
            // Without a controller nothing can be drawn, so the line is marked invalid.
            this.valid = false;
            Logger2.d("PolylineImpl", "mController is null!");
        }
    }

    @Override
    public void setMinDistance(float minDistance) {
        setWidth(minDistance, true);
    }

    @Override
    public void setWidth(float width) {
        setMinDistance(width, true);
    }

    /**
     * Each icon is tried with load and then with loadFallback. The first icon that fails both
     * stops the loop, so earlier icons stay applied and later ones are never sent. Icons here are
     * sent with code 4; start and end icons use 2 and 3.
     */
    public void setIcons(List<BitmapDescriptor2> icons) {
        if (icons == null || controller == null) {
            return;
        }
        for (BitmapDescriptor2 icon : icons) {
            IconLoader.IconLoadResult iconLoadResult = IconLoader.load(icon, controller, lineType);
            if (!iconLoadResult.success) {
                iconLoadResult = IconLoader.loadFallback(icon, controller, lineType);
            }
            if (!iconLoadResult.success) {
                return;
            }
            controller.setOverlayIcon(overlayId, lineType, iconLoadResult.icon, 4);
        }
    }

    /**
     * Null or empty input, or a missing controller, only logs and keeps the previous indices.
     * Without points the indices are stored but not sent.
     */
    public void setFitTextureIndices(List<Integer> indices) {
        if (controller == null || indices == null || indices.isEmpty()) {
            Logger2.d("PolylineImpl", "setFitTextureIndex null!");
        } else {
            // The copy is skipped for the same list, because setLatLngs passes fitTextureIndices
            // itself and clear would empty it first.
            if (fitTextureIndices != indices) {
                fitTextureIndices.clear();
                fitTextureIndices.addAll(indices);
            }
            if (latLngs == null || latLngs.isEmpty()) {
                return;
            }
            // Drops the indices whose point repeats the previous one, matching the points removed
            // from coords.
            List<Integer> newIndices = removeDuplicateIndices(fitTextureIndices);
            controller.setFitTextureIndex(overlayId, lineType, newIndices);
        }
    }

    private void setMinDistance(float minDistance, boolean isApply) {
        this.minDistance = minDistance;
        if (isApply) {
            refreshStyle();
        }
    }

    private void setWidth(float width, boolean isApply) {
        // A negative width is clamped, so -3 is stored as 0.
        if (width < 0) {
            this.width = 0;
        } else {
            this.width = width;
        }
        if (isApply) {
            refreshStyle();
        }
    }

    private void setVisibleFlag(boolean isVisible) {
        // Skips the controller call when the state does not change.
        if (isVisible == this.visible) {
            return;
        }
        this.visible = isVisible;
        applyVisible(isVisible);
    }

    private void applyVisible(boolean visible) {
        boolean macResult = true;
        if (controller != null) {
            macResult = lineType == 1 ? controller.setPolylineVisible(overlayId, visible)
                : controller.setNaviLineVisible(overlayId, visible);
        }
        // A false result from the controller is only logged; the visible field keeps its new
        // value.
        if (!macResult) {
            Logger2.d("PolylineImpl", "controllerSetVisible false");
        }
    }

    @Override
    public void setColor(int color) {
        setColor(color, true);
    }

    @Override
    public void setCapType(int capType) {
        setCapType(capType, true);
    }

    /**
     * Uses the same load-then-fallback rule as setIcons; if both attempts fail, no icon is sent.
     * Start icons use code 2.
     */
    public void setStartIcon(BitmapDescriptor2 startIcon) {
        if (startIcon == null || controller == null) {
            return;
        }
        IconLoader.IconLoadResult iconLoadResult = IconLoader.load(startIcon, controller, lineType);
        if (!iconLoadResult.success) {
            iconLoadResult = IconLoader.loadFallback(startIcon, controller, lineType);
        }
        if (!iconLoadResult.success) {
            return;
        }
        controller.setOverlayIcon(overlayId, lineType, iconLoadResult.icon, 2);
    }

    /**
     * Same rule as setStartIcon, but with code 3.
     */
    public void setEndIcon(BitmapDescriptor2 endIcon) {
        if (endIcon == null || controller == null) {
            return;
        }
        IconLoader.IconLoadResult iconLoadResult = IconLoader.load(endIcon, controller, lineType);
        if (!iconLoadResult.success) {
            iconLoadResult = IconLoader.loadFallback(endIcon, controller, lineType);
        }
        if (!iconLoadResult.success) {
            return;
        }
        controller.setOverlayIcon(overlayId, lineType, iconLoadResult.icon, 3);
    }

    private void setColor(int color, boolean isApply) {
        this.color = color;
        if (isApply) {
            refreshStyle();
        }
    }

    private void setCapType(int capType, boolean isApply) {
        // Values outside 0 to 2 become 0, so both 5 and -1 are stored as 0.
        this.capType = capType < 0 || capType > 2 ? 0 : capType;

        if (isApply) {
            refreshStyle();
        }
    }

    private void applyIcon(BitmapDescriptor2 icon, boolean isEndCap) {
        if (icon == null || controller == null) {
            return;
        }
        IconLoader.IconLoadResult iconLoadResult = IconLoader.load(icon, controller, lineType);
        if (!iconLoadResult.success) {
            iconLoadResult = IconLoader.loadFallback(icon, controller, lineType);
        }
        if (!iconLoadResult.success) {
            return;
        }
        int type = 1;
        if (isEndCap) {
            type = 0;
        }
        controller.setOverlayIcon(overlayId, lineType, iconLoadResult.icon, type);
    }

    @Override
    public void setEndCap(LineCap endCap) {
        // A null cap is ignored, and a cap equal to the current one causes no refresh, so
        // repeating the same cap sends nothing.
        if (endCap == null) {
            return;
        }
        if (!endCap.equals(this.endCap)) {
            setEndCap(endCap, true);
        }
    }

    private void setEndCap(LineCap endCap, boolean isApply) {
        this.endCap = endCap;
        // A DistanceCap also overwrites minDistance with its distance. In the constructor the end
        // cap is set after the start cap, so its distance wins when both caps are DistanceCaps.
        if (endCap instanceof DistanceCap) {
            setMinDistance(((DistanceCap) endCap).getDistance(), false);
        }
        if (isApply) {
            refreshStyle();
        }
    }

    @Override
    public void setStartCap(LineCap startCap) {
        if (startCap == null) {
            return;
        }
        if (!startCap.equals(this.startCap)) {
            setStartCap(startCap, true);
        }
    }

    private void setStartCap(LineCap startCap, boolean isApply) {
        this.startCap = startCap;
        if (startCap instanceof DistanceCap) {
            setMinDistance(((DistanceCap) startCap).getDistance(), true);
        }
        if (isApply) {
            refreshStyle();
        }
    }

    @Override
    public void setStyleIndices(List<Integer> styleIndices) {
        setStyleIndices(styleIndices, true);
    }

    private void setTraceAnimation(Animation animation, boolean isApply) {
        traceAnimation = (TraceAnimation) animation;
    }

    private void setStyleIndices(List<Integer> styleIndices, boolean isApply) {
        // A null list or one with fewer than two entries is ignored, and the previous indices
        // stay; an accepted list is copied.
        if (styleIndices != null && styleIndices.size() > 1) {

            this.styleIndices = new ArrayList<>(styleIndices);

            if (isApply) {
                refreshStyle();
            }
        }
    }

    private void setGeodesic(boolean geodesic, boolean isApply) {
        this.geodesic = geodesic;
        if (isApply) {
            refreshStyle();
        }
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public void setLatLngs(List<LatLng2> latLngs) {
        // Ignored once the line has been removed or if it never got an id.
        if (this.latLngs == null || overlayId == 0) return;
        setLatLngs(latLngs, true);
    }

    private void setLatLngs(List<LatLng2> latLngs, boolean isApply) {
        if (controller == null) {
            return;
        }
        // A null or empty list leaves the current points and coords unchanged.
        if (latLngs == null || latLngs.size() == 0) {
            return;
        }
        // The copy is skipped for the same list, because a caller may pass back the list from
        // getLatLngs and clear would empty it first.
        if (this.latLngs != latLngs) {
            this.latLngs.clear();
            this.latLngs.addAll(latLngs);
        }
        // Reapplies the fit-texture indices so that their duplicate filtering follows the new
        // points.
        if (fitTextureIndices != null && !fitTextureIndices.isEmpty()) {
            setFitTextureIndices(fitTextureIndices);
        }
        double[] points = new double[this.latLngs.size() * 2];
        int pointLength = 0;
        for (LatLng2 point : this.latLngs) {
            points[pointLength++] = point.longitude;
            points[pointLength++] = point.latitude;
        }

        // drop points that coincide with the previous point
        int newLength = 2;
        // The first pair is always kept; each later pair is compared with the raw previous point
        // and compacted in place. For example, (10, 20), (10, 20), (10.5, 20) leave coords as {10,
        // 20, 10.5, 20}.
        for (int i = 2; i < pointLength; i += 2) {
            if (Math.abs(points[i - 1] - points[i + 1]) >= epsilon || Math.abs(points[i - 2] - points[i]) >= epsilon) {
                points[newLength] = points[i];
                points[newLength + 1] = points[i + 1];
                newLength += 2;
            }
        }
        coords = new double[newLength];
        System.arraycopy(points, 0, coords, 0, newLength);

        // Only the public path uploads here; a failed upload is logged but, unlike in
        // syncClickable, does not change valid.
        if (isApply) {
            boolean success = uploadPoints();
            if (!success) {
                Logger2.d("PolylineImpl", "setPoints failed!");
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibleFlag(visible);
    }

    private void setDashed(boolean dashed, boolean isApply) {
        this.dashed = dashed;
        if (isApply) {
            refreshStyle();
        }
    }

    @Override
    public boolean isSameOverlay(DraggableMarker overlay) {
        // Compares native ids only, and lines whose id was zeroed by removeFromMap or isValid all
        // share id 0.
        return overlay instanceof PolylineImpl && this.overlayId == ((PolylineImpl) overlay).overlayId;
    }

    @Override
    public void setDashed(boolean dashed) {
        setDashed(dashed, true);
    }

    @Override
    public void setGeodesic(boolean geodesic) {
        setGeodesic(geodesic, true);
    }
}
