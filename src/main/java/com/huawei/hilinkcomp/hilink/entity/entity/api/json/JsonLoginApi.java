/*
 * Wraps the user-account endpoints, covering login status, login, logout, session, password and
 * sensitive-info settings, each sent through Entity.getIentity() with the caller's callback.
 * Logout and the local session request are marked as home-device requests on the LOCAL adapter,
 * while the other methods keep the builder defaults. Setting the password first reads the cached
 * device-info model. When that cache holds a DeviceInfoEntityModel whose home capability reports
 * scram login support, the request goes to a scram account path instead.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLogoutBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserSessionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class JsonLoginApi {
    private JsonLoginApi() {
    }

    public static void getLoginStatus(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new UserManagerLoginStatusBuilder(), callback);
    }

    public static void login(LoginRequestEntityModel entityModel, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkPost(new UserManagerLoginBuilder(entityModel), callback);
    }

    public static void logout(LogoutEntityModel entityModel, EntityResponseCallback callback) {
        LogUtil.i(JsonLoginApi.class.getSimpleName(), "router logout");
        UserLogoutBuilder builder = new UserLogoutBuilder();
        // Two settings are applied before posting, home-device marking and the LOCAL adapter,
        // which is the same pair that setLocalUserSession uses.
        builder.setIsHomeDevice(true);
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    public static void postSensitiveInfoSettings(SensitiveInfoRequestEntityModel entityModel, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkPost(new SensitiveInfoSettingsBuilder(entityModel), callback);
    }

    /**
     * Despite the set in its name, this method sends a hiLinkGet of the session builder, flagged
     * as home-device and LOCAL in the same way as logout.
     */
    public static void setLocalUserSession(EntityResponseCallback callback) {
        UserSessionBuilder builder = new UserSessionBuilder();
        builder.setIsHomeDevice(true);
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    public static void setUserPassword(UserPasswordEntityModel entityModel, EntityResponseCallback callback) {
        UserPasswordBuilder builder = new UserPasswordBuilder(entityModel);
        // The cached model is looked up under the key device-info. If nothing is cached, or the
        // cached model is another type, the instanceof test fails and the builder keeps its
        // default URI.
        BaseEntityModel serverDeviceInfoEntityModel = MCCache.getModelData("device-info");
        if (serverDeviceInfoEntityModel instanceof DeviceInfoEntityModel) {
            GlobalModuleSwitchIoEntityModel cap = ((DeviceInfoEntityModel) serverDeviceInfoEntityModel).getHomeCap();
            // The condition means the capability exists and supports scram login. If cap is null,
            // nothing changes; if it is present but isSupportScramLoginSwitch() is false, nothing
            // changes; if that returns true, the URI is replaced.
            if (!(cap == null || !cap.isSupportScramLoginSwitch())) {
                builder.setUri("/api/system/useraccount_scram");
            }
        }
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    /**
     * This sends a default UserSessionBuilder by hiLinkGet, without the home-device and LOCAL
     * settings that setLocalUserSession adds.
     */
    public static void setUserSession(UserSessionEntityModel entityModel, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new UserSessionBuilder(), callback);
    }
}
