/*
 * Gives a view a rounded-rectangle background drawable, either a 2dp outline in the given colour
 * with 28dp corners, or a 24dp-cornered fill made from the given colour at reduced alpha.
 */
package com.huawei.hiscenario.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.secure.android.common.util.SafeString;

public class ShapeUtils {
    /**
     * 描边矩形 圆角边框弧 宽2dp 圆角半径28dp
     * @param bgColor 颜色 如#FFFFFF
     * @param view 需要绘制的控件
     */
    public static void rectangeleBoderUtil(String bgColor, View view) {
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so bgColor
        // must be a valid colour string.
        gd.setStroke(SizeUtils.dp2px(2.0F), Color.parseColor(bgColor));
        gd.setCornerRadius(SizeUtils.dp2px(28.0F));
        view.setBackground(gd);
    }

    /**
     * 圆角矩形 圆角半径24dp
     * @param bgColor 颜色 如#FFFFFF
     * @param view 需要绘制的控件
     */
    public static void rectangleUtil(String bgColor, View view){
        // Drops the first character and prefixes "#33", so "#FFFFFF" becomes "#33FFFFFF", giving
        // alpha 0x33 (about 20% opacity); the input must be in "#RRGGBB" form for the result to
        // parse.
        StringBuffer bgColors = new StringBuffer("#33").append(SafeString.substring(bgColor, 1));
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(Color.parseColor(bgColors.toString()));
        gd.setCornerRadius(SizeUtils.dp2px(24.0F));
        view.setBackground(gd);
    }
}
