/*
 * Requests the encryption public key and the device capability switches through the shared
 * Entity.getIentity() object, each as a hiLinkGet read.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.EncPubKeyBuilder;

public class JsonDeviceFeatureApi {
    private JsonDeviceFeatureApi() {
    }

    public static void getEncryptPublicKey(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new EncPubKeyBuilder(), callback);
    }

    public static void getMbbSystemDevCapacity(EntityResponseCallback callback) {
        GlobalModuleSwitchBuilder builder = new GlobalModuleSwitchBuilder();
        // This is the only difference from getSystemDevCapacity: isUnionMbbRequest() is called on
        // the builder before the request, and any value it returns is discarded.
        builder.isUnionMbbRequest();
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    public static void getSystemDevCapacity(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new GlobalModuleSwitchBuilder(), callback);
    }
}
