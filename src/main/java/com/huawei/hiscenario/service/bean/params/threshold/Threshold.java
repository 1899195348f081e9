/*
 * Pairs an Input with a default value held as text. Lombok supplies accessors, a builder and both
 * constructors.
 */
package com.huawei.hiscenario.service.bean.params.threshold;

import com.huawei.hiscenario.service.bean.params.Input;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Threshold {
    public Input input;
    public String defaultValue;
}
