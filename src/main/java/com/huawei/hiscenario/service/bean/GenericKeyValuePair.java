/*
 * Lombok data holder pairing a name and a value with a list of KeyVal keywords, built with a
 * builder or either constructor.
 */
package com.huawei.hiscenario.service.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GenericKeyValuePair {
    public String name;
    public String value;
    public List<KeyVal> keywords;
}
