/*
 * Turns a stream of Retrofit Response items into a stream of Result items, so a network failure
 * reaches subscribers as a value instead of as an error. Each subscription wraps the downstream
 * observer in a ResultObserver and subscribes that to the upstream. Responses are wrapped with
 * Result.response. An upstream error becomes a single Result.error item followed by completion.
 */
package cafebabe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.Result;

/**
 * rx结果观察装饰类
 *
 */
public final class ResultObservable<T> extends Observable<Result<T>> {
    /**
     * 上游被观察者
     */
    public final Observable<Response<T>> upstream;

    /**
     * 构造方法
     *
     * @param upstream 上游被观察者
     */
    public ResultObservable(Observable<Response<T>> upstream) {
        // Upstream errors become Result items. Downstream sees onError only if its own onNext
        // throws.
        this.upstream = upstream;
    }

    /**
     * 装饰Observable
     *
     * @param observer 下游观察者
     */
    @Override
    public void subscribeActual(Observer<? super Result<T>> observer) {
        upstream.subscribe(new ResultObserver<>(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        /**
         * 下游Observer
         */
        public final Observer<? super Result<R>> downstream;

        /**
         * 构造方法
         *
         * @param observer 下游Observer
         */
        public ResultObserver(Observer<? super Result<R>> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream's disposable is passed straight on, so disposing downstream also
            // cancels the upstream.
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // 上游onNext直接调用下游onNext
            downstream.onNext(Result.response(response));
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                Result<R> result = Result.error(throwable);
                // Once this error item is delivered, the stream completes normally below.
                downstream.onNext(result);
            } catch (Throwable t1) {
                try {
                    // 下游onNext异常时交给下游onError
                    downstream.onError(t1);
                } catch (Throwable t2) {
                    // 致命异常直接抛出，否则交给RxJavaPlugins
                    Exceptions.throwIfFatal(t2);
                    // The downstream's exception and the one thrown by its onError are bundled
                    // together, so neither is lost.
                    RxJavaPlugins.onError(new CompositeException(t1, t2));
                }
                // Returning here keeps onComplete from being sent after the downstream has already
                // received onError.
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            // 上游onComplete直接调用下游onComplete
            downstream.onComplete();
        }
    }
}
