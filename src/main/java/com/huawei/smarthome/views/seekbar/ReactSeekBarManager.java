/*
 * Exposes the seek bar container to React Native as the native component named by REACT_NAME. The
 * delegate and the @ReactProp setters route the progress and styleAttr props into the container,
 * and getStyleFromString maps style names to theme attributes. measure builds a throwaway bar for
 * a style to report its natural size, cached per style. One shared static listener turns seek bar
 * callbacks into progress, start-touch and stop-touch events, finding the target view through the
 * bar's parent and dispatching by its React tag; the exported constants map those events to JS
 * handler props.
 */
package com.huawei.smarthome.views.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;
import cafebabe.SeekBarEvent;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.rn.R;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 滑动条的信息处理类
 *
 */
@ReactModule(name = ReactSeekBarManager.REACT_NAME)
public class ReactSeekBarManager extends SimpleViewManager<HwSeekBarContainerView> {
    /**
     * invalid property return
     */
    static final int INVALID = -1;

    /**
     * 创建滑动条时使用的锁
     */
    private static final Object HW_SEEK_BAR_LOCK = new Object();
    private static final String TAG = "ReactSeekBarManager";

    /**
     * js渲染组件名
     */
    static final String REACT_NAME = "HwSeekBar";

    /**
     * js 属性 styleAttr
     */
    private static final String PROP_STYLE_ATTR = "styleAttr";

    /**
     * js 属性 progress
     */
    private static final String PROP_PROGRESS = "progress";

    /**
     * On seek bar change listener.
     * 滑动条监听器用于发送消息给js层
     */
    private static final HwSeekBar.OnSeekBarChangeListener ON_SEEK_BAR_CHANGE_LISTENER =
        new HwSeekBar.OnSeekBarChangeListener() {
        // Only bars whose direct parent is a container view with a ReactContext emit events; any
        // other bar is ignored. Events carry the container's id, so JS sees them as coming from
        // the React view rather than the inner bar.
        @Override
        public void onProgressChanged(HwSeekBar seekBar, int progress, final boolean fromUser) {
            if (seekBar.getParent() instanceof HwSeekBarContainerView) {
                final HwSeekBarContainerView seekBarContainerView = (HwSeekBarContainerView) seekBar.getParent();
                if (seekBarContainerView.getContext() instanceof ReactContext) {
                    ReactContext context = (ReactContext) seekBarContainerView.getContext();
                    // Looked up on every callback from the container's tag instead of being
                    // cached, because this one static listener serves every container.
                    final EventDispatcher eventDispatcher = getEventDispatcher(context, seekBarContainerView);
                    eventDispatcher.dispatchEvent(
                        SeekBarEvent.createProgress(seekBarContainerView.getId(), progress, fromUser));
                }
            }
        }

        // Sends a start-touch event that carries only the container id.
        @Override
        public void onStartTrackingTouch(HwSeekBar seekBar) {
            if (seekBar.getParent() instanceof HwSeekBarContainerView) {
                final HwSeekBarContainerView seekBarContainerView = (HwSeekBarContainerView) seekBar.getParent();
                if (seekBarContainerView.getContext() instanceof ReactContext) {
                    ReactContext context = (ReactContext) seekBarContainerView.getContext();
                    final EventDispatcher eventDispatcher = getEventDispatcher(context, seekBarContainerView);
                    eventDispatcher.dispatchEvent(SeekBarEvent.createStartTouch(seekBarContainerView.getId()));
                }
            }
        }

        @HAInstrumented
        @Override
        public void onStopTrackingTouch(HwSeekBar seekBar) {
            if (seekBar.getParent() instanceof HwSeekBarContainerView) {
                final HwSeekBarContainerView seekBarContainerView = (HwSeekBarContainerView) seekBar.getParent();
                if (seekBarContainerView.getContext() instanceof ReactContext) {
                    ReactContext context = (ReactContext) seekBarContainerView.getContext();
                    final EventDispatcher eventDispatcher = getEventDispatcher(context, seekBarContainerView);
                    // The stop event carries the bar's progress as read at release time.
                    eventDispatcher.dispatchEvent(SeekBarEvent.createStopTouch(seekBarContainerView.getId(),
                            seekBar.getProgress()));
                }
            }
            // Runs on every stop, even when the parent or context check fails.
            ViewClickInstrumentation.clickOnView(seekBar);
        }
    };

    /**
     * view manager 的代理类
     */
    @NonNull
    private final ViewManagerDelegate<HwSeekBarContainerView> mDelegate =
        new BaseViewManagerDelegate<HwSeekBarContainerView, ReactSeekBarManager>(this) {
            // JS numbers arrive as Double and are truncated by intValue, so 42.9 becomes 42; a
            // value of any other type, including null, is dropped without calling a setter. Props
            // not named here go to the base delegate.
            @Override
            public void setProperty(
                HwSeekBarContainerView view, String propName, @Nullable Object value) {
                switch (propName) {
                    case PROP_PROGRESS:
                        if (value instanceof Double) {
                            mViewManager.setProgress(view, ((Double) value).intValue());
                        }
                        break;
                    case PROP_STYLE_ATTR:
                        if (value instanceof String) {
                            mViewManager.setStyleAttr(view, (String) value);
                        }
                        break;
                    default:
                        super.setProperty(view, propName, value);
                        break;
                }
            }
        };

    /**
     * 按样式缓存的滑动条测量尺寸（宽，高）
     */
    private final WeakHashMap<Integer, android.util.Pair<Integer, Integer>> mMeasuredStyles =
        new WeakHashMap<>();

    /**
     * 创建导出给js层的直接事件类型映射
     *
     * @return 事件名到注册名的映射
     */
    private static Map<String, Object> createExportedCustomDirectEventTypeConstants() {
        // Codes 1, 2 and 3 are paired with the onProgress, onStartTouch and onStopTouch handler
        // props.
        return MapBuilder.<String, Object>builder()
            .put(
                SeekBarEvent.toJsEventName(1),
                MapBuilder.of("registrationName", "onProgress"))
            .put(
                SeekBarEvent.toJsEventName(2),
                MapBuilder.of("registrationName", "onStartTouch"))
            .put(
                SeekBarEvent.toJsEventName(3),
                MapBuilder.of("registrationName", "onStopTouch"))
            .build();
    }

    /**
     * 根据style初始化一个滑动条组件
     *
     * context
     *            上下文
     * style
     *            滑动条样式
     */
    public static com.huawei.uikit.phone.hwseekbar.widget.HwSeekBar createSeekBar(Context context, int style) {
        // Every bar this class builds, whether for display or for measuring, is created under this
        // one static lock, so those constructions never run at the same time.
        synchronized (HW_SEEK_BAR_LOCK) {
            return new com.huawei.uikit.phone.hwseekbar.widget.HwSeekBar(context, null, style);
        }
    }

    /**
     * 从引擎中的上下文和容器视图获取事件分发器
     *
     * reactContext 引擎中的上下文
     * seekBarContainerView view
     */
    private static EventDispatcher getEventDispatcher(ReactContext reactContext,
        HwSeekBarContainerView seekBarContainerView) {
        return UIManagerHelper.getEventDispatcherForReactTag(reactContext, seekBarContainerView.getId());
    }

    /**
     * Gets style from string.
     * js 风格名映射uikit 皮肤属性，支持的名称：
     *   Normal：普通；
     *   Slider：横向滑动条；
     *   SliderDark：深色横向滑动条；
     *   Dark：深色；
     *   Light：浅色；
     *   SliderLight：浅色横向滑动条；
     * 其他名称返回INVALID
     * styleName
     *            风格名称
     */
    public static int getStyleFromString(@Nullable String styleName) {
        // Null and unrecognised names both return INVALID; matching is exact and case-sensitive,
        // so "normal" gives INVALID while "Normal" gives the normal style attribute.
        if (styleName == null) {
            return INVALID;
        }
        switch (styleName) {
            case "Normal":
                return R.attr.hwSeekBarStyle;
            case "SliderDark":
                return R.attr.hwSeekBarSliderDarkStyle;
            case "Slider":
                return R.attr.hwSeekBarSliderStyle;
            case "Dark":
                return R.attr.hwSeekBarDarkStyle;
            case "Light":
                return R.attr.hwSeekBarLightStyle;
            case "SliderLight":
                return R.attr.hwSeekBarSliderLightStyle;
            default:
                return INVALID;
        }
    }

    /**
     * Returning this delegate sends prop updates through its setProperty switch.
     */
    @Override
    @NonNull
    public ViewManagerDelegate<HwSeekBarContainerView> getDelegate() {
        return mDelegate;
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // A new map is built on each call.
        return createExportedCustomDirectEventTypeConstants();
    }

    /**
     * js get name
     */
    @Override
    @NonNull
    public String getName() {
        // Same value as the @ReactModule name, since both come from REACT_NAME.
        return REACT_NAME;
    }

    /**
     * The result depends only on the styleAttr prop; the width, height and modes passed in are not
     * used.
     */
    @SuppressLint("Range")
    @Override
    public long measure(
        Context context,
        ReadableMap localData,
        ReadableMap props,
        ReadableMap state,
        float width,
        YogaMeasureMode widthMode,
        float height,
        YogaMeasureMode heightMode,
        @Nullable float[] attachmentsPositions) {
        Integer style = getStyleFromString(props.getString(PROP_STYLE_ATTR));
        // A hit means this style was measured before, so no bar is built.
        android.util.Pair<Integer, Integer> size = mMeasuredStyles.get(style);
        if (size == null) {
            final View seekBar = createSeekBar(context, style);
            // MATCH_PARENT is -1, outside the size range the lint check expects, which is why this
            // method carries @SuppressLint("Range"). With UNSPECIFIED the bar reports its own
            // preferred size.
            int spec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.MATCH_PARENT,
                View.MeasureSpec.UNSPECIFIED);
            seekBar.measure(spec, spec);
            // Sizes are cached in pixels and converted to DIP on every return; for example, 96 px
            // at density 3 becomes 32.
            size = android.util.Pair.create(seekBar.getMeasuredWidth(), seekBar.getMeasuredHeight());
            mMeasuredStyles.put(style, size);
        }
        return YogaMeasureOutput.make(
            PixelUtil.toDIPFromPixel(size.first), PixelUtil.toDIPFromPixel(size.second));
    }

    /**
     * set seek bar change listener 添加滑动监听事件
     *  seekBarContainerView 滑动条容器视图
     */
    @Override
    public void addEventEmitters(
        @NonNull ThemedReactContext reactContext, @NonNull final HwSeekBarContainerView seekBarContainerView) {
        // Guards against null despite the annotations; in that case no listener is registered.
        if (reactContext == null || seekBarContainerView == null) {
            return;
        }
        // The container keeps the listener and attaches it to its bar the next time setProgress
        // runs with a bar present.
        seekBarContainerView.setOnSeekBarChangeListener(ON_SEEK_BAR_CHANGE_LISTENER);
    }

    @Override
    @NonNull
    public HwSeekBarContainerView createViewInstance(@NonNull ThemedReactContext context) {
        // Starts with no inner bar; one is built only when styleAttr is set to a known name.
        return new HwSeekBarContainerView(context);
    }

    /**
     * 设置滑动条进度
     *
     * view view
     * progress
     *            滑动条进度
     */
    @ReactProp(name = PROP_PROGRESS)
    public void setProgress(View view, Integer progress) {
        // Casts to the container, so a view of any other type throws ClassCastException.
        setProgress((HwSeekBarContainerView) view, progress);
    }

    /**
     * 设置滑动条进度
     *
     * view view
     * progress
     *            滑动条进度
     */
    @ReactProp(name = PROP_PROGRESS)
    public void setProgress(HwSeekBarContainerView view, Integer progress) {
        if (view == null) {
            LogUtil.error(TAG, "setProgress view == null");
            return;
        }
        // The value is unboxed into the container's int parameter, so a null progress throws
        // NullPointerException here.
        view.setProgress(progress);
        // Registered after the progress, so on a container whose listener was still null, this
        // progress is stored but reaches the bar only on the next setProgress or setStyle.
        view.setOnSeekBarChangeListener(ON_SEEK_BAR_CHANGE_LISTENER);
    }

    /**
     * 设置滑动条样式
     *
     * view view
     * styleName  滑动条样式，可选样式见getStyleFromString
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View view, @Nullable String styleName) {
        // Casts to the container, so a view of any other type throws ClassCastException.
        setStyleAttr((HwSeekBarContainerView) view, styleName);
    }

    /**
     * 设置滑动条样式
     *
     * view view
     * styleName  滑动条样式，可选样式见getStyleFromString
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwSeekBarContainerView view, @Nullable String styleName) {
        if (view == null) {
            LogUtil.error(TAG, "setStyleAttr view is null");
            return;
        }
        // An unknown name is logged by the container and leaves it unchanged.
        view.setStyle(styleName);
    }
}
