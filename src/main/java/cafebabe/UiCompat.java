/*
 * Static switches for UI compatibility: a slider flag kept in a static field here, and
 * border-radius and right-to-left flags handed straight to their helpers.
 */
package cafebabe;

public class UiCompat {
    public static boolean sliderCompat;

    public static boolean isSliderCompat() {
        return sliderCompat;
    }

    public static void setSliderCompat(boolean isSliderCompat) {
        sliderCompat = isSliderCompat;
    }

    public static void setEnableBorderRadius(boolean bol) {
        BorderRadiusHelper.setEnableBorderRadius(bol);
    }

    public static void setRtlAvailable(boolean isRtl) {
        RtlLayoutUtil.setEnable(isRtl);
    }
}
