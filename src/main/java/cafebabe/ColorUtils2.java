/*
 * Converts colors between HSV triples and packed RGB ints, and resolves a color resource with a
 * parsed string as fallback. hsvToRgb works out the hue sector and the p, q and t components, then
 * hands them to RgbSector, whose computeRgb places them into red, green and blue. rgbToHsv goes
 * the other way, starting from the three channel bytes scaled to 0..1. getColor relies on
 * AppGlobals holding an application context.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.annotation.Size;
import androidx.core.content.ContextCompat;

public class ColorUtils2
{
    /**
     * 根据 hsv 扇区计算 rgb 分量
     */
    public static class RgbSector
    {
        public double red;

        public double green;

        public double blue;

        public double value;

        public int sector;

        public double p;

        public double q;

        public double t;

        public RgbSector(double value, int sector, double p, double q, double t) {
            this.value = value;
            this.sector = sector;
            this.p = p;
            this.q = q;
            this.t = t;
        }

        public double getBlue() {
            return this.blue;
        }

        public double getGreen() {
            return this.green;
        }

        public double getRed() {
            return this.red;
        }

        /**
         * Each sector sends value, p and one of q or t to the three channels. Any sector other
         * than 1 to 5, including 0 and a negative sector from a negative hue, takes the default
         * order (value, t, p).
         */
        public RgbSector computeRgb() {
            switch (this.sector) {
                default:
                    this.red = this.value;
                    this.green = this.t;
                    this.blue = this.p;
                    break;
                case 1:
                    this.red = this.q;
                    this.green = this.value;
                    this.blue = this.p;
                    break;
                case 2:
                    this.red = this.p;
                    this.green = this.value;
                    this.blue = this.t;
                    break;
                case 3:
                    this.red = this.p;
                    this.green = this.q;
                    this.blue = this.value;
                    break;
                case 4:
                    this.red = this.t;
                    this.green = this.p;
                    this.blue = this.value;
                    break;
                case 5:
                    this.red = this.value;
                    this.green = this.p;
                    this.blue = this.q;
                    break;
            }
            return this;
        }
    }

    /**
     * 有上下文时取资源颜色，否则解析默认颜色字符串
     */
    public static int getColor(@ColorRes int colorRes, @Size(min = 1L) String defaultColor) {
        Context appContext = AppGlobals.getAppContext();
        // With no application context it falls back to Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse.
        if (appContext != null) {
            return ContextCompat.getColor(appContext, colorRes);
        }
        return Color.parseColor(defaultColor);
    }

    /**
     * hsv色域转为rgb色域
     *
     * @param hsv h、s、v 三个分量
     * @return rgb 颜色值，参数无效时返回 0
     */
    public static int hsvToRgb(double[] hsv) {
        // Null or fewer than three entries yields 0, the int for fully transparent black.
        if (hsv == null || hsv.length < 3) {
            return 0;
        }
        double hue = hsv[0];
        double saturation = hsv[1];
        double value = hsv[2];
        double scaledHue = hue / 60.0d;
        // For non-negative hue the modulo keeps sector in 0..5. Example: hue 90 gives scaledHue
        // 1.5, sector 1 and fraction 0.5, while hue 360 wraps to sector 0.
        int sector = (int) (scaledHue % 6.0d);
        double fraction = (scaledHue % 6.0d) - sector;
        // With s 1, v 1 and fraction 0.5: p = 0, q = 0.5 and t = 0.5, so sector 1 sets red 0.5,
        // green 1 and blue 0.
        double p = (1.0d - saturation) * value;
        double q = (1.0d - (fraction * saturation)) * value;
        double t = value * (1.0d - (saturation * (1.0d - fraction)));
        RgbSector rgb = new RgbSector(value, sector, p, q, t).computeRgb();
        // Channels are truncated, not rounded, so 0.5 becomes 127. The example gives
        // Color.rgb(127, 255, 0), which is fully opaque.
        return Color.rgb((int) (rgb.getRed() * 255.0d), (int) (rgb.getGreen() * 255.0d), (int) (rgb.getBlue() * 255.0d));
    }

    /**
     * rgb色域转为hsv色域，h：0~360，s:0~1，v：0~1
     *
     * @param color rgb 颜色值
     * @return h、s、v 三个分量
     */
    public static double[] rgbToHsv(int color) {
        double red = Color.red(color) / 255.0d;
        double green = Color.green(color) / 255.0d;
        double blue = Color.blue(color) / 255.0d;
        // Max and min over all three channels. The second pair in each call repeats red, which
        // does not change the result.
        double max = Math.max(Math.max(red, green), Math.max(red, blue));
        double min = Math.min(Math.min(red, green), Math.min(red, blue));
        double delta = max - min;
        double saturation = 0.0d;
        double hue;
        // Gray colors, where max equals min, get hue 0. Otherwise the hue formula follows the
        // channel that holds the max, and red is tested first.
        if (Math.abs(delta - 0.0d) < 1.0E-6d || Math.abs(min - max) < 1.0E-7d) {
            hue = 0.0d;
        } else if (Math.abs(max - red) < 1.0E-7d && green >= blue) {
            hue = ((green - blue) / delta) * 60.0d;
        } else if (Math.abs(max - red) < 1.0E-7d && green < blue) {
            // Adding 360 keeps the hue non-negative when red is the max and blue exceeds green.
            hue = (((green - blue) / delta) * 60.0d) + 360.0d;
        } else if (Math.abs(max - green) < 1.0E-7d) {
            hue = (((blue - red) / delta) * 60.0d) + 120.0d;
        } else {
            hue = 240.0d + ((red - green) / delta) * 60.0d;
        }
        // Saturation stays 0 when max is 0 (black), so min / max is never divided by zero.
        // Example: (255, 128, 0) gives red 1, green about 0.502 and blue 0, which yields {about
        // 30.1, 1, 1}.
        return new double[]{hue, !(Math.abs(max) < 1.0E-7d) ? 1.0d - (min / max) : saturation, max};
    }

}
