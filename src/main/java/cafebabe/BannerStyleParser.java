/*
 * Adjusts a horizontally scrolling banner card's style JSON and then passes it on to the base
 * parser. parseWith stores the bind context and the item count before the base parse runs.
 * parseStyle uses that count and the screen's column count to fold margins into padding, compute a
 * page width and ratio, and write scroll offsets and looping flags into the style. Header and
 * footer cells are marked as sitting in a scroll view. After the base parse, the card's extras
 * receive the auto-scroll flag and every item's width is set from the computed page width.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 横滑条框解析器
 *
 */
public class BannerStyleParser extends BaseCellParser {
    private static final String TAG = "BannerLayout";

    /**
     * Number of banner items, set by parseWith from the items array and kept at least 1 there;
     * parseStyle uses it to cap the per-screen count.
     */
    public int mItemCount = 1;

    /**
     * True only when there is more than one item; parseStyle sets it, and parseWith copies it into
     * the card extras after the base parse.
     */
    public boolean mAutoScroll;

    /**
     * Width of one page, computed in parseStyle; parseWith passes it through dpToPx, so it is
     * handled as a dp value.
     */
    public int mPageWidth;

    /**
     * Bind context stored by parseWith; getNumPerScreen dereferences it, so parseWith must have
     * stored it before that call.
     */
    public CardBindContext mContext;

    @Override
    public void parseHeaderCell(@NonNull CardBindContext context, @Nullable JSONObject json) {
        super.parseHeaderCell(context, json);
        // Skipped when the base parse produced no header cell; otherwise the header's extras must
        // exist, since the flag is written into them directly.
        if (cardView.headerCell != null) {
            try {
                JSONObject headJson = cardView.headerCell.extras;
                headJson.putOpt("isScrollView", true);
            } catch (JSONException ignore) {
                AppLog.error(TAG, "parseHeaderCell ERROR");
            }
        }
    }


    @Override
    public void parseFooterCell(@NonNull CardBindContext context, @Nullable JSONObject json) {
        super.parseFooterCell(context, json);
        if (cardView.footerCell != null) {
            try {
                JSONObject footerJson = cardView.footerCell.extras;
                footerJson.putOpt("isScrollView", true);
            } catch (JSONException ignore) {
                AppLog.error(TAG, "parseHeaderCell ERROR");
            }
        }
    }


    @Override
    public void parseStyle(@Nullable JSONObject json) {
        // A null style becomes an empty object, so every default below is still written and the
        // base parser always receives a style.
        if (json == null) {
            json = new JSONObject();
        }

        try {
            boolean containsMargin = json.has("margin");
            boolean containsPadding = json.has("padding");
            JSONArray tmpPadding;
            if (containsPadding) {
                tmpPadding = json.getJSONArray("padding");
            } else {
                tmpPadding = new JSONArray(new int[]{0, 0, 0, 0});
            }
            // A short array is filled as LayoutConfig2.parseBox reads it: one value for all four
            // sides, and a missing side takes the value of the opposite one.
            while (tmpPadding.length() < 4) {
                tmpPadding.put(tmpPadding.length() == 0 ? 0 : tmpPadding.get(Math.max(tmpPadding.length() - 2, 0)));
            }

            JSONArray tmpMargin;
            // With no margin, the margin becomes all zeros and the default margins are added to
            // padding, with entries 1 and 3 cleared first; padding entries must be Integer objects
            // for these casts.
            if (!containsMargin) {
                int[] margins = new int[]{0, 0, 0, 0};
                int[] defaultMargins = new int[4];
                /*
                 * 获取默认边距，并将第 1、3 项置为 0
                 */
                LayoutUtils2.fillDefaultMargins(defaultMargins);
                defaultMargins[1] = 0;
                defaultMargins[3] = 0;
                tmpMargin = new JSONArray();
                for (int ii = 0; ii < 4; ii++) {
                    tmpMargin.put(margins[ii]);
                    tmpPadding.put(ii, (Integer) tmpPadding.get(ii) + defaultMargins[ii]);
                }
            } else {
                /*
                 * margin 的第 0、2 项挪进 padding 里
                 */
                tmpMargin = json.getJSONArray("margin");
                // Filled the same way as padding, so [8, 4] becomes [8, 4, 8, 4].
                while (tmpMargin.length() < 4) {
                    tmpMargin.put(tmpMargin.length() == 0 ? 0 : tmpMargin.get(Math.max(tmpMargin.length() - 2, 0)));
                }
                // Margin entries 0 and 2 move into padding and are then zeroed, while entries 1
                // and 3 stay as margin; e.g. margin [8, 4, 8, 4] with padding [2, 0, 2, 0] gives
                // padding [10, 0, 10, 0] and margin [0, 4, 0, 4].
                tmpPadding.put(0, (Integer) tmpMargin.get(0) + (Integer) tmpPadding.get(0));
                tmpPadding.put(2, (Integer) tmpMargin.get(2) + (Integer) tmpPadding.get(2));
                tmpMargin.put(0, 0);
                tmpMargin.put(2, 0);
            }
            json.putOpt("padding", tmpPadding);
            json.putOpt("margin", tmpMargin);
            int[] padding = new int[2];
            LayoutUtils2.setVerticalPaddingDefault(padding);
            // The default gap is written to the style when hGap is absent and is also used in the
            // width math; an explicit hGap replaces it for both.
            int hGap = padding[0];
            /*
             * hGap 处理
             */
            if (!json.has("hGap")) {
                json.putOpt("hGap", padding[0]);
            } else {
                hGap = json.optInt("hGap");
            }

            int num;
            if (!json.has("numPerScreen")) {
                num = getNumPerScreen();
            } else {
                num = json.optInt("numPerScreen");
            }
            mAutoScroll = true;
            if (mItemCount <= 1) {
                mAutoScroll = false;
            }

            int fullWidth = LayoutUtils2.getContentWidth();
            // Capped at the item count, so two items are never laid out three per screen; num must
            // be positive here because it divides the width.
            num = num > mItemCount ? mItemCount : num;
            // The gap count is num rounded up to even: with width 360, num 3 and hGap 12 there are
            // 4 gaps, so (360 - 48) / 3 = 104 and the ratio is 104 / 360.
            mPageWidth = (fullWidth - (num + 1) / 2 * 2 * hGap) / num;
            float ratio = mPageWidth * 1.0f / fullWidth * 1.0f;
            json.putOpt("pageRatio", ratio);
            // An even num shifts the start by half a page plus hGap (num 2, page 168, hGap 12
            // gives 96); an odd num shifts by hGap only, and the right margin is the negated
            // value.
            int distance = (num + 1) % 2 != 0 ? mPageWidth / 2 : 0;
            distance += hGap;
            json.putOpt("scrollMarginLeft", distance);
            json.putOpt("scrollMarginRight", -distance);
            json.putOpt("infinite", true).putOpt("autoScroll", 5000);
        } catch (JSONException ignore) {
            AppLog.error(TAG, "parseStyle JSONException");
        }
        super.parseStyle(json);
    }

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull CardBindContext bindContext) {
        mContext = bindContext;
        if (data != null) {
            JSONArray items;
            try {
                // A missing items array leaves mItemCount at its previous value; an empty one is
                // raised to 1 just below.
                items = data.getJSONArray("items");
                mItemCount = items.length();
            } catch (JSONException ignore) {
                AppLog.error(TAG, "parseWith JSONException");
            }
        }
        if (mItemCount <= 0) {
            mItemCount = 1;
        }

        super.parseWith(data, bindContext);

        try {
            // Written only after the base parse has run.
            cardView.extras.put("setAutoScroll", mAutoScroll);
        } catch (JSONException ignore) {
            AppLog.error(TAG, "parseWith JSONException");
        }
        // Every item gets the page width converted from dp to pixels using the application
        // context.
        LayoutUtils2.updateCellWidth(data.optJSONArray("items"), BucketUtils.dpToPx(
            bindContext.getVafContext().getApplicationContext(), mPageWidth));
    }

    public int getNumPerScreen() {
        int numPerScreen = 1;
        if (mContext.getVafContext() != null) {
            numPerScreen = LayoutUtils2.getColumnCount(mContext.getVafContext().getApplicationContext());
        }
        return numPerScreen;
    }
}
