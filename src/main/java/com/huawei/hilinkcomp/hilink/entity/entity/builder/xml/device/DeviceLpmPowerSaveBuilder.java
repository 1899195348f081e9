/*
 * Reads or switches the device power-save mode. With a DeviceLpmPowerSaveModel, the request
 * carries its powersavemode and the reply is reduced to errorCode. Without one, the body is empty
 * and all reply tags are copied onto a fresh DeviceLpmPowerSaveModel, so one class serves both
 * query and switch.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceLpmPowerSaveModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 关闭/打开省电模式
 */
public class DeviceLpmPowerSaveBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7486246447613364763L;
    /**
     * Set only by the model constructor. Whether it is null decides both the request body and
     * whether reply fields are parsed.
     */
    private DeviceLpmPowerSaveModel mEntity = null;

    public DeviceLpmPowerSaveBuilder() {
        super();
        uri = "/api/lpm/powersaveswitch";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("powersavemode", mEntity.getPowerSaveMode());
        return XmlParser.toXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel model = new DeviceLpmPowerSaveModel();
        // The null and zero-length checks match TextUtils.isEmpty in the other builders.
        if (responseStream != null && responseStream.length() > 0) {
            Map map = XmlParser.loadXmlToMap(responseStream);
            model.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
            // When switching, only errorCode is kept. When querying (mEntity null), the full reply
            // fills the model.
            if (mEntity == null) {
                Parser.setEntityValue(map, model);
            }
        }
        return model;
    }

    public DeviceLpmPowerSaveBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        // Both constructors set uri.
        uri = "/api/lpm/powersaveswitch";
        if (entityModel instanceof DeviceLpmPowerSaveModel) {
            mEntity = (DeviceLpmPowerSaveModel) entityModel;
        }
    }
}
