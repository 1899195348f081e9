/*
 * Bridges the JavaScript side of React Native to native helpers, under one fixed module name
 * returned by getName. It exposes screen-layout checks, the app language, the dark-mode type,
 * SHA-256 hashing and RSA encryption and decryption. The constructor builds the subclass-chosen
 * manager of type T once, through the abstract factory, and keeps it in mReactManger for
 * subclasses to use.
 */
package com.huawei.smarthome.react.bridge.module;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppLanguageProvider;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceTypeUtil;
import cafebabe.EventLogger;
import cafebabe.HashUtil;
import cafebabe.LanguageHelper;
import cafebabe.ReactModuleBase;
import cafebabe.RsaKeyUtils;
import cafebabe.RsaUtil;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public abstract class BaseReactModule<T extends ReactModuleBase<ReactApplicationContext>> extends ReactContextBaseJavaModule
        implements AppLanguageProvider {
    private static final String TAG = "BaseReactModule";

    /**
     * ReactJavaModule名称
     */
    private static final String REACT_JAVA_MODULE_NAME = "AiLife";

    /**
     * ReactManger
     */
    protected final T mReactManger;

    /**
     * 构造函数
     *
     * @param reactContext reactContext
     */
    public BaseReactModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // The factory runs inside the base constructor, before the subclass's own field
        // initializers have run, so an implementation must not depend on its instance fields being
        // set.
        mReactManger = createReactManager();
    }

    /**
     * 创建ReactManager
     *
     * @return T
     */
    public abstract T createReactManager();

    /**
     * 获取ReactModuleName
     *
     * @return ReactModuleName
     */
    @Override
    @NonNull
    public String getName() {
        return REACT_JAVA_MODULE_NAME;
    }

    /**
     * 获取触发react侧调用的activity
     *
     * @return activity
     */
    @Nullable
    public Activity getReactActivity() {
        // Null when no activity is attached to the React context; isScreenSpreaded passes this
        // value straight to DensityUtilsBase.
        return getCurrentActivity();
    }

    /**
     * 是否展开屏
     *
     * @return boolean
     */
    public boolean isScreenSpreaded() {
        final Activity currentActivity = getReactActivity();
        // True for an unfolded foldable, or for a pad that is not in landscape; any other device
        // gives false.
        return (DeviceTypeUtil.isFoldDevice() && DensityUtilsBase.isScreenSpreaded(currentActivity))
                || (DensityUtilsBase.isPad() && !DensityUtilsBase.isPadLandscape(currentActivity));
    }

    /**
     * 解密
     *
     * @param value value
     * @param key key
     * @return 解密后字符串
     */
    public String rsaDecrypt(String value, String key) {
        return RsaUtil.decrypt(value, key);
    }

    /**
     * 加密
     *
     * @param value value
     * @param key key
     * @return 加密后字符串
     */
    public String rsaEncrypt(String value, String key) {
        return RsaUtil.encrypt(value, key);
    }

    /**
     * 获取语言
     *
     * @return 本地语言
     */
    @Override
    public String getAppLanguageSync() {
        // China-region users get the header-format language from LanguageUtil; all other users get
        // LanguageHelper's language.
        return LanguageUtil.isChinaRegion() ? LanguageUtil.getLanguageForHeader() : LanguageHelper.getLanguage();
    }

    /**
     * 获取手机深浅模式
     *
     * @return 深浅模式
     */
    public int getDarkMode() {
        EventLogger.logDebug(true, TAG, "getDarkMode()");
        // Returns the UI mode type as an int from DarkModeUtil2, and passes it on without mapping
        // it.
        return DarkModeUtil2.getUiModeType();
    }

    /**
     * sha256加密
     *
     * @param value value
     * @return 加密后字符串
     */
    public String sha256Encrypt(String value) {
        return HashUtil.sha256(value);
    }

    /**
     * rsa加密
     *
     * @param content 待加密数据
     * @param pkcs8 文件Key
     * @param pkcs1 文件Key
     * @return encrypt数据
     */
    public String rsaEncrypt(String content, String pkcs8, String pkcs1) {
        // Starts as the empty string, so a failure to build the public key returns "" to the
        // caller instead of throwing.
        String result = "";
        try {
            // Both key strings go to RsaKeyUtils to build one public key, which is then used for
            // the encryption.
            result = RsaUtil.encryptWithKey(content, RsaKeyUtils.createPublicKey(pkcs8, pkcs1));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException exception) {
            // Only the two key-building exceptions are caught; anything thrown by the encryption
            // itself reaches the caller.
            EventLogger.logError(TAG, "rEncrypt error");
        }
        return result;
    }
}
