/*
 * Builds a request to /api/system/deviceinfo with an empty body and turns the reply into a
 * DeviceInfoResponseEntityModel. makeResponseEntity checks the format in a fixed order. A reply
 * whose first character is "<" is treated as XML and copied onto a new model by reflection. A
 * non-empty reply containing "errcode" yields only that code, any other non-empty reply is parsed
 * as the full model, and an empty or null reply gives a blank model.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.FastJsonUtils2;
import cafebabe.ReflectionUtil;
import cafebabe.StringUtils5;
import cafebabe.XmlUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;

import java.util.Map;

/**
 * 获取获取设备的信息
 *
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8247856256407039758L;

    private static final String LESS_THAN = "<";

    private static final String STRING_INSTALLATION = "installationStatus";

    private static final int START_INDEX = 0;

    private static final int SECOND_ELEMENT_INDEX = 1;

    private static final int INVALID_INDEX = -1;

    private static final String TAG = DeviceInfoBuilder.class.getSimpleName();

    public DeviceInfoBuilder() {
        /** 设备信息uri */
        mUri = "/api/system/deviceinfo";
        mDefaultHttpTimeout = 3000;
    }

    private boolean isResponseContainsErrorCode(String stream) {
        // This is a plain substring test on the raw text. "errcode" anywhere in the reply, even
        // inside another value, sends it down the error-code branch.
        return stream != null && stream.indexOf("errcode") > INVALID_INDEX;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        // XML is checked first because a reply starting with "<" would otherwise fall into the
        // JSON branches.
        if (isXmlErrorCodeFormate(stream)) {
            return handleXmlErrorCode(new DeviceInfoResponseEntityModel(), stream);
        }

        DeviceInfoResponseEntityModel entityModel;
        if (!TextUtils.isEmpty(stream)) {
            if (isResponseContainsErrorCode(stream)) {
                entityModel = new DeviceInfoResponseEntityModel();
                JSONObject json = FastJsonUtils2.parseJsonObject(stream);
                // If no JSON object can be obtained from the errcode reply, the blank model is
                // returned with its default errorCode.
                if (json == null) {
                    return entityModel;
                }
                entityModel.errorCode = FastJsonUtils2.getIntOrDefault(json, "errcode", entityModel.errorCode);
            } else {
                entityModel = FastJsonUtils2.parseObjectOfClass(stream, DeviceInfoResponseEntityModel.class);
            }
        } else {
            entityModel = new DeviceInfoResponseEntityModel();
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * 设备信息uri
     *
     * @param uri 请求的uri
     */
    public DeviceInfoBuilder(String uri) {
        mUri = uri;
        mDefaultHttpTimeout = 3000;
    }

    /**
     * response返回的格式是否为Xml的错误码格式。
     *
     * @param response 返回的Response
     * @return true表示是XML错误码格式，否则不是。
     */
    public boolean isXmlErrorCodeFormate(String response) {
        // Only the first character is read. For "<error>..." safeSubstring(0, 1) gives "<" and the
        // method returns true; for "{...}" it returns false. Null or empty input returns false
        // before any substring is taken.
        return response != null
                && response.length() >= 1
                && TextUtils.equals(StringUtils5.safeSubstring(response, START_INDEX, SECOND_ELEMENT_INDEX), LESS_THAN);
    }

    /**
     * 处理XML返回码，返回对象为{@link BaseEntityModel}
     *
     * @param response 返回的Response
     * @param model    实体类
     * @return {@link BaseEntityModel}
     */
    public BaseEntityModel handleXmlErrorCode(BaseEntityModel model, String response) {
        // The passed model is filled in place from the XML map, and that same instance is
        // returned.
        Map<String, Object> map = XmlUtils.xmlToMap(response);
        ReflectionUtil.setEntityValue(map, model);
        return model;
    }
}
