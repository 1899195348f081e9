/*
 * Posts a postTimes value to /api/monitoring/external-best-signal-position and parses the reply
 * into a MbbLocationRecommendModel. The constructor keeps the request model only when it is a
 * MbbLocationRecommendModel; otherwise the request body is empty. The response always comes back
 * as a new model. Its errorCode is read explicitly before the remaining fields are filled from the
 * same map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbbExternalBestSignalBuilder extends BaseBuilder {
    private static final String TAG = "MbbExternalBestSignalBuilder";

    private static final String POST_TIMES = "postTimes";

    private static final long serialVersionUID = 7094105740801624100L;

    /**
     * The request map holds only the postTimes entry, so its initial capacity is 1.
     */
    private static final int INIT_MAP_SIZE = 1;

    private MbbLocationRecommendModel mModel;

    /**
     * Creates the builder for the external best signal position request.
     *
     * @param model
     *            request model
     */
    public MbbExternalBestSignalBuilder(BaseEntityModel model) {
        uri = "/api/monitoring/external-best-signal-position";
        if (model instanceof MbbLocationRecommendModel) {
            this.mModel = (MbbLocationRecommendModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mModel == null) {
            return "";
        }
        Map<String, Object> dataMap = new LinkedHashMap<>(INIT_MAP_SIZE);
        dataMap.put(POST_TIMES, mModel.postTimes);
        return XmlParser.toXml(dataMap);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        MbbLocationRecommendModel entityModel = new MbbLocationRecommendModel();
        // Null or empty XML skips parsing, so a caller gets a default model instead of null.
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> dataObject = XmlParser.loadXmlToMap(xml);
            entityModel.errorCode = NumberParser.parseObjectNum(dataObject.get("errorCode"));
            Parser.setEntityValue(dataObject, entityModel);
        }
        return entityModel;
    }
}
