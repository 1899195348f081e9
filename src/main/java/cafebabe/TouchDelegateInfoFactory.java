/*
 * Wraps a map of delegate regions in a new AccessibilityNodeInfo.TouchDelegateInfo, so callers can
 * build one through a single static call.
 */
package cafebabe;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

/**
 * 无障碍工厂类.
 *
 */
public final class TouchDelegateInfoFactory {
    /**
     * 创建TouchDelegateInfo实例.
     *
     * @param delegates delegates
     * @return TouchDelegateInfo
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo create(Map delegates) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(delegates);
    }
}
