package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle.CradleBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle.CradleStatusInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;

/**
 * CradleApi
 */
public class CradleApi {
    /**
     * Static-only facade over the cradle endpoints; the private constructor keeps it from being
     * instantiated.
     */
    private CradleApi() {
    }

    /**
     * Obtains the basic information about the cradle.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getCradleBasicInfo(EntityResponseCallback callback) {
        CradleBasicInfoBuilder cradleBasicInfoBuilder = new CradleBasicInfoBuilder();
        // The same builder type serves both reading and writing: the no-argument form is sent as a
        // GET, the model form as a POST.
        Entity.getIentity().hiLinkGet(cradleBasicInfoBuilder, callback);
    }

    /**
     * Obtains the status of a cradle connected to the device.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getCradleStatusInfo(EntityResponseCallback callback) {
        CradleStatusInfoBuilder cradleStatusInfoBuilder = new CradleStatusInfoBuilder();
        Entity.getIentity().hiLinkGet(cradleStatusInfoBuilder, callback);
    }

    /**
     * Sets basic information about the cradle.
     *
     * @param cradleBasicInfoModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setCradleBasicInfo(CradleBasicInfoIoEntityModel cradleBasicInfoModel, EntityResponseCallback callback) {
        // Whatever the builder takes from the model is what gets posted, since nothing is checked
        // here.
        CradleBasicInfoBuilder cradleBasicInfoBuilder = new CradleBasicInfoBuilder(cradleBasicInfoModel);
        Entity.getIentity().hiLinkPost(cradleBasicInfoBuilder, callback);
    }
}
