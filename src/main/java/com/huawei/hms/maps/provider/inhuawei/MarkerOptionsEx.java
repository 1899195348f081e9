/*
 * Extends marker options with three boolean flags, collision, icon3D and vehicleLogo, each with a
 * fluent setter and a getter. The inherited setters are overridden only to return this subclass
 * type. A chain such as new MarkerOptionsEx().position(p).title(t).collision(true) therefore
 * compiles without casts and keeps access to the extra flags.
 */
package com.huawei.hms.maps.provider.inhuawei;

import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;

public class MarkerOptionsEx extends MarkerOptions {
    /**
     * All three flags start false; the explicit initializer on collision gives the same value as
     * the defaults of the other two.
     */
    private boolean collision = false;
    private boolean icon3D;
    private boolean vehicleLogo;

    public MarkerOptionsEx collision(boolean isCollision){
        collision = isCollision;
        return this;
    }

    public MarkerOptionsEx icon3D(boolean isIcon3D){
        icon3D = isIcon3D;
        return this;
    }

    public boolean isCollision(){
        return collision;
    }

    public boolean isIcon3D(){
        return icon3D;
    }

    public boolean isVehicleLogo(){
        return vehicleLogo;
    }

    public MarkerOptionsEx vehicleLogo(boolean isVehicleLogo){
        vehicleLogo = isVehicleLogo;
        return this;
    }

    /**
     * Each override calls the superclass setter and returns this with the narrower type. A
     * superclass setter without such an override returns MarkerOptions, and the extra setters
     * cannot be chained after it.
     */
    @Override
    public MarkerOptionsEx alpha(float alpha) {
        super.alpha(alpha);
        return this;
    }

    @Override
    @Deprecated
    public MarkerOptionsEx anchor(float u, float v) {
        super.anchor(u, v);
        return this;
    }

    @Override
    public MarkerOptionsEx anchorMarker(float u, float v) {
        super.anchorMarker(u, v);
        return this;
    }

    @Override
    public MarkerOptionsEx clickable(boolean clickable) {
        super.clickable(clickable);
        return this;
    }

    @Override
    public MarkerOptionsEx clusterable(boolean clusterable) {
        super.clusterable(clusterable);
        return this;
    }

    @Override
    public MarkerOptionsEx draggable(boolean draggable) {
        super.draggable(draggable);
        return this;
    }

    @Override
    public MarkerOptionsEx flat(boolean flat) {
        super.flat(flat);
        return this;
    }

    @Override
    public MarkerOptionsEx icon(BitmapDescriptor bitmap) {
        super.icon(bitmap);
        return this;
    }

    @Override
    public MarkerOptionsEx infoWindowAnchor(float u, float v) {
        super.infoWindowAnchor(u, v);
        return this;
    }

    @Override
    public MarkerOptionsEx position(LatLng latlng) {
        super.position(latlng);
        return this;
    }

    @Override
    public MarkerOptionsEx rotation(float rotation) {
        super.rotation(rotation);
        return this;
    }

    @Override
    public MarkerOptionsEx snippet(String snippet) {
        super.snippet(snippet);
        return this;
    }

    @Override
    public MarkerOptionsEx title(String title) {
        super.title(title);
        return this;
    }

    @Override
    public MarkerOptionsEx visible(boolean visible) {
        super.visible(visible);
        return this;
    }

    @Override
    public MarkerOptionsEx zIndex(float zIndex) {
        super.zIndex(zIndex);
        return this;
    }

}
