package cafebabe;

import android.view.View;

/**
 * 按键事件监听器类型判断工具类
 *
 */
public final class UnhandledKeyListenerChecker {

    /**
     * 判断传入的监听器是否是按键事件监听器
     *
     * @param listenerObj 待判断的监听器对象
     * @return true 是 OnUnhandledKeyEventListener 类型/false 不是该类型
     */
    public static boolean isUnhandledKeyListener(Object listenerObj) {
        // instanceof yields false for null, so a null listener never matches.
        return listenerObj instanceof View.OnUnhandledKeyEventListener;
    }
}
