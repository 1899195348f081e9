/*
 * Holds a description text and whether it is expanded, and the builder passes both values through
 * the two-argument constructor in field order.
 */
package com.huawei.hiscenario.create.bean;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
public class ExpandItem {

    private String expandDescription;

    private boolean isExpand;

    public ExpandItem(String expandDescription, boolean isExpand) {
        this.expandDescription = expandDescription;
        this.isExpand = isExpand;
    }
}
