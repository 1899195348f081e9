/*
 * Adapts a stream of HTTP responses into a stream of response bodies. Each subscriber gets its own
 * ResultObserver: a successful response emits its body, while an unsuccessful one becomes an
 * HttpException error and marks the observer terminated. After that, upstream completion is
 * dropped and an upstream error goes to RxJavaPlugins as an AssertionError. The downstream
 * observer therefore gets no second terminal event from upstream.
 */
package cafebabe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.HttpException;

/**
 * 各请求方法返回对象的管理方法
 */
public final class HttpResultObservable<T> extends Observable<T> {
    public final Observable<Response<T>> upstream;

    public HttpResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        upstream.subscribe(new ResultObserver(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super R> downstream;
        /**
         * Set only when an HTTP error was delivered; it suppresses later terminal events.
         */
        public boolean terminated;

        public ResultObserver(Observer<? super R> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream Disposable is handed straight through, so disposing downstream disposes
            // upstream directly.
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            if (response.isSuccessful()) {
                downstream.onNext(response.body());
            } else {
                terminated = true;
                HttpException httpException = new HttpException(response);
                try {
                    downstream.onError(httpException);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(httpException, inner));
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!terminated) {
                downstream.onError(throwable);
            } else {
                AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                assertionError.initCause(throwable);
                RxJavaPlugins.onError(assertionError);
            }
        }

        @Override
        public void onComplete() {
            if (!terminated) {
                downstream.onComplete();
            }
        }
    }
}
