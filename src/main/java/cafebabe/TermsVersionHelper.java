/*
 * Chooses terms and privacy version numbers, branch ids and supported term-type arrays from the
 * region checks N, G, A, R, E and isGlobalRegion on CustCommUtil. Most results are fixed
 * constants; in the E case the version comes from getVersionByType, which prefers a version saved
 * in internal storage unless the app runs on an emulator. The type arrays are public static and
 * returned directly, so every caller shares them and changing an element changes later results.
 * The methods test the regions in different orders, so when several checks are true the first
 * matching branch decides.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 条款版本工具类
 */
public class TermsVersionHelper {
    /**
     * 隐私声明E区支持的条款类型。
     */
    public static final int[] PRIVACY_TYPES_E = {
        0,
        1,
        2,
        6,
        999,
        3000
    };

    /**
     * 通用协议E区支持的条款类型。
     */
    public static final int[] AGREEMENT_TYPES_E = {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        999,
        3000
    };

    /**
     * 通用协议G区支持的条款类型。
     */
    public static final int[] AGREEMENT_TYPES_G = {
        0,
        1,
        999
    };

    /**
     * 隐私声明G区支持的条款类型。
     */
    public static final int[] PRIVACY_TYPES_G = {
        0,
    };

    /**
     * A区支持的通用条款类型。
     */
    public static final int[] AGREEMENT_TYPES_A = {
        0,
    };

    /**
     * A区支持的隐私声明的类型。
     */
    public static final int[] PRIVACY_TYPES_A = {
        0,
    };

    /**
     * R区支持的隐私声明的类型。
     */
    public static final int[] PRIVACY_TYPES_R = {
        0,
    };

    /**
     * R区支持的通用协议的类型。
     */
    public static final int[] AGREEMENT_TYPES_R = {
        0,
        999,
    };

    public static final String TAG = TermsVersionHelper.class.getSimpleName();

    /**
     * 获取隐私或协议版本。
     *
     * @param termsFlagType 类型标签
     * @return 协议或隐私版本
     */
    public static int getVersionByType(String termsFlagType) {
        // Both stored values are read on every call, though only one is used.
        String mockPrivacyVersion = DataBaseApi.getInternalStorage("matched_privacy_version");
        String mockTermsVersion = DataBaseApi.getInternalStorage("matched_agreement_version");
        // Any type other than exactly "privacy", null included, takes the agreement branch.
        if (TextUtils.equals(termsFlagType, "privacy")) {
            // The stored value is used only when it is non-empty and the device is not an
            // emulator; otherwise the built-in default is returned.
            return !TextUtils.isEmpty(mockPrivacyVersion) && !AppEnvironment2.isEmulator()
                    ? CommonUtils2.parseIntOrZero(mockPrivacyVersion)
                    : 20250611;
        } else {
            return !TextUtils.isEmpty(mockTermsVersion) && !AppEnvironment2.isEmulator()
                    ? CommonUtils2.parseIntOrZero(mockTermsVersion)
                    : 20250812;
        }
    }

    /**
     * 获取分支id。
     *
     * @return 分支id
     */
    public static int getBranchId() {
        int branchId = 0;
        // Example: N() and R() true gives 999; N() false and E() true gives 3000; any other
        // combination gives 0.
        if (CustCommUtil.N()) {
            if (CustCommUtil.G() || CustCommUtil.A()
                    || CustCommUtil.R()) {
                branchId = 999;
            }
        } else {
            if (CustCommUtil.E()) {
                branchId = 3000;
            }
        }
        return branchId;
    }

    /**
     * 根据协议类型获取对应的协议分支id。
     *
     * @param termsFlagType 条款类型标签
     * @return 协议分支id
     */
    public static int getAgreementBranchIdByType(String termsFlagType) {
        if (StringUtils5.isEmpty(termsFlagType)) {
            LogUtil4.infoWithFile(true, TAG, "getAgreementBranchid termsFlagType is invalid");
            return 0;
        }
        return 0;
    }

    /**
     * 获取用户协议版本。
     *
     * @return 用户协议版本
     */
    public static int getAgreementVersion() {
        int agreementVersion = 0;
        // Without N(), E() takes the stored or built-in agreement version and isGlobalRegion a
        // fixed value; with no matching check the result is 0.
        if (CustCommUtil.N()) {
            if (CustCommUtil.G()) {
                agreementVersion = 20220830;
            } else if (CustCommUtil.A()
                    || CustCommUtil.R()) {
                agreementVersion = 20200815;
            }
        } else {
            if (CustCommUtil.E()) {
                // E区协议版本
                agreementVersion = TermsVersionHelper.getVersionByType("agreement");
            } else if (CustCommUtil.isGlobalRegion()) {
                agreementVersion = 20200611;
            }
        }
        return agreementVersion;
    }

    /**
     * 获取当前区域的协议分支id。
     *
     * @return 分支id
     */
    public static int getAgreementBranchIdForRegion() {
        // Same branch logic as getBranchId and getPrivacyBranchId; keep the three in step when one
        // changes.
        int branchId = 0;
        if (CustCommUtil.N()) {
            if (CustCommUtil.G()
                    || CustCommUtil.A()
                    || CustCommUtil.R()) {
                branchId = 999;
            }
        } else {
            if (CustCommUtil.E()) {
                branchId = 3000;
            }
        }
        return branchId;
    }

    /**
     * 获取隐私声明版本。
     *
     * @return 隐私声明版本
     */
    public static int getPrivacyVersion() {
        int privacyVersion = 0;
        // The G branch and the A or R branch yield the same value here, unlike in
        // getAgreementVersion.
        if (CustCommUtil.N()) {
            if (CustCommUtil.G()) {
                privacyVersion = 20220830;
            } else if (CustCommUtil.A()
                    || CustCommUtil.R()) {
                privacyVersion = 20220830;
            }
        } else {
            if (CustCommUtil.E()) {
                // E区隐私声明版本
                privacyVersion = TermsVersionHelper.getVersionByType("privacy");
            } else if (CustCommUtil.isGlobalRegion()) {
                privacyVersion = 20200611;
            }
        }
        return privacyVersion;
    }

    /**
     * 根据协议类型获取对应的隐私声明的版本号。
     *
     * @param termsFlagType 条款类型标签
     * @return 隐私声明版本号
     */
    public static int getPrivacyVersionByType(String termsFlagType) {
        if (StringUtils5.isEmpty(termsFlagType)) {
            LogUtil4.infoWithFile(true, TAG, "getPrivacyVersion termsFlagType is invalid");
            return 0;
        }
        return 0;
    }

    /**
     * 返回所有的支持的隐私声明的条款类型。
     *
     * @return 返回隐私条款列表的数组
     */
    public static int[] getPrivacyTermTypes() {
        // Tested in the order E, G, A, R; the first true check returns its shared array.
        if (CustCommUtil.E()) {
            return PRIVACY_TYPES_E;
        }
        if (CustCommUtil.G()) {
            return PRIVACY_TYPES_G;
        }
        if (CustCommUtil.A()) {
            return PRIVACY_TYPES_A;
        }
        if (CustCommUtil.R()) {
            return PRIVACY_TYPES_R;
        }
        // A new array each time, so changing it does not affect other callers.
        return new int[] {0};
    }

    /**
     * 返回所有的支持的用户协议的条款类型。
     *
     * @return 返回协议条款列表的数组
     */
    public static int[] getAgreementTermTypes() {
        // The order here is E, A, R, G, which differs from getPrivacyTermTypes when several checks
        // are true.
        if (CustCommUtil.E()) {
            return AGREEMENT_TYPES_E;
        }
        if (CustCommUtil.A()) {
            return AGREEMENT_TYPES_A;
        }
        if (CustCommUtil.R()) {
            return AGREEMENT_TYPES_R;
        }
        if (CustCommUtil.G()) {
            return AGREEMENT_TYPES_G;
        }
        return new int[] {0};
    }

    /**
     * 获取隐私声明协议分支。
     *
     * @return 隐私声明协议分支
     */
    public static int getPrivacyBranchId() {
        // Same logic as getBranchId: 999 for N() with G, A or R; 3000 for E when N() is false;
        // otherwise 0.
        int branchId = 0;
        if (CustCommUtil.N()) {
            if (CustCommUtil.G()
                    || CustCommUtil.A()
                    || CustCommUtil.R()) {
                branchId = 999;
            }
        } else {
            if (CustCommUtil.E()) {
                branchId = 3000;
            }
        }
        return branchId;
    }
}
