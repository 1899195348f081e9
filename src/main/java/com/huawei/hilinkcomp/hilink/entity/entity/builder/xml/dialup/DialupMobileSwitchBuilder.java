/*
 * Sends and reads the setting at /api/dialup/mobile-dataswitch. makeRequestStream writes the data
 * switch value of the model given to the second constructor as XML, or returns an empty body when
 * there is no model. makeResponseEntity parses the reply into a DialupMobileDataSwitchEntityModel.
 * It stops early on a nonzero errorCode or a bare OK response.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class DialupMobileSwitchBuilder extends BaseBuilder {

    private static final long serialVersionUID = -4084910057486312907L;

    private static final String RESULT_KEY_OK = "OK";

    private static final String RESULT_KEY_RESPONSE = "response";

    /**
     * Set only when the constructor argument is a DialupMobileDataSwitchEntityModel; otherwise the
     * request body stays empty.
     */
    private DialupMobileDataSwitchEntityModel mEntity = null;

    public DialupMobileSwitchBuilder() {
        uri = "/api/dialup/mobile-dataswitch";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("dataswitch", mEntity.getDataSwitch());
        return XmlParser.toXml(params);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        DialupMobileDataSwitchEntityModel entityModel = new DialupMobileDataSwitchEntityModel();
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> resultMap = XmlParser.loadXmlToMap(xml);
            // The errorCode is read first so that a failed reply returns a model holding just that
            // code. For example, a reply with errorCode 9 returns at once with errorCode 9 and no
            // other fields filled.
            entityModel.errorCode = NumberParser.parseObjectNum(resultMap.get("errorCode"));
            if (entityModel.errorCode != 0) {
                return entityModel;
            }
            // The null check guards the toString call, and only a response value exactly equal to
            // OK takes this early return.
            if ((resultMap.get(RESULT_KEY_RESPONSE) != null) && (RESULT_KEY_OK.equals(resultMap.get
                    (RESULT_KEY_RESPONSE).toString()))) {
                // a plain "OK" response carries no fields to parse
                return entityModel;
            }
            Parser.setEntityValue(resultMap, entityModel);
        }
        return entityModel;
    }

    public DialupMobileSwitchBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/dialup/mobile-dataswitch";
        if (entity instanceof DialupMobileDataSwitchEntityModel) {
            mEntity = (DialupMobileDataSwitchEntityModel)entity;
        }
    }
}
