/*
 * Reads the Wi-Fi feature switches from /api/wlan/wifi-feature-switch with an empty request body,
 * mapping the XML reply onto a new WifiFeatureSwitchEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class WifiFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7621044342817612229L;

    /**
     * There is no constructor that takes a model, so this builder only reads.
     */
    public WifiFeatureSwitchBuilder() {
        this.uri = "/api/wlan/wifi-feature-switch";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WifiFeatureSwitchEntityModel entityModel = new WifiFeatureSwitchEntityModel();
        // Null or empty replies skip parsing, but the link turbo override after this block still
        // runs, so even an empty reply yields 0 there.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            Parser.setEntityValue(map, entityModel);
        }
        // link turbo is always reported as off
        entityModel.setLinkTurboEnable(0);
        return entityModel;
    }
}
