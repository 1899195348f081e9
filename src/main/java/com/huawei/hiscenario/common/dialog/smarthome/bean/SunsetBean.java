/*
 * Plain data holder for a sunset-time setting: a location bean whose default value carries
 * province, city and time strings. Lombok generates getters, setters, equals/hashCode, toString,
 * both constructors and a builder for the outer class and for each nested class.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 日落时间bean对象
 *
 */
@EqualsAndHashCode
@ToString
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SunsetBean {
    LocationBean location;

    /**
     * 位置信息bean
     *
     */
    @EqualsAndHashCode
    @ToString
    @Setter
    @Getter
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static class LocationBean {
        String modify;
        String level;
        /**
         * Stays null when the bean is built with the no-argument constructor or a builder that
         * omits it.
         */
        DefaultValueBean defaultValue;
    }

    /**
     * 默认值bean
     *
     */
    @EqualsAndHashCode
    @ToString
    @Setter
    @Getter
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static class DefaultValueBean {
        String province;
        String city;
        String time;
    }
}
