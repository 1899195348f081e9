/*
 * Reads or writes the dual-WAN settings at /api/ntwk/dualwaninfo, with the mode chosen by which
 * constructor ran. The no-argument constructor leaves mEntity null, so makeRequestStream sends an
 * empty body and makeResponseEntity parses the whole reply into a DoubleNetFeatureSwitchModel.
 * Passing a DoubleNetFeatureSwitchModel stores it, so the request carries its fields as XML and
 * the reply is read only for errorCode, into a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class DoubleNetFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7621044342817612229L;

    /**
     * Initial capacity of the request map, matching the most keys ever put into it: four fixed
     * keys plus the optional selectwantype.
     */
    private static final int INIT_LIST_SIZE = 5;

    private static final String DUAL_WAN_MODE = "dualwanmode";

    private static final String MODE_CONFIG_WAY = "modeconfigway";

    private static final String DUAL_WAN_STATUS = "dualwanstatus";

    private static final String WAN_AUTO_SWITCH_ENABLE = "wanautoswitchenable";

    private static final String SELECT_WAN_TYPE = "selectwantype";

    /**
     * Set only when the constructor receives a DoubleNetFeatureSwitchModel; any other model type
     * leaves it null, which switches both methods to the read path.
     */
    private DoubleNetFeatureSwitchModel mEntity;

    public DoubleNetFeatureSwitchBuilder() {
        this.uri = "/api/ntwk/dualwaninfo";
    }

    public DoubleNetFeatureSwitchBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/ntwk/dualwaninfo";
        if (entityModel instanceof DoubleNetFeatureSwitchModel) {
            mEntity = (DoubleNetFeatureSwitchModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        } else {
            // LinkedHashMap keeps insertion order, so XmlParser.toXml gets the keys in the order
            // they are put below.
            Map<String, Object> map = new LinkedHashMap<String, Object>(INIT_LIST_SIZE);
            map.put(DUAL_WAN_MODE, mEntity.getDualWanMode());
            map.put(MODE_CONFIG_WAY, mEntity.getModeConfigWay());
            map.put(DUAL_WAN_STATUS, mEntity.getDualWanStatus());
            map.put(WAN_AUTO_SWITCH_ENABLE, mEntity.getWanAutoSwitchEnable());
            // selectwantype is added only when the select-WAN-type flag is 1 and dual-WAN mode is
            // 0. For example, flag 1 with mode 1 omits it and leaves four entries.
            if (mEntity.getSelectWanTypeEnable() == 1 && mEntity.getDualWanMode() == 0) {
                map.put(SELECT_WAN_TYPE, mEntity.getSelectWanType());
            }
            return XmlParser.toXml(map);
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        if (this.mEntity == null) {
            DoubleNetFeatureSwitchModel entityModel = new DoubleNetFeatureSwitchModel();
            if (null != response && response.length() > 0) {
                Map<String, Object> map = XmlParser.loadXmlToMap(response);
                Parser.setEntityValue(map, entityModel);
            }
            return entityModel;
        } else {
            BaseEntityModel entityModel = new BasePostEntityModel();
            if (null != response && response.length() > 0) {
                Map<String, Object> map = XmlParser.loadXmlToMap(response);
                // Only errorCode is taken from a write reply; a missing key leaves the model's
                // default errorCode.
                Object errorCodeObj = map.get("errorCode");
                if (null != errorCodeObj) {
                    entityModel.errorCode = (Integer) errorCodeObj;
                }
            }
            return entityModel;
        }
    }
}
