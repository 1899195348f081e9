package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;

/**
 * DimenUtils
 *
 */
public class DimenUtils
{
    private static final String TAG = DimenUtils.class.getSimpleName();

    /**
     * size
     */
    private static final float SIZE = 0.5f;

    /**
     * Float small value
     */
    private static final float FLOAT_SMALL_VALUE = 0.000001f;

    /**
     * Double small value
     */
    private static final double DOUBLE_SMALL_VALUE = 0.000001;

    private DimenUtils()
    {
    }

    /**
     * transform dip to pix
     * @param context context
     * @param dip dip
     * @return  the pix size
     */
    public static int dipToPx(Context context, int dip)
    {
        // With no context the dip value is returned unscaled.
        if(null == context)
        {
            return dip;
        }
        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the cast rounds to nearest for positive values, e.g. 10 dip at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((dip * scale) + SIZE);
    }
    /**
     * Check two Float values is equal.
     * 
     * @param value1 value1
     * @param value2 value2
     * @return boolean
     */
    public static boolean isEqualFloat(float value1, float value2)
    {
        // Values count as equal when they differ by less than 0.000001.
        if (Math.abs(value1 - value2) < FLOAT_SMALL_VALUE)
        {
            return true;
        }
        return false;
    }

}
