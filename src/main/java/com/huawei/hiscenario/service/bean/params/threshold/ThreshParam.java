/*
 * Wraps a single Threshold. Lombok adds accessors, a builder, and both no-argument and all-field
 * constructors.
 */
package com.huawei.hiscenario.service.bean.params.threshold;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ThreshParam {
    public Threshold thresh;
}
