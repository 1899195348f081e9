/*
 * Login constants: permission scope strings read from string resources once when the class
 * initializes, enums for the login function and login type, and a private table mapping numeric
 * error codes to message text from LoginMessages.
 */
package com.huawei.vmallsdk.framework.constant;

import cafebabe.LoginMessages;
import cafebabe.ResourceUtil;

import com.huawei.vmallsdk.framework.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * LoginConstants
 */
public final class LoginConstants {
    /**
     * Static finals are resolved once at class load, so ResourceUtil must be able to read
     * resources by then, and a later language change does not update these strings.
     */
    public static final String baseScope = ResourceUtil.getString(R.string.base_scope);
    public static final String mobileFlagScope = ResourceUtil.getString(R.string.mobile_flag_scope);
    public static final String mobileNumScope = ResourceUtil.getString(R.string.mobile_num_scope);
    public static final String loginAccountScope = ResourceUtil.getString(R.string.login_account_scope);
    public static final String deviceInfoScope = ResourceUtil.getString(R.string.device_info_scope);
    public static final String accountListScope = ResourceUtil.getString(R.string.account_list_scope);
    public static final String ageRangeScope = ResourceUtil.getString(R.string.age_range_scope);

    private static ArrayList<Integer> loginCodes = new ArrayList<>();

    public enum LoginFunction {
        /**
         * 本地(应用或手机内) PUP
         */
        NATIVE_UP,
        /**
         * H5(网站) WAP PUP
         */
        WAP_UP,
        /**
         * 第三方
         */
        THIRD
    }

    public enum LoginType {
        BUY_DIRECT,
        LOGIN_DIRECT
    }

    /* 错误码与提示文案的对应关系 */
    private static final HashMap<Integer, String> codeMessages = new HashMap<Integer, String>() {
        // The anonymous HashMap subclass is Serializable, so it declares its own serialVersionUID.
        private static final long serialVersionUID = 1719385038832442201L;

        {
            // The instance initializer fills the table when the class loads. Codes are sparse: 52
            // to 67, 69, 88, 89, 101 and 108 to 110, so a lookup of an absent code such as 68
            // returns null. The order of the put calls does not matter because HashMap keeps no
            // order.
            put(52, LoginMessages.MESSAGE_52);
            put(53, LoginMessages.MESSAGE_53);
            put(54, LoginMessages.MESSAGE_54);
            put(55, LoginMessages.MESSAGE_55);
            put(56, LoginMessages.MESSAGE_56);
            put(57, LoginMessages.MESSAGE_57);
            put(58, LoginMessages.MESSAGE_58);
            put(59, LoginMessages.MESSAGE_59);
            put(60, LoginMessages.MESSAGE_60);
            put(61, LoginMessages.MESSAGE_61);
            put(62, LoginMessages.MESSAGE_62);
            put(63, LoginMessages.MESSAGE_63);
            put(64, LoginMessages.MESSAGE_64);
            put(65, LoginMessages.MESSAGE_65);
            put(66, LoginMessages.MESSAGE_66);
            put(67, LoginMessages.MESSAGE_67);
            put(69, LoginMessages.MESSAGE_69);
            put(88, LoginMessages.MESSAGE_88);
            put(89, LoginMessages.MESSAGE_89);
            put(108, LoginMessages.MESSAGE_108);
            put(109, LoginMessages.MESSAGE_109);
            put(110, LoginMessages.MESSAGE_110);
            put(101, LoginMessages.MESSAGE_101);
        }
    };
}
