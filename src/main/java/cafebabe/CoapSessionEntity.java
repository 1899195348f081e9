/*
 * Holds the state of one CoAP session as plain mutable fields with getters and setters; nothing is
 * validated, derived or copied, so callers set and read the values in whatever order their
 * handshake needs.
 */
package cafebabe;

/**
 * Coap会话实体
 */
public class CoapSessionEntity {
    public String authCode;
    public String randomNumberOne;
    public String randomNumberTwo;
    public int deviceSequence;
    public int deviceVersion;
    public long sequence;
    /**
     * Has a setter but no getter in this class, and the setter stores the array reference as
     * given, so later changes to the caller's array also show here.
     */
    public byte[] hichainSecret;

    /**
     * 会话ID sessionID
     */
    public String sessionId;

    public int getDeviceSequence() {
        return this.deviceSequence;
    }

    public int getDeviceVersion() {
        return this.deviceVersion;
    }

    public long getSequence() {
        return this.sequence;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getRandomNumberOne() {
        return this.randomNumberOne;
    }

    public String getRandomNumberTwo() {
        return this.randomNumberTwo;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDeviceSequence(int deviceSequence) {
        this.deviceSequence = deviceSequence;
    }

    public void setDeviceVersion(int deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setHichainSecret(byte[] hichainSecret) {
        this.hichainSecret = hichainSecret;
    }

    public void setRandomNumberOne(String randomNumberOne) {
        this.randomNumberOne = randomNumberOne;
    }

    public void setRandomNumberTwo(String randomNumberTwo) {
        this.randomNumberTwo = randomNumberTwo;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
