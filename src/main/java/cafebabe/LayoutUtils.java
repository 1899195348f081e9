/*
 * Holds small layout helpers: a card column count chosen from the density grid, a mapping from
 * style names to indices, and a top margin that places a view relative to the portrait screen's
 * extra height.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;

/**
 * 布局工具类
 */
public class LayoutUtils {
    /**
     * 获取通用卡片列数
     *
     * @param context 上下文
     * @return 列数
     */
    public static int getGridColumns(Context context) {
        int column;
        // Maps the density grid to card columns: 4 gives 3 on a non-pad screen narrower than 470dp
        // and 5 otherwise, 8 gives 4 on an unfolded foldable and 5 otherwise, 12 gives 7, anything
        // else 3.
        switch (DensityUtils2.getGridColumns(context)) {
            case 4:
                if (DensityUtils2.getScreenWidthDp(context) < 470 && !DensityUtils2.isPad()) {
                    column = 3;
                } else {
                    column = 5;
                }
                break;
            case 8:
                if (DeviceUtil3.isFoldableDevice() && DensityUtils2.isScreenSpreaded(context)) {
                    column = 4;
                } else {
                    column = 5;
                }
                break;
            case 12:
                column = 7;
                break;
            default:
                column = 3;
                break;
        }
        return column;
    }

    /**
     * 根据风格名获取索引
     *
     * @param style 风格名
     * @return 风格索引
     */
    public static int styleToIndex(String style) {
        // Null or empty returns the default 6 before the switch, which would throw on a null
        // String; unknown or differently cased names also get 6.
        if (TextUtils.isEmpty(style)) {
            return 6;
        }

        int styleIndex = 6;
        switch (style) {
            case "FullHouse":
                styleIndex = 1;
                break;
            case "Futuristic":
                styleIndex = 2;
                break;
            case "Natural":
                styleIndex = 3;
                break;
            case "Deco":
                styleIndex = 4;
                break;
            case "Textured":
                styleIndex = 5;
                break;
            default:
                break;
        }
        return styleIndex;
    }

    /**
     * 设置View位置
     *
     * @param view 需要设置topMargin的view
     * @param initMagin 传入的初始topMargin
     * @param extra 额外增加的margin
     */
    public static void setTopMargin(View view, int initMagin, int extra) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        // Landscape screens are left untouched; a square screen continues with a difference of 0.
        if (ScreenUtils.getScreenHeight() < ScreenUtils.getScreenWidth()) {
            return;
        }
        int differ = ScreenUtils.getScreenHeight() - ScreenUtils.getScreenWidth();
        ViewGroup.MarginLayoutParams layoutParams = (params instanceof ViewGroup.MarginLayoutParams)
                ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(params);
        // Integer division halves initMagin; e.g. height 2400, width 1080, initMagin 51 and extra
        // 10 give 1320 * 0.4 - 25 - 10 = 493, and the result can go negative.
        layoutParams.topMargin = (int) (differ * 0.4f - initMagin / 2 - extra);
        view.setLayoutParams(layoutParams);
    }
}
