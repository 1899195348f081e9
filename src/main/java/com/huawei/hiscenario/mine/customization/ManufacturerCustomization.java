/*
 * Marks a method or field as customized for the listed manufacturers; when none are given, the
 * list holds only UNKNOWN.
 */
package com.huawei.hiscenario.mine.customization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 厂商定制注解
 *
 */
@Target({
        ElementType.METHOD,
        ElementType.FIELD
})
public @interface ManufacturerCustomization {
    /**
     * 厂商定制化枚举
     */
    Manufacturer[] manufacturer() default { Manufacturer.UNKNOWN };
}
