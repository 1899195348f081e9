/*
 * Adapts an HttpCall2 into an RxJava Observable that emits one Response and then completes. Each
 * subscription clones the call, gives the subscriber a CallObserver as its Disposable, and
 * enqueues the clone only if the subscriber did not dispose during onSubscribe. CallObserver then
 * relays the callback result to the subscriber and cancels the clone when disposed.
 */
package cafebabe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Response;

public final class ObservableCall<T> extends Observable<Response<T>> {
    public final HttpCall2<T> call;

    public ObservableCall(HttpCall2<T> originalCall) {
        this.call = originalCall;
    }

    @Override // io.reactivex.rxjava3.core.Observable
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // Cloning lets the same Observable be subscribed more than once, each subscriber getting
        // its own request.
        HttpCall2<T> clonedCall = this.call.clone();
        CallObserver<T> callObserver = new CallObserver<>(clonedCall, observer);
        observer.onSubscribe(callObserver);
        if (!callObserver.isDisposed()) {
            clonedCall.enqueue(callObserver);
        }
    }

    public static final class CallObserver<T> implements Disposable, ApiCallback<T> {
        public final HttpCall2<?> call;
        public boolean completed = false;
        public volatile boolean disposed;
        public final Observer<? super Response<T>> observer;

        public CallObserver(HttpCall2<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override // cafebabe.ApiCallback
        public void onResponse(HttpCall2<T> call, Response<T> response) {
            if (this.disposed) {
                return;
            }
            // If onNext throws, the error goes to onError; if onComplete throws after completed is
            // set, the stream has already ended, so the error goes to RxJavaPlugins.onError. Fatal
            // errors are rethrown before either.
            try {
                this.observer.onNext(response);
                if (!this.disposed) {
                    this.completed = true;
                    this.observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                if (this.completed) {
                    RxJavaPlugins.onError(t);
                } else if (!this.disposed) {
                    try {
                        this.observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override // cafebabe.ApiCallback
        public void onFailure(HttpCall2<T> call, Throwable t) {
            // Failures of a cancelled call, as after dispose, are not reported; an error thrown by
            // onError itself is wrapped with the original in a CompositeException.
            if (!call.isCanceled()) {
                try {
                    this.observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public void dispose() {
            // The flag is set before cancelling, so a response arriving during cancellation is
            // already seen as disposed by onResponse.
            this.disposed = true;
            this.call.cancel();
        }

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
