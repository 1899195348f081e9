/*
 * Reads the online-update status from /api/online-update/status over XML. It fills the same
 * OnlineUpdateStatusOutputEntityModel type as the JSON builder for /api/system/onlinestate, but
 * through XmlUtils.xmlToMap rather than JsonParser.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.ReflectionUtil;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;

import java.util.Map;

/**
 * 获取在线升级状态
 *
 */
public class OnlineUpdateStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6749833322332696252L;

    /**
     * 构造函数
     */
    public OnlineUpdateStatusBuilder() {
        mUri = "/api/online-update/status";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String strResponse) {
        OnlineUpdateStatusOutputEntityModel entity = new OnlineUpdateStatusOutputEntityModel();
        // A null or empty reply yields the unfilled model, never null.
        if (!TextUtils.isEmpty(strResponse)) {
            Map<String, Object> map = XmlUtils.xmlToMap(strResponse);
            ReflectionUtil.setEntityValue(map, entity);
        }
        return entity;
    }
}
