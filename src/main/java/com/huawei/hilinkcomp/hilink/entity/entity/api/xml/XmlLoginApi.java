/*
 * Sends the device's login, logout, password and session requests through static methods. Each
 * method builds a request builder and may route it to the LOCAL adapter, clear its home-device
 * flag or mark it as a mixed guide MBB request. It then passes the builder to the shared Entity
 * instance with hiLinkGet or hiLinkPost. getLoginStatus also copies the device's reply into shared
 * static state in LoginManager, CommonLibUtils, MCCache and UserManagerLoginBuilder before the
 * caller sees it. setUserPassword later reads the scram flag from that state, so its endpoint
 * choice follows the most recent status reply, or LoginManager's default before any reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserAuthenticationLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserChallengeLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserLogoutBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserManagerLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserPasswordTypeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserRuleBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserSessionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserWebFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;

/**
 * 登录相关API接口封装类
 *
 */
public class XmlLoginApi {
    /**
     * Only static methods are offered, so the class cannot be instantiated.
     */
    private XmlLoginApi() {}

    /**
     * get the new addition device information, out of login box. Like device name and so on.
     *
     * @param callback EntityResponseCallback
     */
    public static void getCheckDeviceInfo(EntityResponseCallback callback) {
        BaseBuilder builder = new DeviceInfoBuilder();
        // All three settings go on the builder before hiLinkGet, because they are read when the
        // request is dispatched. This is a read, but it is routed the same way as the login posts
        // below.
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        builder.setIsHomeDevice(false);
        builder.setMixGuideMbbRequest();
        Entity.getIentity().hiLinkGet(builder, callback);
    }


    /**
     * 获取登录状态
     *
     * @param callback EntityResponseCallback
     */
    public static void getLoginStatus(EntityResponseCallback callback) {
        BaseBuilder builder = new UserManagerLoginStatusBuilder();
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        builder.setMixGuideMbbRequest();
        builder.setIsHomeDevice(false);
        // The caller's callback is wrapped so that the shared login state is updated before the
        // caller receives the reply.
        Entity.getIentity().hiLinkGet(builder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A reply of any other type, or null (instanceof is false for null), leaves all
                // stored state untouched but is still passed to the caller below.
                if (model instanceof LoginStatusEntityModel) {
                    LoginStatusEntityModel loginStatusModel = (LoginStatusEntityModel) model;
                    LoginManager.setFirstLoginStatus(loginStatusModel.getFirstLogin());
                    LoginManager.setNeedJumpChangeCipherStatus(loginStatusModel.getGuideModifyPwdPageFlag());
                    CommonLibUtils.setSupportRsaOaep(loginStatusModel.getRsaPaddingType());

                    // Any non-zero state caches "-1" and only 0 caches "0". For example, state 2
                    // stores "-1" under the "login-status" key.
                    if (loginStatusModel.getState() != 0) {
                        MCCache.setStringData("login-status", String.valueOf(-1));
                    } else {
                        MCCache.setStringData("login-status", String.valueOf(0));
                    }

                    // Only an extern password type of 1 turns scram on. Every other value turns it
                    // off, so a flag set by an earlier reply is always overwritten.
                    if (loginStatusModel.getExternPasswordType() == 1) {
                        LoginManager.setSupportScram(true);
                    } else {
                        LoginManager.setSupportScram(false);
                    }
                    LoginManager.setIsWifiPwdSameWithWebPwd(loginStatusModel.getWifiPwdSameWithWebPwd());
                    // A password type of 4 is kept as 4, and every other value, such as 0 or 3, is
                    // stored as 3. The value goes through a static setter on the builder class, so
                    // it is shared rather than held per request.
                    if (loginStatusModel.getPasswordType() == 4) {
                        UserManagerLoginBuilder.setPassType(4);
                    } else {
                        UserManagerLoginBuilder.setPassType(3);
                    }
                }
                // A null callback is allowed: the state above is still recorded, and nothing is
                // delivered.
                if (callback != null) {
                    callback.onResponse(model);
                }
            }
        });
    }

    /**
     * get HiLink device password type
     *
     * @param callback EntityResponseCallback
     */
    public static void getUserPasswordType(EntityResponseCallback callback) {
        // Only the mixed guide flag is set. The adapter and home-device flag keep the builder's
        // defaults.
        BaseBuilder builder = new UserPasswordTypeBuilder();
        builder.setMixGuideMbbRequest();
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    /**
     * 取用户密码复杂度策略及密码规则
     *
     * @param callback EntityResponseCallback
     */
    public static void getUserRule(EntityResponseCallback callback) {
        // Sent with the builder's default settings and no routing changes.
        Entity.getIentity().hiLinkGet(new UserRuleBuilder(), callback);
    }

    /**
     * HiLink device advanced settings switch
     *
     * @param callback EntityResponseCallback
     */
    public static void getUserWebFeatureSwitch(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new UserWebFeatureSwitchBuilder(), callback);
    }

    /**
     * 登录请求
     *
     * @param callback         EntityResponseCallback
     * @param entityModel      LoginRequestEntityModel
     */
    public static void login(LoginRequestEntityModel entityModel, EntityResponseCallback callback) {
        // The login model goes to the builder unchanged and is posted through the LOCAL adapter,
        // with the home-device flag cleared.
        BaseBuilder builder = new UserManagerLoginBuilder(entityModel);
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    /**
     * logout
     *
     * @param callback    EntityResponseCallback
     * @param logoutModel LogoutEntityModel
     */
    public static void logout(LogoutEntityModel logoutModel, EntityResponseCallback callback) {
        // Unlike login, logout keeps the default adapter and only clears the home-device flag.
        BaseBuilder builder = new UserLogoutBuilder(logoutModel);
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    /**
     * Post the sensitive info settings
     *
     * @param callback                        EntityResponseCallback
     * @param sensitiveInfoRequestEntityModel SensitiveInfoRequestEntityModel
     */
    public static void postSensitiveInfoSettings(
            SensitiveInfoRequestEntityModel sensitiveInfoRequestEntityModel, EntityResponseCallback callback) {
        BaseBuilder builder = new SensitiveInfoSettingsBuilder(sensitiveInfoRequestEntityModel);
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    /**
     * 用户认证登录请求
     *
     * @param entityModel
     * @param callback
     */
    public static void setUserAuthLogin(UserAuthLoginRequestEntityModel entityModel
            , EntityResponseCallback callback) {
        // This authentication post and the challenge post below use the same LOCAL, mixed-guide,
        // non-home configuration. Only the builder and model differ.
        BaseBuilder builder = new UserAuthenticationLoginBuilder(entityModel);
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        builder.setMixGuideMbbRequest();
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    /**
     * 用户挑战登录
     *
     * @param entityModel
     * @param callback
     */
    public static void setUserChallengeLogin(UserChallengeLoginRequestEntityModel entityModel
            , EntityResponseCallback callback) {
        BaseBuilder builder = new UserChallengeLoginBuilder(entityModel);
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        builder.setMixGuideMbbRequest();
        builder.setIsHomeDevice(false);
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    /**
     * Set the password
     *
     * @param callback         EntityResponseCallback
     * @param entityModel      UserPasswordEntityModel
     */
    public static void setUserPassword(UserPasswordEntityModel entityModel,
                                       EntityResponseCallback callback) {
        UserPasswordBuilder builder = new UserPasswordBuilder(entityModel);
        // The flag comes from the latest getLoginStatus reply. When it is set, the uri is replaced
        // by the one initEccUri builds from the scram path and the request is marked mixed guide.
        // Otherwise the builder keeps its default uri and flags.
        if (LoginManager.isSupportScram()) {
            builder.setUri(MbbEccPublicKeyUtil.initEccUri("/api/user/password_scram", 2));
            builder.setMixGuideMbbRequest();
        }
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    /**
     * Set the user session
     *
     * @param callback            EntityResponseCallback
     * @param userSessionEntityModel UserSessionEntityModel
     */
    public static void setUserSession(UserSessionEntityModel userSessionEntityModel, EntityResponseCallback callback) {
        // The session model is posted with the builder's default settings.
        Entity.getIentity().hiLinkPost(new UserSessionBuilder(userSessionEntityModel), callback);
    }
}
