/*
 * Reads or writes the automatic-upgrade settings, depending on whether a
 * HiLinkAutoUpgradeIoEntityModel was passed in. With such a model, makeRequestStream sends its
 * Enable, StartTime and EndTime values, and makeResponseEntity reports only the error code.
 * Without one, the body is empty and the reply fills a new model. Both constructors set the same
 * endpoint and a 30-second timeout.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Ota自动更新
 *
 */
public class HiLinkAutoUpgradeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1263183662281075982L;

    /**
     * Timeout in milliseconds: 30_000 is 30 seconds, and both constructors apply it.
     */
    private static final int REQUEST_TIMEOUT = 30_000;

    /**
     * Map大小
     */
    private static final int MAP_SIZE = 4;

    /**
     * Non-null only when the constructor received this model type. It selects the write path in
     * both request building and response handling.
     */
    private HiLinkAutoUpgradeIoEntityModel autoUpgradeModel = null;

    /**
     * Ota自动更新建造器
     *
     */
    public HiLinkAutoUpgradeBuilder() {
        uri = "/api/system/autoupgrade";
        setTimeout(REQUEST_TIMEOUT);
    }

    /**
     * 构造器
     *
     * @param entityModel 实体类
     */
    public HiLinkAutoUpgradeBuilder(@NonNull BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/system/autoupgrade";
        setTimeout(REQUEST_TIMEOUT);
        // Any other model type is still passed to the base class but leaves autoUpgradeModel null,
        // so the builder takes the read path.
        if (entityModel instanceof HiLinkAutoUpgradeIoEntityModel) {
            autoUpgradeModel = (HiLinkAutoUpgradeIoEntityModel) entityModel;
        }
    }

    /**
     * 拼接JSON字符串
     *
     * @return JSON字符串
     */
    @Override
    public String makeRequestStream() {
        String inData = "";
        // Without a model, the body stays an empty string.
        if (autoUpgradeModel != null) {
            Map<String, Object> data = new HashMap<>(MAP_SIZE);
            data.put("Enable", autoUpgradeModel.isEnable());
            data.put("StartTime", autoUpgradeModel.getStartTime());
            data.put("EndTime", autoUpgradeModel.getEndTime());
            inData = JsonParser.toJson(data).toString();
        }
        return inData;
    }

    /**
     * 解析响应数据
     *
     * @param xmlResult 响应字符串
     * @return 实体类
     */
    @Override
    public BaseEntityModel makeResponseEntity(String xmlResult) {
        // On the write path only errorCode is taken from the reply, converted by NumberParser from
        // whatever type the map holds.
        if (autoUpgradeModel != null) {
            BaseEntityModel baseEntityModel = new BasePostEntityModel();
            // 错误码格式的响应单独处理
            if (isXmlErrorCodeFormat(xmlResult)) {
                return handleXmlErrorCode(baseEntityModel, xmlResult);
            }
            Map<String, Object> responseData = JsonParser.loadJsonToMap(xmlResult);
            baseEntityModel.errorCode = NumberParser.parseObjectNum(responseData.get("errorCode"));
            return baseEntityModel;
        }
        HiLinkAutoUpgradeIoEntityModel entityModel = new HiLinkAutoUpgradeIoEntityModel();
        // On the read path, the error-code format check runs before JSON parsing so that such
        // replies go through handleXmlErrorCode. An empty reply returns the model with its
        // defaults.
        if (isXmlErrorCodeFormat(xmlResult)) {
            return handleXmlErrorCode(entityModel, xmlResult);
        }
        if (!TextUtils.isEmpty(xmlResult)) {
            Map<String, Object> responseData = JsonParser
                    .loadJsonToMap(xmlResult);
            Parser.setEntityValue(responseData, entityModel);
        }
        return entityModel;
    }
}
