/*
 * Lombok bean pairing a tag name with a status meant to hold USED or UNUSED; status is a boxed
 * Integer, so it can also be null.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Scenario tag
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ScenarioTag {
    /**
     * Tag used
     */
    public static final int USED = 0;

    /**
     * Tag un used
     */
    public static final int UNUSED = 1;

    private String name;
    private Integer status;
}
