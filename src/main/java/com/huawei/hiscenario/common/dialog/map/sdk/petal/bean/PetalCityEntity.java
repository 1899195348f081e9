/*
 * Holds only a city name, read and set through generated accessors.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 反查结果中的城市
 *
 */
@Getter
@Setter
public class PetalCityEntity {
    private String name;
}
