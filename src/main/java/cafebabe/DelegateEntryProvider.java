/*
 * Answers layout-helper lookups by passing the registration check to a card type resolver that is
 * supplied at construction.
 */
package cafebabe;

import androidx.annotation.NonNull;

public class DelegateEntryProvider extends TypedListener<BaseCard2, LayoutHelperProvider> {
    @NonNull
    public CardTypeResolver resolver;

    public DelegateEntryProvider(@NonNull CardTypeResolver delegate) {
        this.resolver = Preconditions.checkNotNull(delegate, "delegate resolver should not be null");
    }

    /**
     * Returns a new LayoutHelperProvider for each registered type string and null for any type
     * string that is not registered.
     */
    @Override
    public LayoutHelperProvider lookup(String str) {
        if (this.resolver.isRegistered(str)) {
            return new LayoutHelperProvider();
        }
        return null;
    }

    @NonNull
    public CardTypeResolver getDelegate() {
        return this.resolver;
    }
}
