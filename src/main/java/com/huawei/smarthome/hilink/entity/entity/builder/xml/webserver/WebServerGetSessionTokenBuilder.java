/*
 * Describes the session-token request for the device web server. The constructor sets the endpoint
 * path and a 3000 ms timeout on the inherited BaseBuilder fields. makeRequestStream supplies no
 * request content. makeResponseEntity turns the XML reply into a
 * WebServerSessionTokenInfoEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver;

import cafebabe.ReflectionUtil;
import cafebabe.StringUtils;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerSessionTokenInfoEntityModel;

import java.util.Map;

/**
 * WebServer模块获取TokenInfo时（api/webserver/SesTokInfo）接口转换为实体对象
 */
public class WebServerGetSessionTokenBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3286907356557614299L;

    /**
     * 获取tokeninfo接口的URI地址 默认超时时间为3s
     */
    public WebServerGetSessionTokenBuilder() {
        mUri = "/api/webserver/SesTokInfo";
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
        // A fresh model is built first, so an empty reply still yields a non-null entity holding
        // its initial field values.
        WebServerSessionTokenInfoEntityModel webServerSessionTokenInfoEntityModel =
                new WebServerSessionTokenInfoEntityModel();
        if (!StringUtils.isEmpty(responseData)) {
            Map<String, Object> webServerSessionTokenInfoMap = XmlUtils.xmlToMap(responseData);
            // ReflectionUtil copies the parsed XML values onto the model, and the same model
            // object is returned whether or not anything was parsed.
            ReflectionUtil.setEntityValue(webServerSessionTokenInfoMap, webServerSessionTokenInfoEntityModel);
        }
        return webServerSessionTokenInfoEntityModel;
    }
}
