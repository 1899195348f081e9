/*
 * Lombok data bean holding an integer ability release version, two lists of ECA items and two
 * string key constants.
 */
package com.huawei.hiscenario.service.bean.login;

import lombok.Data;

import java.util.List;

@Data
public class AbilitySetInfo {

    public static final String ABILITY_SET_INFO = "ABILITY_SET_INFO";

    public static final String ABILITY_SET_INFO_VERSION = "ABILITY_SET_INFO_VERSION";

    private int abilityReleaseVersion;

    private List<ECAItem> hwNoMatchAbilities;

    private List<ECAItem> onlyHwMatchAbilities;
}
