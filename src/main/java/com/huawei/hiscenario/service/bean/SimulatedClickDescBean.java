/*
 * Pairs two int resource ids, a picture and a description string, with Lombok-built accessors and
 * a builder.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class SimulatedClickDescBean {
    int picturesResId;
    int descriptionStrId;
}
