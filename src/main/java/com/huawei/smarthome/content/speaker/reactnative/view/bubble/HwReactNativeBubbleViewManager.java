/*
 * Provides the "ReactNativeBubbleView" native view. Each instance inflates a bubble layout that
 * holds a tip text and a confirm button. React props fill in the texts, the button's visibility
 * and the arrow position. A tap on the button hides the bubble and emits a JS device event under
 * the name given by the "eventName" prop. Event names live in a weak map keyed by the root view,
 * so each instance's click listener finds its own name even though one manager serves every
 * bubble.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.bubble;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

import java.util.Map;
import java.util.WeakHashMap;

/**
 *气泡提示控件类
 *
 */
public class HwReactNativeBubbleViewManager extends SimpleViewManager {
    private static final String TAG = HwReactNativeBubbleViewManager.class.getSimpleName();

    /**
     * Each createViewInstance call overwrites this field, so it only ever holds the most recently
     * inflated root. Per-instance code uses the captured local instead.
     */
    private View mBubbleLayout;

    /**
     * Weak keys let an entry vanish once its view is garbage collected. A view whose "eventName"
     * was never set, or was set empty, has no entry, and its taps emit nothing.
     */
    private final Map<View, String> mEventNames = new WeakHashMap<>();

    @Override
    @NonNull
    public View createViewInstance(@NonNull final ThemedReactContext reactContext) {
        // With no context nothing is inflated, and the previously created root is returned, or
        // null if there is none.
        if (reactContext == null) {
            return mBubbleLayout;
        }

        // Inflated with a null root, so the layout is not attached to any parent here.
        mBubbleLayout = LayoutInflater.from(reactContext).inflate(R.layout.react_native_bubble_view, null);
        // Capturing the root in a final local ties the listener to this instance. Reading the
        // field inside onClick would pick up whatever bubble was created last.
        final View bubbleLayout = mBubbleLayout;
        final HwBubbleLayout bubbleView = bubbleLayout.findViewById(R.id.react_bubble_layout);
        TextView confirmText = mBubbleLayout.findViewById(R.id.react_text_confirm);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Log.info(TAG, "confirm button click");
                // The analytics hook is still reported on this early return, matching the normal
                // path at the end of the handler.
                if (view == null) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // GONE also removes the bubble from layout, and nothing in this class makes it
                // visible again.
                if (bubbleView != null && bubbleView.getVisibility() != View.GONE) {
                    bubbleView.setVisibility(View.GONE);
                }
                String eventName = mEventNames.get(bubbleLayout);
                // The event name is sent both as the event key and as its payload, so a JS
                // listener receives the name string itself.
                if (!TextUtils.isEmpty(eventName)) {
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit(eventName, eventName);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        return mBubbleLayout;
    }

    @Override
    @NonNull
    public String getName() {
        return "ReactNativeBubbleView";
    }

    /**
     * 设置气泡Button文本资源
     *
     * @param view RN控件对象
     * @param value 为button显示的内容
     */
    @ReactProp(name = "buttonText")
    public void setBubbleButtonText(View view, String value) {
        // Empty text is ignored, so sending "" leaves the previous label in place rather than
        // clearing it.
        if (TextUtils.isEmpty(value) || view == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.react_text_confirm);
        if (textView != null) {
            textView.setText(value);
        }
    }

    /**
     * 设置气泡Button是否可见控制
     *
     * @param view RN控件对象
     * @param value 为button是否可见
     */
    @ReactProp(name = "buttonVisible")
    public void setBubbleButtonVisibility(View view, boolean value) {
        if (view == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.react_text_confirm);
        if (textView != null) {
            // GONE rather than INVISIBLE, so a hidden button frees its space in the layout.
            textView.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置气泡内容
     *
     * @param view RN控件
     * @param value 为气泡内容
     */
    @ReactProp(name = "bubbleContent")
    public void setBubbleContent(View view, String value) {
        if (TextUtils.isEmpty(value) || view == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.react_text_tips);
        if (textView != null) {
            textView.setText(value);
        }
    }

    /**
     * 设置气泡箭头显示密度单位的位置
     *
     * @param view RN控件对象
     * @param value 为气泡箭头位置的密度大小
     */
    @ReactProp(name = "bubblePositionDp")
    public void setBubblePositionDensityPixel(View view, int value) {
        // Zero or negative positions are ignored, so this prop cannot move the arrow back to 0. A
        // dp value such as 12 is converted with DensityUtils.dipToPx before it is applied.
        if (view == null || value <= 0) {
            return;
        }
        HwBubbleLayout bubbleView = view.findViewById(R.id.react_bubble_layout);
        if (bubbleView != null) {
            bubbleView.setArrowPosition(DensityUtils.dipToPx(value));
        }
    }

    /**
     * 设置气泡箭头显示像素单位的位置
     *
     * @param view RN控件对象
     * @param value为气泡箭头位置的像素大小
     */
    @ReactProp(name = "bubblePositionPx")
    public void setBubblePositionPixel(View view, int value) {
        // Same guard as the dp variant, but the value goes to setArrowPosition unchanged, as
        // pixels. When both props are sent, whichever is applied last decides the arrow position.
        if (view == null || value <= 0) {
            return;
        }
        HwBubbleLayout bubbleView = view.findViewById(R.id.react_bubble_layout);
        if (bubbleView != null) {
            bubbleView.setArrowPosition(value);
        }
    }

    /**
     * 设置气泡按钮点击的事件名称
     *
     * @param view RN控件对象
     * @param eventName为气泡按钮点击的事件名称
     */
    @ReactProp(name = "eventName")
    public void setOnClickEventName(View view, String eventName) {
        // An empty name is ignored, so an existing mapping cannot be cleared this way and keeps
        // firing on taps.
        if (TextUtils.isEmpty(eventName) || view == null) {
            return;
        }
        // Keyed by the root view React Native passes in, which is the same object that
        // createViewInstance captured for its click listener.
        mEventNames.put(view, eventName);
    }
}
