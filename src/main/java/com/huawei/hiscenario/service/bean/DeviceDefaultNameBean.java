/*
 * Pairs a prodId with a devName and an errorInfo string, with Lombok's builder, both constructors,
 * accessors, equals, hashCode and toString.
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
public class DeviceDefaultNameBean {
    private String prodId;
    private String devName;
    private String errorInfo;
}
