/*
 * Wraps one InfoWindowMarker behind the remote marker-delegate Binder stub, passing each property
 * read and write on to it and logging a warning instead of acting when no marker is attached. The
 * map delegate is held only weakly, and several operations consult it. Removal goes through its
 * cluster list or its plain marker list. Visibility and animation depend on whether clustering is
 * active and whether this marker takes part in it. Draggable and rotation changes reach the marker
 * only while the map delegate is still alive. Rotation, draggable and clusterable are kept in
 * fields here, so their getters answer from these fields rather than from the marker.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.BitmapDescriptor2;
import com.huawei.hms.maps.BitmapProvider;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.InfoWindowMarker;
import com.huawei.hms.maps.NaviLinePoint;
import com.huawei.hms.maps.adv.model.RouteLine;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.internal.IAnimationListener;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.hms.maps.provider.util.AnimationConverter;
import com.huawei.hms.maps.provider.util.SdkVersionHelper;
import com.huawei.hms.maps.utils.LogM;

import java.lang.ref.WeakReference;

public class IMarkerDelegate extends com.huawei.hms.maps.model.internal.IMarkerDelegate.Stub {
    private static final String TAG = "IMarkerDelegate";

    /**
     * Warning text shared by the null-marker guards, so every early return logs the same message.
     */
    private static final String TAG_NULL_MARKER = "marker is null";

    /**
     * 是否参与聚合。默认false
     */
    private boolean clusterable;

    /**
     * Cached drag flag that isDraggable returns instead of asking the marker, so it reflects only
     * values that came through setDraggable.
     */
    private boolean draggable;

    /**
     * The wrapped marker; it may be null or replaced through setMarker, which is why the
     * forwarding methods guard against null before each call.
     */
    private InfoWindowMarker marker;

    /**
     * Cached rotation read by getRotation; it starts at 0 and changes only through setRotation
     * while a marker is attached.
     */
    private float rotation;

    /**
     * Weak so this delegate does not keep the map delegate alive; each use reads it again and
     * treats a cleared reference as a map that is gone.
     */
    private WeakReference<IHuaweiMapDelegate> delegateRef;

    /**
     * Neither argument is checked here; with a null marker the guarded methods log and return
     * their default values.
     */
    public IMarkerDelegate(InfoWindowMarker marker, IHuaweiMapDelegate delegate) {
        this.marker = marker;
        delegateRef = new WeakReference<>(delegate);
    }

    /**
     * Animations are refused when the map delegate is gone, or when clustering is on and this
     * marker is clusterable; for example, clustering on with clusterable false still allows
     * animation.
     */
    private boolean isAnimationAllowed() {
        IHuaweiMapDelegate delegate = delegateRef.get();
        if (delegate == null) {
            return false;
        }
        if (delegate.isMarkersClustering() && clusterable) {
            return false;
        }
        return true;
    }

    /**
     * Attaches the other delegate's underlying marker as a sub-marker of this one; a null argument
     * is ignored without logging, while a missing own marker is logged.
     */
    public void addSubMarker(IMarkerDelegate marker) {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        if (marker != null) {
            this.marker.addSubMarker(marker.marker);
        }
    }

    public boolean clearAnimation() {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return false;
        }
        return this.marker.clearAnimation();
    }

    /**
     * Two delegates are equal when their ids match as strings; with no marker, getId yields an
     * empty string, so two delegates without markers compare equal. A RemoteException from the
     * other side propagates to the caller.
     */
    @Override
    public boolean equalsRemote(com.huawei.hms.maps.model.internal.IMarkerDelegate markerDelegate)
        throws RemoteException {
        LogM.d("MarkImpl", "equalsRemote:  " + getId() + " : " + markerDelegate.getId());
        return this.getId().equals(markerDelegate.getId());
    }

    @Override
    public float getAlpha() {
        LogM.v(TAG, "getAlpha：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return 0.0f;
        }
        return this.marker.getAlpha();
    }

    @Override
    public String getId() {
        LogM.v(TAG, "getId：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return "";
        }
        return String.valueOf(this.marker.getId());
    }

    public InfoWindowMarker getMarker() {
        return marker;
    }

    /**
     * Returns a new LatLng built from the marker's position; with no marker or no position it
     * returns NaN coordinates rather than null, so callers must test for NaN.
     */
    @Override
    public LatLng getPosition() {
        LogM.v(TAG, "getPosition：");
        if (this.marker == null || this.marker.getPosition() == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return new LatLng(Double.NaN, Double.NaN);
        }
        return new LatLng(this.marker.getPosition().latitude, this.marker.getPosition().longitude);
    }

    /**
     * Answers from the cached field without the null-marker guard, so it still returns the last
     * rotation after the marker is detached.
     */
    @Override
    public float getRotation() {
        LogM.v(TAG, "getRotation：");
        return rotation;
    }

    @Override
    public String getSnippet() {
        LogM.v(TAG, "getSnippet：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return "";
        }
        return this.marker.getSnippet();
    }

    /**
     * Wraps an empty string rather than null as the tag when no marker is attached.
     */
    @Override
    public IObjectWrapper getTag() {
        LogM.v(TAG, "getTag：");
        Object tag = "";
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
        } else {
            tag = this.marker.getTag();
        }
        return ObjectWrapper.wrap(tag);
    }

    @Override
    public String getTitle() {
        LogM.v(TAG, "getTitle：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return "";
        }
        return this.marker.getTitle();
    }

    @Override
    public float getZIndex() {
        LogM.v(TAG, "getZIndex：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return 0.0f;
        }
        return this.marker.getZIndex();
    }

    /**
     * Uses the marker object's hashCode rather than its id, and zero when no marker is attached.
     */
    @Override
    public int hashCodeRemote() {
        LogM.v(TAG, "hashCodeRemote：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return 0;
        }
        return this.marker.hashCode();
    }

    @Override
    public void hideInfoWindow() {
        LogM.v(TAG, "hideInfoWindow：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.hideInfoWindow();
    }

    @Override
    public boolean isClickable() {
        LogM.v(TAG, "isClickable：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return false;
        }
        return this.marker.isClickable();
    }

    @Override
    public boolean isClusterable() {
        return clusterable;
    }

    /**
     * Returns the cached flag, and only while a marker is attached; otherwise false.
     */
    @Override
    public boolean isDraggable() {
        LogM.v(TAG, "isDraggable：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return false;
        }
        return draggable;
    }

    @Override
    public boolean isFlat() {
        LogM.v(TAG, "isFlat：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return false;
        }
        return this.marker.isFlat();
    }

    @Override
    public boolean isInfoWindowShown() {
        LogM.v(TAG, "isInfoWindowShown：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return false;
        }
        return this.marker.isInfoWindowShown();
    }

    public boolean isVehicleLogo() {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return false;
        }
        return this.marker.isVehicleLogo();
    }

    @Override
    public boolean isVisible() {
        LogM.v(TAG, "isVisible：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return false;
        }
        return this.marker.isVisible();
    }

    /**
     * The map delegate's entry is dropped first, from the cluster list or the plain marker list
     * depending on clusterable. The marker itself is removed even when the map delegate is already
     * gone.
     */
    @Override
    public void remove() {
        LogM.v(TAG, "remove：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        IHuaweiMapDelegate delegate = delegateRef.get();
        if (delegate != null) {
            if (clusterable) {
                delegate.removeClusterMarker(marker);
            } else {
                delegate.removeMarker(marker);
            }
        }
        this.marker.remove();
    }

    public void removeAllSubMarker() {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.removeAllSubMarker();
    }

    public void restoreAnimation() {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.restoreAnimation();
    }

    @Override
    public void setAlpha(float alpha) {
        LogM.v(TAG, "setAlpha：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setAlpha(alpha);
    }

    @Override
    public void setAnchor(float ratioX, float ratioY) {
        LogM.i("IMarkerDelegate", "setAnchor " + ratioX + "," + ratioY);
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setAnchor(ratioX, ratioY);
    }

    /**
     * The allow check runs before the null-marker check, so a refused animation returns without
     * logging a warning. The caller's Animation goes through AnimationConverter before the marker
     * receives it.
     */
    @Override
    public void setAnimation(Animation animation) {
        LogM.v(TAG, "setAnimation:");
        if (!isAnimationAllowed()) {
            return;
        }
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        Animation markerAnimation = AnimationConverter.convert(animation);
        this.marker.setAnimation(markerAnimation);
    }

    @Override
    public void setAnimationListener(IAnimationListener animationListener) {
        LogM.v(TAG, "setAnimationListener:");
        // 预留操作，不实现
    }

    @Override
    public void setClickable(boolean clickable) {
        LogM.v(TAG, "setClickable：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setClickable(clickable);
    }

    /**
     * Only records the flag and does not push it to the marker; it takes effect at the next
     * setVisible, setAnimation or remove call.
     */
    public void setClusterable(boolean enable) {
        this.clusterable = enable;
    }

    public void setCollision(boolean iscollision) {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setCollision(iscollision);
    }

    /**
     * The flag is cached even when the map delegate is gone, but it reaches the marker only while
     * the delegate is alive, so isDraggable can then report a value the marker never received.
     */
    @Override
    public void setDraggable(boolean draggable) {
        LogM.v(TAG, "setDraggable：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.draggable = draggable;
        IHuaweiMapDelegate delegate = delegateRef.get();
        if (delegate != null) {
            this.marker.setDraggable(this.draggable);
        }
    }

    @Override
    public void setFlat(boolean flat) {
        LogM.v(TAG, "setFlat：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setFlat(flat);
    }

    /**
     * Unwraps the caller's object as a Bitmap; when the unwrapped bitmap is null, a null
     * descriptor is set on the marker.
     */
    @Override
    public void setIcon(IObjectWrapper icon) {
        LogM.v(TAG, "setIcon：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }

        Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(icon);
        LogM.i("markerImpl", "addMarker options setIcon：" + bitmap);
        BitmapDescriptor2 bitmapDes = null;
        if (bitmap != null) {
            bitmapDes = BitmapProvider.fromBitmap(bitmap);
        }
        this.marker.setIcon(bitmapDes);
        // a particular app gets its marker shown again when no SDK version is known
        if ("APP_ID_PLACEHOLDER".equals(ContextDataCache.getAppId()) && "".equals(SdkVersionHelper.getSdkVersion())) {
            this.marker.setVisible(true);
        }
    }

    public void setIcon3D(String path) {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setIcon3D(path);
    }

    /**
     * When no SDK version is known, the caller's ratios are replaced by the fixed pair 0.5 and 1.
     * For example, a call with 0, 0 and an empty version logs and applies 0.5, 1.
     */
    @Override
    public void setInfoWindowAnchor(float ratioX, float ratioY) {
        LogM.v(TAG, "setInfoWindowAnchor：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        if (TextUtils.isEmpty(SdkVersionHelper.getSdkVersion())) {
            ratioX = 0.5f;
            ratioY = 1f;
        }
        LogM.i(TAG, "setInfoWindowAnchor " + ratioX + "," + ratioY);
        this.marker.setInfoWindowAnchor(ratioX, ratioY);
    }

    public void setMarker(InfoWindowMarker marker) {
        this.marker = marker;
    }

    /**
     * Has the same effect on the marker as setAnchor; only the log level and message differ.
     */
    @Override
    public void setMarkerAnchor(float ratioX, float ratioY) {
        LogM.d(TAG, "setMarkerAnchor：" + ratioX + "," + ratioY);
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setAnchor(ratioX, ratioY);
    }

    public void setMarkerIsVehicleLogo(boolean isVehicleLogo) {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setVehicleLogo(isVehicleLogo);
    }

    /**
     * Returns the marker's own result for the lane guide, or false when no marker is attached.
     */
    public boolean setMarkerWithLaneGuide(String laneGuideIconName, float angle, long iconResID) {
        LogM.v(TAG, "setMarkerWithLaneGuide：" + laneGuideIconName + " " + angle);
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return false;
        }
        return this.marker.setLaneGuide(laneGuideIconName, angle, iconResID);
    }

    /**
     * Looks up the route line's delegate by id in the map's routeline manager and places the
     * marker at the given index of that delegate's navigation line. Returns false when the marker,
     * route line, map delegate, manager or matching delegate is missing.
     */
    public boolean setMarkerWithLineLocation(RouteLine routeLine, int index) {
        if (this.marker == null || routeLine == null) {
            LogM.w(TAG, "marker or routeLine is null");
            return false;
        }
        IHuaweiMapDelegate delegate = delegateRef.get();
        if (delegate == null) {
            return false;
        }
        if (null != delegate.getRoutelineManager()) {
            IRoutelineDelegate routelineDelegate = (IRoutelineDelegate) delegate.getRoutelineManager().get(routeLine.getId());
            if (routelineDelegate == null) {
                return false;
            }
            NaviLinePoint naviLinePoint = routelineDelegate.getmRouteLine();
            return this.marker.setLineLocation(naviLinePoint, index);
        }
        return false;
    }

    /**
     * The position must not be null, because its coordinates are read directly to build the
     * LatLng2 passed to the marker.
     */
    @Override
    public void setPosition(LatLng position) {
        LogM.v(TAG, "setPosition：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        LatLng2 wPoint = new LatLng2(position.latitude, (position.longitude));

        this.marker.setPosition(wPoint);
    }

    public void setRotate(double rotateX, double rotateY, double rotateZ) {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setRotate(rotateX, rotateY, rotateZ);
    }

    /**
     * As with setDraggable, the cached value changes even when the map delegate is gone, but the
     * marker receives it only while the delegate is alive.
     */
    @Override
    public void setRotation(float rotation) {
        LogM.v(TAG, "setRotation：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.rotation = rotation;
        IHuaweiMapDelegate delegate = delegateRef.get();
        if (delegate != null) {
            this.marker.setRotation(this.rotation);
        }
    }

    public void setScale(double scale) {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setScale(scale);
    }

    @Override
    public void setSnippet(String snippet) {
        LogM.v(TAG, "setSnippet：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setSnippet(snippet);
    }

    @Override
    public void setTag(IObjectWrapper tag) {
        LogM.v(TAG, "setTag：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        Object tagObject = ObjectWrapper.unwrap(tag);
        this.marker.setTag(tagObject);
    }

    @Override
    public void setTitle(String title) {
        LogM.v(TAG, "setTitle：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setTitle(title);
    }

    public boolean setVehicleRotationWithNavi(boolean needVehicleHead) {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return false;
        }
        return this.marker.setVehicleRotationWithNavi(needVehicleHead);
    }

    /**
     * With clustering active and this marker clusterable, the marker is forced hidden whatever was
     * asked. The requested value still goes to the map delegate's clustering handling. For
     * example, clusterable with clustering on and visible true hides the marker and calls
     * markerVisibleClustering with true. Nothing happens when the map delegate is gone.
     */
    @Override
    public void setVisible(boolean visible) {
        LogM.v(TAG, "setVisible：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        IHuaweiMapDelegate delegate = delegateRef.get();
        if (delegate == null) {
            return;
        }
        if (clusterable && delegate.isMarkersClustering()) {
            this.marker.setVisible(false);
        } else {
            this.marker.setVisible(visible);
        }
        if (clusterable) {
            delegate.markerVisibleClustering(this.marker, visible);
        }
    }

    @Override
    public void setZIndex(float zIndex) {
        LogM.v(TAG, "setZIndex：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setZIndex(zIndex);
    }

    @Override
    public void showInfoWindow() {
        LogM.v(TAG, "showInfoWindow：");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.showInfoWindow();
    }

    @Override
    public void startAnimation() {
        LogM.v(TAG, "startAnimation:");
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.startAnimation();
    }

    /**
     * Overload that passes the path and the four numbers unchanged to the marker's 3D icon setter.
     */
    public void setIcon3D(String path, double soution, double odd, double min, double max) {
        if (this.marker == null) {
            LogM.w(TAG, TAG_NULL_MARKER);
            return;
        }
        this.marker.setIcon3D(path, soution, odd, min, max);
    }
}
