package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.diagnosis.ChrLogUploadBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.UserBehaviorBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ChrLogUploadModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;

/**
 * DiagnosisApi
 */
public class DiagnosisApi {
    /**
     * Static-only facade; the private constructor keeps it from being instantiated.
     */
    private DiagnosisApi() {
    }

    /**
     * Obtains the status of chr log upload.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getChrLogUploadStatus(EntityResponseCallback callback) {
        // This builder is imported from a json builder package even though the class sits under
        // api.xml.
        ChrLogUploadBuilder chrLogUploadBuilder = new ChrLogUploadBuilder();
        Entity.getIentity().hiLinkGet(chrLogUploadBuilder, callback);
    }

    /**
     * Sets the status of chr log upload.
     *
     * @param chrLogUploadModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setChrLogUploadStatus(ChrLogUploadModel chrLogUploadModel, EntityResponseCallback callback) {
        ChrLogUploadBuilder chrLogUploadBuilder = new ChrLogUploadBuilder(chrLogUploadModel);
        Entity.getIentity().hiLinkPost(chrLogUploadBuilder, callback);
    }

    /**
     * Obtains the status of a user behavior.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getUserBehaviorSwitchStatus(EntityResponseCallback callback) {
        // This is the xml-package UserBehaviorBuilder, unlike the json one used by
        // UserApi.setUserBehavior.
        UserBehaviorBuilder userBehaviorBuilder = new UserBehaviorBuilder();
        Entity.getIentity().hiLinkGet(userBehaviorBuilder, callback);
    }

    /**
     * Sets the status of the user behavior function.
     *
     * @param userBehaviorIoEntityModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setUserBehaviorSwitchStatus(UserBehaviorIoEntityModel userBehaviorIoEntityModel, EntityResponseCallback callback) {
        // The POST goes through the xml builder, so it targets a different builder class than
        // UserApi.setUserBehavior does.
        UserBehaviorBuilder userBehaviorBuilder = new UserBehaviorBuilder(userBehaviorIoEntityModel);
        Entity.getIentity().hiLinkPost(userBehaviorBuilder, callback);
    }
}
