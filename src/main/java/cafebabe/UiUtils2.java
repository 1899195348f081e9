/*
 * Static UI helpers: RecyclerView visible-position lookups for grid, linear and staggered layouts,
 * hot-word maps for display, percentage and price strings, an icon span appended to text, empty
 * checks and a click debounce. Only the debounce keeps state, in the shared static lastClickTime.
 */
package cafebabe;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ui utils2 - SmartHome util
 *
 */
public class UiUtils2 {
    public static final String TAG = "cjc";
    // 最小防抖时间间隔
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Shared by all callers; isFastClick updates it only on an accepted click, and its start value
     * 0 makes the first call accepted.
     */
    public static long lastClickTime = 0L;

    /**
     * 构建热词列表
     *
     * @param hotWordList 热词列表
     * @return 构建出来的热词列表
     */
    public static List<Map<String, String>> buildHotWordMaps(List<String> hotWordList) {
        // A new list is returned even for null or empty input, so callers never receive null.
        List<Map<String, String>> displayHotWordList = new ArrayList<>(10);

        if (hotWordList == null || hotWordList.isEmpty()) {
            return displayHotWordList;
        }

        for (String hotWord : hotWordList) {
            // Each hot word gets its own single-entry map under hot_word; a null word is kept as a
            // null value.
            Map<String, String> replacedMap = new HashMap<>(1);
            replacedMap.put("hot_word", hotWord);
            displayHotWordList.add(replacedMap);
        }

        return displayHotWordList;
    }

    /**
     * 获取第一条可见数据位置
     *
     * @param recyclerView recyclerView
     * @return the first visible data position
     */
    public static int findFirstVisiblePosition(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A null view, or a layout manager of none of the three types, yields 0, the same as a
        // first item at position 0.
        int firstVisiblePosition = 0;
        // GridLayoutManager extends LinearLayoutManager, so grids are caught by this first branch.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // A staggered grid reports one position per span, and the smallest of them is used;
            // a span without an item reports -1 and is skipped.
            int[] positions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(positions);
            // If every span reports -1, the loop changes nothing and the value from
            // CollectionUtils2.max is returned as is.
            firstVisiblePosition = CollectionUtils2.max(positions);
            for (int position : positions) {
                if (position >= 0) {
                    firstVisiblePosition = Math.min(firstVisiblePosition, position);
                }
            }
        }
        return firstVisiblePosition;
    }

    /**
     * 获取最后的数据位置
     *
     * @param recyclerView recyclerView
     * @return the last visible data position
     */
    public static int findLastVisiblePosition(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisiblePosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] positions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(positions);
            // Unlike the first-position lookup, -1 values from empty spans are not filtered; the
            // value from CollectionUtils2.max is returned directly.
            lastVisiblePosition = CollectionUtils2.max(positions);
        }
        return lastVisiblePosition;
    }

    /**
     * 计算进度比例
     *
     * @param pos   当前位置
     * @param total 总数
     * @return 进度百分比
     */
    public static String calcPercent(int pos, int total) {
        if (total == 0) {
            return "";
        }
        // Float division keeps the fraction that int division would drop: pos 1, total 3 gives
        // 33.333336, which ceil turns into 34; pos 0 gives 0. A total of 0 returns "" before any
        // division.
        return Integer.toString((int) Math.ceil(pos / (float) total * 100.0F));
    }

    /**
     * 在文本后追加图标 Span
     *
     * @param context 应用上下文
     * @return 带图标 Span 的文本
     */
    public static SpannableString createIconSpan(Context context, String iconText, SearchImageSpan span) {
        if (context == null || TextUtils.isEmpty(iconText) || span == null) {
            return null;
        }

        // The literal icon is placeholder text covered by the span, from iconText.length() for
        // four characters: iconText New gives Newicon with the span over indices 3 to 7.
        SpannableString iconString = new SpannableString(iconText + "icon");
        iconString.setSpan(span, iconText.length(), iconText.length() + "icon".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return iconString;
    }

    /**
     * 判断字符串是否为空
     *
     * @param string 字符串
     * @return 返回是否为空
     */
    public static boolean isEmptyString(String string) {
        // Whitespace-only strings count as non-empty.
        return (string == null || "".equals(string));
    }

    /**
     * 判空
     *
     * @param list 列表
     * @return 返回是否为空
     */
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 防抖点击时间判断
     *
     * @return 是否为快速点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // The gap must exceed 500 ms: with lastClickTime 1000, a click at 1400 is fast and leaves
        // the time unchanged, so the window counts from the last accepted click; a click at 1501
        // is accepted and resets it.
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * 价格格式化, 去除小数点后无用位
     *
     * @param price 价格
     * @return 处理后的价格
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            double tempPrice = Double.parseDouble(price);
            // Whole values drop the decimal part, 12.0 gives 12; others get two decimals, 12.5
            // gives 12.50 and 0.456 gives 0.46.
            if (tempPrice - Math.floor(tempPrice) == 0) {
                price = (int) tempPrice + "";
            } else {
                price = new DecimalFormat("#0.00").format(tempPrice);
            }
        } catch (NumberFormatException e) {
            // Text that is not a number is logged and returned unchanged, so abc stays abc.
            Logger4.errorWithFile(true, TAG, "price is not num.");
        }
        return price;
    }
}
