package com.huawei.iotplatform.security.e2esecurity.local.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.OpenSsl;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.impl.AesKeyStoreServiceImpl;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.impl.WhiteBoxKeyStoreServiceImpl;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.DataType;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.KeyType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Process-wide store that encrypts values and keeps them as Base64 strings in private
 * SharedPreferences. Every data method throws until init has finished.
 */
public class KeyStoreManager {
    private static final String TAG = "KeyStoreManager";

    private final Object mLock = new Object();

    private SharedPreferences mSharedPreferences;

    private KeyStoreService mKeyStoreService;

    private KeyStoreService mWhiteBoxKeyStoreService;

    /**
     * Guards against init running twice at once; it is flipped only under mLock.
     */
    private volatile boolean mIsInitializing = false;

    private volatile boolean mIsInitFinished = false;

    /**
     * True on API 23 (M) and above. It selects the encryption backend for new data, while decrypt
     * picks its backend from the mode byte of each stored value.
     */
    private boolean mIsKeyStoreSupported = false;

    private KeyStoreManager() {
    }

    /**
     * Get the single instance of KeyStoreManager.
     *
     * @return instance KeyStoreManager singleton instance.
     */
    public static KeyStoreManager getInstance() {
        return SingletonHolder.SINGLETON;
    }

    /**
     * Init KeyStoreService and SharedPreference.
     *
     * @param context Context of application.
     * @throws IotKeyStoreException Exception in init of KeyStoreService and SharedPreference.
     */
    public void init(Context context) throws IotKeyStoreException {
        if (context == null) {
            throw new IotKeyStoreException("Context object is null");
        }

        LogUtil.info(TAG, "init: start to init keystore service");
        // A second caller that arrives while init is running returns at once, before init is done,
        // so its next data call can still fail checkInitialization.
        if (isInitializing()) {
            LogUtil.info(TAG, "Initialization is in process, no need to initialize again.");
            return;
        }

        // The finally block clears mIsInitializing even when init throws, so a later call can try
        // again.
        try {
            if (mIsInitFinished) {
                LogUtil.info(TAG, "Initialization has finished, no need to initialize again.");
                return;
            }

            OpenSsl.init(context);
            mSharedPreferences = context.getSharedPreferences("AndroidKeyStorePreference",
                    Context.MODE_PRIVATE);

            // Preferences must be opened before this call, because the white-box key check reads
            // them.
            initKeyStoreService(context);
            // Set last so that other threads see the manager as ready only after every service
            // exists.
            mIsInitFinished = true;
        } finally {
            resetInitialSate();
        }
        LogUtil.info(TAG, "init: end to init keystore service");
    }

    private void initKeyStoreService(Context context) throws IotKeyStoreException {
        // On M and above, the white-box service is also created when one of its keys is already
        // stored, so older white-box ciphertext can still be decrypted.
        mIsKeyStoreSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (mIsKeyStoreSupported) {
            LogUtil.info(TAG, "create AesKeyStoreService.");
            mKeyStoreService = new AesKeyStoreServiceImpl();
            if (isWhiteBoxKeyExist()) {
                LogUtil.info(TAG, "create WhiteBoxKeyStoreService.");
                mWhiteBoxKeyStoreService = new WhiteBoxKeyStoreServiceImpl(context);
            }
        } else {
            LogUtil.info(TAG, "create WhiteBoxKeyStoreService.");
            mWhiteBoxKeyStoreService = new WhiteBoxKeyStoreServiceImpl(context);
        }
    }

    private boolean isWhiteBoxKeyExist() {
        if (!TextUtils.isEmpty(mSharedPreferences
                .getString(KeyType.SYMMETRIC_KEY_128_BITS.getKeyAlias(), ""))) {
            return true;
        }
        if (!TextUtils.isEmpty(mSharedPreferences
                .getString(KeyType.SYMMETRIC_KEY_256_BITS.getKeyAlias(), ""))) {
            return true;
        }
        return !TextUtils.isEmpty(mSharedPreferences
                .getString(KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS.getKeyAlias(), ""));
    }

    /**
     * Read the value by specified keyAlias.
     * if the value is empty, then return empty bytes array.
     *
     * @param keyAlias The alias of key value to be read.
     * @return plain text of saved data.
     * @throws IotKeyStoreException Exception during reading value.
     */
    public byte[] read(@NonNull String keyAlias) throws IotKeyStoreException {
        checkInitialization();
        if (TextUtils.isEmpty(keyAlias)) {
            throw new IotKeyStoreException("keyAlias to be read must be not null or empty.");
        }

        // A missing alias yields an empty array instead of an exception.
        String encryptValue = mSharedPreferences.getString(keyAlias, "");
        if (TextUtils.isEmpty(encryptValue)) {
            LogUtil.warn(TAG, "read empty value.");
            return new byte[0];
        }

        return decrypt(Base64.decode(encryptValue, Base64.NO_WRAP));
    }

    /**
     * Read all values that the key contains specified key suffix.
     *
     * @param keySuffix The suffix of key to be read.
     * @return plain text of saved data.
     * @throws IotKeyStoreException Exception during reading value by key suffix.
     */
    public List<byte[]> readByKeySuffix(@NonNull String keySuffix) throws IotKeyStoreException {
        checkInitialization();
        List<byte[]> plaintextList = new ArrayList<>(0);
        if (keySuffix == null) {
            return plaintextList;
        }
        Map<String, ?> preferences = mSharedPreferences.getAll();
        for (String key : preferences.keySet()) {
            if (!TextUtils.isEmpty(key) && key.endsWith(keySuffix)) {
                byte[] plaintext = read(key);
                if (!CommonUtil.isEmpty(plaintext)) {
                    plaintextList.add(plaintext);
                }
            }
        }

        return plaintextList;
    }

    /**
     * Save value by specified alias.
     *
     * @param alias The alias used to save the key info.
     * @param data Plain text key info to be saved.
     * @throws IotKeyStoreException Exception during saving value.
     */
    public void save(@NonNull String alias, @NonNull byte[] data) throws IotKeyStoreException {
        checkInitialization();
        if (TextUtils.isEmpty(alias)) {
            throw new IotKeyStoreException("alias to be saved must be not null or empty.");
        }

        byte[] encryptValue = encrypt(data);
        String cipherBase64Text = Base64.encodeToString(encryptValue, Base64.NO_WRAP);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(alias, cipherBase64Text);
        // apply() writes to disk asynchronously, so a crash soon after can lose the write.
        edit.apply();
    }

    /**
     * Encrypt data as E2E_DATA.
     *
     * @param plainData Plain data need to be encrypted.
     * @throws IotKeyStoreException In the process of encrypting.
     */
    public byte[] encrypt(@NonNull byte[] plainData) throws IotKeyStoreException {
        return encrypt(DataType.E2E_DATA, plainData);
    }

    /**
     * Encrypt data under different data type.
     *
     * @param dataType E2E_DATA for secure data, like key info, and so on;
     *                 BUSINESS_DATA for business data.
     * @param plainData Common data or key to be encrypted.
     * @return The complete encrypted data, the first byte of which is the mode of the {@link KeyType} used,
     *         followed by the cipher data of the key store service.
     * @throws IotKeyStoreException Exception during encrypting plain data.
     */
    public byte[] encrypt(@NonNull DataType dataType, @NonNull byte[] plainData) throws IotKeyStoreException {
        checkInitialization();
        if (CommonUtil.isEmpty(plainData)) {
            throw new IotKeyStoreException("encrypt keyInfo is null or empty.");
        }

        byte[] result;
        if (mIsKeyStoreSupported) {
            if (mKeyStoreService == null) {
                throw new IotKeyStoreException("encrypt KeyStoreService is null.");
            }

            KeyType keyType;
            if (dataType == DataType.E2E_DATA) {
                keyType = KeyType.PRIMARY_KEY;
            } else if (dataType == DataType.BUSINESS_DATA) {
                keyType = KeyType.BUSINESS_PRIMARY_KEY;
            } else {
                throw new IotKeyStoreException("encrypt unknown data type.");
            }

            byte[] cipherData = mKeyStoreService.encrypt(keyType, plainData);
            result = CommonUtil.concatenateAll(new byte[]{keyType.getMode()}, cipherData);
        } else {
            if (mWhiteBoxKeyStoreService == null) {
                throw new IotKeyStoreException("encrypt WhiteBoxKeyStoreService is null.");
            }

            KeyType keyType;
            if (dataType == DataType.E2E_DATA) {
                keyType = KeyType.SYMMETRIC_KEY_256_BITS;
            } else if (dataType == DataType.BUSINESS_DATA) {
                keyType = KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS;
            } else {
                throw new IotKeyStoreException("encrypt unknown data type.");
            }
            byte[] cipherData = mWhiteBoxKeyStoreService.encrypt(keyType, plainData);
            result = CommonUtil.concatenateAll(new byte[]{keyType.getMode()}, cipherData);
        }

        return result;
    }

    /**
     * Decrypt data as E2E_DATA.
     *
     * @param cipherData Cipher data need to be decrypted, which is the output of {@link KeyStoreManager#encrypt(byte[])}.
     * @return The decrypted plain data.
     * @throws IotKeyStoreException Exception during decrypting.
     */
    public byte[] decrypt(@NonNull byte[] cipherData) throws IotKeyStoreException {
        return decrypt(DataType.E2E_DATA, cipherData);
    }

    /**
     * Decrypt data under different data type.
     *
     * @param dataType E2E_DATA for decrypting keys and other secure data;
     *                 BUSINESS_DATA for decrypting business data.
     * @param cipherData Cipher data need to be decrypted, which is the output of {@link KeyStoreManager#encrypt(DataType, byte[])}.
     * @return The decrypted plain data.
     * @throws IotKeyStoreException Exception during decrypting.
     */
    public byte[] decrypt(@NonNull DataType dataType, @NonNull byte[] cipherData) throws IotKeyStoreException {
        checkInitialization();
        if (CommonUtil.isEmpty(cipherData)) {
            throw new IotKeyStoreException("decrypt keyInfo is null or empty.");
        }

        byte typeMode = cipherData[0];
        // The start index works out to 1, which drops the leading mode byte.
        byte[] cipher = Arrays.copyOfRange(cipherData, cipherData.length - cipherData.length + 1, cipherData.length);
        KeyType keyType = KeyType.getKeyTypeByMode(typeMode);
        // Rejects ciphertext whose key type belongs to the other data type, so business and E2E
        // data cannot be decrypted with each other's keys.
        if (dataType == DataType.E2E_DATA) {
            if (keyType != KeyType.PRIMARY_KEY &&
                keyType != KeyType.SYMMETRIC_KEY_128_BITS &&
                keyType != KeyType.SYMMETRIC_KEY_256_BITS) {
                throw new IotKeyStoreException("decrypt key type does not match data type.");
            }
        } else if (dataType == DataType.BUSINESS_DATA) {
            if (keyType != KeyType.BUSINESS_PRIMARY_KEY &&
                keyType != KeyType.BUSINESS_SYMMETRIC_KEY_256_BITS) {
                throw new IotKeyStoreException("decrypt key type does not match data type.");
            }
        } else {
            throw new IotKeyStoreException("decrypt unknown data type.");
        }

        // The backend is chosen from the stored mode, not from mIsKeyStoreSupported, so both kinds
        // of ciphertext can be read when the matching service exists.
        switch (keyType) {
            case PRIMARY_KEY:
            case BUSINESS_PRIMARY_KEY:
                if (mKeyStoreService == null) {
                    throw new IotKeyStoreException("decrypt KeyStoreService is null.");
                }
                return mKeyStoreService.decrypt(keyType, cipher);
            case SYMMETRIC_KEY_128_BITS:
            case SYMMETRIC_KEY_256_BITS:
            case BUSINESS_SYMMETRIC_KEY_256_BITS:
                if (mWhiteBoxKeyStoreService == null) {
                    throw new IotKeyStoreException("decrypt WhiteBoxKeyStoreService is null.");
                }
                return mWhiteBoxKeyStoreService.decrypt(keyType, cipher);
            default:
                throw new IotKeyStoreException("decrypt unsupported key type.");
        }
    }

    /**
     * Remove key info by specified alias.
     *
     * @param alias The alias of key info to be removed.
     * @throws IotKeyStoreException Exception during removing value.
     */
    public void remove(@NonNull String alias) throws IotKeyStoreException {
        // Removing an alias that is not stored leaves the preferences unchanged.
        checkInitialization();
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.remove(alias);
        edit.apply();
    }

    /**
     * Destroy all saved keys in shared preference.
     *
     * @param context Context of application.
     */
    public void destroy(@NonNull Context context) {
        LogUtil.info(TAG, "destroy KeyStoreManager");
        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("AndroidKeyStorePreference",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Map<String, ?> preferences = sharedPreferences.getAll();
        for (String key : preferences.keySet()) {
            edit.remove(key);
        }
        edit.apply();

        mIsInitFinished = false;
    }

    /**
     * Atomically checks the flag and claims it. Returns true if another init already holds it.
     */
    private boolean isInitializing() {
        synchronized (mLock) {
            if (mIsInitializing) {
                return true;
            }

            mIsInitializing = true;
        }
        return false;
    }

    private void resetInitialSate() {
        synchronized (mLock) {
            mIsInitializing = false;
        }
    }

    private void checkInitialization() throws IotKeyStoreException {
        if (!mIsInitFinished) {
            LogUtil.error(TAG, "Keystore service was not initialized , please init it.");
            throw new IotKeyStoreException("Keystore service or shared preference is null." +
                    "Check whether KeyStoreManager has been initialized.");
        }
    }

    /**
     * Singleton for KeyStoreManager.
     */
    static class SingletonHolder {
        private static final KeyStoreManager SINGLETON = new KeyStoreManager();

        private SingletonHolder() {

        }
    }
}
