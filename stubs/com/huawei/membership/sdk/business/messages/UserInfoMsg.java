// Stand-in for the maker's membership-center SDK UserInfoMsg: the signed-in user sent with each message.
package com.huawei.membership.sdk.business.messages;

public class UserInfoMsg {
    private final String userId;
    private final String accessToken;

    private UserInfoMsg(String userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public static class Builder {
        private String userId;
        private String accessToken;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public UserInfoMsg build() {
            return new UserInfoMsg(userId, accessToken);
        }
    }
}
