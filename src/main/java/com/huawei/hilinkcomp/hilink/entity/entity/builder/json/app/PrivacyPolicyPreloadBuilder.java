/*
 * Fetches whatever path the caller passes in, with an empty request body, and reads the reply as
 * XML into a plain BaseEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.Map;

/**
 * 隐私政策预加载Builder
 *
 */
public class PrivacyPolicyPreloadBuilder extends BaseBuilder {

    private static final long serialVersionUID = -3849155157263132216L;

    public PrivacyPolicyPreloadBuilder(@NonNull String url) {
        uri = url;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        BaseEntityModel baseEntityModel = new BaseEntityModel();

        // An empty reply returns the model untouched. Otherwise the XML map's "errorCode" is
        // parsed to a number first, and then Parser.setEntityValue copies the map entries onto the
        // same model.
        if (!TextUtils.isEmpty(responseJson)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(responseJson);

            baseEntityModel.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
            Parser.setEntityValue(map, baseEntityModel);
        }

        return baseEntityModel;
    }

}
