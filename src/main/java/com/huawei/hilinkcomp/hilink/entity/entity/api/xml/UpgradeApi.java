package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateAutoUpdateConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateConfigurationBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;

/**
 * UpgradeApi
 */
public class UpgradeApi {
    /**
     * Static-only facade over the online update endpoints; the private constructor keeps it from
     * being instantiated.
     */
    private UpgradeApi() {
    }

    /**
     * Obtains parameters for automatic firmware upgrades.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getOnlineUpdateAutoUpdateConfig(EntityResponseCallback callback) {
        OnlineUpdateAutoUpdateConfigBuilder builder = new OnlineUpdateAutoUpdateConfigBuilder();
        // The same builder class serves both the GET here and the POST in
        // setOnlineUpdateAutoUpdateConfig.
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    /**
     * Sets automatic firmware upgrade parameters.
     *
     * @param onLineUpdateAutoUpdateConfigModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setOnlineUpdateAutoUpdateConfig(OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel, EntityResponseCallback callback) {
        OnlineUpdateAutoUpdateConfigBuilder builder = new OnlineUpdateAutoUpdateConfigBuilder(onLineUpdateAutoUpdateConfigModel);
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    /**
     * Indicates whether a firmware package can be upgraded internationally and whether the published firmware package
     * contains FOTA upgrade tasks.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getOnlineUpdateConfiguration(EntityResponseCallback callback) {
        OnlineUpdateConfigurationBuilder onlineUpdateConfigurationBuilder = new OnlineUpdateConfigurationBuilder();
        // Read-only: this class offers no setter for this configuration.
        Entity.getIentity().hiLinkGet(onlineUpdateConfigurationBuilder, callback);
    }
}
