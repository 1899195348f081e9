/*
 * Wraps an HTTP call as an RxJava observable that, for each subscription, clones the call, runs it
 * synchronously on the subscribing thread and emits the single response followed by completion.
 * Disposing marks the subscription disposed and cancels that subscription's cloned call. Every
 * emission is checked against the disposed flag first.
 */
package cafebabe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Response;

/**
 * Observable that executes a cloned call synchronously and emits its response.
 */
public final class CallObservable<T> extends Observable<Response<T>> {
    public final HttpCall2<T> call;

    public CallObservable(HttpCall2<T> originalCall) {
        this.call = originalCall;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // Cloning gives each subscription its own call, so the stored call is never executed or
        // cancelled directly.
        HttpCall2<T> call = this.call.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);
        // If the observer disposed inside onSubscribe, no request is made at all.
        if (disposable.isDisposed()) {
            return;
        }

        boolean terminated = false;
        try {
            Response<T> response = call.execute();
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            if (!disposable.isDisposed()) {
                // Set before onComplete so an exception thrown from onComplete goes to the global
                // handler instead of becoming a second terminal event.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    // The observer already failed while handling the error, so both errors are
                    // combined and sent to the plugin handler.
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    public static final class CallDisposable implements Disposable {
        public final HttpCall2<?> call;
        /**
         * Volatile so a dispose on another thread is seen by the thread running the request.
         */
        public volatile boolean disposed;

        public CallDisposable(HttpCall2<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
