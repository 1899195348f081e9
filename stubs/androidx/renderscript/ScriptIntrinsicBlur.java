// Stand-in for androidx.renderscript ScriptIntrinsicBlur: a plain-Java box blur (three passes, close to a Gaussian of the given radius).
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    /**
     * This stub ignores the element; the library rejects elements other than U8 and U8_4.
     */
    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /** Radius in pixels, 0 < radius <= 25. */
    public void setRadius(float radius) {
        if (radius <= 0f || radius > 25f) {
            // The library throws RSIllegalArgumentException, a subclass of RSRuntimeException;
            // this plain IllegalArgumentException will not reach catch blocks for
            // RSRuntimeException.
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        if (input == null) {
            throw new IllegalStateException("Input not set");
        }
        int width = output.getType().getX();
        int height = output.getType().getY();
        int[] src = input.pixels.clone();
        int[] tmp = new int[src.length];
        int box = Math.max(1, Math.round(radius / 1.5f));
        for (int pass = 0; pass < 3; pass++) {
            blurLine(src, tmp, width, height, box, true);
            blurLine(tmp, src, width, height, box, false);
        }
        System.arraycopy(src, 0, output.pixels, 0, Math.min(src.length, output.pixels.length));
    }

    public void destroy() {
        input = null;
    }

    private static void blurLine(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0;
                int red = 0;
                int green = 0;
                int blue = 0;
                int count = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int color = horizontal ? in[line * width + k] : in[k * width + line];
                    a += color >>> 24;
                    red += (color >> 16) & 0xFF;
                    green += (color >> 8) & 0xFF;
                    blue += color & 0xFF;
                    count++;
                }
                int value = ((a / count) << 24) | ((red / count) << 16) | ((green / count) << 8) | (blue / count);
                if (horizontal) {
                    out[line * width + i] = value;
                } else {
                    out[i * width + line] = value;
                }
            }
        }
    }
}
