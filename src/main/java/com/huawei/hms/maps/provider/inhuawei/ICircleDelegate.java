/*
 * Exposes one map Circle over the remote ICircleDelegate interface. Nearly every getter and setter
 * forwards unchanged to a CircleImpl built around the same circle, so the property logic lives
 * there. This class adds only the binder glue: wrapping and unwrapping the tag, comparing identity
 * against another delegate by id, and removal, which also tells the owning map delegate.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.Circle;
import com.huawei.hms.maps.internal.IAnimationListener;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.PatternItem;
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.hms.maps.provider.impl.CircleImpl;
import com.huawei.hms.maps.utils.LogM;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 实现com.huawei.hms.maps.model.internal.ICircleDelegate。
 */
public class ICircleDelegate extends com.huawei.hms.maps.model.internal.ICircleDelegate.Stub {
    /**
     * Created once in the constructor and never replaced, so every property call acts on the
     * circle given at construction.
     */
    private CircleImpl circleImpl;

    /**
     * Kept alongside circleImpl because remove needs the raw Circle both to notify the map
     * delegate and to remove the circle from the map.
     */
    private Circle circle;

    /**
     * Weak so that a circle delegate held by a remote caller does not keep the map delegate alive.
     */
    private WeakReference<IHuaweiMapDelegate> mapDelegateRef;

    public ICircleDelegate(Circle circle, IHuaweiMapDelegate mapDelegate) {
        this.circleImpl = new CircleImpl(circle);
        this.circle = circle;
        mapDelegateRef = new WeakReference<>(mapDelegate);
    }

    @Override
    public boolean clearAnimation() {
        return circleImpl.clearAnimation();
    }

    @Override
    public boolean equalsRemote(com.huawei.hms.maps.model.internal.ICircleDelegate circleDelegate)
            throws RemoteException {
        // Two delegates are equal when their ids match. The other id is fetched across the binder,
        // so that call can throw RemoteException, which propagates to the caller.
        if (circleDelegate == null) {
            return false;
        } else {
            return circleImpl.isSameId(circleDelegate.getId());
        }
    }

    @Override
    public LatLng getCenter() {
        return circleImpl.getCenter();
    }

    @Override
    public int getFillColor() {
        return circleImpl.getFillColor();
    }

    @Override
    public String getId() {
        return circleImpl.getId();
    }

    @Override
    public double getRadius() {
        return circleImpl.getRadius();
    }

    @Override
    public int getStrokeColor() {
        return circleImpl.getStrokeColor();
    }

    @Override
    public List<PatternItem> getStrokePattern() {
        return circleImpl.getStrokePattern();
    }

    @Override
    public float getStrokeWidth() {
        return circleImpl.getStrokeWidth();
    }

    @Override
    public IObjectWrapper getTag() {
        // The tag object is wrapped so it can be returned across the remote interface; setTag does
        // the reverse.
        return ObjectWrapper.wrap(circleImpl.getTag());
    }

    @Override
    public float getZIndex() {
        return circleImpl.getZIndex();
    }

    @Override
    public int hashCodeRemote() {
        return circleImpl.hashCodeRemote();
    }

    @Override
    public boolean isClickable() {
        return circleImpl.isClickable();
    }

    @Override
    public boolean isVisible() {
        return circleImpl.isVisible();
    }

    @Override
    public void remove() {
        // If the circle passed at construction was null, remove only logs a warning and does
        // nothing.
        if (circle == null) {
            LogM.w("ICircleDelegate", "mCircle is null");
            return;
        }
        // The map delegate is told first through removeCircle. If it has already been collected,
        // that step is skipped, but the circle itself is still removed from the map on the next
        // step.
        IHuaweiMapDelegate huaweiMapDelegate = mapDelegateRef.get();
        if (huaweiMapDelegate != null) {
            huaweiMapDelegate.removeCircle(circle);
        }
        circle.remove();
    }

    @Override
    public void setAnimation(Animation hmsAnimation) {
        circleImpl.setAnimation(hmsAnimation);
    }

    @Override
    public void setAnimationListener(IAnimationListener animationListener) {
        circleImpl.setAnimationListener(animationListener);
    }

    @Override
    public void setCenter(LatLng latLng) {
        circleImpl.setCenter(latLng);
    }

    @Override
    public void setClickable(boolean clickable) {
        circleImpl.setClickable(clickable);
    }

    @Override
    public void setFillColor(int color) {
        circleImpl.setFillColor(color);
    }

    @Override
    public void setRadius(double radius) {
        circleImpl.setRadius(radius);
    }

    @Override
    public void setStrokeColor(int color) {
        circleImpl.setStrokeColor(color);
    }

    @Override
    public void setStrokePattern(List<PatternItem> patternItems) {
        circleImpl.setStrokePattern(patternItems);
    }

    @Override
    public void setStrokeWidth(float width) {
        circleImpl.setStrokeWidth(width);
    }

    @Override
    public void setTag(IObjectWrapper iObjectWrapper) {
        // Whatever object the wrapper holds becomes the tag, whatever its type.
        circleImpl.setTag((Object) ObjectWrapper.unwrap(iObjectWrapper));
    }

    @Override
    public void setVisible(boolean visible) {
        circleImpl.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        circleImpl.setZIndex(zIndex);
    }

    @Override
    public void startAnimation() {
        circleImpl.startAnimation();
    }
}
