/*
 * Exposes the container view to React Native under the name HwEditText and turns JS props and text
 * edits into view calls and events. Props arrive through the delegate, which checks each value's
 * type and forwards it to a setter that calls into the container view. The styleAttr prop is what
 * builds the actual edit text, so other props set before it only fill the view's fields.
 * addEventEmitters installs a watcher that cuts overlong text to a per-view limit and sends the
 * text and its length to JS. measure reports a size that depends only on the style and caches it
 * per style id.
 */
package com.huawei.smarthome.views.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.EventLogger;
import cafebabe.TextChangeEvents;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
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
import com.huawei.smarthome.common.rn.R;
import com.huawei.uikit.hwedittext.widget.HwEditText;

import java.util.Map;
import java.util.WeakHashMap;

public class ReactEditTextManager extends SimpleViewManager<HwEditTextContainerView> {
    public static final int STYLE_INVALID = -1;
    private static final String TAG = "ReactEditTextManager";
    private static final String PROP_PLACEHOLDER = "placeHolder";
    private static final String PROP_DEFAULT_VALUE = "defaultValue";
    private static final String PROP_COLOR = "color";
    private static final String PROP_FOCUS = "focus";
    private static final String PROP_STYLE_ATTR = "styleAttr";
    private static final String PROP_TEXT_SIZE = "textSize";
    private static final String PROP_MAX_LENGTH = "maxLength";
    private static final Object HW_TEXT_VIEW_LOCK = new Object();
    private static final String PROP_CLEAR_TEXT = "clearText";
    private static final int DEFAULT_TEXT_LENGTH = 16;
    @NonNull
    private final ViewManagerDelegate<HwEditTextContainerView> mDelegate =
            new BaseViewManagerDelegate<HwEditTextContainerView, ReactEditTextManager>(this) {
        @Override
        public void setProperty(HwEditTextContainerView view, String propName, @Nullable Object value) {
            // Props with the wrong value type are ignored without logging. Numbers come from JS as
            // Double and are cut to int, so a textSize of 14.7 becomes 14. Unknown prop names fall
            // through to the base delegate.
            switch (propName) {
                case PROP_PLACEHOLDER:
                    if (value instanceof String) {
                        setPlaceHolderValue(view, (String) value);
                    }
                    break;
                case PROP_DEFAULT_VALUE:
                    if (value instanceof String) {
                        setDefaultValue(view, (String) value);
                    }
                    break;
                case PROP_COLOR:
                    // When the converter yields null, setColor is skipped and the current
                    // background stays.
                    Integer color = ColorPropConverter.getColor(value, view.getContext());
                    if (color != null) {
                        setColor(view, color);
                    }
                    break;
                case PROP_FOCUS:
                    if (value instanceof Boolean) {
                        setFocus(view, (boolean) value);
                    }
                    break;
                case PROP_STYLE_ATTR:
                    if (value instanceof String) {
                        setStyleAttr(view, (String) value);
                    }
                    break;
                case PROP_TEXT_SIZE:
                    if (value instanceof Double) {
                        setTextSize(view, ((Double) value).intValue());
                    }
                    break;
                case PROP_MAX_LENGTH:
                    if (value instanceof Double) {
                        setMaxLength(view, ((Double) value).intValue());
                    }
                    break;
                case PROP_CLEAR_TEXT:
                    if (value instanceof Boolean) {
                        clearText(view, (boolean) value);
                    }
                    break;
                default:
                    super.setProperty(view, propName, value);
                    break;
            }
        }
    };
    /**
     * Measured pixel width and height per style id, filled by measure the first time that style is
     * requested.
     */
    private final WeakHashMap<Integer, Pair<Integer, Integer>> mMeasuredStyles = new WeakHashMap<>();
    /**
     * The default limit, used for any view that has no maxLength of its own.
     */
    private int mTextLength = DEFAULT_TEXT_LENGTH;
    /**
     * Per-view truncation limits set by maxLength, where a view with no entry uses mTextLength.
     * Weak keys let an entry go once its view is no longer referenced elsewhere.
     */
    private final WeakHashMap<HwEditTextContainerView, Integer> mTextLengths = new WeakHashMap<>();

    /**
     * Every edit text, both the ones measure builds and the ones setStyle installs, is constructed
     * under one shared lock, so two constructions never overlap. The style id is passed as the
     * default style attribute of the three-argument constructor.
     */
    public static HwEditText createEditText(Context context, int style) {
        synchronized (HW_TEXT_VIEW_LOCK) {
            return new HwEditText(context, null, style);
        }
    }

    /**
     * Registers the event name from TextChangeEvents as a direct event that reaches the JS prop
     * onTextChanged.
     */
    private static Map<String, Object> createExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder().put(
                TextChangeEvents.getTopChangedEventName(), MapBuilder.of("registrationName", "onTextChanged"))
                .build();
    }

    private static EventDispatcher getEventDispatcher(ReactContext reactContext, HwEditTextContainerView node) {
        // The dispatcher is looked up from the view's id, which is its React tag.
        return UIManagerHelper.getEventDispatcherForReactTag(reactContext, node.getId());
    }

    @Override
    public void addEventEmitters(@NonNull ThemedReactContext reactContext, @NonNull HwEditTextContainerView view) {
        super.addEventEmitters(reactContext, view);
        // Storing the watcher here takes effect only if it happens before the styleAttr prop
        // builds the edit text, because setupEditText attaches just the watcher held at that time.
        view.setOnTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Text longer than the view's limit is cut to that many characters and written back
                // to the view. The reported length becomes the limit + 1, which lets JS see that
                // the input was cut. With the default limit of 16, a 20-character input is sent as
                // 16 characters with a length of 17.
                if (charSequence == null) {
                    return;
                }
                String result = charSequence.toString();
                int length = charSequence.length();
                // The limit is looked up on every change, so a maxLength update applies from the
                // next edit. Length is counted in UTF-16 chars, so a character outside the basic
                // plane counts as two.
                Integer limit = mTextLengths.get(view);
                int textLength = limit != null ? limit : mTextLength;
                if (charSequence.length() > textLength) {
                    length = textLength + 1;
                    result = result.substring(0, textLength);
                    // Writing the cut text back calls setText, which runs this watcher again with
                    // text of exactly the limit. That inner call sends its own event first, so
                    // with limit 16, JS gets the cut text with length 16 and then with length 17.
                    // The cut text is also kept as defaultValue, so a later setStyle restores it.
                    view.setDefaultValue(result);
                }
                ReactEditTextManager.getEventDispatcher(reactContext, view).dispatchEvent(
                        TextChangeEvents.create(view.getId(), result, length));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    @NonNull
    public HwEditTextContainerView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new HwEditTextContainerView(reactContext);
    }

    @Override
    @NonNull
    public ViewManagerDelegate<HwEditTextContainerView> getDelegate() {
        return mDelegate;
    }

    @NonNull
    @Override
    public String getName() {
        return "HwEditText";
    }

    /**
     * Return a map of configuration values related to all custom direct
     * events fired by this view manager.
     */
    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return createExportedCustomDirectEventTypeConstants();
    }

    @Override
    @SuppressLint("Range")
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
        // Only styleAttr is read from the props. The width, height and modes Yoga passes are
        // ignored, so the result depends on the style alone, not on text, text size or parent
        // constraints.
        String stringStyle = props.getString(PROP_STYLE_ATTR);
        int style = getStyleFromString(stringStyle);

        Pair<Integer, Integer> size = mMeasuredStyles.get(style);
        if (size == null) {
            View hwEditTextView = createEditText(context, style);
            // An UNSPECIFIED spec on both axes lets the throwaway edit text report its natural
            // size.
            int spec = View.MeasureSpec.makeMeasureSpec(-1, View.MeasureSpec.UNSPECIFIED);
            hwEditTextView.measure(spec, spec);
            size = Pair.create(hwEditTextView.getMeasuredWidth(), hwEditTextView.getMeasuredHeight());
            mMeasuredStyles.put(style, size);
        }
        // Sizes are cached in pixels and converted to density-independent units for Yoga on each
        // call.
        return YogaMeasureOutput.make(PixelUtil.toDIPFromPixel(size.first),
                PixelUtil.toDIPFromPixel(size.second));
    }

    /**
     * Each View overload casts to the container view and forwards to its typed overload. A view of
     * any other type throws ClassCastException.
     */
    @ReactProp(name = PROP_PLACEHOLDER)
    public void setPlaceHolderValue(View view, @Nullable String placeHolderValue) {
        setPlaceHolderValue((HwEditTextContainerView) view, placeHolderValue);
    }

    @ReactProp(name = PROP_DEFAULT_VALUE)
    public void setDefaultValue(View view, @Nullable String defaultValue) {
        setDefaultValue((HwEditTextContainerView) view, defaultValue);
    }

    @ReactProp(name = PROP_COLOR)
    public void setColor(View view, int color) {
        setColor((HwEditTextContainerView) view, color);
    }

    @ReactProp(name = PROP_FOCUS)
    public void setFocus(View view, boolean isFocus) {
        setFocus((HwEditTextContainerView) view, isFocus);
    }

    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View view, @Nullable String styleAttr) {
        setStyleAttr((HwEditTextContainerView) view, styleAttr);
    }

    @ReactProp(name = PROP_TEXT_SIZE)
    public void setTextSize(View view, int textSize) {
        setTextSize((HwEditTextContainerView) view, textSize);
    }

    @ReactProp(name = PROP_MAX_LENGTH)
    public void setMaxLength(View view, int maxLength) {
        setMaxLength((HwEditTextContainerView) view, maxLength);
    }

    @ReactProp(name = PROP_MAX_LENGTH)
    public void setMaxLength(HwEditTextContainerView view, int maxLength) {
        // Only the truncation limit used by the text watcher changes here. The edit text itself is
        // not limited, and the new limit applies to the next change in this view.
        mTextLengths.put(view, maxLength);
    }

    @ReactProp(name = PROP_CLEAR_TEXT)
    public void clearText(View view, boolean isClear) {
        clearText((HwEditTextContainerView) view, isClear);
    }

    /**
     * Only true clears the text. False leaves it as it is.
     */
    @ReactProp(name = PROP_CLEAR_TEXT)
    public void clearText(HwEditTextContainerView view, boolean isClear) {
        view.clearText(isClear);
    }

    @ReactProp(name = PROP_PLACEHOLDER)
    public void setPlaceHolderValue(HwEditTextContainerView view, @Nullable String placeHolderValue) {
        view.setPlaceHolderValue(placeHolderValue);
    }

    @ReactProp(name = PROP_DEFAULT_VALUE)
    public void setDefaultValue(HwEditTextContainerView view, @Nullable String defaultValue) {
        view.setDefaultValue(defaultValue);
    }

    @ReactProp(name = PROP_COLOR)
    public void setColor(HwEditTextContainerView view, int color) {
        view.setColor(color);
    }

    @ReactProp(name = PROP_FOCUS)
    public void setFocus(HwEditTextContainerView view, boolean isFocus) {
        view.setFocus(isFocus);
    }

    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwEditTextContainerView view, @Nullable String styleAttr) {
        // A null view is logged and skipped. Otherwise setStyle builds the edit text and reapplies
        // the stored values.
        if (view == null) {
            EventLogger.logError(TAG, "setStyleAttr view is null");
            return;
        }
        view.setStyle(styleAttr);
    }

    @ReactProp(name = PROP_TEXT_SIZE)
    public void setTextSize(HwEditTextContainerView view, int textSize) {
        view.setTextSize(textSize);
    }

    /**
     * 获取styleId
     *
     * @param style 样式
     * @return styleId
     */
    public static int getStyleFromString(@Nullable String style) {
        if (style == null) {
            return STYLE_INVALID;
        }
        // Matching is exact and case-sensitive. "Normal" gives the hwEditTextStyle attribute,
        // while "normal", null or any other name gives STYLE_INVALID, which setStyle logs and
        // rejects.
        switch (style) {
            case "Normal":
                return R.attr.hwEditTextStyle;
            case "Translucent":
                return R.attr.hwEditTextTranslucentStyle;
            case "Dark":
                return R.attr.hwEditTextDarkStyle;
            case "Light":
                return R.attr.hwEditTextLightStyle;
            default:
                return STYLE_INVALID;
        }
    }
}
