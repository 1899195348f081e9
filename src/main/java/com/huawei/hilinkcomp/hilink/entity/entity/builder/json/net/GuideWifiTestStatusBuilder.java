/*
 * Serves one endpoint in two modes, chosen by whether a GuideWifiTestStatusModel is passed in.
 * With a model, the builder posts its five fields as JSON and reads the reply as a
 * BasePostEntityModel. Without one, it sends an empty body and parses the reply straight into a
 * GuideWifiTestStatusModel. In both modes the error code is reset to 0, then taken from an errcode
 * field when the reply text contains that word.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GuideWifiTestStatusBuilder
 */
public class GuideWifiTestStatusBuilder extends BaseBuilder {
    private static final String TAG = GuideWifiTestStatusBuilder.class.getSimpleName();

    private static final long serialVersionUID = -1973248823036298181L;

    private static final String PROTOCOL_MODE_KEY = "phyMode";

    private static final String CURRENT_BAND_KEY = "band";

    private static final String SIGNAL_STRENGTH = "rssi";

    private static final String RATE_KEY = "rate";

    private static final String STATUS_KEY = "status";

    private static final int DEFAULT_MAP_SIZE = 10;

    /**
     * Null in query mode; its presence selects post mode in both makeRequestStream and
     * makeResponseEntity.
     */
    private GuideWifiTestStatusModel guideWifiTestStatusModel;

    /**
     * Constructor of GuideWifiTestStatusBuilder
     */
    public GuideWifiTestStatusBuilder() {
        this(null);
    }

    /**
     * Constructor of GuideWifiTestStatusBuilder
     *
     * @param guideWifiTestStatusModel - GuideWifiTestStatusModel
     */
    public GuideWifiTestStatusBuilder(GuideWifiTestStatusModel guideWifiTestStatusModel) {
        uri = "/api/ntwk/WlanTestStatus";
        this.guideWifiTestStatusModel = guideWifiTestStatusModel;
    }

    @Override
    public String makeRequestStream() {
        if (guideWifiTestStatusModel != null) {
            // The LinkedHashMap holds the keys in insertion order, phyMode first and status last.
            Map<String, Object> paramsMap = new LinkedHashMap<String, Object>(DEFAULT_MAP_SIZE);
            paramsMap.put(PROTOCOL_MODE_KEY, guideWifiTestStatusModel.getProtocolMode());
            paramsMap.put(CURRENT_BAND_KEY, guideWifiTestStatusModel.getCurrentBand());
            paramsMap.put(SIGNAL_STRENGTH, guideWifiTestStatusModel.getSignalStrength());
            paramsMap.put(RATE_KEY, guideWifiTestStatusModel.getRate());
            paramsMap.put(STATUS_KEY, guideWifiTestStatusModel.getStatus());
            return JsonParser.toJson(paramsMap).toString();
        } else {
            return "";
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        if (TextUtils.isEmpty(response)) {
            LogUtil.w(TAG, "the stream is null.");
            // Returned for an empty reply in either mode, so callers can receive a plain
            // BaseEntityModel rather than the subtype they expect.
            return new BaseEntityModel();
        }
        if (guideWifiTestStatusModel != null) {
            BaseEntityModel entityModelClass = new BasePostEntityModel();
            Map<String, Object> responseMap = JsonParser.loadJsonToMap(response);
            Parser.setEntityValue(responseMap, entityModelClass);
            // Cleared after mapping, so any error code set by Parser becomes 0 unless errcode is
            // found below.
            entityModelClass.errorCode = 0;

            // This is a substring test on the whole reply, so the word errcode anywhere in the
            // text, even inside a value, triggers the parse.
            if (response.contains("errcode")) {
                entityModelClass.setErrorCode(FastJsonUtils.parseObject(response).getIntValue("errcode"));
            }
            return entityModelClass;
        }
        GuideWifiTestStatusModel entityModel = (GuideWifiTestStatusModel) FastJsonUtils.parseObject(response,
                GuideWifiTestStatusModel.class);
        // When parsing yields null, no error code is set and null is returned to the caller.
        if (entityModel != null) {
            entityModel.errorCode = 0;
        }

        if (entityModel != null && response.contains("errcode")) {
            entityModel.setErrorCode(FastJsonUtils.parseObject(response).getIntValue("errcode"));
        }

        return entityModel;
    }
}
