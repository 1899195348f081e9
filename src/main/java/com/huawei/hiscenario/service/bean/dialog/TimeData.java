/*
 * Holds sunrise and sunset times as strings, built through the nested builder or the constructors
 * and compared by value. The constructor, the builder's toString and toString all put sunset
 * before sunrise.
 */
package com.huawei.hiscenario.service.bean.dialog;

import com.huawei.hiscenario.service.StringPairJoiner;
import com.huawei.hiscenario.service.StringBuilderFactory;

public class TimeData {
    String sunrise;
    String sunset;

    public static class TimeDataBuilder {
        private String sunrise;
        private String sunset;

        public TimeDataBuilder() {
        }

        public TimeDataBuilder sunrise(String sunrise) {
            this.sunrise = sunrise;
            return this;
        }

        public TimeDataBuilder sunset(String sunset) {
            this.sunset = sunset;
            return this;
        }

        /**
         * The constructor takes sunset first, so the fields are passed in that order; swapping
         * them would exchange the two times.
         */
        public TimeData build() {
            return new TimeData(this.sunset, this.sunrise);
        }

        @Override
        public String toString() {
            return StringPairJoiner.appendTwoStrings(StringBuilderFactory.newBuilderFrom("TimeData.TimeDataBuilder(sunset=")
                    .append(this.sunset).append(", sunrise="), this.sunrise, ")");
        }
    }

    public static TimeDataBuilder builder() {
        return new TimeDataBuilder();
    }

    public String getSunrise() {
        return this.sunrise;
    }

    public String getSunset() {
        return this.sunset;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilderFrom("TimeData(sunset=").append(getSunset()).append(", sunrise=")
                .append(getSunrise()).append(")").toString();
    }

    /**
     * Argument order is sunset, then sunrise; a caller passing sunrise first gets the two fields
     * swapped.
     */
    public TimeData(String sunset, String sunrise) {
        this.sunset = sunset;
        this.sunrise = sunrise;
    }

    public TimeData() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeData)) {
            return false;
        }
        TimeData other = (TimeData) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String this$sunset = getSunset();
        String other$sunset = other.getSunset();
        if (this$sunset == null) {
            if (other$sunset != null) {
                return false;
            }
        } else if (!this$sunset.equals(other$sunset)) {
            return false;
        }
        String this$sunrise = getSunrise();
        String other$sunrise = other.getSunrise();
        return this$sunrise == null ? other$sunrise == null : this$sunrise.equals(other$sunrise);
    }

    public boolean canEqual(Object other) {
        return other instanceof TimeData;
    }

    @Override
    public int hashCode() {
        String $sunset = getSunset();
        int result = (($sunset == null ? 43 : $sunset.hashCode()) + 59) * 59;
        String $sunrise = getSunrise();
        return result + ($sunrise != null ? $sunrise.hashCode() : 43);
    }
}
