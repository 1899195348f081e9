package cafebabe;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.commoversea.R;

/**
 * Battery icons by charge level, and the paddings and colours shared by the card lists of devices and
 * members (in pixels, from the card layout's dp sizes).
 */
public final class BatteryIconResources {
    private static final int[] BATTERY_ICONS = {R.drawable.ic_battery_0, R.drawable.ic_battery_10,
        R.drawable.ic_battery_20, R.drawable.ic_battery_30, R.drawable.ic_battery_40, R.drawable.ic_battery_50,
        R.drawable.ic_battery_60, R.drawable.ic_battery_70, R.drawable.ic_battery_80, R.drawable.ic_battery_90,
        R.drawable.ic_battery_100};

    private static final float CARD_PADDING_DP = 12.0f;

    private static final float ITEM_PADDING_DP = 12.0f;

    private static final float ICON_WIDTH_DP = 40.0f;

    private static final float ICON_MARGIN_DP = 16.0f;

    private BatteryIconResources() {
    }

    /**
     * One icon per ten percent, rounded up so that a nearly empty battery still shows a bar:
     * 0 gives ic_battery_0, 1..10 ic_battery_10, 95 ic_battery_100; out of range levels are clamped.
     */
    public static int getBatteryIconForLevel(int level) {
        int clamped = Math.max(0, Math.min(100, level));
        return BATTERY_ICONS[(clamped + 9) / 10];
    }

    public static int getLinkTextColor() {
        Context context = AppContextHolder.getAppContext();
        return context == null ? Color.BLUE : ContextCompat.getColor(context, R.color.emui_functional_blue);
    }

    /**
     * A clicked link shows no highlight box.
     */
    public static int getLinkHighlightColor() {
        return Color.TRANSPARENT;
    }

    /** Horizontal padding of a card in the list. */
    public static int getCardHorizontalPadding() {
        return LayoutSizeUtil.dpToPx(CARD_PADDING_DP);
    }

    /** Horizontal padding of a row inside a card. */
    public static int getHorizontalPadding() {
        return LayoutSizeUtil.dpToPx(ITEM_PADDING_DP);
    }

    public static int getHorizontalInset() {
        return getHorizontalPadding();
    }

    public static int getStartInset() {
        return getHorizontalPadding();
    }

    public static int getEndInset() {
        return LayoutSizeUtil.dpToPx(ICON_WIDTH_DP + ICON_MARGIN_DP);
    }

    public static int getPrimaryPadding() {
        return getCardHorizontalPadding();
    }

    public static int getSecondaryPadding() {
        return getEndInset();
    }

    public static int getIconWidth() {
        return LayoutSizeUtil.dpToPx(ICON_WIDTH_DP);
    }

    public static int getIconMargin() {
        return LayoutSizeUtil.dpToPx(ICON_MARGIN_DP);
    }

    public static int getIconMarginEnd() {
        return getIconMargin();
    }
}
