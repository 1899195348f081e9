/*
 * Turns the Skytone eSIM service on or off at /api/sim/skytone-esim-service. It sends the int
 * passed to the constructor as the skytone_esim_service_enable element. The reply sets the same
 * flag and an error code on a SkytoneStatusModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Skytone业务开关设置
 */
public class SkytoneServiceStatusBuilder extends BaseBuilder {
    private static final String SERVICE_ENABLE = "skytone_esim_service_enable";

    private int serviceEnable;

    /**
     * Skytone业务开关设置
     *
     * @param serviceEnable Skytone业务开关
     */
    public SkytoneServiceStatusBuilder(int serviceEnable) {
        uri = "/api/sim/skytone-esim-service";
        // 1000 * 60 gives 60000, the same timeout the SIM mode reboot builder uses.
        setTimeout(1000 * 60);
        this.serviceEnable = serviceEnable;
    }

    @Override
    public String makeRequestStream() {
        // A body is always built, because serviceEnable is a primitive and needs no null check.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(SERVICE_ENABLE, serviceEnable);
        return XmlParser.toXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        SkytoneStatusModel model = new SkytoneStatusModel();
        if (TextUtils.isEmpty(response)) {
            return model;
        }
        Map<String, Object> map = XmlParser.loadXmlToMap(response);
        model.setSkytoneServiceEnable(XmlParser.getMapIntValue(map, SERVICE_ENABLE));
        // A reply whose response value is "OK" counts as success: errorCode is set to 0 without
        // reading any errorCode element. Any other reply takes errorCode from the map.
        if ("OK".equals(XmlParser.getMapStringValue(map, "response"))) {
            model.errorCode = 0;
        } else {
            model.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        }
        // Runs after the explicit assignments and passes the whole reply map to
        // Parser.setEntityValue for the model.
        Parser.setEntityValue(map, model);
        return model;
    }
}
