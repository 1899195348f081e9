/*
 * Fetches the module-switch data from /api/global/module-switch with an empty request body and
 * hands the raw reply to Utils.parserGlobalModuleFunction for parsing.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;

public class GlobalModuleSwitchBuilder extends BaseBuilder {

    private static final long serialVersionUID = -7984692939591095092L;

    public GlobalModuleSwitchBuilder() {
        uri = "/api/global/module-switch";
        // Both flags are set in the constructor, so every instance carries them from creation.
        setMbbDevice(true);
        setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        return Utils.parserGlobalModuleFunction(xml);
    }
}
