/*
 * Static helpers that install a View.AccessibilityDelegate on a view so that screen readers report
 * it as a button, checkbox, radio option or plain clickable or long-clickable item, usually with a
 * given content description. setAccessibilityDelegate replaces any delegate already on the view,
 * so only the most recent helper call on a view takes effect. Each delegate first lets the
 * superclass fill in the default node info and then overrides the class name, clickable flags and
 * actions. ButtonAccessibilityDelegate applies the button defaults before running an optional
 * callback, so the callback can extend them or undo them.
 */
package com.huawei.hiscenario.util;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.common.jdk8.Consumer;

public class AccessibilityAdapter {
    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private AccessibilityAdapter() {

    }

    /**
     * 按钮类型的view,tb无障碍要求
     *
     * @param view view
     */
    public static void setBtnWithActionForAccessibility(@NonNull View view) {
        // The node is reported as a Button with a click action, and the view's default content
        // description is kept.
        view.setAccessibilityDelegate(new ButtonAccessibilityDelegate());
    }

    /**
     * 按钮类型的view,tb无障碍要求(列表视图）
     *
     * @param view view
     */
    public static void setBtnWithActionForAccessibility(@NonNull View view, String contentDescription) {
        // The lambda captures contentDescription and applies it each time the node info is built,
        // after the button defaults.
        view.setAccessibilityDelegate(new ButtonAccessibilityDelegate(info -> info.setContentDescription(contentDescription)));
    }

    /***
     * 设置状态为选择按钮
     *
     * @param view view
     */
    public static void setCheckboxForAccessibility(@NonNull View view, boolean isSelected, String contentDescription) {
        // isSelected is captured at call time, so the announced checked state stays fixed until
        // this method is called again with the new state.
        view.setAccessibilityDelegate(new ButtonAccessibilityDelegate(info -> {
            info.setCheckable(true);
            info.setChecked(isSelected);
            info.setContentDescription(contentDescription);
        }));
    }

    /**
     * 去掉按钮类型的view，tb无障碍要求
     *
     * @param view            view
     * @param contentDescription 读屏文案
     */
    public static void removeActionForAccessibility(@NonNull View view, String contentDescription) {
        // The button defaults add the click action first, and this callback then removes it, so
        // the node keeps the Button class but offers no click.
        view.setAccessibilityDelegate(new ButtonAccessibilityDelegate(info -> {
            info.setClickable(false);
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
            info.setContentDescription(contentDescription);
        }));
    }

    /***
     * 将指定布局设置为可点，不可长按
     *
     * @param view view
     */
    public static void setViewWithActionClick(@NonNull View view) {
        // Long-click is cleared as well, so screen readers offer only a tap even if the view has a
        // long-click listener. Only the accessibility node changes; the view's own listeners are
        // untouched.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(true);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setLongClickable(false);
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
            }
        });
    }

    /***
     * 将指定布局设置为可点，不可长按
     *
     * @param view view
     */
    public static void setViewWithActionClick(@NonNull View view, String contentDescription) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(true);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setLongClickable(false);
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
                info.setContentDescription(contentDescription);
            }
        });
    }

    /***
     * 去掉布局上的点击事件
     *
     * @param view view
     */
    public static void removeViewClickable(@NonNull View view) {
        // Clears selected, click and long-click from the node, so a screen reader offers no action
        // on it.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setSelected(false);
                info.setClickable(false);
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setLongClickable(false);
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
            }
        });
    }

    /***
     * 去掉布局的选择状态
     *
     * @param view view
     */
    public static void removeViewSelectable(@NonNull View view) {
        // Unlike removeViewClickable, this leaves the long-click state as the superclass set it.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setSelected(false);
                info.setClickable(false);
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
            }
        });
    }

    /***
     * 将指定布局设置为只能长按
     *
     * @param view view
     */
    public static void setViewWithActionOnlyLongClick(@NonNull View view, String contentDescription) {
        // Click is removed and long-click is set to true with its action added, so the node
        // offers only the long-click action.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(false);
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setLongClickable(true);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
                info.setContentDescription(contentDescription);
            }
        });
    }


    /***
     * 将指定布局设置为可点可长按
     *
     * @param view view
     */
    public static void setViewWithActionLongClick(@NonNull View view, String contentDescription) {
        // Both click and long-click actions are added, so the screen reader offers both gestures.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(true);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setLongClickable(true);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
                info.setContentDescription(contentDescription);
            }
        });
    }

    /***
     * 将指定布局设置为有选项功能
     *
     * @param view view
     */
    public static void setViewWithRadio(@NonNull View view, String contentDescription, boolean isChecked) {
        // Reporting the RadioButton class makes screen readers announce the node as a radio
        // option, and isChecked is captured at call time.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(RadioButton.class.getName());
                info.setClickable(true);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setCheckable(true);
                info.setChecked(isChecked);
                info.setContentDescription(contentDescription);
            }
        });
    }

    /***
     * 将指定布局设置为返回功能
     *
     * @param view view
     */
    public static void setViewWithBack(@NonNull View view, String contentDescription) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
                info.setClickable(true);
                // 用ACTION_CLICK表示返回操作
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setContentDescription(contentDescription);
            }
        });
    }


    /**
     * Delegate that presents the host as a clickable Button and then passes the node info to an
     * optional callback for further changes.
     */
    public static class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {
        /**
         * Null when built with the no-argument constructor, which leaves the plain button
         * behaviour.
         */
        Consumer<AccessibilityNodeInfo> onInitialize;

        public ButtonAccessibilityDelegate(Consumer<AccessibilityNodeInfo> onInitialize) {
            this.onInitialize = onInitialize;
        }

        public ButtonAccessibilityDelegate() {

        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setClassName(Button.class.getName());
            info.setClickable(true);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

            // Runs after the button defaults, so any change the callback makes takes precedence
            // over them.
            if (onInitialize != null) {
                onInitialize.accept(info);
            }
        }
    }
}
