/*
 * Builds the token request for the device web server and reads its reply. The constructor points
 * the inherited request fields at the token endpoint with a 3000 ms timeout, and the request
 * stream is left empty. The XML response is parsed into a map whose values are copied onto a
 * WebServerTokenEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver;

import cafebabe.ReflectionUtil;
import cafebabe.StringUtils;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerTokenEntityModel;

import java.util.Map;

/**
 * WebServer模块获取Token时（api/webserver/token）接口转换为实体对象
 */
public class WebServerGetTokenBuilder extends BaseBuilder {
    private static final long serialVersionUID = -4219920541544024941L;

    /**
     * 获取Token接口的URI地址 默认超时时间为3s
     */
    public WebServerGetTokenBuilder() {
        mUri = "/api/webserver/token";
        mDefaultHttpTimeout = 3000;
    }

    /**
     * 请求结构体
     *
     * @return String
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * 结果转换为实体
     *
     * @param responseData xml结构体
     * @return 实体对象
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseData) {
        WebServerTokenEntityModel webServerTokenEntityModel =
                new WebServerTokenEntityModel();
        // The parse is skipped for an empty reply, and the caller then receives the untouched new
        // model rather than null.
        if (!StringUtils.isEmpty(responseData)) {
            Map<String, Object> webServerTokenEntityMap = XmlUtils.xmlToMap(responseData);
            ReflectionUtil.setEntityValue(webServerTokenEntityMap, webServerTokenEntityModel);
        }
        return webServerTokenEntityModel;
    }
}
