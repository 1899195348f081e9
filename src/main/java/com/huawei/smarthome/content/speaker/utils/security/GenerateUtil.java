package com.huawei.smarthome.content.speaker.utils.security;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Constants;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 随机串生成工具类
 */
public class GenerateUtil {
    private static final String TAG = "GenerateUtil";

    /**
     * The AES key derived for the signed-in user; empty until initAesKey succeeds.
     */
    private static volatile byte[] sAesKey = new byte[0];

    private GenerateUtil() {
    }

    /**
     * A random string of letters and digits from a secure random source.
     */
    public static String generateRandomString(int length) {
        return SecureRandomUtil.generateRandomString(length);
    }

    /**
     * 登录成功后为该用户派生AES密钥：密钥密文取自已保存的ske设置，没有时不派生
     *
     * @param userId 用户id
     */
    public static void initAesKey(String userId) {
        String ske = EmuiRouterSharePreferenceUtil.getString(Constants.SKE, "");
        if (TextUtils.isEmpty(ske) || TextUtils.isEmpty(userId)) {
            Log.warn(TAG, "initAesKey ske or userId is empty");
            return;
        }
        sAesKey = CommonLibUtil.getAesKey(ske, CommonLibUtil.getUdid(HiContent.INSTANCE.getApplicationContext()), userId);
    }
}
