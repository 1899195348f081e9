/*
 * Declares callbacks for a subscribed stream: subscription, each item, error and completion.
 */
package cafebabe;

public interface StreamObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(Subscription subscription);
}
