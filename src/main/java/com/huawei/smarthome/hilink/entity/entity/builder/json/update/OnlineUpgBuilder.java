/*
 * Starts an online upgrade check at /api/system/onlineupg. The constructor stores the input model,
 * and makeRequestStream turns its update action and device id into a JSON body built with the
 * action "check". makeResponseEntity maps the JSON reply onto a BasePostOutputEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.update;

import android.text.TextUtils;

import cafebabe.ReflectionUtil;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.BasePostOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置升级检查状态
 *
 */
public class OnlineUpgBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3418976173057323054L;

    // 在线升级检查动作
    private static final String NAME_UPDATE_ACTION = "UpdateAction";

    private static final String NAME_DEVICE_ID = "DevId";

    /**
     * Java literal for the two characters backslash and slash, the escaped form of a slash that
     * may appear in the generated JSON.
     */
    private static final String TARGET_SLASH_SYMBOL = "\\/";
    private static final String REPLACE_SLASH_SYMBOL = "/";

    private OnlineUpgInputEntityModel mOnlineUpgEntityModel;

    /**
     * OnlineUpgBuilder 构造函数
     *
     * @param model 输入实体模型
     */
    public OnlineUpgBuilder(OnlineUpgInputEntityModel model) {
        super(model);
        mUri = "/api/system/onlineupg";
        mOnlineUpgEntityModel = model;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> map = new HashMap<>();
        // With a null model the map stays empty but is still passed on to build the body.
        if (mOnlineUpgEntityModel != null) {
            map.put(NAME_UPDATE_ACTION, mOnlineUpgEntityModel.getUpdateAction());
            map.put(NAME_DEVICE_ID, mOnlineUpgEntityModel.getDeviceId());
        }
        String json = JsonParser.mapToJsonWithAction(map, "check").toString();
        // 转义的斜杠替换为 /
        if (!TextUtils.isEmpty(json)) {
            // The replacement runs over the whole JSON text, so every backslash-slash pair becomes
            // a single slash, for example x\/y becomes x/y in any value.
            json = json.replace(TARGET_SLASH_SYMBOL, REPLACE_SLASH_SYMBOL);
        }
        return json;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String strResponse) {
        BasePostOutputEntityModel entityModel = new BasePostOutputEntityModel();
        // A null or empty reply returns a default BasePostOutputEntityModel instead of null.
        if (strResponse != null && strResponse.length() > 0) {
            ReflectionUtil.setEntityValue(JsonParser.parseResponse(strResponse), entityModel);
        }
        return entityModel;
    }
}
