/*
 * Exposes a gradient view to React Native under the name NativeGradientView. Props set from
 * JavaScript reach updateProperties, which routes them through ViewManagerPropertyUpdater into the
 * anonymous delegate. The delegate checks each value's type and calls the matching setter, which
 * converts units, colors or points before passing them to the GradientView. Layout size comes from
 * measuring a throwaway GradientView with an unconstrained spec, either in measure or, cached once
 * per node, in GradientShadowNode.
 */
package com.huawei.smarthome.content.music.react.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CastUtils;
import cafebabe.CollectionUtils2;
import cafebabe.EventLogger;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;
import com.huawei.smarthome.content.music.widget.GradientView;

@ReactModule(name = ReactGradientViewManager.REACT_CLASS)
public class ReactGradientViewManager extends SimpleViewManager<GradientView> {
    private static final String TAG = "ReactGradientViewManager";
    public static final String REACT_CLASS = "NativeGradientView";

    /**
     * Accepted values of the type prop; setType rejects any other string.
     */
    private static final String GRADIENT_TYPE_LINEAR = "linear";
    private static final String GRADIENT_TYPE_RADIAL = "radial";
    private static final String GRADIENT_TYPE_SWEEP = "sweep";

    private static final String PROP_CENTER = "center";
    private static final String PROP_COLORS = "colors";
    private static final String PROP_TYPE = "type";
    private static final String PROP_RADIUS = "radius";
    private static final String PROP_START_POSITION = "startPosition";
    private static final String PROP_END_POSITION = "endPosition";
    private static final String PROP_POSITIONS = "positions";

    /**
     * Delegate that updateProperties uses to apply props by name. For center, colors, positions,
     * type, start and end, a value of the wrong type is turned into null rather than dropped, so
     * the setter decides what null means.
     */
    private final ViewManagerDelegate<GradientView> mViewManagerDelegate =
        new BaseViewManagerDelegate<GradientView, ReactGradientViewManager>(this) {
            @Override
            public void setProperty(@NonNull GradientView view, @NonNull String propName, @Nullable Object value) {
                switch (propName) {
                    case PROP_CENTER:
                        mViewManager.setCenter(view, (value instanceof ReadableMap) ? ((ReadableMap) value) : null);
                        break;
                    case PROP_RADIUS:
                        // Numbers arrive from JavaScript as Double. A radius of any other type,
                        // including null when the prop is removed, is skipped so the view keeps
                        // its previous radius.
                        if (value instanceof Double) {
                            mViewManager.setRadius(view, ((Double) value).floatValue());
                        }
                        break;
                    case PROP_COLORS:
                        mViewManager.setColors(view, (value instanceof ReadableArray) ? ((ReadableArray) value) : null);
                        break;
                    case PROP_POSITIONS:
                        mViewManager.setPositions(view, (value instanceof ReadableArray)
                            ? ((ReadableArray) value) : null);
                        break;
                    case PROP_TYPE:
                        mViewManager.setType(view, (value instanceof String) ? (String) value : null);
                        break;
                    case PROP_START_POSITION:
                        mViewManager.setStart(view, (value instanceof ReadableMap) ? ((ReadableMap) value) : null);
                        break;
                    case PROP_END_POSITION:
                        mViewManager.setEnd(view, (value instanceof ReadableMap) ? ((ReadableMap) value) : null);
                        break;
                    default:
                        // Props not handled here, such as common view styles, go to the base
                        // delegate.
                        super.setProperty(view, propName, value);
                        break;
                }
            }
        };

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }

    @Nullable
    @Override
    public ViewManagerDelegate<GradientView> getDelegate() {
        return mViewManagerDelegate;
    }

    @NonNull
    @Override
    public GradientView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new GradientView(reactContext);
    }

    @Override
    public void updateProperties(@NonNull GradientView viewToUpdate, ReactStylesDiffMap props) {
        // Applies the changed props through the delegate, then calls onAfterUpdateTransaction once
        // for the whole batch, as the base manager expects after every prop update.
        ViewManagerDelegate<GradientView> viewManagerDelegate = getDelegate();
        ViewManagerPropertyUpdater.updateProps(viewManagerDelegate, viewToUpdate, props);
        onAfterUpdateTransaction(viewToUpdate);
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new GradientShadowNode();
    }

    @Override
    public Class getShadowNodeClass() {
        return GradientShadowNode.class;
    }

    /**
     * Range is suppressed because the negative WRAP_CONTENT constant is passed as a measure size.
     */
    @SuppressLint("Range")
    @Override
    public long measure(Context context, ReadableMap localData, ReadableMap props, ReadableMap state, float width,
                        YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode,
                        @Nullable float[] attachmentsPositions) {
        // Measures a fresh view in its default state and ignores the given width, height, modes
        // and props, so the result is the view's intrinsic size, converted from pixels to DIP for
        // Yoga.
        View view = new GradientView(context);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, widthSpec);
        return YogaMeasureOutput.make(
            PixelUtil.toDIPFromPixel(view.getMeasuredWidth()),
            PixelUtil.toDIPFromPixel(view.getMeasuredHeight())
        );
    }

    @ReactProp(name = PROP_CENTER)
    public void setCenter(@NonNull GradientView view, @Nullable ReadableMap value) {
        view.setCenter(CastUtils.castMap(value, PointF.class));
    }

    @ReactProp(name = PROP_RADIUS)
    public void setRadius(@NonNull GradientView view, @Dimension(unit = Dimension.DP) float value) {
        // Converts DP to pixels with the display density, e.g. 10 dp on a density of 3 becomes 30
        // px.
        view.setRadius(PixelUtil.toPixelFromDIP(value));
    }

    @ReactProp(name = PROP_TYPE)
    public void setType(@NonNull GradientView view, @Nullable String value) {
        // GradientView types: 0 linear, 1 radial, 2 sweep
        if (GRADIENT_TYPE_LINEAR.equals(value)) {
            view.setType(0);
        } else if (GRADIENT_TYPE_RADIAL.equals(value)) {
            view.setType(1);
        } else if (GRADIENT_TYPE_SWEEP.equals(value)) {
            view.setType(2);
        } else {
            // Null or unknown strings only log a warning and leave the view's current type
            // unchanged.
            EventLogger.warn(TAG, "setType: type is invalid");
        }
    }

    @ReactProp(name = PROP_COLORS)
    public void setColors(@NonNull GradientView view, @Nullable ReadableArray colorsArray) {
        // The view's context resolves each entry through ColorPropConverter, which accepts plain
        // color numbers as well as platform color maps.
        Context context = view.getContext();
        int[] colors = CastUtils.cast(CollectionUtils2.transform(colorsArray == null ? null : colorsArray.toArrayList(),
            color -> ColorPropConverter.getColor(color, context)), int[].class);
        // If the cast yields null, an empty array is passed so the view never receives null
        // colors.
        view.setColors(colors == null ? new int[0] : colors);
    }

    @ReactProp(name = PROP_START_POSITION)
    public void setStart(@NonNull GradientView view, @Nullable ReadableMap value) {
        // Start and end points are converted the same way as center, through CastUtils.castMap
        // into a PointF.
        view.setStart(CastUtils.castMap(value, PointF.class));
    }

    @ReactProp(name = PROP_END_POSITION)
    public void setEnd(@NonNull GradientView view, @Nullable ReadableMap value) {
        view.setEnd(CastUtils.castMap(value, PointF.class));
    }

    @ReactProp(name = PROP_POSITIONS)
    public void setPositions(@NonNull GradientView view, @Nullable ReadableArray value) {
        // A null array is passed on as null; otherwise the JavaScript list is cast to a float
        // array.
        view.setPositions(value == null ? null
            : CastUtils.cast(value.toArrayList(), float[].class));
    }

    /**
     * Shadow node that sizes a gradient element by measuring a throwaway GradientView the first
     * time Yoga asks, then reusing that size.
     */
    public static class GradientShadowNode extends LayoutShadowNode {

        @SuppressLint("Range")
        public GradientShadowNode() {
            // Registers the measure function so Yoga calls measureContent to size this node.
            setMeasureFunction((node, width, widthMode, height, heightMode) ->
                    measureContent(node, width, widthMode, height, heightMode));
        }

        /**
         * Cached measured size in pixels, null until the first measurement and never recomputed
         * after it.
         */
        @Nullable
        public Size measuredSize;

        public final long measureContent(
                YogaNode node,
                float width,
                YogaMeasureMode widthMode,
                float height,
                YogaMeasureMode heightMode) {
            // The size ignores the width, height and modes Yoga passes in, so changing props or
            // constraints never remeasures the node.
            if (measuredSize == null) {
                View view = new GradientView(getThemedContext());
                int widthSpec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED);
                view.measure(widthSpec, widthSpec);
                measuredSize = new Size(view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            // Returns the cached pixel size without DIP conversion, unlike measure above.
            return YogaMeasureOutput.make(measuredSize.getWidth(), measuredSize.getHeight());
        }
    }
}
