/*
 * Account-related constants: a sign-in request code, string keys for account fields such as access
 * token, user name, UID and country code, login outcome names, and an account-removal action name.
 */
package com.huawei.hiscenario.service.init.auth;

public interface AccountConst {
    int REQUEST_SIGN_IN_LOGIN = 1002;

    String ACCESS_TOKEN = "AccessToken";
    String USER_NAME = "UserName";
    String ACCOUNT_LOGGED = "AccountLogged";
    String ACCOUNT_LOGIN_FAILED = "INIT_ACCOUNT_LOGIN_FAILED";
    String ACCOUNT_LOGIN_SUCCEED = "INIT_ACCOUNT_LOGIN_SUCCEED";
    String ACCOUNT_REMOVE = "com.huawei.hwid.ACTION_REMOVE_ACCOUNT";
    String GUIDANCE_FLAG = "guidance_flag";
    String DEVICE_ID = "deviceId";
    String UID = "UID";
    String AVATAR_PATH = "AvatarPath";
    String COUNTRY_CODE = "CountryCode";
    String REJECT_SERVICE = "reject_service";
}
