package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.adv.model.animation.LineAnimation;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.provider.inhuawei.IRoutelineDelegate;

import java.util.List;
import java.util.Objects;

/**
 * Define an abstract route class, which contains various interfaces of the route.
 *
 */
public class RouteLine {
    /**
     * Every call goes straight to this delegate without a null check, so a null delegate fails on
     * first use.
     */
    private IRoutelineDelegate delegate;

    public RouteLine(IRoutelineDelegate routelineDelegate) {
        delegate = routelineDelegate;
    }

    /**
     * Clear all layer gradient colors.
     */
    public void cleanFragColor() {
        // A start and end of 0 and 0, with the final flag true, is the form used to clear;
        // setFragColor(int, int, int) always passes false.
        delegate.setFragColor(0, 0, 0, true);
    }

    /**
     * Clear all stroke gradient colors.
     */
    public void cleanStrokeFragColor() {
        delegate.setStrokeFragColor(0, 0, 0, true);
    }

    /**
     * Clear all animation.
     */
    public void clearAnimation() {
        delegate.clearAnimation();
    }

    /**
     * Compares this Route object with the specified object for equality.
     *
     * @param obj Object to compare with this Route object.
     * @return <b>true</b> if the Routes are equal;
     * <b>false</b> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the delegates' equalsRemote.
        if (obj instanceof RouteLine) {
            RouteLine object = (RouteLine) obj;
            return delegate.equalsRemote(object.delegate);
        }
        return false;
    }


    /**
     * Obtains the route color.
     *
     * @return Route color.
     */
    public int getColor() {
        return delegate.getColor();
    }

    /**
     * Obtains the route identifier.
     *
     * @return Identifier of a route instance.
     */
    public String getId() {
        return delegate.getId();
    }


    /**
     * Obtains the stroke joint type.
     *
     * @return Stroke joint type of a route instance.
     */
    @Deprecated
    public int getJointType() {
        return delegate.getJointType();
    }

    /**
     * Obtains the route coordinates.
     *
     * @return Route coordinate set.
     */
    public List<LatLng> getPoints() {
        return delegate.getPoints();
    }

    /**
     * Obtains the route ID.
     *
     * @return Route ID.
     */
    public int getRouteLineId() {
        return delegate.getRouteLineId();
    }

    /**
     * Obtains the route stroke color.
     *
     * @return Stroke color.
     */
    public int getStrokeColor() {
        return delegate.getStrokeColor();
    }

    /**
     * Obtains the route stroke width.
     *
     * @return Stroke width.
     */
    public float getStrokeWidth() {
        return delegate.getStrokeWidth();
    }

    /**
     * Obtains a tag object associated with the route.
     *
     * @return Object.
     */
    public Object getTag() {
        return delegate.getTag();
    }

    /**
     * Obtains the route line width.
     *
     * @return Line width.
     */
    public float getWidth() {
        return delegate.getWidth();
    }

    /**
     * Obtains the z-index of the route.
     *
     * @return z-index of the route.
     */
    public float getZIndex() {
        return delegate.getZIndex();
    }

    /**
     * Obtains the hash code for this Route object.
     *
     * @return Hash code for this Route object.
     */
    @Override
    public int hashCode() {
        // hashCode uses the delegate's own hash while equals uses equalsRemote, so the two agree
        // only if the delegate's hashCode follows equalsRemote.
        return Objects.hash(delegate);
    }

    /**
     * Whether the route is clickable.
     *
     * @return <b>true</b> if the route is clickable;
     * <b>false</b> otherwise.
     */
    public boolean isClickable() {
        return delegate.isClickable();
    }

    /**
     * Whether the route is visible.
     *
     * @return <b>true</b> if the route is visible;
     * <b>false</b> otherwise.
     */
    public boolean isVisible() {
        return delegate.isVisible();
    }

    /**
     * Removes a route.
     */
    public void remove() {
        delegate.remove();
    }

    /**
     * Set the animation for route.
     */
    public void setAnimation(LineAnimation lineAnimation) {
        delegate.setAnimation(lineAnimation);
    }

    /**
     * Whether to display arrows.
     *
     * @param isRendered <b>true</b> if the arrow is displayed;
     *                   <b>false</b> otherwise.
     */
    public void setArrowRendered(boolean isRendered) {
        delegate.setArrowRendered(isRendered);
    }

    /**
     * Sets the click operation flag of a route.
     *
     * @param clickable <b>true</b> if the route is clickable;
     *                  <b>false</b> otherwise.
     */
    public void setClickable(boolean clickable) {
        delegate.setClickable(clickable);
    }

    /**
     * Defines the route color.
     *
     * @param color Route color.
     */
    public void setColor(int color) {
        delegate.setColor(color);
    }

    /**
     * Sets the gradient color of a section of the layer.
     *
     * @param s section start
     * @param e section end
     * @param argb color
     */
    public void setFragColor(int s, int e, int argb) {
        delegate.setFragColor(s, e, argb, false);

    }

    /**
     * set gray place location
     *
     * @param traSta gray location index
     * @param grayStartLocation gray location
     */
    public void setGrayLocation(int traSta, LatLng grayStartLocation) {
        delegate.setGrayLocation(traSta, grayStartLocation);
    }

    /**
     * Sets the colors of the route sections.
     *
     * @param trafficFragments route sections with their colors
     */
    public void setFragColor(List<TrafficFragment> trafficFragments) {
        delegate.setFragColor(trafficFragments);
    }

    /**
     * set guideboards
     *
     * @param versionNumber guideboard texts
     * @param textPositions guideboard positions
     * @param texts guideboard values
     * @param isForced whether the guideboards are displayed forcibly
     */
    public void setGuideboards(List<String> versionNumber, List<Integer> textPositions, List<Integer> texts, boolean isForced) {
        delegate.setGuideboards(versionNumber, textPositions, texts, isForced);
    }

    /**
     * Defines the stroke joint type.
     *
     * @param jointType Stroke joint type.
     */
    @Deprecated
    public void setJointType(int jointType) {
        delegate.setJointType(jointType);
    }

    /**
     * Set label color.
     * @param labelsColor Label color
     */
    public void setLabelsColor(int labelsColor, boolean closeOcclusion) {
        delegate.setLabelsColor(labelsColor, closeOcclusion);
    }

    /**
     * Set label size.
     * @param labelsSize Label size
     */
    public void setLabelsSize(int labelsSize, boolean isPointLabel) {
        delegate.setLabelsSize(labelsSize, isPointLabel);
    }

    /**
     * Set the stroke color of the label.
     * @param labelsStrokeColor Stroke color
     */
    public void setLabelsStrokeColor(int labelsStrokeColor, boolean isPointLabel) {
        delegate.setLabelsStrokeColor(labelsStrokeColor, isPointLabel);
    }

    /**
     * Set the text style of the label.
     * @param labelsTextStyle Text style
     */
    public void setLabelsStyle(int labelsTextStyle, boolean isPointLabel) {
        delegate.setLabelsStyle(labelsTextStyle, isPointLabel);
    }

    /**
     * Set label content.
     *
     * @param texts   List of character sequence
     * @param lengths List of byte occupied for each character
     * @param separate Separator
     * @param isForced The value of true Forced display
     */
    public void setLabelsText(List<String> texts, List<Integer> lengths, String separate, boolean isForced) {
        delegate.setLabelsText(texts, lengths, separate, isForced);
    }

    /**
     * Set label content.
     *
     * @param texts         List of texts
     * @param separate      List of lengths
     * @param labelSeparate Separator
     * @param labelSeparateIcon Separator Icon
     * @param closeOcclusion The value of true  Forced display
     */
    public void setLabelsText(List<String> texts, List<Integer> separate, String labelSeparate, String labelSeparateIcon, boolean closeOcclusion) {
        delegate.setLabelsText(texts, separate, labelSeparate, labelSeparateIcon, closeOcclusion);
    }

    /**
     * Defines the route coordinates.
     *
     * @param points Route coordinate set.
     */
    public void setPoints(List<LatLng> points) {
        delegate.setPoints(points);
    }


    /**
     * Defines the route stroke color.
     *
     * @param color Stroke color of a route.
     */
    public void setStrokeColor(int color) {
        delegate.setStrokeColor(color);
    }

    /**
     * Sets the stroke gradient color of a section of the layer.
     *
     * @param s section start
     * @param e section end
     * @param argb stroke color
     */
    public void setStrokeFragColor(int s, int e, int argb) {
        delegate.setStrokeFragColor(s, e, argb, false);
    }

    /**
     * Defines the route stroke width.
     *
     * @param width Stroke width.
     */
    public void setStrokeWidth(float width) {
        delegate.setStrokeWidth(width);
    }

    /**
     * Associates an object with a route.
     *
     * @param tag Tag object to be associated with the route.
     */
    public void setTag(Object tag) {
        delegate.setTag(tag);
    }

    /**
     * Sets route display/hiding.
     *
     * @param isVisible <b>true</b> if the route is visible;
     *                  <b>false</b> otherwise.
     */
    public void setVisible(boolean isVisible) {
        delegate.setVisible(isVisible);
    }

    /**
     * Defines the route line width.
     *
     * @param width Line width.
     */
    public void setWidth(float width) {
        delegate.setWidth(width);
    }

    /**
     * Defines the z-index of the route.
     *
     * @param zIndex Value of the z-index of the route.
     */
    public void setZIndex(float zIndex) {
        delegate.setZIndex(zIndex);
    }

    /**
     * Set to enable animation.
     */
    public boolean startAnimation() {
        return delegate.startAnimation();
    }
}
