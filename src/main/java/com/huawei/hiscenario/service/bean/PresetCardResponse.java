/*
 * Wraps a list of strings under data, with Lombok's builder, constructors, accessors and
 * value-based equals and hashCode.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PresetCardResponse {
    private List<String> data;
}
