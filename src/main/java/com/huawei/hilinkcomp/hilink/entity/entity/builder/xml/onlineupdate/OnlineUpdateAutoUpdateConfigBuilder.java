/*
 * Handles "/api/online-update/autoupdate-config" in two forms selected by
 * mOnLineUpdateAutoUpdateConfigModel. With that model, makeRequestStream sends auto_update,
 * ui_download and auto_download_trigger as XML and makeResponseEntity returns only errorCode in a
 * BasePostEntityModel. Without it, the body is empty and the reply map is passed to
 * Parser.setEntityValue with a new OnLineUpdateAutoUpdateConfigModel. Only the one-argument
 * constructor calls setMixGuideMbbRequest.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线升级
 *
 */
public class OnlineUpdateAutoUpdateConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5101571809740647221L;

    /**
     * Serves as both the request source and the form switch: null means query form in both
     * methods.
     */
    private OnLineUpdateAutoUpdateConfigModel mOnLineUpdateAutoUpdateConfigModel = null;

    public OnlineUpdateAutoUpdateConfigBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/online-update/autoupdate-config";
        if (entity instanceof OnLineUpdateAutoUpdateConfigModel) {
            mOnLineUpdateAutoUpdateConfigModel = (OnLineUpdateAutoUpdateConfigModel) entity;
        }
        // Called here but not in the no-argument constructor, so only builders created with an
        // entity get this setting.
        setMixGuideMbbRequest();
    }

    public OnlineUpdateAutoUpdateConfigBuilder() {
        uri = "/api/online-update/autoupdate-config";
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";
        // Returning early keeps the body empty in query form.
        if (mOnLineUpdateAutoUpdateConfigModel == null) {
            return requestStream;
        }

        // HashMap gives no fixed iteration order, so the three keys are not guaranteed to reach
        // toXml in the order written.
        Map<String, Object> stringObjectMap = new HashMap<String, Object>();
        stringObjectMap.put("auto_update", mOnLineUpdateAutoUpdateConfigModel.getAutoUpdate());
        stringObjectMap.put("ui_download", mOnLineUpdateAutoUpdateConfigModel.getUiDownload());
        stringObjectMap.put("auto_download_trigger", mOnLineUpdateAutoUpdateConfigModel.getAutoDownloadTrigger());
        requestStream = XmlParser.toXml(stringObjectMap);
        return requestStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stringEntity) {
        // Query form: the same model type used for the request is filled from the reply; an empty
        // reply returns it with defaults.
        if (mOnLineUpdateAutoUpdateConfigModel == null) {
            OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel =
                    new OnLineUpdateAutoUpdateConfigModel();
            if (!TextUtils.isEmpty(stringEntity)) {
                Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
                Parser.setEntityValue(mapResult, onLineUpdateAutoUpdateConfigModel);
            }
            return onLineUpdateAutoUpdateConfigModel;
        }

        // Submit form: only errorCode is read, even if the reply carries other fields.
        BaseEntityModel entityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(stringEntity)) {
            Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
            int errorCode = NumberParser.parseObjectNum(mapResult.get("errorCode"));
            entityModel.errorCode = errorCode;
        }
        return entityModel;
    }
}
