package cafebabe;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Item provider of the scenario card lists: BRVAH's {@link BaseItemProvider} for one card type.
 *
 * @param <C> card bean
 */
public abstract class CardItemProvider<C> extends BaseItemProvider<C> {
}
