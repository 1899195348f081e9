/*
 * Builds the login request body and parses the login reply. The constructor picks the endpoint
 * from the device type. makeRequestStream hashes the password from the request model and, when
 * salting applies, mixes in the user name and the current CSRF param and token. makeResponseEntity
 * turns the reply map into a LoginResponseEntityModel and fills its details only when the error
 * code is 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeDeviceUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */

public class UserManagerLoginBuilder extends BaseBuilder
{
    
    private static final String ERROR_CATEGORY = "errorCategory";
    
    private static final String LEVEL = "level";
    
    private static final String LOGIN_COUNT = "count";
    
    private static final String WAIT_TIME = "waitTime";
    
    /**
     * Initial capacity for the request map, which holds at most UserName, LoginFlag and Password.
     */
    private static final int MAP_SIZE = 4;
    
    private static final int SALT_VALUE = 1;
    
    private static final long serialVersionUID = 8624152188832714783L;
    
    private LoginRequestEntityModel entity;
    
    // 判断是否是第一次登录
    private static final String IS_FIRST = "IsFirst";
    
    // 判断是否进入开机向导
    private static final String IS_WIZARD = "IsWizard";
    
    public UserManagerLoginBuilder(LoginRequestEntityModel entity) {
        super(entity);
        this.uri = "/api/system/user_login";
        this.entity = entity;
        // Small-system devices log in through their own endpoint, decided once when the builder is
        // constructed.
        if (HomeDeviceUtil.isSmallSystem())
        {
            this.uri = "/api/system/user_login_smallsys";
        }
    }
    
    @Override
    public String makeRequestStream() {
        if (entity == null)
        {
            return "";
        }
        // With no request model there is nothing to send, so the body stays the empty string.
        Map<String, Object> userInfo = new HashMap<String, Object>(MAP_SIZE);
        userInfo.put("UserName", entity.getName());
        // If the cached device info says salting is needed, the flag is written back onto the
        // request model, so it stays 1 for later calls with the same model.
        DeviceInfoEntityModel deviceInfo = CommonUtil.getCacheDeviceInfoModel();
        if (deviceInfo != null) {
            if (deviceInfo.getOther() != null) {
                if (deviceInfo.getOther().isNeedSalt()) {
                    entity.setLoginFlag(SALT_VALUE);
                }
            }
        }
        // Salted path: the password is SHA-256 and Base64 encoded, placed after the name and
        // before the CSRF param and token, and that whole string is SHA-256 hashed, so the result
        // depends on the CSRF values JsonParser holds when this runs.
        if (entity.getLoginFlag() == SALT_VALUE) {
            userInfo.put("LoginFlag", entity.getLoginFlag());
            String password = CommonLibUtil.sha256AndBase64Encode(entity.getPassword());
            String param =
                entity.getName() + password + JsonParser.getCsrfParam() + JsonParser.getCsrfToken();
            String newPwd = CommonLibUtil.sha256Encode(param);
            userInfo.put("Password", newPwd);
        }
        else
        {
            // Unsalted path sends only the SHA-256 plus Base64 form of the password and no
            // LoginFlag key.
            userInfo.put("Password", CommonLibUtil.sha256AndBase64Encode(entity.getPassword()));
        }
        
        return JsonParser.toJson(userInfo).toString();
    }
    
    /**
     * Empty reply text returns a default model; otherwise errorCode is always read, and the other
     * fields are copied only when it is 0.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        LoginResponseEntityModel entity = new LoginResponseEntityModel();
        if (TextUtils.isEmpty(jsonStr))
        {
            return entity;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(jsonStr);
        entity.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        if (entity.getErrorCode() == 0)
        {
            entity.setErrorCategory(map.get(ERROR_CATEGORY) == null ? "" : map.get(ERROR_CATEGORY)
                .toString());
            entity.setLevel(NumberParser.parseObjectNum(map.get(LEVEL)));
            // IsFirst defaults to false and IsWizard to true when absent; present values go
            // through Boolean.parseBoolean, so only a case-insensitive "true" gives true, e.g.
            // IsWizard "1" yields false.
            entity.setFirst(map.get(IS_FIRST) == null ? false : Boolean.parseBoolean(map.get(IS_FIRST)
                .toString()));
            entity.setWizard(map.get(IS_WIZARD) == null ? true : Boolean.parseBoolean(map.get(IS_WIZARD)
                .toString()));
            entity.setCount(NumberParser.parseObjectNum(map.get(LOGIN_COUNT)));
            entity.setWaitTime(NumberParser.parseObjectNum(map.get(WAIT_TIME)));
        }
        return entity;
    }
}
