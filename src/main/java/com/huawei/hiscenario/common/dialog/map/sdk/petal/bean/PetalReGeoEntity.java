/*
 * Top-level reverse-lookup result with the address component, description, nearby points and
 * return code and text; Lombok generates only getters and setters.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 反地理编码结果实体类
 *
 */
@Setter
@Getter
public class PetalReGeoEntity {
    private AddressComponent addressComponent;
    private String addressDescription;
    private List<PetalAddressEntity> pois;
    private String returnCode;
    private String returnDesc;
}
