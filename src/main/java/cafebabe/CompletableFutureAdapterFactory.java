/*
 * Adapts HTTP calls into CompletableFuture results. The factory's get inspects the declared return
 * type. It returns null for any raw type other than CompletableFuture. It picks
 * ResponseCallAdapter for CompletableFuture<Response<X>> and ResultCallAdapter for any other
 * CompletableFuture<X>. Each adapter's adapt wraps the call in a CancellableCompletableFuture,
 * enqueues the call with a callback that completes that same future, and returns the future
 * straight away. Cancelling the future with interruption allowed also cancels the call.
 */
package cafebabe;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Handles service methods returning CompletableFuture<T>: a bare T completes with the body, and
 * Response<T> completes with the whole response.
 */
@IgnoreJRERequirement
public final class CompletableFutureAdapterFactory extends RxCallAdapter.CallAdapterFactory {

    /**
     * Shared instance; the factory has no fields, so one instance can serve every lookup.
     */
    public static final RxCallAdapter.CallAdapterFactory FACTORY = new CompletableFutureAdapterFactory();

    @Override
    public RxCallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        // getRawType drops the type arguments, so CompletableFuture<String> maps to
        // CompletableFuture.class.
        final Class<?> rawType = RxCallAdapter.CallAdapterFactory.getRawType(returnType);
        if (rawType != CompletableFuture.class) {
            return null;
        }
        // A raw CompletableFuture has no type argument and falls through to the exception below.
        if (returnType instanceof ParameterizedType) {
            // Upper bound of the first type argument: CompletableFuture<? extends Foo> and
            // CompletableFuture<Foo> both yield Foo.
            final Type returnType2 =
                    RxCallAdapter.CallAdapterFactory.getParameterUpperBound(0, (ParameterizedType) returnType);
            final Class<?> rawType2 = RxCallAdapter.CallAdapterFactory.getRawType(returnType2);
            // Any type argument other than Response is treated as the body type itself.
            if (rawType2 != Response.class) {
                return new ResultCallAdapter(returnType2);
            }
            // For Response<Foo> the adapter's response type is Foo, the body type, while the
            // future itself completes with the Response.
            if (returnType2 instanceof ParameterizedType) {
                return new ResponseCallAdapter(
                        RxCallAdapter.CallAdapterFactory.getParameterUpperBound(0, (ParameterizedType) returnType2));
            }
            // A raw Response has no body type to decode, so it is rejected when the adapter is
            // built, not when the call is made.
            throw new IllegalStateException(
                    "Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        }
        throw new IllegalStateException(
                "CompletableFuture return type must be parameterized as CompletableFuture<Foo> "
                        + "or CompletableFuture<? extends Foo>");
    }

    @IgnoreJRERequirement
    public static final class ResultCallAdapter<R> implements RxCallAdapter<R, CompletableFuture<R>> {
        /**
         * Type the call's body is read as, taken from the CompletableFuture's type argument.
         */
        public final Type responseType;

        public ResultCallAdapter(final Type type) {
            this.responseType = type;
        }

        @Override
        public Type responseType() {
            return this.responseType;
        }

        @Override
        public CompletableFuture<R> adapt(final HttpCall2<R> httpCall2) {
            // The future keeps the call so that cancelling the future can cancel the request; the
            // callback completes this same future, which is returned right after enqueue without
            // waiting for a result.
            CancellableCompletableFuture<R> cancellableCompletableFuture =
                    new CancellableCompletableFuture<>(httpCall2);
            httpCall2.enqueue(new ResultCallback2(cancellableCompletableFuture));
            return cancellableCompletableFuture;
        }

        @IgnoreJRERequirement
        public class ResultCallback2 implements ApiCallback<R> {
            public final CompletableFuture<R> future;

            public ResultCallback2(CompletableFuture<R> completableFuture) {
                this.future = completableFuture;
            }

            @Override
            public void onResponse(HttpCall2<R> httpCall, Response<R> apiResponse) {
                // Only a successful response completes the future normally, with its body; any
                // other status completes it exceptionally with an HttpException that wraps the
                // response.
                if (apiResponse.isSuccessful()) {
                    this.future.complete(apiResponse.body());
                    return;
                }
                this.future.completeExceptionally(new HttpException(apiResponse));
            }

            @Override
            public void onFailure(HttpCall2<R> httpCall, Throwable th) {
                // Failures reported by the call become the future's exception.
                this.future.completeExceptionally(th);
            }
        }
    }

    @IgnoreJRERequirement
    public static final class ResponseCallAdapter<R>
            implements RxCallAdapter<R, CompletableFuture<Response<R>>> {
        public final Type responseType;

        public ResponseCallAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public Type responseType() {
            return this.responseType;
        }

        @Override
        public CompletableFuture<Response<R>> adapt(HttpCall2<R> httpCall2) {
            CancellableCompletableFuture<Response<R>> cancellableCompletableFuture =
                    new CancellableCompletableFuture<>(httpCall2);
            httpCall2.enqueue(new ResponseCallback2(cancellableCompletableFuture));
            return cancellableCompletableFuture;
        }

        @IgnoreJRERequirement
        public class ResponseCallback2 implements ApiCallback<R> {
            public final CompletableFuture<Response<R>> future;

            public ResponseCallback2(CompletableFuture<Response<R>> completableFuture) {
                this.future = completableFuture;
            }

            @Override
            public void onResponse(HttpCall2<R> httpCall, Response<R> apiResponse) {
                // Every response, successful or not, completes the future normally; the caller
                // must check isSuccessful itself.
                this.future.complete(apiResponse);
            }

            @Override
            public void onFailure(HttpCall2<R> httpCall, Throwable th) {
                this.future.completeExceptionally(th);
            }
        }
    }

    @IgnoreJRERequirement
    public static final class CancellableCompletableFuture<T> extends CompletableFuture<T> {
        /**
         * Call that cancel stops; set once at construction.
         */
        public final HttpCall2<?> call;

        public CancellableCompletableFuture(HttpCall2<?> httpCall2) {
            this.call = httpCall2;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Only cancel(true) stops the request. cancel(false) just marks the future cancelled
            // while the call keeps running, and the callback's later complete is then ignored
            // because the future is already done.
            if (mayInterruptIfRunning) {
                this.call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }
}
