/*
 * Observer whose subscribe, item and completion callbacks do nothing. Only errors are acted on,
 * and only while the observer field holds a Callback4.
 */
package cafebabe;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ErrorObserver<T> implements Observer<T> {
    public Callback4<T> observer;

    @Override // io.reactivex.rxjava3.core.Observer
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onNext(T value) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onComplete() {
    }

    public void onErrorHandled(Throwable error, Callback4 callback) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onError(Throwable error) {
        // Read once into a local so the null check and the call see the same reference.
        Callback4<T> callback = this.observer;
        if (callback != null) {
            onErrorHandled(error, callback);
        }
    }
}
