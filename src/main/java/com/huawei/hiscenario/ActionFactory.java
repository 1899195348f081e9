package com.huawei.hiscenario;

import com.huawei.hiscenario.create.systemcapability.eca.factory.ActionType;

/**
 * Business action factory
 * Build the corresponding action for each business
 */
public final class ActionFactory {
    /**
     * Create corresponding action
     *
     * @param actionType Action type
     * @return Corresponding action
     */
    public static BaseChainBuilder createAction(ActionType actionType) {
        BaseChainBuilder builder;
        // Types without a case here, including any added later, fall through to
        // SourceWrapperBuilder, so a missing case fails silently rather than throwing.
        switch (actionType) {
            case MORE_CLICK:
                builder = new StringParamBuilder();
                break;
            case RADIO_CLICK:
                builder = new ActionClickHandlerFactory();
                break;
            case WRITE_BACK:
                builder = new CapabilityTextBuilderFactory();
                break;
            case SIMPLIFY:
                builder = new ActionTypeFactory();
                break;
            default:
                builder = new SourceWrapperBuilder();
                break;
        }
        return builder;
    }
}
