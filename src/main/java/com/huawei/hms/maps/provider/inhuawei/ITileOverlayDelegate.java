/*
 * Adapts a tile overlay object (bem), wrapped in a bag, to the tile overlay delegate stub
 * interface, forwarding each getter, setter and removal to one bag call. Only equalsRemote adds
 * logic of its own: it compares ids and turns a failed remote call into false.
 */
package com.huawei.hms.maps.provider.inhuawei;

import android.os.RemoteException;

import com.huawei.hms.maps.bem;
import com.huawei.hms.maps.provider.impl.bag;
import com.huawei.hms.maps.utils.LogM;

public class ITileOverlayDelegate extends com.huawei.hms.maps.model.internal.ITileOverlayDelegate.Stub {
    private bag tileOverlay;

    public ITileOverlayDelegate(bem overlay) {
        this.tileOverlay = new bag(overlay);
    }

    @Override
    public void clearTileCache() {
        this.tileOverlay.b();
    }

    /**
     * Returns false in three cases: when bag.a() is null, when other is null, or when
     * other.getId() throws RemoteException. Otherwise it returns true exactly when other's id
     * equals the string form of this overlay's id from d().
     */
    @Override
    public boolean equalsRemote(com.huawei.hms.maps.model.internal.ITileOverlayDelegate other) {
        LogM.d("ITileOverlayDelegate", "equalsRemote");
        if (null == this.tileOverlay.a()) {
            LogM.w("ITileOverlayDelegate", "tileOverlay is null");
            return false;
        }
        try {
            if (other != null) {
                boolean equal = other.getId().equals(String.valueOf(this.tileOverlay.d()));
                return equal;
            }
        }
        catch (RemoteException remoteException) {
            LogM.d("ITileOverlayDelegate", new StringBuilder().append("equalsRemote RemoteException").append(remoteException.toString()).toString());
            return false;
        }
        return false;
    }

    @Override
    public boolean getFadeIn() {
        return this.tileOverlay.c();
    }

    @Override
    public String getId() {
        return this.tileOverlay.d();
    }

    @Override
    public float getTransparency() {
        return this.tileOverlay.e();
    }

    @Override
    public float getZIndex() {
        return this.tileOverlay.f();
    }

    /**
     * The hash code comes from bag.i(), not from this stub object.
     */
    @Override
    public int hashCodeRemote() {
        return this.tileOverlay.i();
    }

    @Override
    public boolean isVisible() {
        return this.tileOverlay.g();
    }

    @Override
    public void remove() {
        this.tileOverlay.h();
    }

    @Override
    public void setFadeIn(boolean fadeIn) {
        this.tileOverlay.a(fadeIn);
    }

    @Override
    public void setTransparency(float transparency) {
        this.tileOverlay.a(transparency);
    }

    @Override
    public void setVisible(boolean visible) {
        this.tileOverlay.b(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.tileOverlay.b(zIndex);
    }
}
