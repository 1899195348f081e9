// Stand-in for androidx.renderscript Element: the pixel format of an allocation (only RGBA 8888 is used).
package androidx.renderscript;

public class Element {
    private final int bytesPerPixel;

    private Element(int bytesPerPixel) {
        this.bytesPerPixel = bytesPerPixel;
    }

    public static Element U8_4(RenderScript rs) {
        return new Element(4);
    }

    public int getBytesSize() {
        return bytesPerPixel;
    }
}
