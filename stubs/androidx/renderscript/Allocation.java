// Stand-in for androidx.renderscript Allocation: a block of ARGB pixels held in Java memory.
package androidx.renderscript;

import android.graphics.Bitmap;

public class Allocation {
    public static final int USAGE_SCRIPT = 1;

    private final Type type;
    int[] pixels;

    private Allocation(Type type) {
        this.type = type;
        this.pixels = new int[type.getX() * type.getY()];
    }

    public enum MipmapControl {
        MIPMAP_NONE, MIPMAP_FULL, MIPMAP_ON_SYNC_TO_TEXTURE
    }

    /**
     * In this stub mips and usage are ignored and pixels sit in a Java array; the library
     * allocates according to them.
     */
    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap, MipmapControl mips, int usage) {
        Allocation allocation = new Allocation(new Type(bitmap.getWidth(), bitmap.getHeight()));
        allocation.copyFrom(bitmap);
        return allocation;
    }

    public static Allocation createTyped(RenderScript rs, Type type) {
        return new Allocation(type);
    }

    public Type getType() {
        return type;
    }

    public void copyFrom(Bitmap bitmap) {
        int width = Math.min(bitmap.getWidth(), type.getX());
        int height = Math.min(bitmap.getHeight(), type.getY());
        bitmap.getPixels(pixels, 0, type.getX(), 0, 0, width, height);
    }

    public void copyTo(Bitmap bitmap) {
        int width = Math.min(bitmap.getWidth(), type.getX());
        int height = Math.min(bitmap.getHeight(), type.getY());
        bitmap.setPixels(pixels, 0, type.getX(), 0, 0, width, height);
    }

    public void destroy() {
        pixels = new int[0];
    }
}
