/*
 * Converts between dp and pixels using the app's display density, adding 0.5 before truncation so
 * positive results round to nearest; at density 2.75, 10 dp gives 27.5 + 0.5, which becomes 28.
 */
package cafebabe;

public class IntValueUtils {
    private static final float FLOAT_CORRECTION = 0.5f;

    public static int dpToPx(float dp) {
        return (int) ((AppContextHolder2.getContext().getResources().getDisplayMetrics().density * dp) + FLOAT_CORRECTION);
    }

    public static int pxToDp(float px) {
        return (int) ((px / AppContextHolder2.getContext().getResources().getDisplayMetrics().density) + FLOAT_CORRECTION);
    }
}
