/*
 * Holds a place as six strings: city, address, latitude, longitude, province and district. The
 * coordinates stay text, so any numeric use must parse them first. Lombok supplies accessors,
 * value equality over all six fields, and a builder.
 */
package com.huawei.hiscenario.service.bean.params.citylocation;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * LatLngBean.
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LatLngBean {
    /**
     * city.
     */
    String city;
    /**
     * address.
     */
    String address;
    /**
     * latitude.
     */
    String lat;
    /**
     * longitude.
     */
    String lon;
    /**
     * province.
     */
    String province;
    /**
     * district.
     */
    String district;

    /**
     * The generated equals calls this on the other object before it compares fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof LatLngBean;
    }

    public static class LatLngBeanBuilder {
        private String city;
        private String address;
        private String lat;
        private String lon;
        private String province;
        private String district;
    }
}
