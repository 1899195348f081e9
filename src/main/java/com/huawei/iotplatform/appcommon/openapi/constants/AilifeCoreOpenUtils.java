package com.huawei.iotplatform.appcommon.openapi.constants;

import cafebabe.PackageCallerChecker;

public class AilifeCoreOpenUtils {
    /**
     * 检查调用方包名是否合法
     *
     * @param callingPackage: 调用方包名
     * @return true: 合法, false: 非法
     */
    public static boolean checkCallingPackage(String callingPackage) {
        // The whole decision is delegated to the checker; null handling and the allow list live
        // there.
        return PackageCallerChecker.isPackageAllowed(callingPackage);
    }
}
