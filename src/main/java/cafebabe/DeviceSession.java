package cafebabe;

import com.huawei.smarthome.center.SecuritySessionManager;

public class DeviceSession {
    public String authCode = "";
    public CoapSessionEntity coapSessionEntity = null;
    public boolean consult = false;
    public String ipAddress;
    public SecuritySessionManager securitySessionManager = null;
    public String sn1;
    public String sn2;
    public long timestamp = System.currentTimeMillis();

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isConsult() {
        return this.consult;
    }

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

    public void setAuthCode(String str) {
        this.authCode = str;
    }

    public void setCoapSessionEntity(CoapSessionEntity coapSessionEntity) {
        this.coapSessionEntity = coapSessionEntity;
    }

    public void setConsult(boolean z) {
        this.consult = z;
    }

    public void setIpAddress(String str) {
        this.ipAddress = str;
    }

    public void setSecuritySessionManager(SecuritySessionManager securitySessionManager) {
        this.securitySessionManager = securitySessionManager;
    }

    public void setSn1(String str) {
        this.sn1 = str;
    }

    public void setSn2(String str) {
        this.sn2 = str;
    }
}
