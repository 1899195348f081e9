package com.huawei.hiscenario.service.bean.scene;

/**
 * Answer to EnabledReq; only its status code is read, the body carries nothing the app uses.
 */
public class EnabledResp {
}
