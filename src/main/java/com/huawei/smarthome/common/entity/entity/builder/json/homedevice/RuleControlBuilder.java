/*
 * Sets whether one rule is active by posting to that rule's active URI. The body is the model's
 * active value wrapped with the update action, and the reply goes straight to the shared base
 * parsing.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.CommonUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * 控制单条规则
 */
public class RuleControlBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5453326868340042361L;

    private static final String TAG = "RuleControlBuilder";

    private static final String ACTIVE = "active";

    private RuleControlModel mEntityModel;

    /**
     * The rule id is concatenated into the path as given; e.g. id 12 gives
     * /api/shp/rules/12/active.
     */
    public RuleControlBuilder(String ruleId, RuleControlModel model) {
        this.mUri = "/api/shp/rules/" + ruleId + "/active";
        this.mEntityModel = model;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> map = CommonUtils2.newHashMap();
        if (mEntityModel != null) {
            // -1 means unset and is omitted, leaving an update action with an empty map.
            if (mEntityModel.getActive() != -1) {
                map.put(ACTIVE, mEntityModel.getActive());
            }
        }
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        return getBaseEntityModel(responseStream);
    }
}
