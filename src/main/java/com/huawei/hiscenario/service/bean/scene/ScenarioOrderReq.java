/*
 * Lombok bean carrying the name, tag and type strings of a scenario order request, with builder,
 * both constructors and accessors generated.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ScenarioOrderReq {
    String name;
    String tag;
    String type;
}
