/*
 * Response model for the traffic-country API, extending the shared base response with openCountry,
 * a list of country codes.
 */
package com.huawei.hms.maps.adv.model.opencountries.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

import java.util.List;

public class TrafficCountryDTO extends BaseResponseDTO {

    private List<String> openCountry;

    public List<String> getOpenCountry() {
        return openCountry;
    }

    public void setOpenCountry(List<String> openCountry) {
        this.openCountry = openCountry;
    }
}
