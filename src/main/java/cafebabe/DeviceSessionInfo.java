/*
 * Extends CoapPacket with the state of one device session. It holds identity and network fields
 * (device id, hash, type, ip, uuid, token2), the timing used for expiry, and session keys set
 * through setters. Every field is public, so the getters and setters are an alternative to direct
 * access, not a guard.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapPacket;

public class DeviceSessionInfo extends CoapPacket {
    public String deviceId;
    public String token2;
    public String ip;
    public String uuid;
    public long lastTime;
    public String deviceType;
    public boolean active;
    public long lastActiveTime;
    public String deviceIdHash;

    /**
     * Returns false whenever z is true. Otherwise the session expires once more than 300000 ms
     * (five minutes) pass since lastActiveTime if active is set, or since lastTime if not.
     * Example: active, lastActiveTime six minutes ago and lastTime one minute ago gives true,
     * because lastTime is ignored while active.
     */
    public boolean isExpired(boolean z) {
        if (z) {
            return false;
        }
        return System.currentTimeMillis() - (this.active ? this.lastActiveTime : this.lastTime) > 300000;
    }

    public String getToken2() {
        return this.token2;
    }

    public void setToken2(String token2) {
        this.token2 = token2;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getIp() {
        return this.ip;
    }

    public void setDeviceIdHash(String deviceIdHash) {
        this.deviceIdHash = deviceIdHash;
    }

    // Session keys that BleManager records once the BLE session handshake succeeds.
    public long sequence;
    public String randomNumberOne;
    public String randomNumberTwo;
    public String sessionId;

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setRandomNumberOne(String randomNumberOne) {
        this.randomNumberOne = randomNumberOne;
    }

    public void setRandomNumberTwo(String randomNumberTwo) {
        this.randomNumberTwo = randomNumberTwo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    // Session type and secret that HiChainDeviceAuth records once the device auth succeeds.
    public int type;
    /**
     * setSecret and getSecret pass the array reference itself, so a caller that changes the array
     * changes the stored secret.
     */
    public byte[] secret;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setSecret(byte[] secret) {
        this.secret = secret;
    }

    public byte[] getSecret() {
        return this.secret;
    }

    public String deviceAuthCode;

    public long getSequence() {
        return sequence;
    }

    public String getDeviceAuthCode() {
        return deviceAuthCode;
    }

    public void setDeviceAuthCode(String deviceAuthCode) {
        this.deviceAuthCode = deviceAuthCode;
    }
}
