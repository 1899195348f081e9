/*
 * Declares the abstract contract that subclasses fill in: look up lists of L items and C groups
 * for a possibly null target through a ServiceLocator, and supply RxJava ObservableTransformers
 * that turn each input type into a single L, a single C, or lists of them.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.List;

public abstract class ComponentTransformerBase<O, T, C, L> {
    @NonNull
    public abstract List<L> queryComponents(@Nullable T target, ServiceLocator serviceLocator);

    @NonNull
    public abstract List<C> queryGroups(@Nullable T target, ServiceLocator serviceLocator);

    @NonNull
    public abstract ObservableTransformer<PlayerJsonAdapter, L> getSingleComponentTransformer();

    @NonNull
    public abstract ObservableTransformer<JsonResponseHandler, C> getSingleGroupTransformer();

    @NonNull
    public abstract ObservableTransformer<JsonArrayTask, List<C>> getGroupTransformer();

    @NonNull
    public abstract ObservableTransformer<JsonArrayRequest, List<L>> getComponentTransformer();
}
