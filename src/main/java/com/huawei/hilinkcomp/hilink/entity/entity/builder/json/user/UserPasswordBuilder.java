/*
 * Builds the request that changes a user's password and parses the reply. The body is a map of
 * account, password and prompt fields wrapped by JsonParser with "update", then sent
 * ECC-encrypted, restful-encrypted or plain depending on CommonUtil's checks. The reply is read
 * for the error code, a current-password tip and, on error 9003, logout and new-password values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */

public class UserPasswordBuilder extends BaseBuilder
{
    private static final long serialVersionUID = 7669870576879577535L;
    
    private static final String CIPHER_ERROR_TIP = "curpwd";
    
    private static final String NEW_CIPHER = "newpwd";
    
    private static final int PARAMETER_ERROR_CODE = 9003;
    
    private static final int MAP_SIZE = 16;
    
    private UserPasswordEntityModel entityModel;
    
    /**
     * This constructor leaves entityModel null, so makeRequestStream then returns an empty body;
     * only the model-taking constructor supplies data.
     */
    public UserPasswordBuilder() {
        uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/system/useraccount", 2);
    }
    
    @Override
    public String makeRequestStream() {
        if (entityModel == null)
        {
            return "";
        }
        Map<String, Object> userInfo = new HashMap<String, Object>(MAP_SIZE);
        userInfo.put("username", entityModel.getUserName());
        userInfo.put("userlevel", entityModel.getUserLevel());
        userInfo.put("ID", entityModel.getId());
        userInfo.put("curpwd", entityModel.getCurrentPassword());
        userInfo.put("newpwd", entityModel.getNewPassword());
        // confirmpwd repeats the new password, so the two always match in the request.
        userInfo.put("confirmpwd", entityModel.getNewPassword());
        userInfo.put("enableprompt", entityModel.isEnablePrompt());
        userInfo.put("promptinfo", entityModel.getPromptInfo());
        userInfo.put("DBenableprompt", entityModel.isDbEnablePrompt());
        userInfo.put("DBpromptinfo", entityModel.getDbPromptInfo());
        userInfo.put("FirstLogin", entityModel.getFirstLogin());
        userInfo.put("SyncWifiPwd", entityModel.getSyncWifiPwd());
        userInfo.put("IsWifiOpen", entityModel.isHasWifiOpen());
        String str = JsonParser.toJson(userInfo, "update").toString();
        // ECC encryption takes precedence; only when it is not needed is restful encryption
        // support checked, and that path marks the post encrypt type as 1 before returning the
        // encrypted text.
        if (CommonUtil.isNeedEccEncrypt())
        {
            return MbbEccPublicKeyUtil.getEccEncryptData(str);
        }
        else
        {
            if (CommonUtil.getIsSupportEncrypt())
            {
                setPostEncryptType(1);
                return CommonUtil.encryptRestful(str);
            }
            else
            {
                return str;
            }
        }
    }
    
    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        UserPasswordEntityModel entity = new UserPasswordEntityModel();
        if (TextUtils.isEmpty(jsonStr))
        {
            return entity;
        }
        // The password-specific loader is used here rather than loadJsonToMap.
        Map<String, Object> map = JsonParser.loadJsonToMapPwd(jsonStr);
        entity.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        Object curpwd = map.get(CIPHER_ERROR_TIP);
        // The tip is kept only when curpwd is a string; any other type is ignored.
        if (curpwd instanceof String)
        {
            entity.setCipherErrorTip((String)curpwd);
        }
        // Error 9003 is the only case where logout and newpwd are read; for other codes they keep
        // the model's defaults.
        if (entity.getErrorCode() == PARAMETER_ERROR_CODE)
        {
            entity.setLogout(NumberParser.parseObjectBoolean(map.get("logout")));
            Object newpwd = map.get(NEW_CIPHER);
            if (newpwd != null)
            {
                // 新密码返回
                entity.setNewCipher(newpwd.toString());
            }
        }
        return entity;
    }
    
    /**
     * The given path is stored after passing through initEccUri, while the constructors use
     * initRouterEccUri.
     */
    public void setUri(String uri) {
        this.uri = MbbEccPublicKeyUtil.initEccUri(uri, 2);
    }
    
    public UserPasswordBuilder(UserPasswordEntityModel entity) {
        super(entity);
        this.uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/system/useraccount", 2);
        this.entityModel = entity;
    }
}
