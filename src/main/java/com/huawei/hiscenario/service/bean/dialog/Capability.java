package com.huawei.hiscenario.service.bean.dialog;

import lombok.Data;

/**
 * A device capability a scene item needs: its id and, when the filter gave one as "id:name",
 * the normalized capability name.
 */
@Data
public class Capability {
    private String capabilityId;

    private String normalizedCapName;
}
