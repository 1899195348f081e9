package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.UserBehaviorBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserProtocolBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserProtocolModel;

/**
 * UserApi
 */
public class UserApi {
    /**
     * Static-only facade; the private constructor keeps it from being instantiated.
     */
    private UserApi() {
    }

    /**
     * Sets a user behavior.
     *
     * @param userBehaviorIoEntityModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setUserBehavior(UserBehaviorIoEntityModel userBehaviorIoEntityModel, EntityResponseCallback callback) {
        // This UserBehaviorBuilder comes from the json device package. DiagnosisApi uses a
        // same-named class from the xml package, so the two are not interchangeable.
        UserBehaviorBuilder userBehaviorBuilder = new UserBehaviorBuilder(userBehaviorIoEntityModel);
        Entity.getIentity().hiLinkPost(userBehaviorBuilder, callback);
    }

    /**
     * Sets the user disclaimer.
     *
     * @param userProtocolModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setUserProtocol(UserProtocolModel userProtocolModel, EntityResponseCallback callback) {
        // The model is handed straight to the builder, and any checks on it happen there.
        UserProtocolBuilder userProtocolBuilder = new UserProtocolBuilder(userProtocolModel);
        Entity.getIentity().hiLinkPost(userProtocolBuilder, callback);
    }
}
