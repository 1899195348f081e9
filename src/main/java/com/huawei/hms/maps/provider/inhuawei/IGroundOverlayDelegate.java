/*
 * Exposes one GroundOverlay over the remote IGroundOverlayDelegate interface. Property getters and
 * setters forward unchanged to a GroundOverlayImpl made from the same overlay. Tags pass through
 * this class still wrapped in IObjectWrapper in both directions. This class itself handles only
 * identity comparison with another delegate and removal, which involves both the overlay and the
 * owning map delegate.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.maps.GroundOverlay;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.provider.impl.GroundOverlayImpl;
import com.huawei.hms.maps.utils.LogM;

import java.lang.ref.WeakReference;

/**
 * 实现com.huawei.hms.maps.model.internal.IGroundOverlayDelegate。
 */
public class IGroundOverlayDelegate extends com.huawei.hms.maps.model.internal.IGroundOverlayDelegate.Stub {

    /**
     * Kept raw for equalsRemote and remove. If it is null, both methods log a warning and return
     * early: equalsRemote returns false and remove does nothing.
     */
    private GroundOverlay overlay;

    /**
     * Built once in the constructor from the same overlay; every property call goes through it.
     */
    private GroundOverlayImpl overlayImpl;

    /**
     * Weak reference, so this delegate does not keep the map delegate alive. Once the map delegate
     * is collected, remove leaves the overlay in place.
     */
    private WeakReference<IHuaweiMapDelegate> mapDelegateRef;

    public IGroundOverlayDelegate(GroundOverlay overlay, IHuaweiMapDelegate mapDelegate) {
        this.overlay = overlay;
        overlayImpl = new GroundOverlayImpl(overlay);
        mapDelegateRef = new WeakReference<>(mapDelegate);
    }

    @Override
    public boolean equalsRemote(com.huawei.hms.maps.model.internal.IGroundOverlayDelegate iGroundOverlayDelegate) {
        if (overlay == null) {
            LogM.w("IGroundOverlayDelegate", "overlay is null");
            return false;
        }
        LogM.d("IGroundOverlayDelegate", "equalsRemote: ");
        if (iGroundOverlayDelegate == null) {
            return false;
        }
        try {
            // The local id goes through String.valueOf before the text comparison. The remote
            // getId can throw RemoteException, which is logged and treated as not equal.
            return iGroundOverlayDelegate.getId().equals(String.valueOf(overlay.getId()));
        } catch (RemoteException e) {
            LogM.d("IGroundOverlayDelegate", "equalsRemote RemoteException: " + e.toString());
            return false;
        }
    }

    @Override
    public float getBearing() {
        return overlayImpl.getBearing();
    }

    @Override
    public LatLngBounds getBounds() {
        return overlayImpl.getBounds();
    }

    @Override
    public float getHeight() {
        return overlayImpl.getHeight();
    }

    @Override
    public String getId() {
        return overlayImpl.getId();
    }

    @Override
    public LatLng getPosition() {
        return overlayImpl.getPosition();
    }

    @Override
    public IObjectWrapper getTag() {
        return overlayImpl.getTag();
    }

    @Override
    public float getTransparency() {
        return overlayImpl.getTransparency();
    }

    @Override
    public float getWidth() {
        return overlayImpl.getWidth();
    }

    @Override
    public float getZIndex() {
        return overlayImpl.getZIndex();
    }

    @Override
    public int hashCodeRemote() {
        return overlayImpl.hashCodeRemote();
    }

    @Override
    public boolean isClickable() {
        return overlayImpl.isClickable();
    }

    @Override
    public boolean isVisible() {
        return overlayImpl.isVisible();
    }

    @Override
    public void remove() {
        if (overlay == null) {
            LogM.w("IGroundOverlayDelegate", "overlay is null");
            return;
        }
        LogM.d("IGroundOverlayDelegate", "remove \uff1aGroundOverlay");
        // Removal runs only while the map delegate is still reachable. The overlay is removed from
        // the map first, then the map delegate is told through removeGroundOverlay. If the map
        // delegate is gone, neither step runs.
        IHuaweiMapDelegate huaweiMapDelegate = mapDelegateRef.get();
        if (huaweiMapDelegate != null) {
            overlay.remove();
            huaweiMapDelegate.removeGroundOverlay(overlay);
        }
    }

    @Override
    public void setBearing(float v) {
        overlayImpl.setBearing(v);
    }

    @Override
    public void setClickable(boolean b) {
        overlayImpl.setClickable(b);
    }

    /**
     * The one-value and two-value dimension setters both pass raw floats; how they map to width
     * and height is decided inside GroundOverlayImpl.
     */
    @Override
    public void setDimension(float v) {
        overlayImpl.setDimension(v);
    }

    @Override
    public void setDimensions(float v, float v1) {
        overlayImpl.setDimensions(v, v1);
    }

    @Override
    public void setImage(IObjectWrapper iObjectWrapper) {
        overlayImpl.setImage(iObjectWrapper);
    }

    @Override
    public void setPosition(LatLng latLng) {
        overlayImpl.setPosition(latLng);
    }

    @Override
    public void setPositionFromBounds(LatLngBounds latLngBounds) {
        overlayImpl.setPositionFromBounds(latLngBounds);
    }

    @Override
    public void setTag(IObjectWrapper iObjectWrapper) {
        // The tag is passed on still wrapped, and getTag returns the wrapper that
        // GroundOverlayImpl gives back.
        overlayImpl.setTag(iObjectWrapper);
    }

    @Override
    public void setTransparency(float v) {
        overlayImpl.setTransparency(v);
    }

    @Override
    public void setVisible(boolean b) {
        overlayImpl.setVisible(b);
    }

    @Override
    public void setZIndex(float zIndex) {
        overlayImpl.setZIndex(zIndex);
    }

}
