/*
 * Builds one react activity chain per holder in the constructor and returns that same chain from
 * getReactChain; subclasses supply getName.
 */
package cafebabe;

import com.huawei.smarthome.react.activity.BaseReactActivity;

/**
 * Base react activity chain holder
 *
 */
public abstract class BaseReactChainHolder implements ReactMessageHandler {
    public final ReactActivityHolder mReactedChain;

    public BaseReactChainHolder(BaseReactActivity activity) {
        mReactedChain = createReactChain(activity);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are set
     * and must not depend on them.
     */
    public ReactActivityHolder createReactChain(BaseReactActivity activity) {
        return new ReactActivityHolder(activity);
    }

    @Override
    public ReactActivityHolder getReactChain() {
        return mReactedChain;
    }

    @Override
    public abstract String getName();
}
