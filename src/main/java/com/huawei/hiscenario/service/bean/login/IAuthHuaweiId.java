/*
 * Gives one read-only view of a signed-in account's access token, avatar, nick name, service
 * country and uid. Each of the two static factories adapts a source object: the HMS AuthHuaweiId
 * or a LoginInfoEntity. Each returns null for null input, and otherwise returns an anonymous
 * wrapper that reads the source again on each call, so later changes to the source show up through
 * the wrapper.
 */
package com.huawei.hiscenario.service.bean.login;

import android.text.TextUtils;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public interface IAuthHuaweiId {
    String getAccessToken();

    String getAvatarUri();

    String getNickName();

    String getServiceCountryCode();

    String getUid();

    /**
     * Wraps the HMS account object; each getter forwards to it, except avatar and nick name, which
     * are converted or given a fallback.
     */
    static IAuthHuaweiId from(AuthHuaweiId authId) {
        return authId == null ? null : new IAuthHuaweiId() {
            @Override
            public String getAccessToken() {
                return authId.getAccessToken();
            }

            @Override
            public String getAvatarUri() {
                // Turns the account's avatar Uri into its string form; the Uri must be non-null
                // when this is called.
                return authId.getAvatarUri().toString();
            }

            @Override
            public String getNickName() {
                String displayName = authId.getDisplayName();
                // An empty or null display name falls back to the email, e.g. display name "" with
                // an email set returns the email.
                return TextUtils.isEmpty(displayName) ? authId.getEmail() : displayName;
            }

            @Override
            public String getServiceCountryCode() {
                return authId.getServiceCountryCode();
            }

            @Override
            public String getUid() {
                return authId.getUid();
            }
        };
    }

    /**
     * Only authId is null-checked, so every getter but getAccessToken needs getUserInfo() to be
     * non-null at call time.
     */
    static IAuthHuaweiId from(LoginInfoEntity authId) {
        return authId == null ? null : new IAuthHuaweiId() {
            @Override
            public String getAccessToken() {
                return authId.getAccessToken();
            }

            @Override
            public String getAvatarUri() {
                return authId.getUserInfo().getHeadPictureUrl();
            }

            @Override
            public String getNickName() {
                return authId.getUserInfo().getNickName();
            }

            @Override
            public String getServiceCountryCode() {
                // Returns the service national code ("srvNationalCode"), not the plain national
                // code.
                return authId.getUserInfo().getServiceNationalCode();
            }

            @Override
            public String getUid() {
                return authId.getUserInfo().getUserId();
            }
        };
    }
}
