/*
 * Holds one time-and-place trigger setting as a mutable bean: a city and province, a time value
 * with a unit and an offset, a Gson JSON payload, and a Type that marks the time as sunset,
 * sunrise or a plain time. The equals, hashCode and toString methods read every field through its
 * getter, so all seven fields take part in comparison and printing. A bean built with the no-arg
 * constructor starts with every reference field null and timeUnit 0. The comparison code treats
 * two null fields as equal.
 */
package com.huawei.hiscenario.create.bean;

import com.google.gson.JsonObject;

import java.util.Locale;

public class TimeLocationInfo {
    String city;
    String province;
    String timeValue;
    /**
     * Compared with JsonObject.equals rather than by identity, so two separately parsed payloads
     * with the same members count as equal.
     */
    JsonObject innerValue;
    Type type;
    /**
     * A primitive, so it can never be null and defaults to 0; equals checks it first with a plain
     * != before any field that needs a null check.
     */
    int timeUnit;
    String timeOffset;

    public TimeLocationInfo() {}

    public TimeLocationInfo(String city, String province, String timeValue,
            JsonObject innerValue, Type type, int timeUnit, String timeOffset) {
        this.city = city;
        this.province = province;
        this.timeValue = timeValue;
        this.innerValue = innerValue;
        this.type = type;
        this.timeUnit = timeUnit;
        this.timeOffset = timeOffset;
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides this to reject plain
     * TimeLocationInfo objects keeps equality symmetric in both directions.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof TimeLocationInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimeLocationInfo)) {
            return false;
        }
        TimeLocationInfo timeLocationInfo = (TimeLocationInfo) obj;
        // The canEqual test must come before the field checks, or a subclass could be reported
        // equal from one side only.
        if (!timeLocationInfo.canEqual(this) || getTimeUnit() != timeLocationInfo.getTimeUnit()) {
            return false;
        }
        String city = getCity();
        String city2 = timeLocationInfo.getCity();
        // Null-safe comparison used for every reference field: city null and city2 null passes,
        // while city null and city2 "x" fails because city2 != null is true.
        if (city != null ? !city.equals(city2) : city2 != null) {
            return false;
        }
        String province = getProvince();
        String province2 = timeLocationInfo.getProvince();
        if (province != null ? !province.equals(province2) : province2 != null) {
            return false;
        }
        String timeValue = getTimeValue();
        String timeValue2 = timeLocationInfo.getTimeValue();
        if (timeValue != null ? !timeValue.equals(timeValue2) : timeValue2 != null) {
            return false;
        }
        JsonObject innerValue = getInnerValue();
        JsonObject innerValue2 = timeLocationInfo.getInnerValue();
        if (innerValue != null ? !innerValue.equals(innerValue2) : innerValue2 != null) {
            return false;
        }
        Type type = getType();
        Type type2 = timeLocationInfo.getType();
        if (type != null ? !type.equals(type2) : type2 != null) {
            return false;
        }
        String timeOffset = getTimeOffset();
        String timeOffset2 = timeLocationInfo.getTimeOffset();
        return timeOffset != null ? timeOffset.equals(timeOffset2) : timeOffset2 == null;
    }

    public String getCity() {
        return this.city;
    }

    public JsonObject getInnerValue() {
        return this.innerValue;
    }

    public String getProvince() {
        return this.province;
    }

    public String getTimeOffset() {
        return this.timeOffset;
    }

    public int getTimeUnit() {
        return this.timeUnit;
    }

    public String getTimeValue() {
        return this.timeValue;
    }

    public Type getType() {
        return this.type;
    }

    /**
     * Starts from timeUnit + 59, then for each field multiplies by 59 and adds the field's hash,
     * or 43 if it is null. For example, timeUnit 1 and city null give 60 * 59 + 43 = 3583 before
     * province is mixed in. int overflow wraps silently, which still gives equal beans equal
     * hashes.
     */
    public int hashCode() {
        int timeUnit = getTimeUnit() + 59;
        String city = getCity();
        // 43 is the null placeholder for timeOffset and is replaced only when timeOffset is
        // non-null.
        int i = 43;
        int hashCode = (timeUnit * 59) + (city == null ? 43 : city.hashCode());
        String province = getProvince();
        int hashCode2 = (hashCode * 59) + (province == null ? 43 : province.hashCode());
        String timeValue = getTimeValue();
        int hashCode3 = (hashCode2 * 59) + (timeValue == null ? 43 : timeValue.hashCode());
        JsonObject innerValue = getInnerValue();
        int hashCode4 = (hashCode3 * 59) + (innerValue == null ? 43 : innerValue.hashCode());
        Type type = getType();
        int hashCode5 = (hashCode4 * 59) + (type == null ? 43 : type.hashCode());
        String timeOffset = getTimeOffset();
        int i2 = hashCode5 * 59;
        if (timeOffset != null) {
            i = timeOffset.hashCode();
        }
        return i2 + i;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setInnerValue(JsonObject innerValue) {
        this.innerValue = innerValue;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTimeOffset(String timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String toString() {
        String city = getCity();
        String province = getProvince();
        String timeValue = getTimeValue();
        JsonObject innerValue = getInnerValue();
        Type type = getType();
        int timeUnit = getTimeUnit();
        // Values are concatenated as-is, so null fields print as "null" and innerValue prints as
        // its JSON text.
        return "TimeLocationInfo(city=" + city + ", province=" + province + ", timeValue=" + timeValue + ", innerValue=" + innerValue + ", type=" + type + ", timeUnit=" + timeUnit + ", timeOffset=" + getTimeOffset() + ")";
    }

    /**
     * The three kinds of time a TimeLocationInfo can describe.
     */
    public enum Type {
        SUNSET,
        SUNRISE,
        TIME;

        public String getName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
