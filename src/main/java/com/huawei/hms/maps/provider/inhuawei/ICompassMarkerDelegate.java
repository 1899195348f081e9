/*
 * Wraps a CompassMarker so it can be managed through plain methods. Every method except
 * hashCodeRemote first checks that a marker was supplied; if not, it logs a warning and falls back
 * to a neutral result: no action, false, an empty id, or NaN for the z-index. Icons arrive as
 * BitmapDescriptor objects; the Bitmap inside each is rewrapped as a BitmapDescriptor2 before it
 * is set at a given index. Parent markers are attached by id with addParentMarker and detached all
 * at once with removeAllParentMarker.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.graphics.Bitmap;

import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.BitmapDescriptor2;
import com.huawei.hms.maps.BitmapProvider;
import com.huawei.hms.maps.CompassMarker;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.utils.LogM;

public class ICompassMarkerDelegate {
    /**
     * Fixed at construction and possibly null; every guarded method below checks for that case.
     */
    private CompassMarker compassMarker;

    public ICompassMarkerDelegate(CompassMarker mCompassMarker) {
        this.compassMarker = mCompassMarker;
    }

    public void addParentMarker(String parentId) {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return;
        }
        compassMarker.addParentMarker(parentId);
    }

    /**
     * Equality means the other delegate's id matches this marker's id. A null argument or a
     * missing marker yields false.
     */
    public boolean equalsRemote(ICompassMarkerDelegate that) {
        LogM.d("ICompassMarkerDelegate", "equalsRemote: ");
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mRouteLine is null");
            return false;
        }
        if (that == null) {
            return false;
        }
        // getId is called on the other delegate, so its own null-marker handling decides what id
        // is compared here.
        return that.getId().equals(compassMarker.getId());
    }

    public String getId() {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            // Returned when no marker is held, so callers still get a non-null id.
            return "";
        }
        return compassMarker.getId();
    }

    public float getZIndex() {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            // NaN rather than 0 marks the missing marker. Every comparison with NaN is false, so
            // callers must test for it with Float.isNaN.
            return Float.NaN;
        }
        return compassMarker.getZIndex();
    }

    public int hashCodeRemote() {
        return compassMarker.hashCode();
    }

    public boolean isFlat() {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return false;
        }
        return compassMarker.isFlat();
    }

    public boolean isVisible() {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return false;
        }
        return compassMarker.isVisible();
    }

    public void remove() {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return;
        }
        compassMarker.remove();
    }

    public void removeAllParentMarker() {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return;
        }
        compassMarker.removeAllParentMarker();
    }

    public void setFlat(boolean flat) {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return;
        }
        compassMarker.setFlat(flat);
    }

    public void setIcon(int index, BitmapDescriptor iconSpecs) {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return;
        }
        // A null descriptor stays null and is passed on as the icon for that index; what a null
        // icon means is left to CompassMarker.
        BitmapDescriptor2 icon2 = null;
        if (iconSpecs != null) {
            // Assumes the descriptor wraps a Bitmap; any other wrapped type makes the cast throw
            // ClassCastException.
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(iconSpecs.getObject());
            icon2 = BitmapProvider.fromBitmap(bitmap);
        }
        // The index selects which of the compass marker's icons is replaced; no range check is
        // done here.
        compassMarker.setIcon(index, icon2);
    }

    public void setOffset(int xOffset, int yOffset) {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return;
        }
        compassMarker.setOffset(xOffset, yOffset);
    }

    public void setScale(double sScale) {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return;
        }
        compassMarker.setScale(sScale);
    }

    public void setVisible(boolean visible) {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return;
        }
        compassMarker.setVisible(visible);
    }

    /**
     * Sets the value that getZIndex reads back.
     */
    public void zIndex(float z) {
        if (compassMarker == null) {
            LogM.w("ICompassMarkerDelegate", "mCompassMarker is null");
            return;
        }
        compassMarker.setZIndex(z);
    }

}
