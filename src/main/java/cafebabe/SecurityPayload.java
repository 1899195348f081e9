/*
 * Carries the fields of a JSON message with the keys sn1, securityData, seq, sessId, uidHash and
 * uuid, mapped by fastjson JSONField annotations. Each field has a plain getter and setter with no
 * validation, so missing keys leave the strings null and seq at 0.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 携带安全数据的JSON实体
 *
 */
public class SecurityPayload {
    /**
     * The wire key comes from the annotation on both the field and its accessors, so keep these
     * names identical when changing one; the Java names can change freely.
     */
    @JSONField(name = "sn1")
    private String mRandomNumberOne;
    @JSONField(name = "securityData")
    private String mSecurityData;
    /**
     * A primitive long, so an absent seq reads back as 0 rather than null.
     */
    @JSONField(name = "seq")
    private long mSequence;
    @JSONField(name = "sessId")
    private String mSessId;
    @JSONField(name = "uidHash")
    private String mUidHash;
    @JSONField(name = "uuid")
    private String mUuid;

    /**
     * 获取序列号
     *
     * @return 序列号
     */
    @JSONField(name = "seq")
    public long getSequence() {
        return mSequence;
    }

    /**
     * 序列号
     *
     * @param sequence 序列号
     */
    @JSONField(name = "seq")
    public void setSequence(long sequence) {
        // No range check is done; any long, including a negative one, is stored.
        mSequence = sequence;
    }

    /**
     * 获取sessId
     *
     * @return sessId
     */
    @JSONField(name = "sessId")
    public String getSessId() {
        return mSessId;
    }

    /**
     * sessId
     *
     * @param sessId sessId
     */
    @JSONField(name = "sessId")
    public void setSessId(String sessId) {
        mSessId = sessId;
    }

    /**
     * 获取sn1
     *
     * @return sn1
     */
    @JSONField(name = "sn1")
    public String getRandomNumberOne() {
        return mRandomNumberOne;
    }

    /**
     * sn1
     *
     * @param randomNumberOne sn1
     */
    @JSONField(name = "sn1")
    public void setRandomNumberOne(String randomNumberOne) {
        mRandomNumberOne = randomNumberOne;
    }

    /**
     * uuid
     *
     * @return uuid
     */
    @JSONField(name = "uuid")
    public String getUuid() {
        return mUuid;
    }

    /**
     * uuid
     *
     * @param uuid uuid
     */
    @JSONField(name = "uuid")
    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    /**
     * securityData
     *
     * @return securityData
     */
    @JSONField(name = "securityData")
    public String getSecurityData() {
        return mSecurityData;
    }

    /**
     * securityData
     *
     * @param securityData securityData
     */
    @JSONField(name = "securityData")
    public void setSecurityData(String securityData) {
        mSecurityData = securityData;
    }

    /**
     * uidHash
     *
     * @return mUidHash
     */
    @JSONField(name = "uidHash")
    public String getUidHash() {
        return mUidHash;
    }

    /**
     * uidHash
     *
     * @param uidHash uidHash
     */
    @JSONField(name = "uidHash")
    public void setUidHash(String uidHash) {
        mUidHash = uidHash;
    }
}
