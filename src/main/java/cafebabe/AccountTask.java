package cafebabe;

import java.util.concurrent.Executor;

/**
 * Result of an asynchronous account, sign-in, purchase or push call: it completes once, with a
 * result, an exception or a cancellation, and then calls the listeners added to it.
 */
public abstract class AccountTask<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract AccountTask<TResult> addOnSuccessListener(SuccessCallback<TResult> listener);

    public abstract AccountTask<TResult> addOnSuccessListener(Executor executor, SuccessCallback<TResult> listener);

    public abstract AccountTask<TResult> addOnFailureListener(FailureCallback listener);

    public abstract AccountTask<TResult> addOnFailureListener(Executor executor, FailureCallback listener);

    public abstract AccountTask<TResult> addOnCanceledListener(Completable listener);

    public abstract AccountTask<TResult> addOnCompleteListener(OnTaskCompleteListener<TResult> listener);
}
