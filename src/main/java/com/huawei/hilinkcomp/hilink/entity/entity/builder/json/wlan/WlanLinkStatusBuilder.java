/*
 * Fetches the link status list with no request body. The reply is read as a JSON list, the error
 * code is taken from its last element, and each map element becomes a LinkStatusItem added to the
 * entity. Non-map elements, including the trailing error code, are not added as items.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLinkStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.List;
import java.util.Map;

/**
 * 实体WanLinkStatus,链路状态
 */


public class WlanLinkStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5587936929577914292L;

    private static final String TAG = WlanLinkStatusBuilder.class.getSimpleName();

    /**
     * WlanLinkStatusBuilder constructor 无参构造函数
     */
    public WlanLinkStatusBuilder() {
        uri = "/api/ntwk/link";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        WanLinkStatusResponseEntityModel entity = new WanLinkStatusResponseEntityModel();
        if (TextUtils.isEmpty(responseJson)) {
            return entity;
        }

        // An empty list returns the entity with its default error code and no items.
        List<Object> jsonObjectList = JsonParser.loadJsonToList(responseJson);
        if (jsonObjectList.isEmpty()) {
            return entity;
        }

        // Example: for a reply list [map, map, 0], the error code is parsed from 0 and the two
        // maps become items.
        entity.errorCode = NumberParser.parseObjectNum(jsonObjectList.get(jsonObjectList.size() - 1));
        for (Object object : jsonObjectList) {
            if (object instanceof Map) {
                WanLinkStatusResponseEntityModel.LinkStatusItem item =
                    new WanLinkStatusResponseEntityModel.LinkStatusItem();
                try {
                    Map<String, Object> tagMap = (Map<String, Object>) object;
                    Parser.setJsonEntityValue(tagMap, item);
                } catch (ClassCastException e) {
                    LogUtil.w(TAG, "makeResponseEntity Exception");
                }
                entity.getLinkStatusList().add(item);
            }
        }
        return entity;
    }
}
