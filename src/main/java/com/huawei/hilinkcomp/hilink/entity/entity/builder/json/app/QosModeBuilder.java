/*
 * Reads or writes the QoS settings at /api/app/qos; both constructors pass 15 * 1000 = 15000 to
 * setTimeout. The no-argument constructor marks a read, so makeRequestStream sends an empty body.
 * The model constructor marks a write and serializes the model's nine QoS fields. Either way, the
 * reply is mapped onto a new QosModeIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * QosModeBuilder拼接类
 *
 */
public class QosModeBuilder extends BaseBuilder {
    private static final int DEFAULT_TIMEOUT_QOS = 15;

    private static final int MILLISECOND_LEVEL = 1000;

    private static final int MAP_SIZE = 10;

    private static final long serialVersionUID = -3434961460628958041L;

    private QosModeIoEntityModel qosModeModel;

    /**
     * Set only by the constructors, false for a read and true for a write; makeRequestStream
     * checks it before touching qosModeModel.
     */
    private boolean isPost;

    public QosModeBuilder() {
        uri = "/api/app/qos";
        setTimeout(DEFAULT_TIMEOUT_QOS * MILLISECOND_LEVEL);
        isPost = false;
    }

    /**
     * QosModeBuilder构造函数
     *
     * @param model QosModeModel
     */
    public QosModeBuilder(QosModeIoEntityModel model) {
        uri = "/api/app/qos";
        setTimeout(DEFAULT_TIMEOUT_QOS * MILLISECOND_LEVEL);
        qosModeModel = model;
        isPost = true;
    }

    /**
     * Swaps the path for the "line=2" variant. Both constructors assign uri, so this must be
     * called after construction.
     */
    public void setAssistantUri() {
        uri = "/api/app/qos?line=2";
    }

    @Override
    public String makeRequestStream() {
        String string = "";
        if (isPost) {
            if (qosModeModel == null) {
                return string;
            }
            // Keys are sent exactly as spelled here, with mixed cases such as "currentmode" and
            // "DownBandWidth"; a HashMap gives no fixed key order.
            Map<String, Object> map = new HashMap<>(MAP_SIZE);
            map.put("WmmEnable", qosModeModel.isWmmEnable());
            map.put("SpeedTestFlag", qosModeModel.isSpeedTestFlag());
            map.put("currentmode", qosModeModel.getCurrentMode());
            map.put("beforemode", qosModeModel.getBeforeMode());
            map.put("DownBandWidth", qosModeModel.getDownBandWidth());
            map.put("UpBandWidth", qosModeModel.getUpBandWidth());
            map.put("inputUpBandWidth", qosModeModel.getInputUpBandWidth());
            map.put("inputDownBandWidth", qosModeModel.getInputDownBandWidth());
            map.put("Enable", qosModeModel.isEnable());
            return JsonParser.toJson(map).toString();
        }
        return string;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        // An empty reply returns a default QosModeIoEntityModel rather than null.
        QosModeIoEntityModel qosModeIoEntityModel = new QosModeIoEntityModel();
        if (!TextUtils.isEmpty(responseJson)) {
            Map map = JsonParser.loadJsonToMap(responseJson);
            Parser.setEntityValue(map, qosModeIoEntityModel);
        }
        return qosModeIoEntityModel;
    }
}
