/*
 * Queries the device vendor name for a given language. The request carries a single language
 * element when one is supplied. The reply's version_name tag is copied into a
 * VendorNameEntityModel when errorCode is 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VendorNameEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 厂商名Builder
 */
public class VendorNameBuilder extends BaseBuilder {
    /**
     * Sent as the request's only element. A null or empty value gives an empty body.
     */
    private String language;  // 语言

    public VendorNameBuilder(String language) {
        uri = "/api/device/vendorname";
        this.language = language;
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";  // 待组包字符串
        if (!TextUtils.isEmpty(language)) {
            // A LinkedHashMap keeps insertion order in the XML output, though here only one key
            // exists.
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("language", language);
            requestStream = XmlParser.toXml(request);
        }
        return requestStream;
    }

    /**
     * 解析厂商名Builder数据
     *
     * @param responseStream 服务器返回解析后的数据
     * @return model 厂商名数据的model
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        VendorNameEntityModel model = new VendorNameEntityModel();  // 厂商名数据的model

        if (!TextUtils.isEmpty(responseStream)) {
            Map map = XmlParser.loadXmlToMap(responseStream);
            model.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));

            // Both a zero errorCode and a present version_name are required, and the null check
            // keeps toString from throwing when the tag is absent. All other reply tags are
            // ignored, unlike builders that call Parser.setEntityValue.
            if (model.errorCode == 0 && map.get("version_name") != null) {
                model.setVersionName(map.get("version_name").toString());
            }
        }

        return model;
    }
}
