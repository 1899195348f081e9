package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

/**
 * Secure storage tool class of data database
 *
 */
public class SecureStorageUtil {
    private static final String DB_KEY_HAS_SHOWN_MUSIC_GUIDE = "db_key_has_shown_music_guide";
    /**
     * The duplicated "db_key_" prefix is part of the stored key; changing it would lose previously
     * saved values.
     */
    private static final String DB_KEY_HAS_SHOWN_ZONE_GUIDE = "db_key_db_key_has_shown_zone_guide";
    private static final String KEY_IS_OPERATION_HOST_TYPE_CHECK = "key_is_operation_host_check";
    private static final String KEY_IS_IOT_HOST_TYPE_CHECK = "key_is_iot_host_check";

    /**
     * Obtain string data
     *
     * @param key key of the string to be obtained
     * @param isNeedDecrypt whether to decrypt
     * @return string data
     */
    @Nullable
    public static String getString(@Nullable String key,
            final boolean isNeedDecrypt) {
        return SecureStorageUtil.getObject(key, String.class, isNeedDecrypt);
    }

    /**
     * Set object data
     *
     * @param key key of object to be set
     * @param value object to be set
     * @param isNeedEncrypt whether to encrypt
     */
    public static <T> void setObject(@Nullable String key, @Nullable T value,
            final boolean isNeedEncrypt) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String valueString = JsonUtil.toJsonString(value);
        if (isNeedEncrypt) {
            valueString = AesCryptUtils.aesEncrypt(valueString);
        }
        valueString = OptionalUtils.firstNonNull(valueString, "");
        DataBaseApi.setInternalStorage(key, valueString);
    }

    /**
     * Obtain bean data
     *
     * @param key key of the bean to be obtained
     * @param clazz class of data bean
     * @param isNeedDecrypt whether to decrypt
     * @return bean date
     */
    @Nullable
    public static <T> T getObject(@Nullable String key, @Nullable Class<T> clazz,
            final boolean isNeedDecrypt) {
        if (!TextUtils.isEmpty(key) && clazz != null) {
            final String jsonString = DataBaseApi.getInternalStorage(key);
            final String valueString = isNeedDecrypt ? AesCryptUtils.aesDecrypt(jsonString)
                    : jsonString;
            return JsonUtil.parseObject(valueString, clazz);
        }
        return null;
    }

    /**
     * access token
     *
     * @return 返回结果
     */
    public static String getAccessToken() {
        return DataBaseApi.getAccessToken();
    }

    /**
     * 获取云端IotHostType
     *
     * @return iot host type
     */
    public static String getAiotHostType() {
        return DataBaseApi.getInternalStorage(KEY_IS_IOT_HOST_TYPE_CHECK);
    }

    /**
     * These getters and setters read and write raw strings, with no JSON or encryption, so they
     * must not be mixed with getObject or setObject on the same keys.
     */
    public static String getHasShownMusicGuide() {
        return DataBaseApi.getInternalStorage(DB_KEY_HAS_SHOWN_MUSIC_GUIDE);
    }

    public static String getHasShownZoneGuide() {
        return DataBaseApi.getInternalStorage(DB_KEY_HAS_SHOWN_ZONE_GUIDE);
    }

    public static String getLastHwId() {
        return DataBaseApi.getInternalStorage("last_id");
    }

    /**
     * 获取云端 OperationHostType
     *
     * @return operation host type
     */
    public static String getOperationHostType() {
        return DataBaseApi.getInternalStorage(KEY_IS_OPERATION_HOST_TYPE_CHECK);
    }

    public static void setHasShownMusicGuide(String value) {
        DataBaseApi.setInternalStorage(DB_KEY_HAS_SHOWN_MUSIC_GUIDE, value);
    }

    public static void setHasShownZoneGuide(String value) {
        DataBaseApi.setInternalStorage(DB_KEY_HAS_SHOWN_ZONE_GUIDE, value);
    }

}
