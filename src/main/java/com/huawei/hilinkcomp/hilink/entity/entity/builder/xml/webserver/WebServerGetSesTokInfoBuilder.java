/*
 * Fetches session token info from /api/webserver/SesTokInfo with an empty body, and maps the XML
 * reply onto a new WebServerSesTokInfoEntityModel through XmlParser and Parser.setEntityValue. The
 * constructor sets the MBB device flag and calls setMixGuideMbbRequest before any request is
 * built.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebServerSesTokInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class WebServerGetSesTokInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3286907356557614299L;

    public WebServerGetSesTokInfoBuilder() {
        this.uri = "/api/webserver/SesTokInfo";
        // Both settings are applied in the constructor, so they are already in place when the
        // request is built.
        this.setMbbDevice(true);
        this.setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WebServerSesTokInfoEntityModel entityModel = new WebServerSesTokInfoEntityModel();
        // A null or empty reply skips parsing and returns the model with its defaults, never null.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            Parser.setEntityValue(map, entityModel);
        }
        return entityModel;
    }
}
