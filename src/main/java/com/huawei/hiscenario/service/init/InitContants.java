/*
 * String constants used during initialization; SMARTHOME_AMAP is the default map module name that
 * AbstractAppAdapter.getAmapModuleName returns.
 */
package com.huawei.hiscenario.service.init;

public interface InitContants {
    String LOGOUT_REQ_PUSH_MID = "1256";

    String ZH_COUNTRY_CODE = "ZH";
    String SMARTHOME_AMAP = "smarthomeAMap";
    String URL_AT_SCOPE = "AT_SCOPE";
    String URL_BI = "URL_BI";
    String URL_SCENE = "URL_SCENE";
    String URL_CARD_RESOURCE = "CARD_RESOURCE";
    String URL_FGC = "URL_FGC";
    String URL_DEVICE_LOGO = "DEVICE_LOGO";
}
