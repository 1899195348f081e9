/*
 * Groups three strings, category, value and tag, as a mutable Lombok value with builder,
 * constructors and field-based equals.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DeviceCategoryBean {
    private String category;
    private String value;
    private String tag;
}
