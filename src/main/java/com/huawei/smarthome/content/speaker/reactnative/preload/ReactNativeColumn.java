/*
 * Computes grid layout values for a screen (size, column count, margins, gutters, and column,
 * dialog and page widths) from an Activity's display metrics and dimension resources, and exports
 * them in dp as a map. The constructor and both reset methods run calculateColumnInfo, which fills
 * the fields in an order where later steps read fields set by earlier ones. The Activity is held
 * weakly, and getDensity falls back through other contexts to -1, which pxToDp treats as density
 * 1. toHashMap converts the stored pixel fields to dp with the density read at export time.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 定义了一些当前布局标准规范中与栅格相关的需要从各个模块获取的数据
 *
 */

public class ReactNativeColumn {
    private static final float DEFAULT_DENSITY = 1;
    /**
     * Marks that no density could be read; pxToDp then divides by DEFAULT_DENSITY, and toHashMap
     * still exports -1 as Density.
     */
    private static final float DEFAULT_NAVIGATE_DENSITY = -1;
    private static final String TAG = ReactNativeColumn.class.getSimpleName();

    /**
     * Capacity for toHashMap, which puts 16 entries.
     */
    private static final int INITIAL_MAP_SIZE = 30;

    /**
     * Pixel values from display metrics and dimension resources, converted to dp only in
     * toHashMap.
     */
    private float mScreenWidth;
    private float mScreenHeight;
    private float mDialogWidth;
    private float mColumnWidth;
    private float mPageWidth;
    private float mDialogMarginBottom;
    private float mGutterWidth;
    private float mLayoutMargin;

    private float mColumnHeaderMargin;
    private float mPageMargin;
    private float mPageDisplayWidth;

    /**
     * Plain counts, exported unconverted.
     */
    private int mColumnCount;
    private int mZoneCount;
    private int mHorizontalItemCount;
    private int mPageCount;

    /**
     * getActivity falls back to another activity once this referent is cleared or collected.
     */
    private WeakReference<Activity> mActivityRef;

    public ReactNativeColumn(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
        calculateColumnInfo(activity);
    }

    /**
     * Breakpoints apply to the width in dp, for example 1080 px at density 2.625 is about 411 dp
     * (4 columns) and 1600 px at density 2 is 800 dp (8 columns). Density comes from getDensity,
     * not from the Activity passed to calculateColumnInfo.
     */
    private int calculateColumnCount() {
        float screenWidth = pxToDp(mScreenWidth, getDensity());
        if (screenWidth >= 840.0F) {
            return 12;
        } else if (screenWidth >= 600.0F) {
            return 8;
        } else {
            return 4;
        }
    }

    private float calculateColumnHeaderMargin(Activity activity) {
        return activity.getResources().getDimension(R.dimen.item_margin24);
    }

    /**
     * 根据当前activity去计算各项与栅格系统相关的数据，并保存下来
     *
     * @param activity 计算栅格数据需要的上下文例如某页面的Activity
     */
    private void calculateColumnInfo(Activity activity) {
        // On null every field keeps its previous value, which is zero after construction.
        if (activity == null) {
            Log.warn(TAG, "activity is null");
            return;
        }
        // Order matters: column count needs screen width, gutter needs column count, column width
        // needs margin and gutter, dialog width needs column width, page display width needs page
        // margin, and page width needs all page values.
        mScreenWidth = (float) calculateScreenWidth(activity);
        mScreenHeight = (float) calculateScreenHeight(activity);
        mColumnCount = calculateColumnCount();
        mLayoutMargin = calculateLayoutMargin(activity);
        mGutterWidth = calculateGutterWidth(activity);
        mColumnWidth = calculateColumnWidth();
        mZoneCount = calculateZoneCount();
        mHorizontalItemCount = calculateHorizontalItemCount();
        mColumnHeaderMargin = calculateColumnHeaderMargin(activity);
        mDialogWidth = calculateDialogWidth();
        mDialogMarginBottom = calculateDialogMarginBottom(activity);
        mPageCount = calculatePageCount();
        mPageMargin = calculatePageMargin(activity);
        mPageDisplayWidth = calculatePageDisplayWidth(activity);
        mPageWidth = calculatePageWidth();
    }

    private float calculateColumnWidth() {
        int columnCount = mColumnCount;
        if (columnCount == 0) {
            return 0;
        } else {
            // Example: a 400 px screen with 8 px gutters and 12 px margins on 4 columns gives
            // 3*8+2*12 = 48, so each column is (400-48)/4 = 88 px.
            float sumGutters = mGutterWidth * (columnCount - 1) + mLayoutMargin * 2;
            return (mScreenWidth - sumGutters) / columnCount;
        }
    }

    private float calculateDialogMarginBottom(Activity activity) {
        return activity.getResources().getDimension(R.dimen.item_margin16);
    }

    private float calculateDialogWidth() {
        if (mColumnCount == 8 || mColumnCount == 12) {
            // On 8 or 12 columns the dialog spans four columns and the three gutters between them;
            // on 4 columns it fills the width inside both layout margins.
            return mGutterWidth * 3 + mColumnWidth * 4;
        } else {
            return mScreenWidth - mLayoutMargin * 2;
        }
    }

    private float calculateGutterWidth(Activity activity) {
        switch (mColumnCount) {
            // 8 and 12 columns share the item_margin12 gutter.
            case 8:
                // Intentional fallthrough
            case 12:
                return activity.getResources().getDimension(R.dimen.item_margin12);
            case 4:
                return activity.getResources().getDimension(R.dimen.item_margin8);
            default:
                return activity.getResources().getDimension(R.dimen.item_margin0);
        }
    }

    private int calculateHorizontalItemCount() {
        if (mColumnCount == 8 || mColumnCount == 12) {
            return 6;
        } else {
            return 3;
        }
    }

    private float calculateLayoutMargin(Activity activity) {
        return activity.getResources().getDimension(R.dimen.item_margin12);
    }

    private int calculatePageCount() {
        if (mColumnCount == 8 || mColumnCount == 12) {
            return 2;
        } else {
            return 1;
        }
    }

    private float calculatePageDisplayWidth(Activity activity) {
        if (mColumnCount == 8 || mColumnCount == 12) {
            // On 12 columns the layout margin and page margin both read item_margin12, so this
            // gives zero.
            return mLayoutMargin - mPageMargin;
        } else {
            return activity.getResources().getDimension(R.dimen.item_margin12);
        }
    }

    private float calculatePageMargin(Activity activity) {
        if (mColumnCount == 12) {
            return activity.getResources().getDimension(R.dimen.item_margin12);
        } else {
            return activity.getResources().getDimension(R.dimen.item_margin8);
        }
    }

    private float calculatePageWidth() {
        int pageCount = mPageCount;
        if (pageCount == 0) {
            return 0;
        } else {
            // Example: an 800 px screen, 24 px margin, 2 pages with 16 px page margins and 8 px
            // display width gives (800-(24+32+8))/2 = 368 px per page.
            return (
                (mScreenWidth - (mLayoutMargin + pageCount * mPageMargin + mPageDisplayWidth))
                    / pageCount);
        }
    }

    private int calculateScreenHeight(Activity activity) {
        return DensityUtils.getDisplayMetrics(activity).heightPixels;
    }

    private int calculateScreenWidth(Activity activity) {
        return DensityUtils.getDisplayMetrics(activity).widthPixels;
    }

    private int calculateZoneCount() {
        if (mColumnCount == 8) {
            return 2;
        } else if (mColumnCount == 12) {
            return 3;
        } else {
            return 1;
        }
    }

    private Activity getActivity() {
        Activity activity = mActivityRef != null ? mActivityRef.get() : null;
        // Falls back to CommonLibUtil.getMatchedActivity when the reference is null or cleared.
        return (activity == null) ? CommonLibUtil.getMatchedActivity() : activity;
    }

    /**
     * 通过上下文获取屏幕的density
     *
     * @return density 屏幕的密度，用于px与dp类型数据的转换
     */
    private float getDensity() {
        Context context = getActivity();
        if (context == null) {
            Log.warn(TAG, "get density context is null");
            // getActivity has already tried this lookup, so it repeats it before going on to the
            // application context.
            context = CommonLibUtil.getMatchedActivity();
        }
        if (context == null) {
            Log.warn(TAG, "get density main activity is null");
            context = AarApp.getContext();
        }
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    Log.info(TAG, "get density success");
                    return displayMetrics.density;
                }
            }
        }
        // Reached when no context, resources or display metrics are available.
        return DEFAULT_NAVIGATE_DENSITY;
    }

    private float pxToDp(float px, float density) {
        // Example: 1080 px with density -1 or 0 divides by 1 and yields 1080 dp.
        return px / ((density == DEFAULT_NAVIGATE_DENSITY || density == 0)
            ? DEFAULT_DENSITY
            : density);
    }

    public void clean() {
        // Afterwards getActivity and reset() use the matched-activity fallback instead of the
        // constructor's Activity.
        mActivityRef.clear();
    }

    /**
     * 重新计算栅格布局相关的规范值
     */
    public void reset() {
        // If getActivity yields null, calculateColumnInfo logs and leaves all fields unchanged.
        calculateColumnInfo(getActivity());
    }

    public void reset(Activity activity) {
        calculateColumnInfo(activity);
    }

    /**
     * 往map中填充所有栅格数据
     *
     * @return 栅格数据map
     */
    public HashMap<String, Float> toHashMap() {
        HashMap<String, Float> result = new HashMap<>(INITIAL_MAP_SIZE);
        // px字段转换为dp作为export的数据
        float density = getDensity();
        result.put("ScreenWidth", pxToDp(mScreenWidth, density));
        result.put("ScreenHeight", pxToDp(mScreenHeight, density));
        result.put("ColumnCount", (float) mColumnCount);
        result.put("LayoutMargin", pxToDp(mLayoutMargin, density));
        result.put("GutterWidth", pxToDp(mGutterWidth, density));
        result.put("ColumnWidth", pxToDp(mColumnWidth, density));
        result.put("ZoneCount", (float) mZoneCount);
        result.put("HorizontalItemCount", (float) mHorizontalItemCount);
        result.put("ColumnHeaderMargin",
            pxToDp(mColumnHeaderMargin, density));
        result.put("DialogWidth", pxToDp(mDialogWidth, density));
        result.put("DialogMarginBottom", pxToDp(mDialogMarginBottom, density));
        result.put("PageCount", (float) mPageCount);
        result.put("PageMargin", pxToDp(mPageMargin, density));
        result.put("PageDisplayWidth", pxToDp(mPageDisplayWidth, density));
        result.put("PageWidth", pxToDp(mPageWidth, density));
        // Exported as read, so a missing density appears as -1 although the conversions above used
        // 1.
        result.put("Density", density);
        return result;
    }
}
