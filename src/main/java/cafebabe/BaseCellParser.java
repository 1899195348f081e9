/*
 * Wraps a card's parsed child cells in one BannerCell, so the card lays out as a single carousel
 * item. parseWith creates cardView first, because the style, header and footer parsers all write
 * straight into it. After the base parse, it binds cardView with a small JSON of type -2 and the
 * card id, copies the child cells into cardView.items, and cuts the card's own list down to
 * cardView alone. Header and footer cells get an "index" entry in extras, and style keys become
 * indicator, scrolling and sizing settings on the banner.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A banner card: the parsed cells are moved into a single BannerCell, and the card's own cell
 * list holds only that cell.
 */
public class BaseCellParser extends BaseCard2 {
    /**
     * Must be non-null before parseStyle, parseHeaderCell, parseFooterCell or updateCellIndex run;
     * parseWith sets it first and keeps it on later calls.
     */
    public BannerCell cardView;

    @Override
    public void parseFooterCell(@NonNull CardBindContext cardBindContext, @Nullable JSONObject json) {
        this.cardView.footerCell = BaseCard2.createCell(this, cardBindContext, json, this.serviceManager, false);
        // An invalid footer is still stored on cardView, but it gets no parent, position or index.
        if (this.cardView.footerCell.isValid()) {
            BannerCell bannerCell = this.cardView;
            BaseViewHolder2 footerCell = bannerCell.footerCell;
            footerCell.parent = this;
            footerCell.parentId = this.id;
            BaseViewHolder2 headerCell = bannerCell.headerCell;
            // The footer goes after the child cells, one slot later when a valid header holds slot
            // 0: with 3 cells and a valid header it gets 4, without a header 3.
            footerCell.position = headerCell != null && headerCell.isValid() ? getCells().size() + 1 : getCells().size();
            try {
                BaseViewHolder2 cell = this.cardView.footerCell;
                cell.extras.put("index", cell.position);
            } catch (JSONException e) {
                TangramLogger.logError("BannerCard", "parseFooterCell got Exception");
            }
        }
    }

    @Override
    public void parseHeaderCell(@NonNull CardBindContext cardBindContext, @Nullable JSONObject json) {
        this.cardView.headerCell = BaseCard2.createCell(this, cardBindContext, json, this.serviceManager, false);
        if (this.cardView.headerCell.isValid()) {
            BaseViewHolder2 headerCell = this.cardView.headerCell;
            headerCell.parent = this;
            // The header always takes slot 0, which is why parseFooterCell shifts the footer by
            // one when a header is valid.
            headerCell.position = 0;
            headerCell.parentId = this.id;
            try {
                headerCell.extras.put("index", 0);
            } catch (JSONException e) {
                TangramLogger.logError("BannerCard", "parseHeaderCell got Exception");
            }
        }
    }

    @Override
    public void parseStyle(@Nullable JSONObject json) {
        super.parseStyle(json);
        if (json != null) {
            // Sizes are read as strings and passed to parseSize with a default of 0; colors fall
            // back to "#00000000" when the key is absent.
            this.cardView.setIndicatorRadius(LayoutConfig2.parseSize(json.optString("indicatorRadius"), 0));
            this.cardView.setIndicatorColor(LayoutConfig2.parseColor(json.optString("indicatorColor", "#00000000")));
            this.cardView.setIndicatorDefaultColor(LayoutConfig2.parseColor(json.optString("defaultIndicatorColor", "#00000000")));
            // For missing keys optInt gives 0, optBoolean false and optString an empty string;
            // optDouble gives NaN for pageRatio, and itemRatio asks for NaN explicitly.
            this.cardView.setAutoScrollInternal(json.optInt("autoScroll"));
            this.cardView.setSpecialInterval(json.optJSONObject("specialInterval"));
            this.cardView.setInfinite(json.optBoolean("infinite"));
            this.cardView.setInfiniteMinCount(json.optInt("infiniteMinCount"));
            this.cardView.setIndicatorFocus(json.optString("indicatorImg1"));
            this.cardView.setIndicatorNor(json.optString("indicatorImg2"));
            this.cardView.setIndicatorGravity(json.optString("indicatorGravity"));
            this.cardView.setIndicatorPos(json.optString("indicatorPosition"));
            this.cardView.setIndicatorGap(LayoutConfig2.parseSize(json.optString("indicatorGap"), 0));
            this.cardView.setIndicatorMargin(LayoutConfig2.parseSize(json.optString("indicatorMargin"), 0));
            this.cardView.setIndicatorHeight(LayoutConfig2.parseSize(json.optString("indicatorHeight"), 0));
            this.cardView.setPageWidth(json.optDouble("pageRatio"));
            this.cardView.sethGap(LayoutConfig2.parseSize(json.optString("hGap"), 0));
            this.cardView.itemRatio = json.optDouble("itemRatio", Double.NaN);
            this.cardView.scrollMargins[0] = LayoutConfig2.parseSize(json.optString("scrollMarginLeft"), 0);
            this.cardView.scrollMargins[1] = LayoutConfig2.parseSize(json.optString("scrollMarginRight"), 0);
            LayoutConfig2 layoutConfig2 = this.layoutConfig;
            // Ratio, margin and height are copied only when super.parseStyle has left a
            // layoutConfig.
            if (layoutConfig2 != null) {
                this.cardView.setRatio(layoutConfig2.ratio);
                BannerCell bannerCell = this.cardView;
                LayoutConfig2 layoutConfig = this.layoutConfig;
                bannerCell.margin = layoutConfig.margin;
                bannerCell.height = layoutConfig.height;
            }
        }
    }

    @Override
    public void parseWith(@NonNull JSONObject json, @NonNull CardBindContext cardBindContext) {
        if (this.cardView == null) {
            this.cardView = new BannerCell();
        }
        super.parseWith(json, cardBindContext);
        JSONObject cellJson = new JSONObject();
        try {
            cellJson.put("type", -2);
            cellJson.put("bizId", this.id);
            // The banner cell itself is bound through the context, using a JSON with type -2 and
            // the card's id as bizId.
            cardBindContext.parseCell(this.cardView, cellJson);
            // super.getCells() still holds the parsed children here. super.setCells is used below
            // to skip this class's setCells, which would also call cardView.setData and
            // notifyDataChanged.
            if (!super.getCells().isEmpty()) {
                this.cardView.items.addAll(super.getCells());
                int size = this.cardView.items.size();
                for (int i = 0; i < size; i++) {
                    updateCellIndex(i);
                }
                // From now on the card reports one cell; with no children the base list is left as
                // parsed.
                super.setCells(Collections.singletonList(this.cardView));
            }
        } catch (JSONException e) {
            TangramLogger.logError("BannerCard", "parseWith Exception");
            // On a JSON failure, the overridden setCells clears the base list and notifies a data
            // change.
            setCells(null);
        }
    }

    @Override
    @Nullable
    public com.alibaba.android.vlayout.LayoutHelper convertLayoutHelper(com.alibaba.android.vlayout.LayoutHelper oldHelper) {
        // oldHelper is ignored, and a new helper is built on each call. Its item count is the
        // card's cell count, which is 1 after parseWith has found children.
        BaseLayoutHelper2 layoutHelper = new DividerLayoutHelper();
        layoutHelper.setItemCount(getCells().size());
        return layoutHelper;
    }

    @Override
    public void setCells(@Nullable List<BaseViewHolder2> list) {
        // Null or empty input clears the card. Otherwise the list becomes cardView's data, and the
        // card exposes only cardView.
        if (list == null || list.isEmpty()) {
            super.setCells(null);
        } else {
            super.setCells(Collections.singletonList(this.cardView));
            this.cardView.setData(list);
        }
        notifyDataChanged();
    }

    public final void updateCellIndex(int index) {
        try {
            // index must lie within cardView.items, or get throws IndexOutOfBoundsException, which
            // is not caught here. The value written is the cell's current position, not index.
            BaseViewHolder2 cell = this.cardView.items.get(index);
            cell.extras.put("index", cell.position);
        } catch (JSONException e) {
            TangramLogger.logError("BannerCard", "parseWith got Exception");
        }
    }
}
