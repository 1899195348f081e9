/*
 * Card that shows its items inside one horizontally scrolling cell. parseWith counts the raw
 * items, runs the base parse, then moves the parsed cells into scrollCell so that scrollCell is
 * the card's only cell. Style parsing first derives margins, gap and a per-item page width from
 * the screen width and writes them into the style JSON, then copies style values into scrollCell.
 * Optional header and footer cells are stored on scrollCell, with positions before and after the
 * items. Subclasses can change the width math by overriding getExtraSpace, hasAlternateLayout and
 * adjustMargins.
 */
package cafebabe;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.vmallsdk.uikit.cell.ScrollCell;
import com.tmall.wireless.tangram.structure.cell.LinearScrollCell;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScrollLayout extends BaseCard2 {
    public CardBindContext layoutContext;
    public int numPerScreen; // baseNumPerScreen 晒图一屏内的图片个数。图片宽度会根据numPerScreen计算
    /**
     * The one cell the card exposes after parsing. parseWith adds the item cells to its x list,
     * and the header and footer parsers store into its y and z fields.
     */
    public LinearScrollCell scrollCell = new ScrollCell();
    /**
     * Length of the raw "items" array. It stays 0 when the array is missing, which counts as
     * fitting on one screen in the width math.
     */
    public int itemCount;

    @Override
    public void parseFooterCell(@NonNull CardBindContext cardContext, @Nullable JSONObject footer) {
        // The footer is built even from null JSON. Only a valid result gets a parent, a position
        // and extras.
        this.scrollCell.z = BaseCard2.createCell(this, cardContext, footer, this.serviceManager, false);
        if (this.scrollCell.z.isValid()) {
            BaseViewHolder2 footerCell = this.scrollCell.z;
            footerCell.parentId = this.id;
            footerCell.parent = this;
            BaseViewHolder2 headerCell = this.scrollCell.y;
            // The footer comes after all cells, and after the header when there is a valid one
            footerCell.position = headerCell != null && headerCell.isValid() ? getCells().size() + 1 : getCells().size();
            // The extras mark the footer as part of a scroll view and record its index, as
            // parseHeaderCell does for the header; e.g. 5 items with a valid header give index 6.
            try {
                this.scrollCell.z.extras.putOpt("isScrollView", Boolean.TRUE);
                this.scrollCell.z.extras.put("index", this.scrollCell.z.position);
            } catch (JSONException e) {
                AppLog.warn("ScrollLayout", "parseFooterCell JSONException");
            }
        }
    }

    @Override
    public void parseHeaderCell(@NonNull CardBindContext cardContext, @Nullable JSONObject header) {
        this.scrollCell.y = BaseCard2.createCell(this, cardContext, header, this.serviceManager, false);
        if (this.scrollCell.y.isValid()) {
            BaseViewHolder2 headerCell = this.scrollCell.y;
            headerCell.parentId = this.id;
            headerCell.parent = this;
            // The header always sits at index 0, ahead of the items.
            headerCell.position = 0;
            try {
                headerCell.extras.put("index", 0);
                this.scrollCell.y.extras.putOpt("isScrollView", Boolean.TRUE);
            } catch (JSONException e) {
                AppLog.error("ScrollLayout", "parseHeaderCell error = " + e.getMessage());
            }
        }
    }

    @Override
    public void parseStyle(@Nullable JSONObject style) {
        // A null style is replaced by an empty object, so initScrollStyle can still write the
        // computed defaults.
        if (style == null) {
            style = new JSONObject();
        }
        // The computed hGap, margin and page entries are put into the JSON before
        // super.parseStyle, so the base parse receives them.
        initScrollStyle(style);
        super.parseStyle(style);
        // A missing size entry falls back to 0 or to a LinearScrollCell constant. Colors fall back
        // to constants both when missing and when they can't be parsed.
        this.scrollCell.A = LayoutConfig2.parseSize(getStyleString("pageWidth"), 0);
        this.scrollCell.B = LayoutConfig2.parseSize(getStyleString("pageHeight"), 0);
        this.scrollCell.C = parseColorOrDefault(getStyleString("defaultIndicatorColor"), LinearScrollCell.U);
        this.scrollCell.D = parseColorOrDefault(getStyleString("indicatorColor"), LinearScrollCell.V);
        // addScrollStyle writes false over any given hasIndicator, so indicators stay off unless
        // that step threw.
        if (style.has("hasIndicator")) {
            this.scrollCell.H = style.optBoolean("hasIndicator");
        }
        this.scrollCell.F = LayoutConfig2.parseSize(getStyleString("indicatorHeight"), LinearScrollCell.Y);
        this.scrollCell.E = LayoutConfig2.parseSize(getStyleString("indicatorWidth"), LinearScrollCell.W);
        this.scrollCell.G = LayoutConfig2.parseSize(getStyleString("defaultIndicatorWidth"), LinearScrollCell.X);
        this.scrollCell.R_2 = LayoutConfig2.parseSize(getStyleString("indicatorMargin"), LinearScrollCell.Z);
        if (style.has("footerType")) {
            this.scrollCell.I = style.optString("footerType");
        }
        this.scrollCell.M = parseColorOrDefault(style.optString("bgColor"), 0);
        this.scrollCell.T = style.optBoolean("retainScrollState", true);
        // Unlike the other fields, the scroll margins are read straight from the style object.
        // addScrollStyle has set them from the computed or given side margins.
        this.scrollCell.N = LayoutConfig2.parseSize(style.optString("scrollMarginLeft"), 0);
        this.scrollCell.O = LayoutConfig2.parseSize(style.optString("scrollMarginRight"), 0);
        this.scrollCell.P = LayoutConfig2.parseSize(getStyleString("hGap"), 0);
        this.scrollCell.Q = LayoutConfig2.parseSize(getStyleString("vGap"), 0);
        this.scrollCell.K = style.optInt("maxRows", 1);
        this.scrollCell.L = style.optInt("maxCols", 0);
    }

    @Override
    public void parseWith(@NonNull JSONObject rawData, @NonNull CardBindContext cardContext) {
        // itemCount has to be set before initScrollStyle runs, because the width math and the
        // single-item hGap rule read it. A missing items array keeps the earlier count.
        this.layoutContext = cardContext;
        if (rawData != null) {
            try {
                this.itemCount = rawData.getJSONArray("items").length();
            } catch (JSONException e) {
                AppLog.error("ScrollLayout", "parseWith JSONException");
            }
        }
        super.parseWith(rawData, cardContext);
        // A separate cell JSON with type -3 and this card's id is parsed into scrollCell, so it is
        // set up as a cell before the item cells move into it.
        JSONObject appScrollItem = new JSONObject();
        try {
            appScrollItem.put("type", -3);
            appScrollItem.put("bizId", this.id);
            cardContext.parseCell(this.scrollCell, appScrollItem);
            // super.setCells is used because the override would pass the list back into
            // scrollCell. With no item cells, the parsed cells are left unchanged.
            if (!super.getCells().isEmpty()) {
                this.scrollCell.x.addAll(super.getCells());
                super.setCells(Collections.singletonList(this.scrollCell));
            }
        } catch (Exception e) {
            AppLog.error("ScrollLayout", "parseWith error = " + e.getMessage());
            // On any failure the card is emptied through the override, which also signals a data
            // change.
            setCells(null);
        }
    }

    public final void initScrollStyle(JSONObject style) {
        this.numPerScreen = style.optInt("baseNumPerScreen");
        String cardType = style.optString("cardType");
        // A missing or non-positive baseNumPerScreen becomes 1, so no width division below divides
        // by zero.
        if (this.numPerScreen <= 0) {
            this.numPerScreen = 1;
        }
        int typeGridImg = style.optInt("typeGridImg");
        int contentWidth = LayoutUtils2.getContentWidth();
        int[] margins = new int[4];
        int[] gaps = new int[2];
        // A positive typeGridImg selects margins and spacing derived from the content width;
        // otherwise fixed defaults are used. The margins array is read with index 1 as right and
        // index 3 as left.
        if (typeGridImg > 0) {
            LayoutUtils2.fillConditionalMargins(margins, typeGridImg, this.numPerScreen, true, contentWidth);
            LayoutUtils2.fillSpacing(gaps, true);
        } else {
            LayoutUtils2.fillDefaultMargins(margins);
            LayoutUtils2.setPaddingEight(gaps);
        }
        // Hook that lets a subclass change the filled margins and gaps before the width math; it
        // does nothing here.
        adjustMargins(typeGridImg, margins, gaps);
        int rightMargin = margins[1];
        int leftMargin = margins[3];
        int gap = gaps[0];
        int count = this.numPerScreen;
        int peekSpace;
        // peekSpace is the room kept for the partly visible next item when items don't fit on one
        // screen.
        if (cardType.equalsIgnoreCase("coupon")) {
            peekSpace = LayoutUtils2.getDefaultWidth() + 76;
        } else {
            peekSpace = LayoutUtils2.getDefaultWidth() + getExtraSpace();
        }
        boolean fitsOneScreen = this.itemCount <= count;
        int pageWidth;
        // Example for the default branch with contentWidth 1000, side margins 16, gap 8, count 2
        // and peekSpace 100: with 5 items, (1000 - 16 - 100 - 16) / 2 = 434; with 2 items, (1000 -
        // 16 - 16 - 8) / 2 = 480. Type 1 splits the full width and ignores margins. Type 2 drops
        // the left margin on overflow unless hasAlternateLayout is true.
        if (typeGridImg == 1) {
            pageWidth = contentWidth / count;
        } else if (typeGridImg == 2) {
            if (hasAlternateLayout()) {
                pageWidth = (contentWidth - rightMargin - leftMargin - gap * (count - 1)) / count;
            } else {
                pageWidth = (contentWidth - rightMargin - (fitsOneScreen ? leftMargin : 0) - gap * (count - 1)) / count;
            }
        } else {
            // When the items do not fit on one screen, space is left for a part of the next item
            pageWidth = (contentWidth - rightMargin - (fitsOneScreen ? leftMargin : peekSpace)
                    - gap * (fitsOneScreen ? count - 1 : count)) / count;
        }
        addScrollStyle(style, margins, gaps, pageWidth);
    }

    public final void addScrollStyle(JSONObject style, int[] margins, int[] gaps, int pageWidth) {
        try {
            // A style-supplied hGap is kept, except that a single item always gets gap 0.
            if (!style.has("hGap")) {
                style.putOpt("hGap", gaps[0]);
            }
            if (this.itemCount == 1) {
                style.putOpt("hGap", 0);
            }
            // The outer margin keeps only top and bottom, and the side margins move into
            // scrollMarginLeft and scrollMarginRight. A given margin array needs at least 4
            // entries; otherwise the JSONException skips everything after it, page size included.
            if (!style.has("margin")) {
                JSONArray marginArray = new JSONArray();
                marginArray.put(margins[0]);
                marginArray.put(0);
                marginArray.put(margins[2]);
                marginArray.put(0);
                style.putOpt("margin", marginArray);
                style.putOpt("scrollMarginLeft", margins[3]);
                style.putOpt("scrollMarginRight", margins[1]);
            } else {
                JSONArray oldMargin = style.getJSONArray("margin");
                JSONArray newMargin = new JSONArray();
                newMargin.put(oldMargin.get(0));
                newMargin.put(0);
                newMargin.put(oldMargin.get(2));
                newMargin.put(0);
                style.putOpt("margin", newMargin);
                int marginLeft = oldMargin.getInt(3);
                int marginRight = oldMargin.getInt(1);
                // A zero side counts as unset and takes the computed margin; e.g. [10, 0, 10, 24]
                // keeps left 24 and takes right from margins[1].
                if (marginLeft == 0) {
                    marginLeft = margins[3];
                }
                if (marginRight == 0) {
                    marginRight = margins[1];
                }
                style.putOpt("scrollMarginLeft", marginLeft);
                style.putOpt("scrollMarginRight", marginRight);
            }
            // These values overwrite any page height, page width or hasIndicator given in the
            // style.
            style.putOpt("pageHeight", -2).putOpt("pageWidth", pageWidth).putOpt("hasIndicator", Boolean.FALSE);
        } catch (JSONException e) {
            AppLog.error("ScrollLayout", "addScrollStyle error");
        }
    }

    /**
     * Extra peek width for non-coupon cards; 0 here, and subclasses may override it.
     */
    public int getExtraSpace() {
        return 0;
    }

    /**
     * When a subclass returns true, type-2 grids always subtract the left margin, even when the
     * items overflow.
     */
    public boolean hasAlternateLayout() {
        return false;
    }

    public final int parseColorOrDefault(String colorString, int defaultColor) {
        if (TextUtils.isEmpty(colorString)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public void adjustMargins(int typeGridImg, int[] margins, int[] gaps) {
    }

    @Override
    @Nullable
    public com.alibaba.android.vlayout.LayoutHelper convertLayoutHelper(@Nullable com.alibaba.android.vlayout.LayoutHelper oldHelper) {
        // Single-column grid sized to the card's cells, which after parseWith is scrollCell alone.
        // The aspect ratio applies only when set (not NaN).
        BaseLayoutHelper2 layoutHelper = new GridLayoutHelper2(1);
        layoutHelper.setItemCount(getCells().size());
        if (this.layoutConfig != null && !Float.isNaN(this.layoutConfig.aspectRatio)) {
            layoutHelper.setAspectRatio(this.layoutConfig.aspectRatio);
        }
        return layoutHelper;
    }

    @Override
    public void setCells(@Nullable List<BaseViewHolder2> list) {
        // Callers pass item cells, not scrollCell: a non-empty list becomes scrollCell's contents
        // and the card then shows scrollCell alone. Every call notifies a data change.
        if (list == null || list.isEmpty()) {
            super.setCells(null);
        } else {
            this.scrollCell.setCells(list);
            super.setCells(Collections.singletonList(this.scrollCell));
        }
        notifyDataChanged();
    }
}
