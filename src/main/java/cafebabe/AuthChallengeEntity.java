/*
 * Carries the data of an auth challenge exchange for fastjson, mapping the short JSON keys seq,
 * sn2, sessId, challenge, uuid and authCodeId onto prefixed fields.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class AuthChallengeEntity {
    /**
     * Each key name is repeated on its field, getter and setter, so parsing and serializing both
     * use the short keys; renaming only one of these annotations would make them disagree.
     */
    @JSONField(name = "seq")
    private long mSequence;

    @JSONField(name = "sn2")
    private String mRandomNumberTwo;

    @JSONField(name = "sessId")
    private String mSessionId;

    @JSONField(name = "challenge")
    private String mChallenge;

    @JSONField(name = "uuid")
    private String mUuid;

    @JSONField(name = "authCodeId")
    private String mAuthCodeId;

    /**
     * String values stay null when their key is absent from the parsed JSON.
     */
    @JSONField(name = "authCodeId")
    public String getAuthCodeId() {
        return mAuthCodeId;
    }

    @JSONField(name = "challenge")
    public String getChallenge() {
        return mChallenge;
    }

    @JSONField(name = "sn2")
    public String getRandomNumberTwo() {
        return mRandomNumberTwo;
    }

    @JSONField(name = "sessId")
    public String getSessionId() {
        return mSessionId;
    }

    /**
     * A missing seq key leaves the long at its default of 0, so a sequence of zero cannot be told
     * apart from an absent one.
     */
    @JSONField(name = "seq")
    public long getSequence() {
        return mSequence;
    }

    @JSONField(name = "uuid")
    public String getUuid() {
        return mUuid;
    }

    @JSONField(name = "authCodeId")
    public void setAuthCodeId(String authCodeId) {
        this.mAuthCodeId = authCodeId;
    }

    @JSONField(name = "challenge")
    public void setChallenge(String challenge) {
        this.mChallenge = challenge;
    }

    @JSONField(name = "sn2")
    public void setRandomNumberTwo(String randomNumberTwo) {
        this.mRandomNumberTwo = randomNumberTwo;
    }

    @JSONField(name = "seq")
    public void setSequence(long sequence) {
        this.mSequence = sequence;
    }

    @JSONField(name = "sessId")
    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    @JSONField(name = "uuid")
    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }
}
