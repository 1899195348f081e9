/*
 * Holds grid layout values (column count, gutter and margins) computed from the current screen, as
 * a process-wide singleton. refresh recomputes all fields from LayoutSizeUtil, with columnCount
 * set first because the gutter and content-margin calculations read it. getColumnData and
 * toJsonString export the stored values plus a live pad-portrait check. Until refresh runs, every
 * stored field is 0.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

public class LayoutConfig {
    public int columnCount;
    public int contentLayoutMargin;
    public int gutterWidth;
    public int layoutMargin;
    public int secondLayoutMargin;

    /**
     * Holder idiom: INSTANCE is created when Holder is first loaded, which happens on the first
     * getInstance call.
     */
    public static final class Holder {
        public static final LayoutConfig INSTANCE = new LayoutConfig();

        public static LayoutConfig get() {
            return INSTANCE;
        }
    }

    public LayoutConfig() {
    }

    public static LayoutConfig getInstance() {
        return Holder.get();
    }

    /**
     * The order matters. columnCount must be set before calcGutterWidth and
     * calcContentLayoutMargin, which would otherwise read the previous column count.
     */
    public void refresh() {
        this.columnCount = LayoutSizeUtil.getGridColumns(getContext());
        this.gutterWidth = calcGutterWidth();
        this.layoutMargin = calcLayoutMargin();
        this.secondLayoutMargin = calcSecondLayoutMargin();
        this.contentLayoutMargin = calcContentLayoutMargin();
    }

    /**
     * isPadPortOrMateX is evaluated at call time rather than stored. It can therefore reflect a
     * newer layout type than the other fields, which were captured at the last refresh.
     */
    public WritableMap getColumnData() {
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("columnCount", this.columnCount);
        createMap.putInt("gutterWidth", this.gutterWidth);
        createMap.putInt("layoutMargin", this.layoutMargin);
        createMap.putInt("secondLayoutMargin", this.secondLayoutMargin);
        createMap.putBoolean("isPadPortOrMateX", isPadPortOrMateX());
        createMap.putInt("contentLayoutMargin", this.contentLayoutMargin);
        return createMap;
    }

    public String toJsonString() {
        return JsonUtil.toJsonObject(getColumnData().toHashMap()).toString();
    }

    /**
     * Computes margins for i, takes element 0 of the result, and converts it from pixels with
     * pxToDp.
     */
    public int dpToPx(int i) {
        Context context = getContext();
        return LayoutSizeUtil.pxToDp(context, LayoutSizeUtil.computeMargins(context, 0, 0, i)[0]);
    }

    /**
     * True only when LayoutSizeUtil reports the layout type "pad_port" for the current context.
     */
    public final boolean isPadPortOrMateX() {
        return TextUtils.equals(LayoutSizeUtil.getLayoutType(getContext()), "pad_port");
    }

    /**
     * Gutter by column count: 8 columns give 12, 12 columns give 24, and any other count,
     * including 0 before the first refresh, gives 8.
     */
    public final int calcGutterWidth() {
        int i = this.columnCount;
        if (i == 8) {
            return 12;
        }
        return i != 12 ? 8 : 24;
    }

    /**
     * Only a pad-portrait layout on a non-foldable device gets the fixed 24. Foldables and every
     * other layout use dpToPx(2).
     */
    public final int calcLayoutMargin() {
        return (!isPadPortOrMateX() || DeviceTypeUtil.isFoldableDevice()) ? dpToPx(2) : 24;
    }

    public final int calcSecondLayoutMargin() {
        if (isPadPortOrMateX()) {
            return (int) LayoutSizeUtil.computeColumnPositions(getContext(), 1, 6, 2)[0];
        }
        return dpToPx(2);
    }

    /**
     * 8 columns take column position (1, 6, 2), 12 columns take (2, 9, 2), and any other count
     * uses a fixed 12.
     */
    public final int calcContentLayoutMargin() {
        int i = this.columnCount;
        if (i != 8) {
            return i != 12 ? 12 : (int) LayoutSizeUtil.computeColumnPositions(getContext(), 2, 9, 2)[0];
        }
        return (int) LayoutSizeUtil.computeColumnPositions(getContext(), 1, 6, 2)[0];
    }

    /**
     * Prefers the base context of the current activity, and falls back to the application context
     * when no activity is tracked.
     */
    public final Context getContext() {
        return ActivityStackManager.getInstance().getCurrentActivity() != null ? ActivityStackManager.getInstance().getCurrentActivity().getBaseContext() : ContentPlaybackUtils.getAppContext();
    }
}
