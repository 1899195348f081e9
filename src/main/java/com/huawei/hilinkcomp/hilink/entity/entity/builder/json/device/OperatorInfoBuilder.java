/*
 * Fetches operator information from /api/app/operatorinfo with an empty request. The constructor
 * adds the language from CommonLibUtil.getLanguageToOperator as the "lang" query value and marks
 * the request with setMixGuideMbbRequest. The reply is mapped onto a new OperatorInfoModel, which
 * stays unfilled when the body is empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OperatorInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 运营商信息Builder
 * <p>
 * GET /api/app/operatorinfo?lang= 获取运营商信息
 *
 */
public class OperatorInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2957648834024916811L;

    private static final String LANG_PARAM = "?lang=";

    public OperatorInfoBuilder() {
        uri = "/api/app/operatorinfo";
        String languageToSend;
        languageToSend = CommonLibUtil.getLanguageToOperator();
        // A language value of "en_us" gives "/api/app/operatorinfo?lang=en_us".
        uri = uri + LANG_PARAM + languageToSend;
        setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        OperatorInfoModel operatorInfoModel = new OperatorInfoModel();
        if (!TextUtils.isEmpty(responseJson)) {
            Map map = JsonParser.loadJsonToMap(responseJson);
            Parser.setEntityValue(map, operatorInfoModel);
        }
        return operatorInfoModel;
    }

}
