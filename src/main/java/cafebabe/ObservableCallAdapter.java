/*
 * Adapts an HTTP call into an RxJava type chosen by flags fixed at construction. adapt wraps the
 * call in one of two Observable sources and optionally passes it through ResultObservable or
 * HttpResultObservable. It then applies the subscribe scheduler and converts to Flowable, Single,
 * Maybe or Completable, falling back to a plain Observable.
 */
package cafebabe;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.reflect.Type;

public final class ObservableCallAdapter<R> implements RxCallAdapter<R, Object> {
    public final Scheduler subscribeScheduler;

    public final boolean isCompletable;
    public final boolean isFlowable;
    public final boolean isMaybe;
    public final boolean isBody;
    public final boolean isResult;
    public final boolean isSingle;
    /**
     * Chooses ObservableCall when true and CallObservable when false; it is assigned from the
     * constructor's async argument.
     */
    public final boolean useSyncCall;
    public final Type responseType;

    public ObservableCallAdapter(
            Type responseType,
            Scheduler scheduler,
            boolean async,
            boolean result,
            boolean body,
            boolean flowable,
            boolean single,
            boolean maybe,
            boolean completable) {
        this.responseType = responseType;
        this.subscribeScheduler = scheduler;
        this.useSyncCall = async;
        this.isResult = result;
        this.isBody = body;
        this.isFlowable = flowable;
        this.isSingle = single;
        this.isMaybe = maybe;
        this.isCompletable = completable;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(HttpCall2<R> call) {
        Observable observable;
        if (useSyncCall) {
            observable = new ObservableCall<R>(call);
        } else {
            observable = new CallObservable<R>(call);
        }

        // isResult takes precedence over isBody; with both false the raw source is kept.
        if (isResult) {
            observable = new ResultObservable<>(observable);
        } else if (isBody){
            observable = new HttpResultObservable<>(observable);
        }

        // Applied before the type conversion, so subscription happens on this scheduler whatever
        // type is returned.
        if (subscribeScheduler != null) {
            observable = observable.subscribeOn(subscribeScheduler);
        }

        // Only the first true flag counts, in the order flowable, single, maybe, completable. For
        // example, single and maybe both true give singleOrError. LATEST keeps only the newest
        // item when the subscriber lags.
        if (isFlowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (isSingle) {
            // singleOrError fails on zero or more than one item, while singleElement below
            // completes empty on zero items.
            return observable.singleOrError();
        }
        if (isMaybe) {
            return observable.singleElement();
        }
        if (isCompletable) {
            return observable.ignoreElements();
        }
        // onAssembly runs any registered RxJava assembly hook on the plain Observable.
        return RxJavaPlugins.onAssembly(observable);
    }
}
