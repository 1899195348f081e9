/*
 * Mutable holder for one device connection: authorization code, CoAP session entity, negotiation
 * flag, IP address, security session manager and two sn values. Every field is public and also
 * exposed through getters and setters, so callers may bypass the accessors. The timestamp starts
 * at construction time and moves forward only when updateTimestamp is called.
 */
package cafebabe;

import com.huawei.smarthome.center.SecuritySessionManager;

public class DeviceSession {
    public String authCode = "";
    public CoapSessionEntity coapSessionEntity = null;
    /**
     * Starts false; only setConsult changes it.
     */
    public boolean consult = false;
    public String ipAddress;
    public SecuritySessionManager securitySessionManager = null;
    public String sn1;
    public String sn2;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis, so it can jump if the device clock is
     * changed.
     */
    public long timestamp = System.currentTimeMillis();

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isConsult() {
        return this.consult;
    }

    /**
     * Stamps the session with the current wall-clock time, replacing the construction-time value.
     */
    public void updateTimestamp() {
        this.timestamp = System.currentTimeMillis();
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public CoapSessionEntity getCoapSessionEntity() {
        return this.coapSessionEntity;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public SecuritySessionManager getSecuritySessionManager() {
        return this.securitySessionManager;
    }

    public String getSn1() {
        return this.sn1;
    }

    public String getSn2() {
        return this.sn2;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCoapSessionEntity(CoapSessionEntity coapSessionEntity) {
        this.coapSessionEntity = coapSessionEntity;
    }

    public void setConsult(boolean consult) {
        this.consult = consult;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setSecuritySessionManager(SecuritySessionManager securitySessionManager) {
        this.securitySessionManager = securitySessionManager;
    }

    public void setSn1(String sn1) {
        this.sn1 = sn1;
    }

    public void setSn2(String sn2) {
        this.sn2 = sn2;
    }
}
