/*
 * Describes a city location parameter in two levels of Lombok data beans. The outer bean holds one
 * CityLocation, and the inner bean pairs an Input with a LatLngBean default place. A value is
 * built inside out: build a LatLngBean, wrap it with an input in a CityLocation, then put that in
 * CityLocationParams.
 */
package com.huawei.hiscenario.service.bean.params.citylocation;

import com.huawei.hiscenario.service.bean.params.Input;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * CityLocationParams
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CityLocationParams {
    CityLocation location;

    public boolean canEqual(Object o) {
        return o instanceof CityLocationParams;
    }

    public static class CityLocationParamsBuilder {
        private CityLocation location;
    }

    /**
     * CityLocation
     *
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class CityLocation {

        Input input;

        LatLngBean defaultValue;

        public boolean canEqual(Object o) {
            return o instanceof CityLocation;
        }

        /**
         * Lombok fills this builder shell with fluent setters and build().
         */
        public static class CityLocationBuilder {
            private Input input;
            private LatLngBean defaultValue;
        }
    }
}
