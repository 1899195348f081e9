/*
 * Holds the grid layout values (column count, gutter, margins, pad and orientation flags) for
 * discovery H5 pages and hands them out as JSON. resetColumn must run first: until then the public
 * fields keep their zero or false defaults, and getColumnData reports those. One shared instance
 * comes from InstanceHolder, so every caller sees the values from the most recent reset. Margin
 * sizes come from LayoutSizeUtil, using the current activity's context when there is one and the
 * application context otherwise.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;

public class DiscoveryColumnManager {
    private static final String TAG = "DiscoveryColumnManager";
    public boolean isPad;
    public boolean isPadLandscape;
    public boolean isPadLandscapeMagic;
    public boolean isScreenExpanded;
    public boolean isScreenPortrait;
    public int layoutMargin;
    public int columnCount;
    public int gutterWidth;
    public int secondLayoutMargin;
    public int contentLayoutMargin;

    public static final class InstanceHolder {
        public static final DiscoveryColumnManager INSTANCE = new DiscoveryColumnManager();

        public static DiscoveryColumnManager getInstance() {
            return INSTANCE;
        }
    }

    public DiscoveryColumnManager() {
    }

    public static DiscoveryColumnManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null activity leaves all previous values in place. columnCount is assigned before
     * gutterWidth and contentLayoutMargin because both are computed from it.
     */
    public void resetColumn(BaseDiscoveryH5Activity activity) {
        if (activity == null) {
            LogUtil.warnWithFile(true, TAG, "resetColumn activity isNull");
            return;
        }
        this.columnCount = LayoutSizeUtil.getGridColumns(activity);
        this.isPadLandscape = LayoutSizeUtil.isPadLandscape(activity);
        this.isPadLandscapeMagic = LayoutSizeUtil.isPadLandscapeMagic(activity);
        this.isScreenExpanded = activity.isTabletLayout();
        this.gutterWidth = computeGutterWidth(this.columnCount);
        this.layoutMargin = computeLayoutMargin();
        this.secondLayoutMargin = computeSecondLayoutMargin();
        this.contentLayoutMargin = computeContentLayoutMargin(this.columnCount);
        this.isPad = LayoutSizeUtil.isPadDevice();
        this.isScreenPortrait = activity.isPortrait();
    }

    /**
     * Maps the column count to a gutter: 8 columns gives 12, 12 columns gives 24, and any other
     * count, such as 4, gives 8.
     */
    public int computeGutterWidth(int columns) {
        if (columns == 8) {
            return 12;
        }
        if (columns != 12) {
            return 8;
        }
        return 24;
    }

    /**
     * Portrait pad layouts that are not large screens use a fixed 24; every other layout uses
     * computeDimension(2).
     */
    public final int computeLayoutMargin() {
        if (isPadPort() && !DeviceTypeUtil.isLargeScreen()) {
            return 24;
        }
        return computeDimension(2);
    }

    public final boolean isPadPort() {
        return TextUtils.equals(LayoutSizeUtil.getLayoutType(getDisplayContext()), "pad_port");
    }

    /**
     * On portrait pad layouts the margin is the first position from computeColumnPositions with
     * arguments 1, 6, 2, truncated to int.
     */
    public final int computeSecondLayoutMargin() {
        if (isPadPort()) {
            return (int) LayoutSizeUtil.computeColumnPositions(getDisplayContext(), 1, 6, 2)[0];
        }
        return computeDimension(2);
    }

    /**
     * Only 8 and 12 columns query column positions (8 uses 1, 6, 2 and 12 uses 2, 9, 2, taking the
     * first value truncated to int); any other count returns a fixed 12.
     */
    public int computeContentLayoutMargin(int columns) {
        if (columns != 8) {
            if (columns != 12) {
                return 12;
            }
            return (int) LayoutSizeUtil.computeColumnPositions(getDisplayContext(), 2, 9, 2)[0];
        } else {
            return (int) LayoutSizeUtil.computeColumnPositions(getDisplayContext(), 1, 6, 2)[0];
        }
    }

    public boolean isPadLandscape() {
        return this.isPadLandscape;
    }

    public boolean isScreenExpanded() {
        return this.isScreenExpanded;
    }

    public final Context getDisplayContext() {
        if (ActivityStackManager.getInstance().getCurrentActivity() != null) {
            return ActivityStackManager.getInstance().getCurrentActivity().getBaseContext();
        }
        return AppGlobals.getAppContext();
    }

    /**
     * Takes the first value of computeMargins for the given column type and converts it from
     * pixels to dp.
     */
    public int computeDimension(int columnType) {
        Context context = getDisplayContext();
        return LayoutSizeUtil.pxToDp(context, LayoutSizeUtil.computeMargins(context, 0, 0, columnType)[0]);
    }

    /**
     * Builds a fresh JSON object from the current fields on each call; the keys match the field
     * names.
     */
    public JSONObject getColumnData() {
        JSONObject columnData = new JSONObject();
        columnData.put("columnCount", Integer.valueOf(this.columnCount));
        columnData.put("gutterWidth", Integer.valueOf(this.gutterWidth));
        columnData.put("layoutMargin", Integer.valueOf(this.layoutMargin));
        columnData.put("secondLayoutMargin", Integer.valueOf(this.secondLayoutMargin));
        columnData.put("contentLayoutMargin", Integer.valueOf(this.contentLayoutMargin));
        columnData.put("isPadLandscape", Boolean.valueOf(this.isPadLandscape));
        columnData.put("isPadLandscapeMagic", Boolean.valueOf(this.isPadLandscapeMagic));
        columnData.put("isPad", Boolean.valueOf(this.isPad));
        columnData.put("isScreenExpanded", Boolean.valueOf(this.isScreenExpanded));
        columnData.put("isScreenPortrait", Boolean.valueOf(this.isScreenPortrait));
        return columnData;
    }

    public String toJsonString() {
        return JsonUtil.toJsonObject(getColumnData()).toString();
    }

    public int getColumnCount() {
        return this.columnCount;
    }
}
