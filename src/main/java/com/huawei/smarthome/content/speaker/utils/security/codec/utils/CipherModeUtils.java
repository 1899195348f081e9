/*
 * Splits a configured cipher mode string of the form ALG/WORK_MODE/PADDING on "/" and returns one
 * named part. Each getter splits the whole string again, so the three-part format is checked on
 * every call and any other part count fails. StaticLayerThreeCodec uses the algorithm part to pick
 * a cipher service and the work mode to size the IV.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec.utils;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * CipherModeId对外暴露，不暴露内部算法算法和工作模式等，CipherModeId的格式如：ALG/WORK_MODE/PKCS7Padding，此工具提供相关导出功能
 *
 */
public class CipherModeUtils {
    private static final int CIPHER_MODE_COMPONENT_COUNT = 3;

    private static final String CIPHER_MODE_SEPARATOR = "/";

    private static final int CIPHER_MODE_ALG_INDEX = 0;

    private static final int CIPHER_MODE_WORK_MODE_INDEX = 1;

    private static final int CIPHER_MODE_PADDING_MODE_INDEX = 2;

    private CipherModeUtils() {

    }

    /**
     * getAlgorithm
     *
     * @param cipherMode cipherMode
     * @return String
     * @throws CipherServiceException CipherServiceException
     */
    public static String getAlgorithm(String cipherMode) throws CipherServiceException {
        String[] modeComponent = splitCipherMode(cipherMode);
        // After splitCipherMode has required three parts, the length guard always passes. The
        // emptiness check still catches an empty leading part: "/CBC/X" splits to "", "CBC", "X"
        // and is rejected here.
        String algorithm = modeComponent.length > CIPHER_MODE_ALG_INDEX
                ? modeComponent[CIPHER_MODE_ALG_INDEX] : "";
        if (ObjectUtils.isEmpty(algorithm)) {
            throw new CipherServiceException("getAlgorithm from cipherMode failed, algorithm in cipherMode is empty");
        }
        return algorithm;
    }

    /**
     * getPaddingMode
     *
     * @param cipherMode cipherMode
     * @return String
     * @throws CipherServiceException CipherServiceException
     */
    public static String getPaddingMode(String cipherMode) throws CipherServiceException {
        String[] modeComponent = splitCipherMode(cipherMode);
        String paddingMode = modeComponent.length > CIPHER_MODE_PADDING_MODE_INDEX
                ? modeComponent[CIPHER_MODE_PADDING_MODE_INDEX] : "";
        if (ObjectUtils.isEmpty(paddingMode)) {
            throw new CipherServiceException("getWorkMode from cipherMode failed, workMode in cipherMode is empty");
        }
        return paddingMode;
    }

    /**
     * getWorkMode
     *
     * @param cipherMode cipherMode
     * @return String
     * @throws CipherServiceException CipherServiceException
     */
    public static String getWorkMode(String cipherMode) throws CipherServiceException {
        String[] modeComponent = splitCipherMode(cipherMode);
        String workMode = modeComponent.length > CIPHER_MODE_WORK_MODE_INDEX
                ? modeComponent[CIPHER_MODE_WORK_MODE_INDEX] : "";
        if (ObjectUtils.isEmpty(workMode)) {
            throw new CipherServiceException("getWorkMode from cipherMode failed, workMode in cipherMode is empty");
        }
        return workMode;
    }

    /**
     * Requires exactly three parts. split drops trailing empty parts, so "AES/CBC/" yields two and
     * fails here. "AES//X" keeps an empty middle part, which getWorkMode then rejects.
     */
    private static String[] splitCipherMode(String cipherMode) throws CipherServiceException {
        if (ObjectUtils.isEmpty(cipherMode)) {
            throw new CipherServiceException("splitCipherMode failed, cipherMode is empty");
        }
        String[] modeComponent = cipherMode.split(CIPHER_MODE_SEPARATOR);
        if (ObjectUtils.isEmpty(modeComponent) || modeComponent.length != CIPHER_MODE_COMPONENT_COUNT) {
            throw new CipherServiceException("splitCipherMode failed, cipherMode is Invalid format");
        }
        return modeComponent;
    }
}
