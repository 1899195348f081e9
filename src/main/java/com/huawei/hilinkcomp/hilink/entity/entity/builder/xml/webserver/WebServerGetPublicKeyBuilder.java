/*
 * Fetches the device public key from /api/webserver/publickey with an empty request body, and
 * copies the XML reply onto a new EncPubKeyEntityModel by loading it into a map for
 * Parser.setEntityValue.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class WebServerGetPublicKeyBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3223110233665496399L;

    public WebServerGetPublicKeyBuilder() {
        this.uri = "/api/webserver/publickey";
    }

    @Override
    public String makeRequestStream() {
        // No request fields are sent; the URI alone identifies the query.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        EncPubKeyEntityModel entityModel = new EncPubKeyEntityModel();
        // A null or empty reply still returns a model, just with none of its fields filled from
        // the reply.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            Parser.setEntityValue(map, entityModel);
        }
        return entityModel;
    }
}
