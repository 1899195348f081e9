/*
 * Lombok data bean holding three independent lists of allowed domain strings; a list that is never
 * set stays null.
 */
package com.huawei.hiscenario.service.bean.login;

import lombok.Data;

import java.util.List;

@Data
public class AllowedDomainConfig {
    private List<String> coolPlayAllowedDomainList;
    private List<String> bannerAllowedDomainList;
    private List<String> allHouseAllowedDomainList;
}
