package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config.DialupConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup.DialupApnRetryBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup.DialupMobileSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup.DialupProfilesBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupApnRetryEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;

/**
 * DialupApi
 */
public class DialupApi {
    /**
     * Static-only facade over the dial-up endpoints; the private constructor keeps it from being
     * instantiated.
     */
    private DialupApi() {
    }

    /**
     * Sets the dial-up profile.
     *
     * @param dialupProfileRequest The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setDialupProfile(DialupProfileRequestEntityModel dialupProfileRequest, EntityResponseCallback callback) {
        // The model constructor is posted, and the no-argument constructor in getDialupProfile is
        // read with a GET.
        DialupProfilesBuilder dialupProfilesBuilder = new DialupProfilesBuilder(dialupProfileRequest);
        Entity.getIentity().hiLinkPost(dialupProfilesBuilder, callback);
    }

    /**
     * Obtains dial-up profiles.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getDialupProfile(EntityResponseCallback callback) {
        DialupProfilesBuilder dialupProfilesBuilder = new DialupProfilesBuilder();
        Entity.getIentity().hiLinkGet(dialupProfilesBuilder, callback);
    }

    /**
     * Obtains the data switch status of the device.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getDialupConfig(EntityResponseCallback callback) {
        // This reads through DialupConfigBuilder from the config package, but the write in
        // setDialupMobileSwitch goes through a different builder. Changing one does not change the
        // other.
        DialupConfigBuilder dialupConfigBuilder = new DialupConfigBuilder();
        Entity.getIentity().hiLinkGet(dialupConfigBuilder, callback);
    }

    /**
     * Sets the data switch status of the device.
     *
     * @param dialupMobileDataSwitchModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setDialupMobileSwitch(DialupMobileDataSwitchEntityModel dialupMobileDataSwitchModel, EntityResponseCallback callback) {
        // This write pairs with the read in getDialupConfig even though the builder classes
        // differ.
        DialupMobileSwitchBuilder dialupMobileSwitchBuilder = new DialupMobileSwitchBuilder(dialupMobileDataSwitchModel);
        Entity.getIentity().hiLinkPost(dialupMobileSwitchBuilder, callback);
    }

    /**
     * Get the current APN automatic matching settings.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getDialupApnRetry(EntityResponseCallback callback) {
        // The no-argument builder is sent as a GET; setDialupApnRetry posts the model-taking form
        // of the same class.
        DialupApnRetryBuilder dialupApnRetryBuilder = new DialupApnRetryBuilder();
        Entity.getIentity().hiLinkGet(dialupApnRetryBuilder, callback);
    }

    /**
     * Enable/Disables APN automatic matching.
     *
     * @param dialupApnRetryEntityModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setDialupApnRetry(DialupApnRetryEntityModel dialupApnRetryEntityModel, EntityResponseCallback callback) {
        DialupApnRetryBuilder dialupApnRetryBuilder = new DialupApnRetryBuilder(dialupApnRetryEntityModel);
        Entity.getIentity().hiLinkPost(dialupApnRetryBuilder, callback);
    }
}
