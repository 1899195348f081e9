/*
 * Runs tasks on CompletableFuture's default async pool, optionally after another future, and turns
 * any failure into a logged result completed with null.
 */
package cafebabe;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/**
 * 异步异常处理类
 *
 */
public final class AsyncExceptionHandler {
    public static final String TAG = "dj1";

    /**
     * 异常处理器，仅用于日志记录，异常不抛出
     */
    public static final Function<Throwable, Void> exceptionHandler
            = throwable -> {
                // Logs only the exception's simple class name, not its message. Returning null
                // completes the derived future normally with a null value.
                EventLogger.error(true, TAG, "EXCEPTION_HANDLER.apply: error occurred, "
                                +
                                "throwable is ",
                        throwable == null ? "null" : throwable.getClass()
                        .getSimpleName());
                return null;
            };

    /**
     * 异步执行任务并处理异常，仅用于日志记录
     *
     * <p>
     * 该方法提供统一的异常处理机制：
     * <ol>
     *   <li>支持依赖任务，等待依赖任务完成后执行</li>
     *   <li>异常不会向上抛出，仅用于日志记录</li>
     * </ol>
     * </p>
     *
     * @param task 异步执行的任务
     * @param afterFuture 依赖的 CompletableFuture，如果为 null 则直接执行
     * @return CompletableFuture<Void> 执行结果
     */
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static CompletableFuture<Void> runAsyncWithHandler(@NonNull Runnable task,
        @Nullable CompletableFuture<?> afterFuture) {

        if (afterFuture == null) {
            return CompletableFuture.runAsync(task).exceptionally(exceptionHandler);
        } else {
            // thenRunAsync runs the task only when afterFuture completes normally. If afterFuture
            // fails, the task is skipped, and that failure reaches exceptionHandler and is logged.
            return afterFuture.thenRunAsync(task)
                    .exceptionally(exceptionHandler);
        }
    }
}
