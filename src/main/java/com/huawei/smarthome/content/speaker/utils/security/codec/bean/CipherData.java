package com.huawei.smarthome.content.speaker.utils.security.codec.bean;

/**
 * 通用cipherData, 通过此类型封装密文数据，密文数据的算法id，密文数据的算法workMode，及密文数据的IV。
 *
 */
public class CipherData {
    private String mKeySuitId;
    private int mKeySuitVersion;
    private String mCipherModeId;
    private byte[] mIvBytes;
    private byte[] mCipherData;

    /**
     * CipherData
     *
     * @param keySuitId       keySuitId
     * @param keySuitVersion  keySuitVersion
     * @param cipherModeId    cipherModeId
     * @param ivBytes         ivBytes
     * @param cipherDataBytes cipherDataBytes
     */
    public CipherData(String keySuitId, int keySuitVersion, String cipherModeId, byte[] ivBytes,
            byte[] cipherDataBytes) {
        // The id and version fields are stored as given. Only the byte arrays are copied.
        mKeySuitId = keySuitId;
        mKeySuitVersion = keySuitVersion;
        mCipherModeId = cipherModeId;

        // Null arrays are kept as null, not copied. The getters then throw on clone, so the caller
        // must check these fields before reading them.
        if (ivBytes != null) {
            mIvBytes = ivBytes.clone();
        }

        if (cipherDataBytes != null) {
            mCipherData = cipherDataBytes.clone();
        }
    }

    /**
     * getCipherData
     *
     * @return byte[]
     */
    public byte[] getCipherData() {
        // Returns a copy, so callers that reset or change the array do not alter this object.
        return mCipherData.clone();
    }

    /**
     * getCipherModeId
     *
     * @return String
     */
    public String getCipherModeId() {
        return mCipherModeId;
    }

    /**
     * getIvBytes
     *
     * @return byte[]
     */
    public byte[] getIvBytes() {
        // Returns a copy for the same reason as getCipherData.
        return mIvBytes.clone();
    }

    /**
     * getKeySuitId
     *
     * @return String
     */
    public String getKeySuitId() {
        return mKeySuitId;
    }

    /**
     * getKeySuitVersion
     *
     * @return int
     */
    public int getKeySuitVersion() {
        return mKeySuitVersion;
    }

}
