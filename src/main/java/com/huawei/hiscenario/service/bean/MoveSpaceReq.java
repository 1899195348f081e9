/*
 * Groups a scenario id, room id and home id as one mutable value, with Lombok's builder,
 * constructors, accessors and field-based equals.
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
public class MoveSpaceReq {
    private String scenarioId;
    private String roomId;
    private String homeId;
}
