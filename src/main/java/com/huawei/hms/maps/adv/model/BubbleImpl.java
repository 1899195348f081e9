package com.huawei.hms.maps.adv.model;

import android.graphics.Bitmap;

import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.BitmapDescriptor2;
import com.huawei.hms.maps.BitmapProvider;
import com.huawei.hms.maps.CustomPoiDelegate;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.hms.maps.provider.inhuawei.IHuaweiMapDelegate;
import com.huawei.hms.maps.provider.util.AnimationConverter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a custom POI and forwards calls only while it is non-null; with a null POI, getters return
 * neutral defaults and setters do nothing.
 */
public class BubbleImpl {
    private CustomPoiDelegate bubble;

    /**
     * Held weakly so this wrapper does not keep the map delegate alive; once it is collected,
     * remove only clears the POI itself.
     */
    private WeakReference<IHuaweiMapDelegate> delegateRef;

    public BubbleImpl(CustomPoiDelegate customPoi, IHuaweiMapDelegate mapDelegate) {
        bubble = customPoi;
        delegateRef = new WeakReference<>(mapDelegate);
    }

    /**
     * get Id
     *
     * @return id or empty string if bubble is null
     */
    public String getId() {
        if (bubble != null) {
            return bubble.getId();
        }
        return "";
    }

    /**
     * get MaxZoom
     *
     * @return MaxZoom or 0 if bubble is null
     */
    public float getMaxZoom() {
        if (bubble != null) {
            return bubble.getMaxZoom();
        }
        return 0;
    }

    /**
     * get MinZoom
     *
     * @return MinZoom or 0 if bubble is null
     */
    public float getMinZoom() {
        if (bubble != null) {
            return bubble.getMinZoom();
        }
        return 0;
    }

    /**
     * get Position
     *
     * @return Position or (0, 0) if bubble or its position is null
     */
    public LatLng getPosition() {
        if (bubble != null && bubble.getPosition() != null) {
            // A new LatLng is built from the stored coordinates, so changes to the result do not
            // reach the POI.
            return new LatLng(bubble.getPosition().latitude, bubble.getPosition().longitude);
        }
        return new LatLng(0, 0);
    }

    /**
     * get Tag
     *
     * @return Tag or empty object if bubble is null
     */
    public Object getTag() {
        if (bubble != null) {
            return bubble.getTag();
        }
        // Each call with a null POI returns a different new Object, so callers cannot compare
        // these defaults by identity.
        return new Object();
    }

    /**
     * get ZIndex
     *
     * @return ZIndex or 0 if bubble is null
     */
    public int getZIndex() {
        if (bubble != null) {
            return bubble.getZIndex();
        }
        return 0;
    }

    /**
     * clear bubble and remove in delegate
     */
    public void remove() {
        if (bubble != null) {
            IHuaweiMapDelegate weakReference = delegateRef.get();
            if (weakReference != null) {
                // The delegate drops the POI before the POI removes itself; if the delegate is
                // gone only the second step runs.
                weakReference.removeCustomPoi(bubble);
            }

            bubble.remove();
        }
    }

    /**
     * set Animation
     *
     * @param animation animation to apply
     */
    public void setAnimation(Animation animation) {
        if (bubble != null) {
            // The public animation type is converted to the provider form before it is handed on.
            animation = AnimationConverter.convert(animation);
            bubble.setAnimation(animation);
        }
    }

    /**
     * set Marker Icons
     *
     * @param icons icons to show
     */
    public void setIcons(BitmapDescriptor... icons) {
        if (bubble == null) {
            return;
        }
        int i = 0;
        Bitmap img = null;
        // The output array matches icons one for one; a null array or null element throws here.
        BitmapDescriptor2[] bitmapDescriptors = new BitmapDescriptor2[icons.length];
        for (BitmapDescriptor iconItem : icons) {
            // The Bitmap is unwrapped from each descriptor and re-wrapped as a BitmapDescriptor2
            // for the POI.
            img = ((Bitmap)ObjectWrapper.unwrap(iconItem.getObject()));
            bitmapDescriptors[i] = BitmapProvider.fromBitmap(img);
            i++;
        }
        bubble.setIcons(bitmapDescriptors);
    }

    /**
     * set MaxZoom
     *
     * @param maxZoom maximum zoom
     */
    public void setMaxZoom(float maxZoom) {
        if (bubble != null) {
            bubble.setMaxZoom(maxZoom);
        }
    }

    /**
     * set MinZoom
     *
     * @param minZoom minimum zoom
     */
    public void setMinZoom(float minZoom) {
        if (bubble != null) {
            bubble.setMinZoom(minZoom);
        }
    }

    /**
     * set Positions
     *
     * @param positions groups of positions
     */
    public void setPositions(List<List<LatLng>> positions) {
        if (bubble == null) {
            return;
        }
        // Nesting is preserved, so each inner group stays a separate group of positions.
        List<List<LatLng2>> markerPosns = new ArrayList<>();
        for (List<LatLng> latList : positions) {
            List<LatLng2> latlngs = new ArrayList<>();
            for (LatLng latLng : latList) {
                LatLng2 lat = new LatLng2(latLng.latitude, latLng.longitude);
                latlngs.add(lat);
            }
            markerPosns.add(latlngs);
        }
        bubble.setPositions(markerPosns);
    }

    /**
     * set Priority
     *
     * @param priority collision priority
     */
    public void setPriority(float priority) {
        if (bubble != null) {
            bubble.setPriority(priority);
        }
    }

    /**
     * set Tag
     *
     * @param tag tag object
     */
    public void setTag(Object tag) {
        if (bubble != null) {
            bubble.setTag(tag);
        }
    }

    /**
     * set Visible
     *
     * @param var whether the bubble is visible
     */
    public void setVisible(boolean var) {
        if (bubble != null) {
            bubble.setVisible(var);
        }
    }

    /**
     * set ZIndex
     *
     * @param zIndex z-axis index
     */
    public void setZIndex(int zIndex) {
        if (bubble != null) {
            bubble.setZIndex(zIndex);
        }
    }

    /**
     * set Zoom
     *
     * @param minZoom minimum zoom
     * @param maxZoom maximum zoom
     */
    public void setZoom(float minZoom, float maxZoom) {
        if (bubble != null) {
            bubble.setZoom(minZoom, maxZoom);
        }
    }

    /**
     * start Animation
     */
    public void startAnimation() {
        if (bubble != null) {
            bubble.startAnimation();
        }
    }

    /**
     * set Positions
     *
     * @param positions positions
     */
    public void setPositions(LatLng... positions) {
        if (bubble == null) {
            return;
        }
        // Order of the positions is kept when copying into the array.
        LatLng2[] latLngs = new LatLng2[positions.length];
        int i = 0;
        for (LatLng latLng : positions) {
            LatLng2 lat = new LatLng2(latLng.latitude, latLng.longitude);
            latLngs[i] = lat;
            i++;
        }
        bubble.setPositions(latLngs);
    }
}
