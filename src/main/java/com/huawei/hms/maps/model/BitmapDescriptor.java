package com.huawei.hms.maps.model;

/**
 * An image for a marker or the location dot: a drawable resource id, or a bitmap.
 */
public final class BitmapDescriptor {
    private final int resourceId;
    private final android.graphics.Bitmap bitmap;

    BitmapDescriptor(int resourceId, android.graphics.Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }
}
