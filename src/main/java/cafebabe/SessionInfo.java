/*
 * A mutable holder of one user session: token, account, region, home, profile fields and state
 * flags. All fields are public. The final accessors read or write them directly, with no
 * validation or copying. Some fields, such as token, phone and isVisible, have setters but no
 * getters here, so readers must use the public field. String fields start as null and the boolean
 * flags start as false until a setter runs.
 */
package cafebabe;

/**
 * 会话信息类
 *
 */
public final class SessionInfo {
    public String token;
    public String accountId;
    public String region;
    public String homeId;
    public String nickname;
    public String userName;
    public String phone;
    /**
     * isAdmin, isEnabled and isLogin each have a matching getter and setter; isVisible has only a
     * setter.
     */
    public boolean isAdmin;
    public boolean isEnabled;
    public boolean isVisible;
    public String avatarUrl;
    public boolean isLogin;

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final String getRegion() {
        return region;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final String getHomeId() {
        return homeId;
    }

    public final void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final boolean isAdmin() {
        return isAdmin;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }


    public final String getAccountId() {
        return accountId;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final boolean isLogin() {
        return isLogin;
    }

    public final void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }
}
