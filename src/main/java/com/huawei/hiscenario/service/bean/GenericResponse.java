/*
 * Lombok data holder for a response made of a version string and a list of GenericKeyValuePair
 * entries.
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
public class GenericResponse {
    public String version;
    public List<GenericKeyValuePair> values;
}
