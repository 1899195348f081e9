package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.DimenRes;

/**
 * 获取aar资源
 */
public final class ResourceUtil {
    public Context context = null;

    /**
     * 构造方法
     */
    public ResourceUtil() {
        // Prefers the matched activity's application context and falls back to the application
        // context; the choice is fixed when the singleton is created.
        Context matched = ActivityTracker.getMatchedActivity();
        context = matched != null ? matched.getApplicationContext() : null;
        if (context == null) {
            context = AppContextProvider.getContext();
        }
        if (context == null) {
            EventLogger.error("ResUtil get aar app context is null");
        }
    }

    /**
     * 获取单例
     *
     * @return 获取单例
     */
    public static ResourceUtil getInstance() {
        return ResourceUtil.InstanceHolder.getInstance();
    }

    /**
     * 获取资源整形值
     *
     * @param resId int
     * @return dimenValue int
     */
    public int getDimensionPixelOffset2(@DimenRes int resId) {
        // Returns 0 when there is no context, so callers get no size rather than an exception.
        if (context != null && null != context.getResources()) {
            return context.getResources().getDimensionPixelOffset(resId);
        }
        return 0;
    }

    /**
     * 获取资源浮点值
     *
     * @param resId int
     * @return dimenValue float
     */
    public float getDimension2(@DimenRes int resId) {
        if (context != null && null != context.getResources()) {
            return context.getResources().getDimension(resId);
        }
        return 0f;
    }

    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ResourceUtil INSTANCE = new ResourceUtil();

        public static ResourceUtil getInstance() {
            return ResourceUtil.InstanceHolder.INSTANCE;
        }
    }
}
