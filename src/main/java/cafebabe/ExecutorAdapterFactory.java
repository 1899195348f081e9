/*
 * Builds call adapters for service methods whose return type is HttpCall2, and returns null for
 * any other type so later factories can claim it. For a parameterized HttpCall2 it uses the type
 * argument as the response type and wraps each call in ExecutorCallbackCall. That wrapper forwards
 * everything to the real call but posts enqueue's callbacks onto the callback executor. Methods
 * annotated with SkipCallbackExecutor, and a factory built with a null executor, get the call back
 * unwrapped, so their callbacks run on whatever thread the real call uses.
 */
package cafebabe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

/**
 * Default call adapter of the platform: adapts service methods returning HttpCall2<T>, and hands the
 * asynchronous callbacks to the callback executor (the main thread on Android).
 */
public final class ExecutorAdapterFactory extends RxCallAdapter.CallAdapterFactory {
    private final Executor callbackExecutor;

    public ExecutorAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public RxCallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets the next factory try this return type.
        if (RxCallAdapter.CallAdapterFactory.getRawType(returnType) != HttpCall2.class) {
            return null;
        }
        // A raw HttpCall2 has no type argument to read the body type from, so it is rejected when
        // the adapter is requested, not when a call is made.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // This takes the upper bound of the first type argument, so HttpCall2<? extends Foo>
        // yields Foo.
        final Type responseType =
                RxCallAdapter.CallAdapterFactory.getParameterUpperBound(0, (ParameterizedType) returnType);
        // The decision is made once per service method, and every call of that method shares it.
        final Executor executor = isSkipCallbackExecutor(annotations) ? null : callbackExecutor;
        return new RxCallAdapter<Object, HttpCall2<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public HttpCall2<?> adapt(HttpCall2<Object> call) {
                return executor == null ? call : new ExecutorCallbackCall<>(executor, call);
            }
        };
    }

    /**
     * Only the method's own annotations are checked, and a match must be an instance of
     * SkipCallbackExecutor.
     */
    private static boolean isSkipCallbackExecutor(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof SkipCallbackExecutor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to the real call and runs enqueue's callbacks on the callback executor.
     */
    static final class ExecutorCallbackCall<T> implements HttpCall2<T> {
        private final Executor callbackExecutor;
        private final HttpCall2<T> delegate;

        ExecutorCallbackCall(Executor callbackExecutor, HttpCall2<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Response<T> execute() throws IOException {
            // A synchronous execute skips the executor, so the response comes back on the caller's
            // thread.
            return delegate.execute();
        }

        @Override
        public void enqueue(final ApiCallback<T> callback) {
            // A null callback is rejected here, before the real call is started.
            if (callback == null) {
                throw new NullPointerException("callback == null");
            }
            delegate.enqueue(new ApiCallback<T>() {
                @Override
                public void onResponse(HttpCall2<T> call, final Response<T> response) {
                    // The cancel check runs inside the posted task. A cancel that happens after
                    // the response arrived but before the task runs therefore still turns the
                    // response into a failure.
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // A call cancelled while the response was on its way reports a failure.
                            if (delegate.isCanceled()) {
                                callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                            } else {
                                callback.onResponse(ExecutorCallbackCall.this, response);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(HttpCall2<T> call, final Throwable t) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The failure is passed through unchanged, on the callback executor,
                            // with the wrapper as the call.
                            callback.onFailure(ExecutorCallbackCall.this, t);
                        }
                    });
                }
            });
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public HttpCall2<T> clone() {
            // The clone keeps the same executor but wraps a fresh clone of the real call, so it
            // can be enqueued again on its own.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }
    }
}
