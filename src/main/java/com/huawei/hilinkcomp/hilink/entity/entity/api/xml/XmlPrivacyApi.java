package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config.VendorNameBuilder;

/**
 * Privacy related api
 *
 */
public class XmlPrivacyApi {
    /**
     * Static-only holder for privacy calls; it cannot be instantiated.
     */
    private XmlPrivacyApi() {}

    /**
     * Querying third-party vendor name
     *
     * @param macRequestEntityModel request content
     * @param callback EntityResponseCallback
     */
    public static void getThirdVendorName(String macRequestEntityModel, EntityResponseCallback callback) {
        // Although this is a query, it is sent as a POST carrying the request string in its body.
        Entity.getIentity().hiLinkPost(new VendorNameBuilder(macRequestEntityModel), callback);
    }
}
