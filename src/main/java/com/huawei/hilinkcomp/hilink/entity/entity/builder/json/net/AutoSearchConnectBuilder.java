/*
 * Sends a WAN detection request and reads back its result code. The constructor fixes the entity
 * whose four fields become the JSON body, which is built with the "create" action.
 * makeResponseEntity keeps only the reply's errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSearchConnectEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * AutoSearch Connect Builder
 *
 */
public class AutoSearchConnectBuilder extends BaseBuilder {
    private static final int INIT_CAP = 4;
    private static final long serialVersionUID = -2657482624655575896L;
    /**
     * Never null after construction, so makeRequestStream can call its getters without a check.
     */
    private AutoSearchConnectEntityModel entity;

    public AutoSearchConnectBuilder(BaseEntityModel baseEntityModelClass) {
        super(baseEntityModelClass);
        uri = "/api/ntwk/wandetect";
        // Fallback for a null or differently typed argument; the body then carries whatever
        // defaults a fresh model holds.
        entity = new AutoSearchConnectEntityModel();
        if (baseEntityModelClass instanceof AutoSearchConnectEntityModel) {
            entity = (AutoSearchConnectEntityModel) baseEntityModelClass;
        }
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> asdMaps = new HashMap<String, Object>(INIT_CAP);
        asdMaps.put("Type", entity.getType());
        asdMaps.put("wan", entity.getWan());
        asdMaps.put("EnterRedirectHtml", entity.getEnterRedirectHtml());
        asdMaps.put("DetectEnable", entity.getDetectEnable());

        return JsonParser.toJson(asdMaps, "create").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel asdRe = new BasePostEntityModel();
        Map<String, Object> responseMap = JsonParser.loadJsonToMap(response);
        // Only errorCode is read from the reply and any other fields are dropped; NumberParser
        // turns the raw map value into the int code.
        asdRe.errorCode = NumberParser.parseObjectNum(responseMap.get("errorCode"));
        return asdRe;
    }
}
