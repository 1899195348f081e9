/*
 * Bundles one LoginReq with four InquiryReq queries in public mutable fields, so they travel
 * together as one object.
 */
package com.huawei.hiscenario.service.bean.login;

import com.huawei.hiscenario.service.bean.scene.InquiryReq;

public final class LoginReqV3 {
    public LoginReq loginReq;

    public InquiryReq queryConfigReq;

    public InquiryReq biApiKeyReq;

    public InquiryReq libResourceListReq;

    public InquiryReq searchDeviceSupportReq;
}
