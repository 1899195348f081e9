/*
 * Asks the device to check for a new online-update version at
 * /api/online-update/check-new-version. The constructor keeps the input model when it is an
 * OnlineUpdateCheckNewVersionIEntityModel, and getEntity and setEntity expose it, but the request
 * body built here is empty. From the XML reply only errorCode is read, into a
 * BasePostOutputEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.CollectionUtil;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.BasePostOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;

import java.util.Map;

/**
 * 检查在线升级新版本
 *
 */
public class OnlineUpdateCheckNewVersionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2348959928452531299L;

    private OnlineUpdateCheckNewVersionIEntityModel mEntity;

    /**
     * 构造函数
     *
     * @param entity BaseEntityModel
     */
    public OnlineUpdateCheckNewVersionBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/online-update/check-new-version";
        // Any other model type, or null, leaves mEntity null.
        if (entity instanceof OnlineUpdateCheckNewVersionIEntityModel) {
            mEntity = (OnlineUpdateCheckNewVersionIEntityModel) entity;
        }
    }

    public OnlineUpdateCheckNewVersionIEntityModel getEntity() {
        return mEntity;
    }

    public void setEntity(OnlineUpdateCheckNewVersionIEntityModel entity) {
        mEntity = entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String strResponse) {
        BaseEntityModel entity = new BasePostOutputEntityModel();
        if (!TextUtils.isEmpty(strResponse)) {
            Map<String, Object> map = XmlUtils.xmlToMap(strResponse);
            // All other reply fields are ignored, and with no errorCode key the model keeps its
            // initial errorCode.
            Object obj = map.get("errorCode");
            if (obj != null) {
                // The value's text is parsed with -1 given as the fallback.
                entity.errorCode = CollectionUtil.parseIntOrDefault(obj.toString(), -1);
            }
        }
        return entity;
    }
}
