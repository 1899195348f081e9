package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 增加了一个onDraw回调接口
 * 用于判断WebView是否已经draw完成
 */
public class OnDrawWebView extends WebView {
    /**
     * draw完成接口定义，用于回调
     */
    public interface OnDrawFinishListener {
        /**
         * draw完成
         */
        void onDrawFinished();
    }

    public OnDrawFinishListener drawFinishListener;

    @Override
    public void onDraw(Canvas canvas) {
        // The listener fires only after the superclass has drawn, so it signals that this frame's
        // content has been rendered, and it fires again on every redraw.
        super.onDraw(canvas);
        // The field is read once into a local so a listener cleared between the null check and the
        // call cannot cause a null dereference.
        OnDrawFinishListener listener = drawFinishListener;
        if (listener != null) {
            listener.onDrawFinished();
        }
    }

    /**
     * 构造方法
     *
     * @param context context
     */
    public OnDrawWebView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context context
     * @param attrs attrs
     */
    public OnDrawWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造方法
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public OnDrawWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置接口
     *
     * @param drawFinishListener OnDrawFinishListener
     */
    public void setOnDrawFinishListener(OnDrawFinishListener drawFinishListener) {
        // Passing null stops further callbacks.
        this.drawFinishListener = drawFinishListener;
    }
}
