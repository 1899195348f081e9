package cafebabe;

import androidx.annotation.NonNull;

/**
 * 动作拦截器
 *
 */
public interface ActionInterceptor {
    /**
     * 判断是否需要拦截
     *
     * @param tangramOperation 具体操作对象
     * @return True 拦截
     */
    boolean shouldIntercept(@NonNull TangramOperation tangramOperation);

    /**
     * 拦截后处理
     */
    void onFinished();
}
