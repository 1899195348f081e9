/*
 * Gives three ways to request device information through a DeviceInfoBuilder and the shared
 * Entity.getIentity() object. They differ in how they handle a null callback and in whether
 * isUnionMbbRequest() is called on the builder.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HomeDeviceInfoApi {
    private HomeDeviceInfoApi() {
    }

    public static void getDeviceInfo(final EntityResponseCallback callback) {
        // A null callback ends the call and no request is sent. The other two methods pass a null
        // callback straight through.
        if (callback == null) {
            return;
        }
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        // The anonymous callback hands the response model to the caller's callback unchanged.
        Entity.getIentity().hiLinkGet(builder, new EntityResponseCallback() {
            public void onResponse(BaseEntityModel baseEntityModel) {
                callback.onResponse(baseEntityModel);
            }
        });
    }

    public static void getMbbSystemDeviceInfo(EntityResponseCallback callback) {
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        // This call is made for its effect on the builder before the request, and any value it
        // returns is discarded.
        builder.isUnionMbbRequest();
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    public static void getSystemDeviceInfo(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new DeviceInfoBuilder(), callback);
    }
}
