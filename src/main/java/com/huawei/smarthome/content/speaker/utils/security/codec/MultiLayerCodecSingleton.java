/*
 * Process-wide holder for the two codecs the app uses. init(context) must run before either
 * getter: it builds the dynamic codec and a static codec assembled from a white-box root key
 * manager, keys loaded from the raw aes_key resource, cipher modes from the raw cipher_mode
 * resource, and the common default ids. Both getters throw ServiceException until init has
 * completed. init uses double-checked locking on LOCK, so repeated or concurrent calls build the
 * codecs only once.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec;

import android.content.Context;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * multi layer Cipher singleton，init it to get DynamicCipherCodec or StaticCipherCodec
 */
public class MultiLayerCodecSingleton {
    private static final int KEYS_CONFIG_ID = R.raw.aes_key;
    private static final int CIPHER_MODE_CONFIG_ID = R.raw.cipher_mode;
    private static final String DEFAULT_CIPHER_MODE_ID =
            MultiLayerCodecConfig.CipherModeConfig.CIPHER_MODE_AES_COMMON_CONFIG;
    private static final String DEFAULT_WORK_KEY_SUIT_ID =
            MultiLayerCodecConfig.WorkKeySuitConfig.WORK_KEY_AES_COMMON_SUIT;
    private static final Object LOCK = new Object();
    /**
     * The fields are volatile because init reads them outside the lock on its fast path.
     */
    private volatile DynamicCipherCodec mDynamicCipherCodec;
    private volatile StaticCipherCodec mStaticCipherCodec;
    private volatile boolean mIsInitSuccess;

    private MultiLayerCodecSingleton() {
    }

    /**
     * get MultiLayerCodecSingleton
     *
     * @return MultiLayerCodecSingleton
     */
    public static MultiLayerCodecSingleton getInstance() {
        return MultiLayerCodecSingleton.SingletonHolder.INSTANCE;
    }

    /**
     * get DynamicCipherCodec
     *
     * @return DynamicCipherCodec
     * @throws ServiceException when codec is invalid
     */
    public DynamicCipherCodec getDynamicCipherCodec() throws ServiceException {
        synchronized (LOCK) {
            // Both the success flag and the codec itself are checked, so a half-finished init is
            // refused.
            if (!mIsInitSuccess || ObjectUtils.isEmpty(mDynamicCipherCodec)) {
                throw new ServiceException("get dynamic Codec failed, LayerCodec is invalid,"
                        + "please check the init process");
            }
        }
        // The field is read after the lock is released, which relies on volatile visibility.
        return mDynamicCipherCodec;
    }

    /**
     * get StaticCipherCodec
     *
     * @return StaticCipherCodec
     * @throws ServiceException when codec is invalid
     */
    public StaticCipherCodec getStaticCipherCodec() throws ServiceException {
        synchronized (LOCK) {
            if (!mIsInitSuccess || ObjectUtils.isEmpty(mStaticCipherCodec)) {
                throw new ServiceException("get static Codec failed, LayerCodec is invalid,"
                        + "please check the init process");
            }
        }
        return mStaticCipherCodec;
    }

    /**
     * Multi Layer Codec Singleton init
     *
     * @param context application context
     * @throws ServiceException when Cipher service config is not true
     */
    public void init(Context context) throws ServiceException {
        // The unlocked fast path skips synchronization once everything is built.
        if (mIsInitSuccess && ObjectUtils.isDenyEmpty(mStaticCipherCodec)
            && ObjectUtils.isDenyEmpty(mDynamicCipherCodec)) {
            return;
        }
        synchronized (LOCK) {
            // Another thread may have finished init while this one waited for LOCK, so the check
            // is repeated.
            if (mIsInitSuccess && ObjectUtils.isDenyEmpty(mStaticCipherCodec)
                && ObjectUtils.isDenyEmpty(mDynamicCipherCodec)) {
                return;
            }
            // This codec is assigned before the resource loaders run. If one of them throws,
            // mIsInitSuccess stays false, the getters keep refusing, and a later init retries from
            // scratch.
            mDynamicCipherCodec = new DynamicLayerThreeCodec();
            WhiteBoxRootKeyMangerService rootKeyManager = new WhiteBoxRootKeyMangerService();
            CipherKeysManagerService keysManager = new CipherKeysManagerService(context, KEYS_CONFIG_ID);
            CipherModeConfigurationManagerService configurationManager =
                    new CipherModeConfigurationManagerService(context, CIPHER_MODE_CONFIG_ID);

            mStaticCipherCodec = new StaticLayerThreeCodec.Builder()
                    .rootKeyManager(rootKeyManager)
                    .keysManager(keysManager)
                    .configurationManager(configurationManager)
                    .defaultCipherModeId(DEFAULT_CIPHER_MODE_ID)
                    .defaultWorkKeySuitId(DEFAULT_WORK_KEY_SUIT_ID)
                    .build();

            // The flag is set last, so the getters succeed only after both codecs exist.
            mIsInitSuccess = true;
        }
    }

    /**
     * INSTANCE is created when getInstance first touches this class, and JVM class initialization
     * makes that creation thread-safe without locking.
     */
    public static class SingletonHolder {
        private static final MultiLayerCodecSingleton INSTANCE = new MultiLayerCodecSingleton();

        private SingletonHolder() {
        }
    }
}
