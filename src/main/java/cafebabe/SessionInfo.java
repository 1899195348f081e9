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
    public boolean isAdmin;
    public boolean isEnabled;
    public boolean isVisible;
    public String avatarUrl;
    /**
     * These fields are public, so they can be read and written directly as well as through the
     * setters.
     */
    public boolean isLogin;

    public final void setToken(String str) {
        this.token = str;
    }

    public final void setAccountId(String str) {
        this.accountId = str;
    }

    public final String getRegion() {
        return region;
    }

    public final void setRegion(String str) {
        this.region = str;
    }

    public final String getHomeId() {
        return homeId;
    }

    public final void setHomeId(String str) {
        this.homeId = str;
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setNickname(String str) {
        this.nickname = str;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setUserName(String str) {
        this.userName = str;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final void setAvatarUrl(String str) {
        this.avatarUrl = str;
    }

    public final boolean isAdmin() {
        return isAdmin;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final void setEnabled(boolean z) {
        this.isEnabled = z;
    }

    public final void setVisible(boolean z) {
        this.isVisible = z;
    }

    public final void setLogin(boolean z) {
        this.isLogin = z;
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

    public final void setAdmin(boolean z) {
        this.isAdmin = z;
    }
}
