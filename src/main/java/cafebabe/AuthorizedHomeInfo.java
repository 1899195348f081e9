/*
 * Holds one authorized-home record: app id, auth time, an int authorized flag, home id and home
 * name. fastjson maps each field to and from the JSON key named in its @JSONField, and clone gives
 * a shallow copy.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class AuthorizedHomeInfo implements Cloneable {
    @JSONField(name = "appId")
    private String mAppId;
    @JSONField(name = "authTime")
    private String mAuthTime;
    @JSONField(name = "authorized")
    private int mAuthorized;
    @JSONField(name = "homeId")
    private String mHomeId;
    @JSONField(name = "homeName")
    private String mHomeName;

    /**
     * Returns a field-by-field copy from Object.clone, which normally succeeds because the class
     * is Cloneable. The failure path only logs and hands back this same instance, so callers
     * should not count on getting a distinct object.
     */
    @Override // java.lang.Object
    public AuthorizedHomeInfo clone() {
        try {
            Object cloned = super.clone();
            if (cloned instanceof AuthorizedHomeInfo) {
                return (AuthorizedHomeInfo) cloned;
            }
        } catch (CloneNotSupportedException unused) {
            Logger4.errorWithFile(true, "AuthorizedHomeInfo", "CloneNotSupportedException");
        }
        return this;
    }

    public int getAuthorized() {
        return this.mAuthorized;
    }

    public void setAuthorized(int authorized) {
        this.mAuthorized = authorized;
    }

    public String getAppId() {
        return this.mAppId;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public String getAuthTime() {
        return this.mAuthTime;
    }

    public void setAuthTime(String authTime) {
        this.mAuthTime = authTime;
    }

    public String getHomeId() {
        return this.mHomeId;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public String getHomeName() {
        return this.mHomeName;
    }

    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }
}
