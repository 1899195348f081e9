/*
 * Mutable holder for a single expression string that can copy itself.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Data;

/**
 * Holds a source expression
 *
 */
@Data
public class SourceHandler {
    private String expression;

    /**
     * Returns a new instance that holds the same expression reference. Strings are immutable, so
     * later changes to either object do not affect the other.
     */
    public SourceHandler myClone() {
        SourceHandler sourceHandler = new SourceHandler();
        sourceHandler.expression = this.expression;
        return sourceHandler;
    }

    @Override
    public String toString() {
        return "SourceHandler(" + "expression=" + getExpression() + ")";
    }
}
