package cafebabe;

/**
 * 反馈与帮助入口使用的设备品牌、地区判断。
 */
public class DeviceFeedbackChecker {
    public static boolean isHonor() {
        return AppGlobals.isHonor();
    }

    public static boolean isHonorDevice() {
        return AppGlobals.isHonor();
    }

    public static boolean isChinaRegion() {
        return CountryCodeUtil.isChinaRegion();
    }

    public static boolean isDomesticRegion() {
        return CountryCodeUtil.isChinaRegion();
    }
}
