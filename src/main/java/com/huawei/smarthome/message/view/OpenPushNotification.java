package com.huawei.smarthome.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 开启推送通知的布局
 */
public class OpenPushNotification extends RelativeLayout
{
    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public OpenPushNotification(Context context) {
        // Adds no behaviour of its own; these constructors only pass arguments through so the
        // layout can be inflated from XML.
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 参数
     */
    public OpenPushNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 参数
     * @param defStyleAttr style
     */
    public OpenPushNotification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
