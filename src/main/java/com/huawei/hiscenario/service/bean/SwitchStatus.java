/*
 * Holds two nullable Boolean flags, checked and byTouch, compared by value through hand-written
 * equals and hashCode, which Lombok's @Data then does not generate.
 */
package com.huawei.hiscenario.service.bean;

import com.huawei.hiscenario.common.newlog.FastLogger;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SwitchStatus {
    Boolean isChecked;
    /**
     * 用于区分是用户动作还是应用动作
     */
    Boolean isByTouch;

    public boolean canEqual(Object o) {
        return o instanceof SwitchStatus;
    }

    // Logs a warning each time a non-null field matches the other instance's value
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SwitchStatus)) {
            return false;
        }
        SwitchStatus other = (SwitchStatus) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality, so
        // equals stays symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        Boolean thisIsChecked = getIsChecked();
        Boolean otherIsChecked = other.getIsChecked();
        if (thisIsChecked == null) {
            if (otherIsChecked != null) {
                return false;
            }
        } else {
            if (!thisIsChecked.equals(otherIsChecked)) {
                return false;
            }
            FastLogger.warn("no check status hit");
        }
        Boolean thisIsByTouch = getIsByTouch();
        Boolean otherIsByTouch = other.getIsByTouch();
        if (thisIsByTouch == null) {
            // A null byTouch on this side equals only a null on the other side, and no warning is
            // logged on that path.
            return otherIsByTouch == null;
        }
        if (!thisIsByTouch.equals(otherIsByTouch)) {
            return false;
        }
        FastLogger.warn("no touch status hit");
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        Boolean checked = getIsChecked();
        // Null counts as 43 and Boolean true hashes to 1231, so checked true with byTouch null
        // gives (59 + 1231) * 59 + 43 = 76153.
        result = result * 59 + (checked == null ? 43 : checked.hashCode());
        Boolean byTouch = getIsByTouch();
        result = result * 59 + (byTouch == null ? 43 : byTouch.hashCode());
        return result;
    }
}
