/*
 * Wraps a map point (a CustomPoi) together with the map delegate that created it, and passes each
 * getter and setter on to that point. When the point is null, setters do nothing and getters
 * return fixed fallbacks instead of throwing. The title is kept in this object, and getTitle
 * returns that stored copy rather than asking the point. remove() ties the two references
 * together: it first unregisters the point from the delegate, then removes the point itself.
 */
package com.huawei.hms.maps.adv.model;

import android.graphics.Bitmap;

import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.BitmapProvider;
import com.huawei.hms.maps.CustomPoi;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.hms.maps.provider.inhuawei.IHuaweiMapDelegate;
import com.huawei.hms.maps.provider.util.AnimationConverter;
import com.huawei.hms.maps.utils.LogM;

import java.lang.ref.WeakReference;

/**
 * Point annotation that forwards its operations to the underlying map point.
 */
public class PointAnnotationImpl {

    /**
     * Held weakly, so this wrapper does not keep the delegate reachable; once it has been
     * collected, remove() still removes the point but skips unregistering it.
     */
    private WeakReference<IHuaweiMapDelegate> delegateRef;

    /**
     * Every method checks this for null first; the fallbacks are an empty id, zoom and z-index of
     * 0, position (0, 0) and a new Object as tag.
     */
    private CustomPoi pointAnnotation;

    private Title title;

    public PointAnnotationImpl(CustomPoi annotation, IHuaweiMapDelegate delegate, Title title) {
        this.delegateRef = new WeakReference<>(delegate);
        this.pointAnnotation = annotation;
        // A null title becomes a default Title, and setTitle ignores null, so getTitle never
        // returns null.
        if (title == null) {
            title = new Title();
        }

        this.title = title;
    }

    public String getId() {
        if (pointAnnotation != null) {
            return pointAnnotation.getId();
        }
        return "";
    }

    public float getMaxZoom() {
        if (pointAnnotation != null) {
            return pointAnnotation.getMaxZoom();
        }
        return 0;
    }

    public float getMinZoom() {
        if (pointAnnotation != null) {
            return pointAnnotation.getMinZoom();
        }
        return 0;
    }

    public LatLng getPosition() {
        if (pointAnnotation == null || pointAnnotation.getPosition() == null) {
            return new LatLng(0, 0);
        }
        // Builds a new LatLng from the latitude and longitude, so changing the returned object
        // does not touch the point's own position.
        return new LatLng(pointAnnotation.getPosition().latitude, pointAnnotation.getPosition().longitude);
    }

    public Object getTag() {
        if (pointAnnotation != null) {
            return pointAnnotation.getTag();
        }
        // A new Object is made on each call, so two fallback tags are never equal to each other.
        return new Object();
    }

    public Title getTitle() {
        return title;
    }

    public int getZIndex() {
        if (pointAnnotation != null) {
            return pointAnnotation.getZIndex();
        }
        return 0;
    }

    public void remove() {
        if (pointAnnotation != null) {
            // If the delegate has already been collected, only the point's own remove() runs
            // below.
            IHuaweiMapDelegate iHuaweiMapDelegate = delegateRef.get();
            if (iHuaweiMapDelegate != null) {
                iHuaweiMapDelegate.removeCustomPoi(pointAnnotation);
            }
            pointAnnotation.remove();
        }
    }

    public void setIcon(BitmapDescriptor icon) {
        if (pointAnnotation != null) {
            // icon must be non-null, because getObject() is called without a check; the unwrapped
            // object is cast to Bitmap, and anything else throws ClassCastException.
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(icon.getObject());
            pointAnnotation.setIcon(BitmapProvider.fromBitmap(bitmap));
        }
    }

    public void setIconAnimation(Animation iconAnimation) {
        if (pointAnnotation != null) {
            // The public Animation is passed through AnimationConverter before it reaches the
            // point.
            Animation animation = AnimationConverter.convert(iconAnimation);
            pointAnnotation.setIconAnimation(animation);
        }
    }

    public void setMaxZoom(float zoomMax) {
        if (pointAnnotation != null) {
            pointAnnotation.setMaxZoom(zoomMax);
        }
    }

    public void setMinZoom(float zoomMin) {
        if (pointAnnotation != null) {
            pointAnnotation.setMinZoom(zoomMin);
        }
    }

    public void setPriority(float priority) {
        if (pointAnnotation != null) {
            pointAnnotation.setPriority(priority);
        }
    }

    public void setTag(Object tag) {
        if (pointAnnotation != null) {
            pointAnnotation.setTag(tag);
        }
    }

    /**
     * Modify the title parameters
     * <p>
     * If the size, stroke width or style is less than 0, the original value is kept
     *
     * @param item Title
     */
    public void setTitle(Title item) {
        if (item == null || pointAnnotation == null) {
            return;
        }

        // The new title is stored even if some of its values are skipped below. For example, size
        // -1 with stroke width 2 sends only the stroke width and both colours, and the point keeps
        // its earlier size.
        this.title = item;

        if (this.title.getSize() >= 0) {
            pointAnnotation.setTitleSize(this.title.getSize());
        }
        if (this.title.getStrokeWidth() >= 0) {
            pointAnnotation.setTitleStrokeWidth(this.title.getStrokeWidth());
        }
        if (this.title.getStyle() >= 0) {
            pointAnnotation.setTitleStyle(this.title.getStyle());
        }

        // The colours are always applied, because they have no negative-value check.
        pointAnnotation.setTitleColor(item.getColor());
        pointAnnotation.setTitleStrokeColor(item.getStrokeColor());
    }

    public void setTitleAnimation(Animation titleAnimation) {
        if (pointAnnotation != null) {
            Animation animation = AnimationConverter.convert(titleAnimation);
            pointAnnotation.setTitleAnimation(animation);
        }
    }

    public void setVisible(boolean isVisible) {
        if (pointAnnotation != null) {
            pointAnnotation.setVisible(isVisible);
        }
    }

    public void setZIndex(int z) {
        if (pointAnnotation != null) {
            pointAnnotation.setZIndex(z);
        }
    }

    public void setZoom(float startZoom, float endZoom) {
        if (pointAnnotation != null) {
            pointAnnotation.setZoom(startZoom, endZoom);
        }
    }

    public void startIconAnimation() {
        // This logs before the null check, so every call is logged, even when the point is
        // missing.
        LogM.v("PointAnnotationImpl", "startAnimation:");
        if (pointAnnotation == null) {
            LogM.w("PointAnnotationImpl", "PointAnnotationImpl is null");
            return;
        }

        pointAnnotation.startIconAnimation();
    }

    public void startTitleAnimation() {
        LogM.v("PointAnnotationImpl", "startTitleAnimation:");
        if (pointAnnotation == null) {
            LogM.w("PointAnnotationImpl", "PointAnnotationImpl is null");
            return;
        }

        pointAnnotation.startTitleAnimation();
    }
}
