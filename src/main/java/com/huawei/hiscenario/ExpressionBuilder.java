/*
 * Builder whose withExpression wraps the given string in a new Expression and returns this builder
 * for chaining.
 */
package com.huawei.hiscenario;

/**
 * 生成expression表达式的类.
 *
 */
public class ExpressionBuilder extends BaseExpressionBuilder {
    @Override
    public BaseExpressionBuilder withExpression(String str) {
        this.expression = new Expression(str);
        return this;
    }
}
