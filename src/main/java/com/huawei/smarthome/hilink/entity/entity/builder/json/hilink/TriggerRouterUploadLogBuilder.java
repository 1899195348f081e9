/*
 * Sends a crash-diagnosis upload trigger to the router and reads back a generic result. The
 * request always carries CrashAction set to BetaClubFeedBack. It adds the diagnose tag and device
 * MAC from the input model when one was given, and wraps the map with the action "update". The
 * reply's top-level JSON fields are copied onto a plain BaseEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.hilink;

import cafebabe.ReflectionUtil;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.TriggerRouterUploadLogInputEntityModel;

import java.util.HashMap;
import java.util.Map;

public class TriggerRouterUploadLogBuilder extends BaseBuilder {
    private static final String DIAGNOSE_TAG = "DiagnoseTag";
    private static final String TAG = "TriggerRouterUploadLogBuilder";
    private static final String DIAGNOSE_MAC = "DiagnoseMac";
    /**
     * This is the initial capacity for the three entries the request can hold.
     */
    private static final int JSON_MAP_SIZE = 3;
    private static final String CRASH_ACTION = "CrashAction";
    private static final String BETA_CLUB_FEEDBACK = "BetaClubFeedBack";
    private static final long serialVersionUID = 4853949396980389288L;
    /**
     * May be null; makeRequestStream then sends only the crash action.
     */
    private TriggerRouterUploadLogInputEntityModel mEntityModel;

    /**
     * TriggerRouterUploadLogBuilder constructor
     *
     * @param entityModel TriggerRouterUploadLogInputEntityModel
     */
    public TriggerRouterUploadLogBuilder(TriggerRouterUploadLogInputEntityModel entityModel) {
        super(entityModel);
        mUri = "/api/system/diagnose_crash";
        mEntityModel = entityModel;
    }

    /**
     * make request stream
     *
     * @return request stream string
     */
    @Override
    public String makeRequestStream() {
        Map<String, String> map = new HashMap<>(JSON_MAP_SIZE);
        map.put(CRASH_ACTION, BETA_CLUB_FEEDBACK);
        // Without a model, the request carries only CrashAction. With a model, its tag and MAC
        // values are put in as returned, even if null.
        if (mEntityModel != null) {
            map.put(DIAGNOSE_TAG, mEntityModel.getDiagnoseTag());
            map.put(DIAGNOSE_MAC, mEntityModel.getDeviceMac());
        }
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    /**
     * make response entity
     *
     * @param responseString responseString
     * @return BaseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        // A null or empty reply returns this model untouched, with base defaults.
        BaseEntityModel entityModel = new BaseEntityModel();
        if ((responseString != null) && !responseString.isEmpty()) {
            Map<String, Object> map = JsonParser.parseResponse(responseString);
            ReflectionUtil.setEntityValue(map, entityModel);
        }
        entityModel.toString();
        return entityModel;
    }

    /**
     * Replaces the endpoint path set in the constructor.
     */
    public void setUri(String uri) {
        mUri = uri;
    }
}
