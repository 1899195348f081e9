package cafebabe;

import android.os.Build;

/**
 * The phone's brand, and whether it is the maker's own brand (HUAWEI or HONOR), on which the
 * system UI and permission prompts are used as they are.
 */
public final class BrandChecker {
    public static String brandName = Build.BRAND;

    private BrandChecker() {
    }

    public static void refreshBrand() {
        brandName = Build.BRAND;
    }

    public static boolean isBrandMatched() {
        return "HUAWEI".equalsIgnoreCase(brandName) || "HONOR".equalsIgnoreCase(brandName);
    }

    public static boolean isSpecialBrand() {
        return isBrandMatched();
    }

    public static boolean isTargetBrand() {
        return isBrandMatched();
    }

    public static boolean shouldRequestPermission() {
        return isBrandMatched();
    }
}
