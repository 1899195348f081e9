/*
 * Reads and writes privacy-policy and operator information through Entity.getIentity(), with one
 * builder per request. Where a read and a write both exist, the same builder class serves both.
 * AppPrivacyPolicyBuilder and PrivacyPolicyBuilder are built empty or from a string for reads, and
 * from a model for writes.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.PrivacyPolicyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.PrivacyPolicyPreloadBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.AppPrivacyPolicyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.OperatorInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;

public class JsonPrivacyApi {
    private JsonPrivacyApi() {
    }

    public static void getAppOperatorInfo(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new OperatorInfoBuilder(), callback);
    }

    public static void getAppPrivacyPolicy(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new AppPrivacyPolicyBuilder(), callback);
    }

    /**
     * The snr string goes unchanged into the builder's constructor, and this method does no null
     * or empty check on it.
     */
    public static void getPrivacyPolicy(String snr, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new PrivacyPolicyBuilder(snr), callback);
    }

    /**
     * This takes the same snr argument as getPrivacyPolicy but uses a separate preload builder.
     */
    public static void getPrivacyPolicyPreload(String snr, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new PrivacyPolicyPreloadBuilder(snr), callback);
    }

    public static void setAppPrivacyPolicy(AppPrivacyPolicyRequestModel entityModel, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkPost(new AppPrivacyPolicyBuilder(entityModel), callback);
    }

    /**
     * PrivacyPolicyBuilder has a String constructor used for reads and a model constructor, used
     * here, for the post.
     */
    public static void setPrivacyPolicy(PrivacyPolicyEntityModel entityModel, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkPost(new PrivacyPolicyBuilder(entityModel), callback);
    }
}
